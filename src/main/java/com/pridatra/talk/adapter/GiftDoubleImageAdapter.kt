/*
 * Shows gift images from a list of strings in a RecyclerView. setData swaps the backing list and
 * redraws every item. Each bound item passes its string to commonVipImgLoad for iv_gift, along
 * with R.mipmap.room_seat_bg1.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pridatra.talk.R
import com.pridatra.talk.widget.commonVipImgLoad

import java.util.ArrayList

class GiftDoubleImageAdapter(private var context: Context?) :
    RecyclerView.Adapter<GiftDoubleImageAdapter.VH>() {
    private var dataList = ArrayList<String>()

    fun setData(datas : List<String>?){
        // The argument is cast, not copied, so the caller's list becomes the backing list. It must
        // be a non-null ArrayList for the cast to succeed.
        dataList = datas as ArrayList<String>
        notifyDataSetChanged()

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_double_gift_image_view, parent, false)
        return VH(view)
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        val s = dataList.get(position)
        // When context is null, nothing is loaded and a recycled item keeps its previous image.
        context?.let { commonVipImgLoad(it,holder.ivGift,s,R.mipmap.room_seat_bg1,true) }
    }
    override fun getItemCount(): Int {
        return dataList.size
    }
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Non-null lookup: item_double_gift_image_view must contain iv_gift.
         */
        var ivGift:ImageView = itemView.findViewById(R.id.iv_gift)
    }
}
