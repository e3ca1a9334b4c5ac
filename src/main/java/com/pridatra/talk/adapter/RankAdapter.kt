/*
 * Shows a ranked list of users. setData swaps in a new list and triggers a redraw. getView
 * inflates item_rank only when no recycled row is offered, and keeps the row's child views in a
 * ViewHolder stored as its tag. It then fills rank, avatar, name, sex icon, the optional svip
 * badge, ID and score from the model at that position.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RankListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import org.jetbrains.anko.imageResource

class RankAdapter(private val mContext: Context) : BaseAdapter() {

    private var dataList: ArrayList<RankListModel> = arrayListOf<RankListModel>()

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * only show after another notify. A null argument leaves the current rows in place but still
     * notifies.
     */
    fun setData(mData: ArrayList<RankListModel>?) {
        if (mData != null) {
            this.dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataList.size

    /**
     * Rows cannot be fetched through getItem or told apart by id, so callers that need a model
     * must read it from their own list.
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
            holder.ivSvp = resultView?.findViewById(R.id.iv_svp)
            holder.ivSex = resultView?.findViewById(R.id.iv_sex)
            holder.tvIdNum = resultView?.findViewById(R.id.tv_id_num)
            holder.tvConcern = resultView?.findViewById(R.id.tv_concern)
            if (resultView != null) {
                resultView.tag = holder
            }
        } else {
            resultView = convertView
            // Relies on convertView having been created by this adapter, since its tag is cast
            // straight to ViewHolder.
            holder = convertView.tag as ViewHolder
        }
        try {
            val model = dataList[position]
            holder.tvRankNum?.text = model.top
            if (mContext != null) {
                mContext.commonImgLoad(holder.ivHead, model.avatar, R.mipmap.default_avatar_icon, true)
            }
            holder.tvName?.text = model.nickname
            // Both branches set an icon, so a recycled row never keeps the previous user's sex.
            // Gender 1 shows the man icon, and any other value, such as 0 or 2, shows the women
            // icon.
            if (model.gender == 1) {
                holder.ivSex?.imageResource = R.mipmap.man_sex
            } else {
                holder.ivSex?.imageResource = R.mipmap.women_sex
            }
            // A null or empty svip hides the badge. Otherwise the badge is made visible again,
            // since it may be GONE from an earlier row, and svip is loaded into it.
            if (!TextUtils.isEmpty(model.svip)) {
                holder.ivSvp?.visibility = View.VISIBLE
                if (mContext != null) {
                    mContext.commonImgLoad(holder.ivSvp, model.svip, 0, false)
                }
            } else {
                holder.ivSvp?.visibility = View.GONE
            }
            holder.tvIdNum?.text = "ID:" + model.id
            holder.tvConcern?.text = model.scores
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultView
    }

    inner class ViewHolder {

        var tvRankNum: TextView? = null
        var ivHead: ImageView? = null
        var tvName: TextView? = null
        var ivSvp: ImageView? = null
        var ivSex: ImageView? = null
        var tvIdNum: TextView? = null
        var tvConcern: TextView? = null
    }
}
