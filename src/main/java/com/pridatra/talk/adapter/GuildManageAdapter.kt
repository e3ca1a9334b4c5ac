package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.McnManageModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.longToFormedgupointstr

import java.util.ArrayList

/**
 * 公会 管理  申请列表
 */
class GuildManageAdapter(
        private var mContext: Context
) : BaseAdapter() {

    private var dataList = ArrayList<McnManageModel>()

    /**
     * Null leaves the current list in place but still triggers a redraw.
     */
    fun setData(mData: ArrayList<McnManageModel>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    var lis: OnClickListener? = null

    /**
     * Reused rows get their text, images and both listeners set on every bind, so no stale model
     * stays attached to a button.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var viewNew: View? = null
        if (null == convertView) {
            holder = ViewHolder()
            viewNew = parent?.adapterInflate(R.layout.item_guild_manage)
            holder.ivHead = viewNew?.findViewById(R.id.iv_head)
            holder.ivSex = viewNew?.findViewById(R.id.iv_sex)
            holder.tvName = viewNew?.findViewById(R.id.tv_name)
            holder.btnRefuse = viewNew?.findViewById(R.id.btn_refuse)
            holder.btnSure = viewNew?.findViewById(R.id.btn_sure)
            holder.ivLevel = viewNew?.findViewById(R.id.iv_level)
            holder.tvTime = viewNew?.findViewById(R.id.tv_time)

            viewNew?.tag = holder
        } else {
            viewNew = convertView
            holder = convertView.tag as ViewHolder
        }
        // Any failure below is only printed; a null or non-numeric updatetime shows an empty time. The
        // row then keeps the content it had before it was reused.
        try {
            val model: McnManageModel = dataList[position]

            // 头像
            mContext?.let { it.commonImgLoad(holder.ivHead, model.avatar, R.mipmap.default_avatar_icon, false) }

            // 性别
            if (model.gender == 1) holder.ivSex?.setImageResource(R.mipmap.man_sex)
            else holder.ivSex?.setImageResource(R.mipmap.women_sex)

            // 姓名
            holder.tvName?.text = model.nickname
            // 主播等级
            mContext?.let { it.commonImgLoad(holder.ivLevel, model.mvip, 0, false) }

            // 时间
            holder.tvTime?.text = model.updatetime?.toLongOrNull()?.let { longToFormedgupointstr(it.times(1000)) } ?: ""

            // 同意
            holder.btnSure?.setOnClickListener {
                // Type 1 means accept and type 2 means refuse, as passed to dealType.
                lis?.dealType(model, 1)
            }

            // 拒绝
            holder.btnRefuse?.setOnClickListener {
                lis?.dealType(model, 2)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return viewNew
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return dataList.size
    }

    inner class ViewHolder {
        var ivHead: RoundedImageView? = null
        var ivLevel: ImageView? = null
        var ivSex: ImageView? = null
        var tvName: TextView? = null
        var tvTime: TextView? = null
        var btnSure: TextView? = null
        var btnRefuse: TextView? = null
    }


    /**
     * type is 1 for accept and 2 for refuse, matching btnSure and btnRefuse.
     */
    interface OnClickListener {
        // 同意  拒绝
        fun dealType(bean: McnManageModel, type: Int)
    }

}
