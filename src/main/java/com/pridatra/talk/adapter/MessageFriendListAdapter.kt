/*
 * Shows a list of friend records as rows with an avatar, a name and the time each friend was
 * added, with delete and blacklist buttons in a menu on each row. setData swaps in the list and
 * refreshes the view. getView reuses rows through a ViewHolder kept in the view's tag. Button taps
 * close the menu and pass a type code and the row's friend record to lis.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.view.MyItemLayout
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.longToFormedstr
import com.tencent.imsdk.v2.V2TIMFriendInfo

class MessageFriendListAdapter(private var mContext: Context?) : BaseAdapter() {
    /**
     * Replaced as a whole by setData; getCount and getItem read it directly, so its size bounds
     * every valid position.
     */
    private var dataList = ArrayList<V2TIMFriendInfo>()
    var lis: OnMessageFriendListListener? = null
    /**
     * Keeps the caller's list object itself rather than a copy. A null argument leaves the current
     * list in place but still asks the view to refresh.
     */
    fun setData(mData: ArrayList<V2TIMFriendInfo>?) {
        mData?.let {
            dataList = it
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder {
        var iVHead: ImageView? = null
        var tVName: TextView? = null
        var tVContent: TextView? = null
        var tvTime: TextView? = null
        var tVUnreadNum: TextView? = null
        var btnBlack: TextView? = null
        var btnDel: TextView? = null
        var reLeft: RelativeLayout? = null
        var itemLayout: MyItemLayout? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder? = null
        var view: View? = null
        // A new row is inflated and its views cached in the tag. The cast in the other branch
        // assumes every recycled row was created here.
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_friend, parent, false)
            holder.iVHead = view?.findViewById(R.id.iv_head)
            holder.tVName = view?.findViewById(R.id.tv_name)
            holder.tVContent = view?.findViewById(R.id.tv_content)
            holder.tvTime = view?.findViewById(R.id.tv_time)
            holder.tVUnreadNum = view?.findViewById(R.id.tv_unread_num)
            holder.btnBlack = view?.findViewById(R.id.btn_black)
            holder.btnDel = view?.findViewById(R.id.btn_del)
            holder.reLeft = view?.findViewById(R.id.re_left)
            holder.itemLayout = view?.findViewById(R.id.itemLayout)
            view?.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // Any failure while binding, such as a position past the end of the list, is only logged,
        // and the row keeps whatever it showed before.
        try {
            val info = dataList[position]
            mContext?.let {
                it.commonImgLoad(holder.iVHead, info.userProfile.faceUrl, R.mipmap.default_avatar_icon, true)
            }
            holder.tVName?.text = info.userProfile.nickName
            // The add time is multiplied by 1000 before formatting, so a stored value of 60 is
            // formatted as 60000.
            holder.tVContent?.text = longToFormedstr(info.friendAddTime * 1000)
            // Click type 1: delete friend
            holder.btnDel?.setOnClickListener {
                // Listeners are attached again on every bind, so a recycled row reports the friend
                // it now shows. The menu is closed before the listener is told.
                holder.itemLayout?.smoothCloseMenu()
                lis?.onItemFriendClick(1, info)
            }
            // Click type 2: blacklist friend
            holder.btnBlack?.setOnClickListener {
                holder.itemLayout?.smoothCloseMenu()
                lis?.onItemFriendClick(2, info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    interface OnMessageFriendListListener {
        fun onItemFriendClick(type: Int, bean: V2TIMFriendInfo)
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    /**
     * Every row reports id 0, so rows have no stable ids.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return dataList.size
    }
}
