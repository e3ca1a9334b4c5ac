/*
 * Binds a list of RechargeListModel records to rows inflated from item_income. Each row shows the
 * amount, order number, pay time, coin count, a payment-method icon and a status line. setData
 * swaps the backing list and triggers a redraw, and getCount and getView then read from that list.
 * Rows are recycled through a ViewHolder kept in the view's tag, so findViewById runs only when a
 * row is first inflated. A binding error is caught and printed per row, and any field not yet set
 * keeps its previous content.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RechargeListModel
import com.pridatra.talk.widget.adapterInflate
import java.util.ArrayList
import org.jetbrains.anko.imageResource

class RechargeAdapter(private var mContext: Context) : BaseAdapter() {
    private var dataList = java.util.ArrayList<RechargeListModel>()

    fun setData(mData: ArrayList<RechargeListModel>?) {
        // A null argument keeps the current list but still notifies. A non-null list is held by
        // reference, so later changes the caller makes to it appear after the next notify.
        if (mData != null) dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder
        var conView = convertView
        if (convertView == null) {
            holder = ViewHolder()
            conView = parent?.adapterInflate(R.layout.item_income)
            holder.tvMoney = conView?.findViewById(R.id.tv_money)
            holder.tvTime = conView?.findViewById(R.id.tv_time)
            holder.tvNum = conView?.findViewById(R.id.tv_num)
            holder.tvOrderNo = conView?.findViewById(R.id.tv_order_no)
            holder.ivPayType = conView?.findViewById(R.id.iv_pay_type)
            holder.tvStatus = conView?.findViewById(R.id.tv_status)
            conView?.setTag(holder)
        } else {
            // A recycled row already carries the holder set at inflation, and the cast expects
            // every convertView to come from this adapter.
            holder = conView?.getTag() as ViewHolder
        }
        try {
            val model = dataList!![position]
            holder.tvMoney?.text = "CNY : " + model.fee + ""
            holder.tvOrderNo?.text = "订单号 : " + model.orderid
            holder.tvTime?.text = "时间 : ${model.paytime_at}"
            // Types 2 and 4 both show the WeChat icon. Any other value sets no icon, so a recycled
            // row keeps the icon of the item it showed before.
            when(model.pay_type){
                1 -> holder.ivPayType?.imageResource = R.mipmap.recharge_alipay_icon
                2 -> holder.ivPayType?.imageResource = R.mipmap.recharge_wechat_icon
                3 -> holder.ivPayType?.imageResource = R.mipmap.recharge_apple_icon
                4 -> holder.ivPayType?.imageResource = R.mipmap.recharge_wechat_icon
            }
            holder.tvNum?.text = model.coin

            // Only statuses 0 and 10 write text. Any other value leaves the previous item's status
            // on a recycled row.
            when(model.status){
                0 -> holder.tvStatus?.text = "状态：支付失败"
                10 -> holder.tvStatus?.text = "状态：支付成功"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return conView
    }

    /**
     * Lookups through the widget get null and id 0 for every row, because the data is reached only
     * through the internal list.
     */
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
        var tvMoney: TextView? = null
        var tvTime: TextView? = null
        var tvNum: TextView? = null
        var tvOrderNo: TextView? = null
        var ivPayType: ImageView? = null
        var tvStatus: TextView? = null
    }
}
