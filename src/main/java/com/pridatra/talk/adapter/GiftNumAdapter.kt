/*
 * Lists gift quantity choices from GiftNumModel entries, each row showing num and name. A num of
 * "0" switches the row to tvZidingyi and hides the reNum block. Any other value does the reverse.
 * The list is fixed at construction and there is no setter. getItemData lets callers read the num
 * string for a position, for example after a row is tapped.
 */
package com.pridatra.talk.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.GiftNumModel
import com.pridatra.talk.widget.adapterInflate

import java.util.ArrayList

/**
 * 描述： 礼物赠送数量
 */
class GiftNumAdapter(datas: ArrayList<GiftNumModel>?) :  BaseAdapter() {
    /**
     * getCount dereferences this with !!, so a non-null list must be passed before the adapter is
     * attached to a view.
     */
    private var dataList = datas

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder : ViewHolder
        val view : View?

        if (convertView == null){
            holder = ViewHolder()
            view = parent?.adapterInflate( R.layout.item_room_dialog_gift_num)
            holder.tvNum = view?.findViewById(R.id.tv_num)
            holder.tvZidingyi = view?.findViewById(R.id.tv_zidingyi)
            holder.reNum = view?.findViewById(R.id.re_num)
            holder.tvName = view?.findViewById(R.id.tv_name)
            view?.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        // An out-of-range position throws inside the try. The exception is logged and the row is
        // returned with whatever it showed before.
        try {
            val model : GiftNumModel? = dataList?.get(position)
            // This is a string comparison. For example, num "0" shows tvZidingyi and hides reNum,
            // while "10" shows reNum. A null model or null num also takes the else branch.
            if(model?.num == "0"){
                holder.tvZidingyi?.visibility = View.VISIBLE
                holder.reNum?.visibility = View.GONE
            }else{
                holder.tvZidingyi?.visibility = View.GONE
                holder.reNum?.visibility = View.VISIBLE
            }
            holder.tvNum?.text = model?.num
            holder.tvName?.text = model?.name

        }catch (e : Exception){
            e.printStackTrace()
        }

        return view
    }

    override fun getCount(): Int {
        return dataList!!.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Returns the num string at position, or null when the list or the model is null. An
     * out-of-range position is not caught here and throws.
     */
    fun getItemData(position: Int): String? {
        if(dataList != null) {
            val model = dataList?.get(position)
            if (model != null) {
                return model.num
            }
        }
        return null
    }

    inner class ViewHolder {
        var tvNum: TextView? = null
        var tvName: TextView? = null
        var tvZidingyi: TextView? = null
        var reNum : RelativeLayout? = null
    }
}
