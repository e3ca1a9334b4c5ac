/*
 * Shows a list of RoomMangerListModel users, each row with an avatar, a gender icon, a nickname
 * and two buttons. setData replaces the list and redraws. getView recycles rows through a
 * ViewHolder tag and binds the model at that position. Button taps pass the row's model to the lis
 * callback, which the host assigns to act on them.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomMangerListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

import org.jetbrains.anko.imageResource

class SpuerAdminUserSetAdapter(context: Context?) : BaseAdapter() {
    private var dataList = ArrayList<RoomMangerListModel>()
    private var mContext: Context? = context
    /**
     * The list is kept by reference. A null argument leaves it as is but still redraws.
     */
    fun setData(mData: ArrayList<RoomMangerListModel>?) {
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
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_admin_user_set)
            holder.reItem = view?.findViewById(R.id.re_item)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.btnAdmin = view?.findViewById(R.id.btn_admin)
            holder.btnClearManage = view?.findViewById(R.id.btn_clear_manage)
            holder.ivSex = view?.findViewById(R.id.iv_sex)
            view?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        try {
            val model = dataList[position]
            this.mContext?.commonImgLoad(holder.ivHead, model.avatar, R.mipmap.default_avatar_icon)
            // Only gender 1 gets the man icon. A value of 0, 2 or any other number gets the woman
            // icon.
            if (model.gender == 1) {
                holder.ivSex?.imageResource = R.mipmap.dialog_iv_man
            } else {
                holder.ivSex?.imageResource = R.mipmap.dialog_iv_woman
            }
            // The button label is set again on every bind, so a recycled row always shows the same
            // text.
            holder.btnAdmin?.text = "设为管理员"
            holder.tvName?.text = model.nickname
            // Listeners are replaced on each bind, so a recycled row reports its current model and
            // not the one it first showed. lis is read at tap time, so it may be assigned after
            // the rows exist. While lis is null, a tap does nothing.
            holder.btnAdmin?.setOnClickListener {
                lis?.setAdminUser(model)
            }
            holder.btnClearManage?.setOnClickListener {
                lis?.deleteItem(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    inner class ViewHolder {
        var reItem: RelativeLayout? = null
        var ivHead: RoundedImageView? = null
        var tvName: TextView? = null
        var ivSex: ImageView? = null
        var btnAdmin: TextView? = null
        var btnClearManage: TextView? = null
    }

    /**
     * Receiver for the row buttons. It stays null until the host assigns it.
     */
    var lis: SpuerAdminUserSetAdapter.OnClickListener? = null

    /**
     * setAdminUser is called from btn_admin and deleteItem from btn_clear_manage, each with that
     * row's model.
     */
    interface OnClickListener {
        fun setAdminUser(item: RoomMangerListModel)
        fun deleteItem(item: RoomMangerListModel)
    }
}
