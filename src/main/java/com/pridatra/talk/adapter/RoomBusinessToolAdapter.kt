/*
 * Shows room tool entries as icon-and-label cells inflated from item_room_business_tool. Each
 * RoomToolModel supplies a drawable resource id and a name. The adapter holds no selection state
 * and adds no click handling, so any reaction to taps belongs to the hosting view. setData
 * replaces the list and redraws.
 */
package com.pridatra.talk.adapter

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
import org.jetbrains.anko.backgroundResource

class RoomBusinessToolAdapter(private var mContext: Context) : BaseAdapter() {

    private var dataList = ArrayList<RoomToolModel>()

    fun setData(mData: ArrayList<RoomToolModel>?) {
        if (mData != null) dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder
        var conView = convertView
        if (convertView == null) {
            holder = ViewHolder()
            conView = parent?.adapterInflate(R.layout.item_room_business_tool)
            holder.ivIcon = conView?.findViewById(R.id.iv_icon)
            holder.tvTxt = conView?.findViewById(R.id.tv_txt)
            // The holder is kept in the tag so a recycled cell skips the view lookups.
            conView?.tag = holder
        } else {
            holder = conView?.tag as ViewHolder
        }
        try {
            val model = dataList[position]
            // backGround is used as a drawable resource id for the icon's background, not its
            // image source. An id of 0 clears the background.
            holder.ivIcon?.backgroundResource = model.backGround
            holder.tvTxt?.text = model.name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return conView
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return dataList.size
    }

    inner class ViewHolder {
        var ivIcon: ImageView? = null
        var tvTxt: TextView? = null
    }
}
