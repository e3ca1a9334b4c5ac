/*
 * Renders RankRoomListModel rows through the shared item_rank layout. setData swaps the backing
 * list and asks the list view to redraw. getView reuses a recycled row through the ViewHolder kept
 * in its tag, or inflates and caches a new one. Binding fills rank, image, name, an "ID:"-prefixed
 * mid and scores, and hides the sex icon.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RankRoomListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

class RankRoomAdapter(private val mContext: Context) : BaseAdapter() {

    private var dataList: ArrayList<RankRoomListModel> = arrayListOf<RankRoomListModel>()

    /**
     * The list is kept by reference, not copied. Passing null keeps the existing rows but still
     * triggers a redraw.
     */
    fun setData(mData: ArrayList<RankRoomListModel>?) {
        if (mData != null) {
            this.dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataList.size

    /**
     * getItem always yields null and every id is 0, so any lookup of a row's model has to go
     * through the caller's own list.
     */
    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int) = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        val resultView: View?
        if (convertView == null) {
            holder = ViewHolder()
            resultView = parent?.adapterInflate(R.layout.item_rank)
            holder.tvRankNum = resultView?.findViewById(R.id.tv_rank_num)
            holder.ivHead = resultView?.findViewById(R.id.iv_head)
            holder.tvName = resultView?.findViewById(R.id.tv_name)
            holder.ivSex = resultView?.findViewById(R.id.iv_sex)
            holder.tvIdNum = resultView?.findViewById(R.id.tv_id_num)
            holder.tvConcern = resultView?.findViewById(R.id.tv_concern)
            if (resultView != null) {
                resultView.tag = holder
            }
        } else {
            resultView = convertView
            // The cast only works because every row this adapter returns got a ViewHolder tag when
            // it was inflated.
            holder = convertView.tag as ViewHolder
        }
        try {
            val model = dataList[position]
            holder.tvRankNum?.text = model.top
            if (mContext != null) {
                mContext.commonImgLoad(holder.ivHead, model.image, R.mipmap.default_avatar_icon, true)
            }
            holder.tvName?.text = model.name
            // Hidden on every bind, because these models carry no gender to show in the shared
            // layout.
            holder.ivSex?.visibility = View.GONE
            holder.tvIdNum?.text = "ID:" + model.mid
            holder.tvConcern?.text = model.scores
        } catch (e: Exception) {
            // A failure here is printed only; the returned row keeps whatever it showed before.
            e.printStackTrace()
        }
        return resultView
    }

    inner class ViewHolder {

        var tvRankNum: TextView? = null
        var ivHead: ImageView? = null
        var tvName: TextView? = null
        var ivSex: ImageView? = null
        var tvIdNum: TextView? = null
        var tvConcern: TextView? = null
    }
}
