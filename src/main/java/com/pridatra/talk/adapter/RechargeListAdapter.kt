/*
 * Shows recharge options from RechargeModel as selectable tiles built from item_recharge, and
 * reports which option is chosen. Each model's isSelect flag drives the selected state of the tile
 * background and the first text. The adapter never changes that flag itself, so the caller must
 * set it and then call setData or notifyDataSetChanged to redraw. getSelectData reads the flags
 * back from the same list.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RechargeModel
import com.pridatra.talk.widget.adapterInflate
import java.util.ArrayList

class RechargeListAdapter(private var mContext: Context) : BaseAdapter() {

    private var dataList = java.util.ArrayList<RechargeModel>()

    fun setData(mData: ArrayList<RechargeModel>?) {
        if (mData != null) dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder
        var conView = convertView
        if (convertView == null) {
            holder = ViewHolder()
            conView = parent?.adapterInflate(R.layout.item_recharge)
            holder.rlBg = conView?.findViewById(R.id.rlBg)
            holder.textNum1 = conView?.findViewById(R.id.textNum1)
            holder.textNum2 = conView?.findViewById(R.id.textNum2)
            conView?.setTag(holder)
        } else {
            holder = conView?.getTag() as ViewHolder
        }
        try {
            val model = dataList!![position]
            // Both branches set the state explicitly because a recycled view otherwise keeps the
            // selected state of the item it showed before.
            if (model.isSelect) {
                holder.rlBg?.isSelected = true
                holder.textNum1?.isSelected = true
            } else {
                holder.rlBg?.isSelected = false
                holder.textNum1?.isSelected = false
            }
            holder.textNum1?.text = model.value
            holder.textNum2?.text = "￥" + model.fee
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return conView
    }

    /**
     * Returns the first model whose isSelect is set. If nothing is flagged or the list is empty,
     * it returns a newly built RechargeModel instead of null. Callers must therefore tell "nothing
     * selected" apart from the default field values of that object.
     */
    fun getSelectData(): RechargeModel{
        var data: RechargeModel = RechargeModel()
        for (d in dataList){
            if (d.isSelect){
                data = d
                break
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
        return dataList?.size!!
    }

    inner class ViewHolder {
        var rlBg: RelativeLayout? = null
        var textNum1: TextView? = null
        var textNum2: TextView? = null
    }
}
