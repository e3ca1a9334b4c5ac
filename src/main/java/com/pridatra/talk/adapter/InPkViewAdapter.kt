/*
 * Shows PK users as avatar-only rows: setData replaces the user list and refreshes, and getView
 * inflates or reuses a row holding one rounded image. Each bind loads the user's avatar into that
 * image, also passing a default avatar resource.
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

class InPkViewAdapter(context: Context?) : BaseAdapter() {
    private var mContext: Context? = context
    private var dataList = ArrayList<PkUserModel>()

    /**
     * A null argument keeps the current users but still refreshes.
     */
    fun setData(mData: ArrayList<PkUserModel>?) {
        if (mData != null) this.dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, conver: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var convertView: View? = conver
        // The image view is looked up only on first inflation and then kept in the row's tag.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = parent?.adapterInflate(R.layout.item_in_pk_view)
            holder.imgHead = convertView?.findViewById(R.id.img_head)
            convertView?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // A position past the end of the list throws here; the error is printed and the row is
        // returned unchanged.
        try {
            var model: PkUserModel = dataList[position]
            // No image is loaded while the context is null.
            if (mContext != null) mContext!!.commonImgLoad(holder.imgHead, model.avatar, R.mipmap.default_avatar_icon)


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    /**
     * The row count follows the current list, so an empty list shows no avatars.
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

    inner class ViewHolder {
        var imgHead: RoundedImageView? = null
    }
}
