/*
 * Shows pending friend applications as rows with an avatar, a nickname, the request time, and
 * accept and refuse buttons. setData swaps in the list and refreshes the view. getView reuses rows
 * through a ViewHolder kept in the view's tag. Button taps go to lis with the row's position and
 * its application.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.longToFormedDMHstr
import com.tencent.imsdk.v2.V2TIMFriendApplication

class MessageNewFriendListAdapter(private var mContext: Context?) : BaseAdapter() {
    private var dataList = ArrayList<V2TIMFriendApplication>()
    var lis: OnMessageNewFriendtener? = null
    /**
     * Keeps the caller's list object itself rather than a copy. A null argument leaves the old
     * list in place but still refreshes the view.
     */
    fun setData(mData: ArrayList<V2TIMFriendApplication>?) {
        mData?.let {
            dataList = it
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder {
        var iVHead: ImageView? = null
        var tVName: TextView? = null
        var tvTime: TextView? = null
        var btnSure: TextView? = null
        var btnRefuse: TextView? = null
    }

    override fun getView(position:  Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder? = null
        var view: View? = null
        // The cast in the recycled branch assumes every row passed back in was created by this
        // branch.
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_msg_new_friend)
            holder.iVHead = view?.findViewById(R.id.iv_head)
            holder.tVName = view?.findViewById(R.id.tv_name)
            holder.tvTime = view?.findViewById(R.id.tv_time)
            holder.btnSure = view?.findViewById(R.id.btn_sure)
            holder.btnRefuse = view?.findViewById(R.id.btn_refuse)
            view?.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // Any failure while binding, such as a position past the end of the list, is only logged.
        try {

            val info = dataList[position]
            mContext?.let {
                it.commonImgLoad(holder.iVHead, info.faceUrl, R.mipmap.default_avatar_icon, true)
            }
            holder.tVName?.text = info.nickname
            // The add time is multiplied by 1000 before formatting, so a stored value of 90 is
            // formatted as 90000.
            holder.tvTime?.text = longToFormedDMHstr(info.addTime * 1000)
            // Listeners are attached again on each bind, so a recycled row reports its current
            // application. The position passed on is the one captured when the row was bound.
            holder.btnSure?.setOnClickListener {
                lis?.onSure(position, info)
            }
            holder.btnRefuse?.setOnClickListener {
                lis?.onRefuse(position, info)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    interface OnMessageNewFriendtener {
        fun onSure(position: Int, bean: V2TIMFriendApplication)
        fun onRefuse(position: Int, bean: V2TIMFriendApplication)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Returns null for every position, so callers must take entries from their own list rather
     * than through getItem.
     */
    override fun getItem(position: Int): Any? {
        return null
    }
}
