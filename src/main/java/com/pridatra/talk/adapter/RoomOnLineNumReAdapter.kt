/*
 * Binds online room users to RecyclerView rows that show an avatar and a nickname, and passes row
 * taps to lis. setData or deleteData replaces the backing list and redraws everything.
 * onCreateViewHolder inflates a row, VH looks up its views once, and onBindViewHolder fills them
 * for each position.
 */
package com.pridatra.talk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomOnLineListModel
import com.pridatra.talk.widget.commonImgLoad
import java.util.ArrayList

class RoomOnLineNumReAdapter(context: Context?) : RecyclerView.Adapter<RoomOnLineNumReAdapter.VH>(){

    private var dataList = ArrayList<RoomOnLineListModel>()
    private val context = context
    var lis: OnClickOnLineItemListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<RoomOnLineListModel>?){
        // The argument must be an ArrayList instance for this cast to succeed; it is stored by
        // reference, not copied.
        dataList = datas as ArrayList<RoomOnLineListModel>
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteData(){
        // Swaps in a new empty list, so the caller's earlier list is left untouched and the count
        // drops to 0.
        dataList = ArrayList()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_room_online, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val model = dataList[position]
        context?.commonImgLoad(holder.imgHead, model.avatar, R.mipmap.default_avatar_icon, true)

        holder.tvName.text = model.nickname

        // Rebound on each bind, so a reused holder reports the model at its current position.
        holder.itemView.setOnClickListener {
            lis?.onClickInLineItem(model)
        }
    }

    override fun getItemCount() = dataList.size


    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgHead: ImageView = itemView.findViewById(R.id.img_head)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

    interface OnClickOnLineItemListener {
        fun onClickInLineItem(bean: RoomOnLineListModel)
    }

}
