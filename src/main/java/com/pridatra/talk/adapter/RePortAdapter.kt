/*
 * Lists report entries by name. setData swaps the backing list and notifies the view. getView
 * reuses recycled item_report rows through a ViewHolder tag and writes each model's name into
 * textName.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RePortModel
import com.pridatra.talk.widget.adapterInflate

class RePortAdapter(private val mContext: Context?) : BaseAdapter() {

    private var dataList: ArrayList<RePortModel> = arrayListOf()

    /**
     * A null list is ignored, but the notify still runs. A non-null list is kept by reference.
     */
    fun setData(datas: ArrayList<RePortModel>?) {
        datas?.let { this.dataList = datas }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int) = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        val resultView: View?
        if (convertView == null) {
            holder = ViewHolder()
            resultView = parent?.adapterInflate(R.layout.item_report)
            holder.textName = resultView?.findViewById(R.id.textName)
            if (resultView != null) {
                resultView.tag = holder
            }
        } else {
            resultView = convertView
            // The cast assumes the recycled view came from this adapter and carries its
            // ViewHolder.
            holder = convertView.tag as ViewHolder
        }
        try {
            val model = dataList[position]
            holder.textName?.text = model.name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultView
    }

    inner class ViewHolder {

        var textName: TextView? = null
    }
}
