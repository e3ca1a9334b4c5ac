package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.view.MyItemLayout
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.longToFormedHstr
import com.tencent.imsdk.v2.V2TIMConversation

import org.jetbrains.anko.textColor

import java.util.ArrayList

/**
 * Row adapter for a chat conversation list; each row shows avatar, name, last message, time, an
 * unread badge and a delete button.
 */
class NewsChatListAdapter (mContext : Context) : BaseAdapter(){
    private var mContext : Context? = mContext
    private var dataList : ArrayList<V2TIMConversation> = ArrayList()
    var lis : OnConversationListListener ?= null
    /**
     * A null list keeps the current rows; a non-null list is held by reference, not copied, so
     * later changes to it show on the next redraw.
     */
    fun setData(mData : ArrayList<V2TIMConversation>?){
        if (mData != null)
            dataList = mData
        notifyDataSetChanged()
    }
    inner class ViewHolder {
        var itemLayout: MyItemLayout? = null
        var iVHead: ImageView? = null
        var tVName: TextView? = null
        var tVContent: TextView? = null
        var tVUnreadNum: TextView? = null
        var tvTime: TextView? = null
        var btnDel: TextView? = null
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view : View ?= convertView
        // A recycled row already carries its ViewHolder in its tag, so lookups by id run only when
        // a row is first inflated.
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.let { it.adapterInflate(R.layout.item_new_chat) }
            holder.itemLayout = view?.findViewById(R.id.itemLayout)
            holder.iVHead = view?.findViewById(R.id.iv_head)
            holder.tVName = view?.findViewById(R.id.tv_name)
            holder.tVContent = view?.findViewById(R.id.tv_content)
            holder.tvTime = view?.findViewById(R.id.tv_time)
            holder.tVUnreadNum = view?.findViewById(R.id.tv_unread_num)
            holder.btnDel = view?.findViewById(R.id.btn_del)
            view?.tag = holder
        } else {
            holder = view?.tag as ViewHolder
        }
        // Any failure while binding one row is printed and swallowed, so the row is returned
        // partly filled instead of crashing the list.
        try {
            val conversation = dataList[position]

            mContext?.let {
                it.commonImgLoad(holder.iVHead,conversation.faceUrl,R.mipmap.default_avatar_icon,true)
            }

            holder.tVName?.text = conversation.showName

            // The name colour and badge visibility are reset in both branches because recycled
            // rows keep whatever the last binding set.
            if(conversation.unreadCount>0){
                holder.tVName?.textColor = mContext!!.resources.getColor(R.color.text_6A35FF)
                holder.tVUnreadNum?.visibility = View.VISIBLE
                // The badge is capped at three characters: 150 unread shows "99+", 42 shows "42".
                if(conversation.unreadCount>99)
                    holder.tVUnreadNum?.text = "99+"
                else
                    holder.tVUnreadNum?.text = conversation.unreadCount.toString()
            }else {
                holder.tVName?.textColor = mContext!!.resources.getColor(R.color.black)
                holder.tVUnreadNum?.visibility = View.GONE
            }

            // Text messages that start with this prefix are shown as a sticker placeholder rather
            // than their raw text.
            if(conversation.lastMessage.textElem.text.startsWith("xepandabtvprivbicemojiconfing=")){
                holder.tVContent?.text = "[表情]"
            }else{
                holder.tVContent?.text = conversation.lastMessage.textElem.text
            }

            // The timestamp is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000.
            holder.tvTime?.text = longToFormedHstr(conversation.lastMessage.timestamp.times(1000))

            // The swipe menu is closed before the delete callback so the recycled row does not
            // stay open.
            holder.btnDel?.setOnClickListener {
                holder.itemLayout?.smoothCloseMenu()
                lis?.onItemDelConversation(conversation)
            }

        }catch (e :Exception){
            e.printStackTrace()
        }
        return view
    }
    interface OnConversationListListener{
        fun onItemDelConversation(bean : V2TIMConversation)
    }

    //<editor-fold defaultstate="collapsed" desc="ADAPTER OVERRIDE">
    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Returns null and 0 for every row; rows are reached through position only.
     */
    override fun getItem(position: Int): Any? {
        return  null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
    //</editor-fold>
}
