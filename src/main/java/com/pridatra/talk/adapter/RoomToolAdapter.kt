/*
 * Shows a list of room tools, each row with an icon drawn as the view background and a name text.
 * setData replaces the list and redraws, and getView fills a recycled or newly inflated row
 * through the ViewHolder cached in its tag. No click handling or item lookup happens here.
 */
package com.pridatra.talk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomToolModel
import com.pridatra.talk.widget.adapterInflate
import java.util.ArrayList

class RoomToolAdapter(context: Context) : BaseAdapter(){

    private val mContext = context
    private var dataList = ArrayList<RoomToolModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mData: ArrayList<RoomToolModel>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val holder: ViewHolder
        // Child views are found once per inflated row and reused through the tag on later binds.
        if (convertView == null){
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_room_tool)
            holder.ivIcon = view?.findViewById(R.id.iv_icon)
            holder.tvTxt = view?.findViewById(R.id.tv_txt)
            view?.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        try {

            val model = dataList[position]
            // backGround is used as a drawable resource id, so it must name a valid resource.
            holder.ivIcon?.setBackgroundResource(model.backGround)
            holder.tvTxt?.text = model.name

        }catch (e: Exception){
            e.printStackTrace()
        }

        return view
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class ViewHolder{
        var ivIcon: ImageView? = null
        var tvTxt: TextView? = null
    }
}
