/*
 * Binds a list of room admin entries to list rows: each row shows an avatar, a gender icon, the
 * nickname and a fixed super-admin button label. Taps on the row and on the clear button go to an
 * outside listener. Callers pass data in through setData, which triggers a redraw. getView then
 * reuses row views through a ViewHolder kept in the view tag, and rebinds the click handlers on
 * every call.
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

/**
 *房间管理员权限设置适配器
 */
class AdminUserSetAdapter(context: Context?) : BaseAdapter() {
    /**
     * Receives row clicks and clear-button clicks; if it is left null, taps are ignored because
     * every call goes through a safe call.
     */
    var lis:OnClickListener?=null
    private var mContext :Context? = context
    private var dataList:ArrayList<RoomMangerListModel> = arrayListOf()

    /**
     * A null list keeps the current rows; otherwise the caller's list is stored by reference, so
     * later changes to it show after the next notifyDataSetChanged.
     */
    fun setData(mData: ArrayList<RoomMangerListModel>?) {
        if (mData != null) dataList = mData

        this.notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder :ViewHolder?=null
        var  view :View?=null
        // A fresh row looks up its views once and stores them in the tag; recycled rows read them
        // back, so any convertView passed in must carry this adapter's ViewHolder.
        if (convertView==null){
            holder = ViewHolder()
            view  = parent?.adapterInflate(R.layout.item_admin_user_set)
            holder.reItem = view?.findViewById(R.id.re_item)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.btnClearManage = view?.findViewById(R.id.btn_clear_manage)
            holder.ivSex = view?.findViewById(R.id.iv_sex)
            holder.btnAdmin = view?.findViewById(R.id.btn_admin)
            view?.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        try {
            val model = dataList[position]
            //头像  默认头像
            mContext?.commonImgLoad(holder.ivHead,model.avatar,R.mipmap.default_avatar_icon)
            // Any gender value other than 1, including 0, shows the woman icon.
            if (model.gender ==1){
                holder.ivSex?.setImageResource(R.mipmap.dialog_iv_man)
            }else{
                holder.ivSex?.setImageResource(R.mipmap.dialog_iv_woman)
            }
            holder.btnAdmin?.text = "设为超级管理员"
            holder.tvName?.text = model.nickname

            // Listeners are reassigned on every bind, so a recycled row reports the model now at
            // this position, not the one it first showed.
            holder.reItem?.setOnClickListener{
                lis?.setSpuerAdminUser(model)
            }
            holder.btnClearManage?.setOnClickListener {
                lis?.deleteItem(model)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return view
    }
    override fun getCount(): Int {
        return dataList.size
    }
    override fun getItem(position: Int): Any? {
        return null
    }
    override fun getItemId(position: Int):Long {
        return 0
    }

    inner class ViewHolder{
        var tvName : TextView? = null
        var ivHead : RoundedImageView? = null
        var reItem : RelativeLayout? = null
        var ivSex : ImageView? = null
        var btnClearManage : TextView? = null
        var btnAdmin : TextView? = null

    }

    interface OnClickListener{
        fun setSpuerAdminUser(item:RoomMangerListModel)//设为超管
        fun deleteItem(item: RoomMangerListModel)//删除
    }
}
