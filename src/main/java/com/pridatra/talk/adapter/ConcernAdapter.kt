/*
 * Backs a list view of ConcernModel entries, binding each one's avatar, online badge, name, ID and
 * the hot value, and forwarding row clicks to lis. Rows are recycled through a ViewHolder stored
 * as the view's tag. setData replaces the list and redraws.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.ConcernModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

class ConcernAdapter(private var mContext: Context) : BaseAdapter() {
    private var dataList = ArrayList<ConcernModel>()


    fun setData(mData: ArrayList<ConcernModel>?) {
        // A null argument keeps the current list; otherwise the caller's list object is used
        // directly.
        dataList = mData?.let { mData } ?: dataList
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return dataList!!.size
    }

    /**
     * No item objects or stable ids are exposed; getView reads dataList by position instead.
     */
    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    interface OnConcernAdapterListener {
        fun onItemClick(bean: ConcernModel)
    }

    /**
     * Set by the owner; until then it is null and clicks do nothing.
     */
    var lis: OnConcernAdapterListener? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        var holder: ViewHolder? = null
        var view: View? = null
        if (convertView == null) {
            holder = ViewHolder()
            // With no parent nothing is inflated, so the holder's views and the returned view are
            // all null.
            view = if (parent != null) {
                parent.adapterInflate(R.layout.item_concern)
            } else {
                null
            }
            holder.reItem = view?.findViewById(R.id.re_item)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.llOnline = view?.findViewById(R.id.ll_online)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.tvIdNum = view?.findViewById(R.id.tv_id_num)
            holder.tvNum = view?.findViewById(R.id.tv_num)
            view?.setTag(holder)
        } else {
            view = convertView
            holder = (view.getTag() as ViewHolder)
        }
        // Any exception while binding is printed, and the row is returned as far as it got bound.
        try {
            val model = dataList!![position]
            mContext?.apply {
                commonImgLoad(holder.ivHead, model.image, R.mipmap.default_avatar_icon, true)
            }
            if(model.live){
                holder.llOnline?.visibility  =View.VISIBLE
            }else{
                holder.llOnline?.visibility  =View.GONE
            }
            holder.tvName?.text  =model.name
            // For example, a mid of 1024 is shown as ID:1024.
            holder.tvIdNum?.text  ="ID:"+model.mid
            holder.tvNum?.text  =model.hot
            // Set again on each bind so a recycled row reports the model now at its position.
            holder.reItem?.setOnClickListener {
                lis?.onItemClick(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    inner class ViewHolder {
        var reItem: LinearLayout? =null
        var ivHead: RoundedImageView? =null
        var llOnline: LinearLayout? =null
        var tvName: TextView? =null
        var tvIdNum: TextView? =null
        var tvNum: TextView? =null
    }
}
