/*
 * Shows MicEmote entries in a RecyclerView, each with its image and name, and reports taps through
 * GiftFaceAdapterListener. setData swaps the backing list and redraws everything. The listener in
 * lis is read at click time, not at bind time, so it can be set or replaced after items are
 * already showing.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.MicEmote
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

class GiftFaceAdapter(private var context: Context?) :
    RecyclerView.Adapter<GiftFaceAdapter.VH>() {
    private var dataList = ArrayList<MicEmote>()

    /**
     * While this is null, taps on items do nothing.
     */
    var lis: GiftFaceAdapterListener? = null
    interface GiftFaceAdapterListener {
        fun clickItem(item:MicEmote)
    }
    fun setData(datas: List<MicEmote>?){
        // Same rule as the other setData calls: the list must be a non-null ArrayList, and it is
        // kept by reference.
        dataList = datas as ArrayList<MicEmote>
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false)
        return VH(view)
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        val emote = dataList.get(position)
        context?.let { it.commonImgLoad(holder.ciHead,emote.image,0) }
        holder.tvTitle?.text = emote.name

        // Each bind sets a new listener that captures this position's emote, so a recycled view
        // always reports the item it currently shows.
        holder.itemView.setOnClickListener {
            lis?.clickItem(emote)
        }
    }
    override fun getItemCount(): Int {
        return dataList.size
    }
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ciHead:ImageView = itemView.findViewById(R.id.ci_head)
        var tvTitle:TextView = itemView.findViewById(R.id.tv_title)
    }
}
