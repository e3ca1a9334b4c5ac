/*
 * Presents room categories as a single-choice list. The selection lives in each model's isSelect
 * flag rather than in the views. A row click clears every flag, sets the tapped one and redraws,
 * so each text view's selected state follows the models. getSelectStrData turns the chosen item's
 * id into a string for the caller.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomInfoCateListModel
import com.pridatra.talk.widget.adapterInflate
import java.util.ArrayList

class RoomClassAdapter(private var mContext: Context?) : BaseAdapter() {

    private var dataList = ArrayList<RoomInfoCateListModel>()

    fun setData(mData: ArrayList<RoomInfoCateListModel>?) {
        if (mData != null) dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder
        var conView = convertView
        if (convertView == null) {
            holder = ViewHolder()
            conView = parent?.adapterInflate(R.layout.item_room_category)
            holder.textNick = conView?.findViewById(R.id.textNick)
            conView?.setTag(holder)
        } else {
            holder = conView?.getTag() as ViewHolder
        }
        try {
            val model = dataList!![position]
            holder.textNick?.text = model.name
            // Set on every bind so a recycled row reflects the current item's flag, not the one it
            // showed before.
            holder.textNick?.isSelected = model.isSelect
            // Single choice: clicking an item clears all others
            conView?.setOnClickListener {
                dataList.forEach { it.isSelect = false }
                dataList[position].isSelect = true
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return conView
    }

    /**
     * Scans the whole list, so if several items arrive flagged through setData, the last one wins.
     * After a click leaves exactly one flag set, that item's id is returned. With nothing flagged,
     * the result is an empty string.
     */
    fun getSelectStrData(): String {
        var data = ""
        dataList.forEach {
            if (it.isSelect) {
                data = it.id.toString()
            }
        }
        return data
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
        var textNick: TextView? = null
    }
}
