package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.R
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.longToFormedHstr
import com.tencent.imsdk.v2.V2TIMConversation
import org.jetbrains.anko.textColor

class NewConversionListAdapter(private var context: Context?) : RecyclerView.Adapter<NewConversionListAdapter.VH>() {
    private var dataList = ArrayList<V2TIMConversation>()
    var lis: ConverSionListListener? = null
    fun setData(datas: List<V2TIMConversation?>?) {
        dataList = datas as ArrayList<V2TIMConversation>
        notifyDataSetChanged()
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iVHead: ImageView? = itemView.findViewById<View>(R.id.iv_head) as ImageView
        var tVName: TextView? = itemView.findViewById<View>(R.id.tv_name) as TextView
        var tVContent: TextView? = itemView.findViewById<View>(R.id.tv_content) as TextView
        var tvTime: TextView? = itemView.findViewById<View>(R.id.tv_time) as TextView
        var tVUnreadNum: TextView? = itemView.findViewById<View>(R.id.tv_unread_num) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_new_chat, parent, false)
        return VH(view)

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = dataList[position]
        context?.let {
            it.commonImgLoad(holder.iVHead, bean.faceUrl, R.mipmap.default_avatar_icon, true)
        }
        holder.tVName?.text = bean.showName
        if (bean.unreadCount > 0) {
            holder.tVName?.textColor = context?.resources!!.getColor(R.color.text_6A35FF)
            holder.tVUnreadNum?.visibility = View.VISIBLE
            if (bean.unreadCount > 99) {
                holder.tVUnreadNum?.text = "99+"
            } else {
                holder.tVUnreadNum?.text = bean.unreadCount.toString()
            }
        } else {
            holder.tVName?.textColor = context?.resources!!.getColor(R.color.black)
            holder.tVUnreadNum?.visibility = View.GONE
        }
        // Emoji messages carry this prefix and are shown as a placeholder
        if(bean.lastMessage.textElem.text.startsWith("xepandabtvprivbicemojiconfing=")){
            holder.tVContent?.text="[表情]"
        }else{
            holder.tVContent?.text = bean.lastMessage.textElem.text
        }
        holder.tvTime?.text = longToFormedHstr(bean.lastMessage.timestamp * 1000)
        holder.itemView.setOnClickListener {
            lis?.clickConverSionItem(bean)
        }
    }

    override fun getItemCount(): Int {

        return dataList.size
    }

    interface ConverSionListListener {
        fun clickConverSionItem(bean: V2TIMConversation)
    }
}
