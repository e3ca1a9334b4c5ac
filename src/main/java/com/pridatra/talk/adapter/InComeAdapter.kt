/*
 * Shows withdrawal records in a list view: setData replaces the record list and refreshes, and
 * getView inflates or reuses a row and fills it from the record at that position. The record's
 * type chooses the payment icon, and its status chooses both the label text and its color from the
 * app's resources.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.WithdrawalDetailListModel
import com.pridatra.talk.widget.adapterInflate

class InComeAdapter(context: Context) : BaseAdapter() {
    private var mContext: Context? = context
    private var dataList = ArrayList<WithdrawalDetailListModel>()


    /**
     * A null argument keeps the current records but still refreshes; otherwise the given list is
     * held as is.
     */
    fun setData(mData: ArrayList<WithdrawalDetailListModel>?) {
        if (mData != null) this.dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, conver: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var convertView: View? = conver
        // Views are looked up only when a row is first inflated and then kept in its tag for
        // reuse.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = parent?.adapterInflate(R.layout.item_withdraw)
            holder.tvReceipt = convertView?.findViewById(R.id.tv_receipt)
            holder.tvOrderNo = convertView?.findViewById(R.id.tv_order_no)
            holder.tvTime = convertView?.findViewById(R.id.tv_time)
            holder.ivPayType = convertView?.findViewById(R.id.iv_pay_type)
            holder.tvNum = convertView?.findViewById(R.id.tv_num)
            holder.tvType = convertView?.findViewById(R.id.tv_type)
            convertView?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Binding errors, such as a position past the end of the list, are printed and the row is
        // returned as it stands.
        try {
            val bean: WithdrawalDetailListModel = dataList[position]
            // Card name and card number are joined by a comma after the label, so name A and
            // number 123 end in "A,123".
            holder.tvReceipt?.text = "收款信息 : " + bean.card_name + "," + bean.cardno
            holder.tvOrderNo?.text = "订单号 : " + bean.orderid
            holder.tvTime?.text = "时间 : " + bean.createtime
            // Type 1 and type 2 each set their own payment icon; any other type sets none.
            when (bean.type) {
                1 -> holder.ivPayType?.setImageResource(R.mipmap.recharge_alipay_icon)
                2 -> holder.ivPayType?.setImageResource(R.mipmap.withdraw_detail_bank_icon)
            }
            // Status 0 is pending, 1 a successful withdrawal and 2 a failed one, each with its own
            // text color; other values leave the label untouched.
            when (bean.status) {
                0 -> {
                    holder.tvType?.text = "等待处理中"
                    holder.tvType?.setTextColor(mContext!!.resources.getColor(R.color.text_B3D0FF))
                }
                1 -> {
                    holder.tvType?.text = "提现成功"
                    holder.tvType?.setTextColor(mContext!!.resources.getColor(R.color.text_3BBF6D))
                }
                2 -> {
                    holder.tvType?.text = "提现失败"
                    holder.tvType?.setTextColor(mContext!!.resources.getColor(R.color.text_D02905))

                }

            }
            // The amount is shown exactly as the model gives it, with no formatting.
            holder.tvNum?.text = bean.money

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    /**
     * The row count follows the current list, so an empty list shows no rows.
     */
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Holds one row's looked-up views; a field stays null if the layout has no view with that id.
     */
    inner class ViewHolder {
        var tvReceipt: TextView? = null
        var tvOrderNo: TextView? = null
        var tvTime: TextView? = null
        var ivPayType: ImageView? = null
        var tvNum: TextView? = null
        var tvType: TextView? = null
    }
}
