/*
 * Shows each gift with its image, name and received count. Gifts with a count of zero or less are
 * drawn in grayscale and show a fixed text instead of a number. A positive count shows as "x"
 * followed by the number. setData replaces the backing list and refreshes every row.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.HomePageGiftModel
import com.pridatra.talk.widget.commonVipImgLoad

class GiftWallAdapter(private var context: Context?):RecyclerView.Adapter<GiftWallAdapter.VH>(){

    /**
     * Starts empty, so the item count is 0 until setData is called.
     */
    private var dataList : ArrayList<HomePageGiftModel> = ArrayList()

    fun setData(datas : MutableList<HomePageGiftModel>?){
        // Keeps the caller's list instance and does not copy it.
        dataList = datas as ArrayList<HomePageGiftModel>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_gift_wall, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model : HomePageGiftModel = dataList!![position]
        context?.let { commonVipImgLoad(it, holder.headImg, model.image,0,true) }
        // gifts not yet received are shown in grayscale
        if(model.count<= 0 ){
            val cm = ColorMatrix()
            // A saturation of 0 removes all color from the image.
            cm.setSaturation(0f)
            val colorFilterGray = ColorMatrixColorFilter(cm)
            holder.headImg?.colorFilter = colorFilterGray
        }else{
            var cm = ColorMatrix()
            // A saturation of 1 gives an unchanged image. Setting it here clears a gray filter
            // that a recycled view may still carry from an earlier binding.
            cm.setSaturation(1.0f)
            val colorFilterGray = ColorMatrixColorFilter(cm)
            holder.headImg?.colorFilter = colorFilterGray
        }
        holder.tvName?.text = model.name
        if(model.count>0){
            // For example, a count of 3 shows "x3".
            holder.tvNum?.text = "x"+model.count.toString()
        }else{
            holder.tvNum?.text = "暂未获得"
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImg: ImageView? = itemView.findViewById<View>(R.id.headimg) as ImageView
        var tvName: TextView? = itemView.findViewById<View>(R.id.tv_name) as TextView
        var tvNum: TextView? = itemView.findViewById<View>(R.id.tv_num) as TextView
    }
}
