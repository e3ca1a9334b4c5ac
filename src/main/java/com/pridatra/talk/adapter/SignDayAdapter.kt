/*
 * Shows a list of SigndayModel entries as a row of sign-in day cells, each with a connector line
 * on both sides of a center marker. setData swaps in a new list and triggers a redraw. getView
 * then inflates or recycles a cell and keeps its child views in a ViewHolder stored as the view's
 * tag. Two model flags, tday and sign, choose one of four cell styles, and the cell's position
 * decides which connector lines show.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.SigndayModel
import com.pridatra.talk.widget.adapterInflate

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class SignDayAdapter(mContext: Context) : BaseAdapter() {
    private var mContext: Context = mContext
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list appear after the
     * next notifyDataSetChanged.
     */
    private var dataList = ArrayList<SigndayModel>()
    /**
     * A null argument keeps the current list but still notifies the view, so the rows are redrawn
     * with the old data.
     */
    fun setData(mData: ArrayList<SigndayModel>?) {
        if (mData != null)
            dataList = mData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view: View? = null
        // A new cell is inflated only when there is no view to recycle. Its children are looked up
        // once and kept in the tag, so later binds skip findViewById.
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_daily_sign_task)
            holder.reBg = view?.findViewById(R.id.re_bg)
            holder.tvCoinNum = view?.findViewById(R.id.tv_coin_num)
            holder.tvSignDate = view?.findViewById(R.id.tv_sign_date)
            holder.ivLeftLine = view?.findViewById(R.id.iv_left_line)
            holder.ivCenterOvel = view?.findViewById(R.id.iv_center_ovel)
            holder.ivRightLine = view?.findViewById(R.id.iv_right_line)
            view?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        try {
            val model = dataList[position]
            // The first cell hides its left connector and the last cell hides its right one. With
            // seven items, position 0 hides the left line, position 6 hides the right line, and
            // positions 1 to 5 show both. With a single item only the first branch runs, so its
            // right connector stays visible.
            if (position == 0) {
                holder.ivLeftLine?.visibility = View.INVISIBLE
                holder.ivRightLine?.visibility = View.VISIBLE
            } else if (position == dataList.size - 1) {
                holder.ivRightLine?.visibility = View.INVISIBLE
                holder.ivLeftLine?.visibility = View.VISIBLE
            } else {
                holder.ivLeftLine?.visibility = View.VISIBLE
                holder.ivRightLine?.visibility = View.VISIBLE
            }
            // Every branch below sets the background, both text colors, the label, the marker's
            // selected state and both line colors, so a recycled cell carries nothing over from
            // the day it showed before.
            if (model.tday) {
                // On the tday cell the left line always takes text_896FF9 and the right line
                // text_E6E6E6, signed or not. Only the background, text colors, label and marker
                // state change with sign.
                if (model.sign) {
                    holder.reBg?.backgroundResource = R.drawable.corner200_9388ff
                    holder.tvCoinNum?.textColor = this.mContext?.resources!!.getColor(R.color.white)
                    holder.tvSignDate?.textColor = this.mContext?.resources!!.getColor(R.color.text_B3B3B3)
                    holder.tvSignDate?.text = "已签"
                    holder.ivCenterOvel?.isSelected = true
                    holder.ivLeftLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_896FF9)
                    holder.ivRightLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_E6E6E6)
                } else {
                    holder.reBg?.backgroundResource = R.drawable.corner200_f7f5ff
                    holder.tvCoinNum?.textColor = this.mContext?.resources!!.getColor(R.color.text_896FF9)
                    holder.tvSignDate?.textColor = this.mContext?.resources!!.getColor(R.color.text_4D4D4D)
                    holder.tvSignDate?.text = "今日"
                    holder.ivCenterOvel?.isSelected = false
                    holder.ivLeftLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_896FF9)
                    holder.ivRightLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_E6E6E6)
                }
            } else {
                // Days other than tday color both lines alike: text_896FF9 when signed,
                // text_E6E6E6 when not.
                if (model.sign) {
                    holder.tvCoinNum?.textColor = this.mContext?.resources!!.getColor(R.color.white)
                    holder.reBg?.backgroundResource = R.drawable.corner200_9388ff
                    holder.tvSignDate?.textColor = this.mContext?.resources!!.getColor(R.color.text_B3B3B3)
                    holder.tvSignDate?.text = "已签"
                    holder.ivCenterOvel?.isSelected = true
                    holder.ivRightLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_896FF9)
                    holder.ivLeftLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_896FF9)
                } else {
                    holder.tvCoinNum?.textColor = this.mContext?.resources!!.getColor(R.color.text_896FF9)
                    holder.reBg?.backgroundResource = R.drawable.corner200_f8f8f8
                    holder.tvSignDate?.textColor = this.mContext?.resources!!.getColor(R.color.text_4D4D4D)
                    // An unsigned day other than tday shows its date with every hyphen replaced by
                    // a dot.
                    holder.tvSignDate?.text = model.date?.replace("-", ".")
                    holder.ivCenterOvel?.isSelected = false
                    holder.ivLeftLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_E6E6E6)
                    holder.ivRightLine?.backgroundColor = this.mContext?.resources!!.getColor(R.color.text_E6E6E6)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    /**
     * Child views of one cell, filled once when the cell is inflated and reused each time it is
     * recycled.
     */
    inner class ViewHolder {
        var reBg: RelativeLayout? = null
        var tvCoinNum: TextView? = null
        var tvSignDate: TextView? = null
        var ivLeftLine: ImageView? = null
        var ivCenterOvel: ImageView? = null
        var ivRightLine: ImageView? = null
    }
}
