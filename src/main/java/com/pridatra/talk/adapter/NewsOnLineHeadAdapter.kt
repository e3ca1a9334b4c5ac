/*
 * Binds a list of FriendListModel entries to rows of item_new_online_head, showing each entry's
 * avatar and nickname. setData swaps in the list and triggers a refresh, after which getCount and
 * getView read from that same list. Rows are recycled through a ViewHolder kept in the view's tag,
 * so inflation and view lookups happen only once per row view.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.FriendListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

class NewsOnLineHeadAdapter (mContext : Context) : BaseAdapter(){
    private var mContext : Context? = mContext
    private var dataList : ArrayList<FriendListModel>  = ArrayList()
    /**
     * A null argument keeps the current list but still calls notifyDataSetChanged; a non-null list
     * is held by reference, so later changes by the caller show after the next refresh.
     */
    fun setData(mData : ArrayList<FriendListModel>?){
        if (mData != null)
            dataList = mData
        notifyDataSetChanged()
    }
    inner class ViewHolder {
        var ivHead: ImageView? = null
        var tvName: TextView? = null
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view : View ?= convertView
        if (convertView == null) {
            holder = ViewHolder()
            // If parent is null nothing is inflated and getView returns null for this row.
            view = parent?.let { it.adapterInflate(R.layout.item_new_online_head) }
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            view?.tag = holder
        } else {
            holder = view?.tag as ViewHolder
        }
        // Any failure, such as a position beyond the list, is printed and the row is returned
        // without new data.
        try {
            val bean = dataList[position]

            mContext?.let {
                it.commonImgLoad(holder.ivHead,bean.avatar,R.mipmap.default_avatar_icon,true)
            }

            holder.tvName?.text = bean.nickname

        }catch (e :Exception){
            e.printStackTrace()
        }
        return view
    }
    //<editor-fold defaultstate="collapsed" desc="ADAPTER OVERRIDE">
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any? {
        return  null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
    //</editor-fold>
}
