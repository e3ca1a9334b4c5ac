/*
 * Shows emote images from a MicSayEmote list in an AdapterView. setData replaces the backing list
 * and refreshes, and getCount gives its size. getView recycles rows through a one-field ViewHolder
 * stored in the view's tag and loads each emote's image into it. There is no click handling here,
 * so selection is left to the view that hosts the adapter.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.MicSayEmote
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

class SendMsgFaceAdapter : BaseAdapter {

    private var mContext: Context? = null

    private var dataList: ArrayList<MicSayEmote> = ArrayList()

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * The list is kept by reference, and null keeps the old one while still triggering a refresh.
     */
    fun setData(mData: ArrayList<MicSayEmote>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view: View? = null
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_send_face)
            holder.imgHead = view?.findViewById(R.id.img_head)
            view?.tag = holder
        } else {
            view = convertView
            // The cast assumes every recycled view was inflated by this adapter and tagged with
            // its holder.
            holder = convertView.tag as ViewHolder
        }
        // Errors, including a position beyond the end of the list, are printed, and the row is
        // returned unchanged.
        try {
            val emote = dataList[position]

            val context = mContext
            if (context != null) {
                // 0 is passed where the search adapters pass a default avatar resource.
                context.commonImgLoad(holder.imgHead, emote.image, 0, true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    inner class ViewHolder {
        var imgHead: ImageView? = null
    }


}
