/*
 * Renders a chat conversation in a RecyclerView where each row holds both an outgoing and an
 * incoming bubble, and binding hides the one that does not apply. setData and addData store the
 * message list and recompute each message's showTime flag, which decides whether a time label sits
 * above that message. Messages stamped today are picked by BaseUtils.getFirstItemOfEachHour and
 * older ones by BaseUtils.getDayFristData. onBindViewHolder then formats the label with
 * longToFormedHstr for today and longToFormedstr otherwise. Content starting with a fixed marker
 * prefix is shown as an image loaded from the rest of the string instead of as text.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.ChatMessageModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.longToFormedHstr
import com.pridatra.talk.widget.longToFormedstr

import java.util.Calendar

class ChatMessageAdapter(private var context: Context?) :
    RecyclerView.Adapter<ChatMessageAdapter.VH>() {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    private var dataList = ArrayList<ChatMessageModel>()

    fun setData(datas: List<ChatMessageModel>) {
        // Keeps the caller's list object itself rather than a copy, so addData later appends to
        // that same list; a List that is not an ArrayList throws ClassCastException here.
        dataList = datas as ArrayList<ChatMessageModel>
        var todayList = ArrayList<ChatMessageModel>()
        var dayList = ArrayList<ChatMessageModel>()
        // Every flag is cleared first so a message flagged by an earlier pass does not keep its
        // label. longTime is in seconds and is scaled to milliseconds for isToday, e.g. 90 becomes
        // 90,000.
        for (info in dataList!!){
            info!!.showTime =false
            if (isToday(info?.longTime!! * 1000)) {
                todayList.add(info)
            }else{
                dayList.add(info)
            }
        }
        var dayDataList = BaseUtils.getDayFristData(dayList)
        var todayDataList = BaseUtils.getFirstItemOfEachHour(todayList)
        // Matching is by longTime rather than identity, so every message sharing a timestamp with
        // a selected one is flagged too; the nested loops cost list size times selected count.
        for (_info in dayDataList){
            for(info in dataList!!){
                if(_info?.longTime == info?.longTime)info.showTime =true
            }
        }
        for (_info in todayDataList){
            for(info in dataList!!){
                if(_info?.longTime == info?.longTime)info.showTime =true
            }
        }
        notifyDataSetChanged()

    }

    fun addData(data: ChatMessageModel?) {
        // Skips null and any message already present by equals. It then recomputes all flags over
        // the whole list, because a new message can change which message is first in its hour or
        // day.
        if (dataList!!.contains(data)==false && data != null) {
            dataList!!.add(data)
        }
        var todayList = ArrayList<ChatMessageModel>()
        var dayList = ArrayList<ChatMessageModel>()
        for (info in dataList!!){
            info!!.showTime =false
            if (isToday(info?.longTime!! * 1000)) {
                todayList.add(info)
            }else{
                dayList.add(info)
            }
        }
        var dayDataList = BaseUtils.getDayFristData(dayList)
        var todayDataList = BaseUtils.getFirstItemOfEachHour(todayList)
        for (_info in dayDataList){
            for(info in dataList!!){
                if(_info?.longTime == info?.longTime)info.showTime =true
            }
        }
        for (_info in todayDataList){
            for(info in dataList!!){
                if(_info?.longTime == info?.longTime)info.showTime =true
            }
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val mData = dataList!![position]

        // Today's messages get longToFormedHstr and older ones longToFormedstr; both are given
        // milliseconds.
        if (mData.showTime) {
            holder?.tvTime?.visibility = View.VISIBLE
            if (isToday(mData!!.longTime?.toLong()!! * 1000)) {
                holder?.tvTime?.text =
                    longToFormedHstr(mData!!.longTime?.toLong()!! * 1000)
            } else {
                holder?.tvTime?.text = longToFormedstr(mData!!.longTime?.toLong()!! * 1000)
            }
        } else {
            holder?.tvTime?.visibility = View.GONE
        }
        //自己
        if (mData.isSelf) {
            // Both bubble groups exist in every row, so each branch sets both visibilities;
            // otherwise a recycled row would keep the other side showing.
            holder?.reSend?.visibility = View.VISIBLE
            holder?.reReceive?.visibility = View.GONE
            context?.apply {
                commonImgLoad(
                    holder.ivSendHeader,
                    mData.faceUrl,
                    0,
                    true
                )
            }
            //判断是否为表情 xepandabtvprivbicemojiconfing=额外数据，进行处理
            if (mData.msgContent?.startsWith(
                    "xepandabtvprivbicemojiconfing="
                ) == true
            ) {
                // Every occurrence of the marker is removed and the remainder goes to
                // commonImgLoad as the image source; the text bubble is hidden so a recycled row
                // does not show stale text.
                holder.reSendMsg?.visibility = View.GONE
                holder.ivSendFace?.visibility = View.VISIBLE
                var data = (mData.msgContent)!!.replace(
                    "xepandabtvprivbicemojiconfing=",
                    ""
                )
                context?.apply {
                    commonImgLoad(
                        holder.ivSendFace,
                        data,
                        0,
                        true
                    )
                }

            } else {
                holder.reSendMsg?.visibility = View.VISIBLE
                holder.ivSendFace?.visibility = View.GONE
                holder?.tvSendMsg?.text = mData.msgContent
            }

        } else {
            //对方
            holder?.reReceive?.visibility = View.VISIBLE
            holder?.reSend?.visibility = View.GONE
            context?.apply {
                commonImgLoad(
                    holder.ivReceiveHeader,
                    mData.faceUrl,
                    0,
                    true
                )
            }
            // Same marker handling as the outgoing branch, applied to the receive-side views.
            if (mData.msgContent?.startsWith(
                    "xepandabtvprivbicemojiconfing="
                ) == true
            ) {
                holder.reReceiveMsg?.visibility = View.GONE
                holder.ivReceiveFace?.visibility = View.VISIBLE
                var data = (mData.msgContent)!!.replace(
                    "xepandabtvprivbicemojiconfing=",
                    ""
                )
                context?.apply {
                    commonImgLoad(
                        holder.ivReceiveFace,
                        data,
                        0,
                        true
                    )
                }
            } else {
                holder.reReceiveMsg?.visibility = View.VISIBLE
                holder.ivReceiveFace?.visibility = View.GONE
                holder.tvReceiveMsg?.text = mData.msgContent
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size

    }

    /**
     * Returns the default, so all rows share one view type and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Compares year, month and day of month in the default Calendar time zone; time must be in
     * milliseconds.
     */
    private fun isToday(time: Long): Boolean {
        var today = Calendar.getInstance()
        var curCal = Calendar.getInstance()
        curCal.setTimeInMillis(time)
        return (today.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == curCal.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == curCal.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Looks up each view once; a cast throws if the inflated layout lacks one of these ids.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView? = itemView.findViewById<View>(R.id.tv_time) as TextView
        var reReceive: RelativeLayout? = itemView.findViewById<View>(R.id.re_receive) as RelativeLayout
        var ivReceiveHeader: ImageView? = itemView.findViewById<View>(R.id.iv_receive_header) as ImageView
        var tvReceiveMsg: TextView? = itemView.findViewById<View>(R.id.tv_receive_msg) as TextView
        var reSend: RelativeLayout? = itemView.findViewById<View>(R.id.re_send) as RelativeLayout
        var ivSendHeader: ImageView? = itemView.findViewById<View>(R.id.iv_send_header) as ImageView
        var tvSendMsg: TextView? = itemView.findViewById<View>(R.id.tv_send_msg) as TextView
        var ivSendFace: ImageView? = itemView.findViewById<View>(R.id.iv_send_face) as ImageView
        var ivReceiveFace: ImageView? = itemView.findViewById<View>(R.id.iv_receive_face) as ImageView
        var reReceiveMsg: RelativeLayout? = itemView.findViewById<View>(R.id.re_receive_msg) as RelativeLayout
        var reSendMsg: RelativeLayout? = itemView.findViewById<View>(R.id.re_send_msg) as RelativeLayout

    }

}
