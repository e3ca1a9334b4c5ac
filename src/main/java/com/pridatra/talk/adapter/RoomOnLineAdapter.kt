/*
 * Fills one list row per entry of a room's online user list with avatar, nickname, optional VIP
 * badge, ID text, gender icon and mic indicator, and passes row taps to lis. setData swaps in a
 * list and redraws; getView then reuses recycled rows through the ViewHolder kept in each row's
 * tag, so each bind rewrites every field.
 */
package com.pridatra.talk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomOnLineListModel
import com.pridatra.talk.view.MarqueeMustView
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.commonVipImgLoad
import java.util.ArrayList

class RoomOnLineAdapter(context: Context) : BaseAdapter(){

    private val mContext = context
    /**
     * Set by the owner; while it is null, tapping a row does nothing.
     */
    var lis: OnRoomLineListener? = null

    private var dataList = ArrayList<RoomOnLineListModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mData: ArrayList<RoomOnLineListModel>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val holder: ViewHolder
        // A new row has its child views looked up once and cached in its tag; a recycled row reads
        // them back, which needs every convertView to come from this adapter.
        if (convertView == null){
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_dialog_room_online)
            holder.reItem = view?.findViewById(R.id.re_item)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.ivHz = view?.findViewById(R.id.iv_hz)
            holder.tvIdNum = view?.findViewById(R.id.tv_id_num)
            holder.ivOnLine = view?.findViewById(R.id.iv_on_line)
            holder.ivSex = view?.findViewById(R.id.iv_sex)
            view?.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        // Any exception while binding is printed, and the row is still returned with whatever had
        // been set before it.
        try {
            val model = dataList[position]

            mContext?.commonImgLoad(holder.ivHead, model.avatar, R.mipmap.default_avatar_icon, true)
            holder.tvName?.text = model.nickname
            // isEmpty is true for both null and "", so both hide the badge; setting visibility in
            // both branches keeps a recycled row from showing the previous user's badge.
            if (TextUtils.isEmpty(model.vip)){
                holder.ivHz?.visibility = View.GONE
            }else{
                holder.ivHz?.visibility = View.VISIBLE
                mContext?.commonVipImgLoad(holder.ivHz, model.vip, 0, false)
            }

            holder.tvIdNum?.text = "ID:" + model.id
            // Only 1 picks the man icon; any other value, such as 0 or 2, shows the woman icon.
            if (model.gender == 1){
                holder.ivSex?.setImageResource(R.mipmap.dialog_iv_man)
            }else{
                holder.ivSex?.setImageResource(R.mipmap.dialog_iv_woman)
            }

            if (model.mic){
                holder.ivOnLine?.visibility = View.VISIBLE
            }else{
                holder.ivOnLine?.visibility = View.GONE
            }

            // Set again on every bind, so a recycled row reports the model now at its position.
            holder.reItem?.setOnClickListener {
                lis?.onLineClickItem(model)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return view
    }

    /**
     * Rows expose no item or id here; callers get the model only through lis.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class ViewHolder{
        var reItem: LinearLayout? = null
        var ivHead: ImageView? = null
        var tvName: MarqueeMustView? = null
        var ivHz: ImageView? = null
        var tvIdNum: TextView? = null
        var ivOnLine: ImageView? = null
        var ivSex: ImageView? = null
    }

    interface OnRoomLineListener {
        fun onLineClickItem(item: RoomOnLineListModel)
    }
}
