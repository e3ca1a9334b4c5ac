/*
 * Shows only the avatar of each online room user in a list row, with no click handling. setData
 * replaces the list and redraws, and getView binds each position into a recycled or newly inflated
 * row whose ViewHolder is kept in the view's tag.
 */
package com.pridatra.talk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomOnLineListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import java.util.ArrayList

class RoomOnLineNumAdapter(context: Context) : BaseAdapter(){

    private val mContext = context

    private var dataList = ArrayList<RoomOnLineListModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mData: ArrayList<RoomOnLineListModel>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val holder: ViewHolder
        // The head image is looked up only when a row is first inflated; recycled rows take it
        // from the tag.
        if (convertView == null){
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_room_online)
            holder.imgHead = view?.findViewById(R.id.img_head)
            view?.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        // A failure while loading the avatar is printed, and the row is returned anyway.
        try {
            val model = dataList[position]

            mContext?.commonImgLoad(holder.imgHead, model.avatar, R.mipmap.default_avatar_icon)

        }catch (e: Exception){
            e.printStackTrace()
        }
        return view
    }


    /**
     * Every row reports no item and an id of 0.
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
        var imgHead: RoundedImageView? = null
    }
}
