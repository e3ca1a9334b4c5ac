/*
 * Shows the avatars of a list of PkUserModel entries in item_pk_complete rows, one image per row.
 * setData replaces the list and refreshes, and getView then recycles row views through a
 * ViewHolder stored in each view's tag. The avatar is loaded with default_avatar_icon as the
 * fallback image.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.PkUserModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

class PkCompleteAdapter (mContext : Context) : BaseAdapter(){
    private var mContext : Context? = mContext
    private var dataList : ArrayList<PkUserModel>  = ArrayList()

    /**
     * Null leaves the old list in place but still notifies, so the rows are redrawn with unchanged
     * data.
     */
    fun setData(mData : ArrayList<PkUserModel>?){
        if (mData != null)
            dataList = mData
        notifyDataSetChanged()
    }
    inner class ViewHolder {
        var imgHead : RoundedImageView ?= null
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view : View ?= convertView
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.let { it.adapterInflate(R.layout.item_pk_complete) }
            holder.imgHead = view?.findViewById(R.id.img_head)
            view?.tag = holder
        } else {
            // A recycled row keeps the holder that was set when it was first inflated.
            holder = view?.tag as ViewHolder
        }
        try {
            val model = dataList[position]
            mContext?.let {
                it.commonImgLoad(holder.imgHead, model.avatar,R.mipmap.default_avatar_icon)
            }

        }catch (e :Exception){
            e.printStackTrace()
        }
        return view
    }
    //<editor-fold defaultstate="collapsed" desc="ADAPTER OVERRIDE">
    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Returns null and 0 for every position, so callers cannot look up items or stable ids through
     * these.
     */
    override fun getItem(position: Int): Any? {
        return  null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
    //</editor-fold>
}
