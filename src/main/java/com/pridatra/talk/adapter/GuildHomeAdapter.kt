package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.GuildDetailListModel
import com.pridatra.talk.view.ShapeTextView
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

/**
 * 公会
 */
class GuildHomeAdapter(
        private var mContext: Context
) : BaseAdapter() {

    /**
     * Replaced by setData, not copied, so later changes the caller makes to that list show up here
     * after the next notifyDataSetChanged.
     */
    private var dataList = ArrayList<GuildDetailListModel>()
    private var currentAh = -1

    /**
     * A null list keeps the previous rows but still stores the new ah and redraws, so visibility
     * follows the new ah over the old rows.
     */
    fun setData(ah: Int, mData: ArrayList<GuildDetailListModel>?) {
        currentAh = ah
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    var lis: ClickListener? = null

    /**
     * Rows are reused through the tag. Every reused view must have visibility and listeners set
     * again, which is why llRight is always set to GONE or VISIBLE here.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var viewNew: View? = null
        if (null == convertView) {
            holder = ViewHolder()
            viewNew = parent?.adapterInflate(R.layout.item_guild_home)
            holder.ivHead = viewNew?.findViewById(R.id.iv_head)
            holder.ivSex = viewNew?.findViewById(R.id.iv_sex)
            holder.tvName = viewNew?.findViewById(R.id.tv_name)
            holder.tvId = viewNew?.findViewById(R.id.tv_id)
            holder.llRight = viewNew?.findViewById(R.id.ll_right)
            holder.btnExit = viewNew?.findViewById(R.id.btn_exit)
            viewNew?.tag = holder
        } else {
            viewNew = convertView
            holder = convertView.tag as ViewHolder
        }
        // An out-of-range position or a bad model field is only printed, and the view comes back
        // showing whatever it last held.
        try {
            val model= dataList[position]

            mContext?.let { it.commonImgLoad(holder.ivHead, model.avatar, R.mipmap.default_avatar_icon, false) }
            holder.tvName?.text = model.nickname
            holder.tvId?.text = "ID:" + model.user_id
            if (model.gender == 1) holder.ivSex?.setImageResource(R.mipmap.man_sex)
            else holder.ivSex?.setImageResource(R.mipmap.women_sex)

            //  公会成员或只是自己  隐藏删除
            if (currentAh == 1) {
                // The remove area shows only when currentAh is 1 and the row's ah is not 1.
                // Example: currentAh 1, row ah 0 shows it; row ah 1 hides it.
                if (model.ah == 1) {
                    holder.llRight?.visibility = View.GONE
                } else {
                    holder.llRight?.visibility = View.VISIBLE
                }
            } else {
                holder.llRight?.visibility = View.GONE
            }

            // 点击事件
            holder.llRight?.setOnClickListener {
                lis?.deleteMember(model)
            }
            // 删除成员
            holder.btnExit?.setOnClickListener {
                lis?.deleteMember(model)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return viewNew
    }

    /**
     * Returns null and a constant id, so callers must read rows through their own list, not
     * through getItem or getItemId.
     */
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
        var ivSex: ImageView? = null
        var tvName: TextView? = null
        var tvId: TextView? = null
        var btnExit: ShapeTextView? = null
        var llRight: LinearLayout? = null
    }

    interface ClickListener {
        fun deleteMember(bean: GuildDetailListModel)
    }

}
