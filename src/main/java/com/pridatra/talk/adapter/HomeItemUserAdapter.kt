package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.pridatra.talk.R
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

/**
 * A null dataList makes getItemCount and onBindViewHolder throw, so callers must pass a list.
 */
class HomeItemUserAdapter(
    private var context: Context?, private var dataList: ArrayList<String>?
) : RecyclerView.Adapter<HomeItemUserAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These casts fail at creation if item_home_cover lacks either id or has other view types
         * there.
         */
        var relayout: RelativeLayout? = itemView.findViewById(R.id.relayout) as RelativeLayout
        var imgCover: ImageView? = itemView.findViewById(R.id.iv_head) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_cover, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val url = dataList?.get(position)
        context?.commonImgLoad(holder.imgCover, url, R.mipmap.default_avatar_icon, true)

        // 最后一项不重叠
        if (position == dataList!!.size - 1) {
            holder.relayout?.setMargins( 0, 0, 0, 0)
        } else {
            holder.relayout?.setMargins( 0, 0, -30, 0)
        }
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    private fun View.setMargins( l: Int, t: Int, r: Int, b: Int) {
        // Margins only change when the parent supplies MarginLayoutParams; otherwise nothing
        // happens.
        if(layoutParams is ViewGroup.MarginLayoutParams){
            val p = layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            requestLayout()
        }
    }

}
