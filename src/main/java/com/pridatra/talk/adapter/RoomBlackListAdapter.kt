/*
 * Lists blocked users from BlackListModel in item_dialog_room_blcklist rows. Each row shows an
 * avatar, nickname, optional badge image, gender icon, ID text and a remove button. A tap on
 * remove is passed to lis, which the owner sets. The adapter does not drop the entry itself, so
 * the owner has to update the data and call setData again. Rows are recycled through a ViewHolder
 * stored in the view's tag.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.BlackListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import java.util.ArrayList
import org.jetbrains.anko.imageResource

class RoomBlackListAdapter(private var mContext: Context) : BaseAdapter() {
    private var dataList = ArrayList<BlackListModel>()
    /**
     * Receives remove taps. While it is null, taps on the button do nothing.
     */
    var lis: ClickRemoveListener? = null
    fun setData(mData: ArrayList<BlackListModel>?) {
        if (mData != null) dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder: ViewHolder
        var conView = convertView
        if (convertView == null) {
            holder = ViewHolder()
            conView = parent?.adapterInflate(R.layout.item_dialog_room_blcklist)
            holder.ivHead = conView?.findViewById(R.id.iv_head)
            holder.tvName = conView?.findViewById(R.id.tv_name)
            holder.ivHz = conView?.findViewById(R.id.iv_hz)
            holder.tvIdNum = conView?.findViewById(R.id.tv_id_num)
            holder.ivOnLine = conView?.findViewById(R.id.iv_on_line)
            holder.btnRemove = conView?.findViewById(R.id.btn_remove)
            holder.ivSex = conView?.findViewById(R.id.iv_sex)
            conView?.setTag(holder)
        } else {
            holder = conView?.getTag() as ViewHolder
        }
        try {
            val model = dataList!![position]
            mContext?.commonImgLoad(
                holder.ivHead,
                model.avatar,
                R.mipmap.default_avatar_icon,
                true
            )
            holder.tvName?.text = model.nickname
            // TextUtils.isEmpty treats null as empty, so a missing vip also hides the badge.
            // Setting GONE explicitly stops a recycled row from showing the previous user's badge.
            if(!TextUtils.isEmpty(model.vip)){
                holder.ivHz?.visibility = View.VISIBLE
                mContext?.commonImgLoad(holder.ivHz, model.vip, 0, false)
            }else{
                holder.ivHz?.visibility = View.GONE
            }

            // Only gender 1 gets the male icon. Every other value, including unknown ones, falls
            // through to the female icon.
            when(model.gender){
                1 -> holder.ivSex?.imageResource = R.mipmap.dialog_iv_man
                else -> holder.ivSex?.imageResource = R.mipmap.dialog_iv_woman
            }
            holder.tvIdNum?.text = "ID:${model.username}"


            // The listener is replaced on every bind and captures the model itself. A recycled
            // button therefore reports the user it shows now, not the one from its earlier use.
            holder.btnRemove?.setOnClickListener {
                lis?.clickItemRemove(model)
            }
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

    interface ClickRemoveListener {
        fun clickItemRemove(bean: BlackListModel)
    }

    inner class ViewHolder {
        var ivHead: ImageView? = null
        var tvName: TextView? = null
        var ivHz: ImageView? = null
        var tvIdNum: TextView? = null
        var ivOnLine: ImageView? = null
        var btnRemove: TextView? = null
        var ivSex: ImageView? = null
    }
}
