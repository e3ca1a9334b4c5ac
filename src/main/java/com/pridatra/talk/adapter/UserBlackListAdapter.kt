/*
 * Binds a list of blacklisted user models into the rows of a list adapter, one row per model, each
 * showing an avatar, nickname, "ID:" plus username, a gender icon and a remove button. The caller
 * fills the rows through setData, and the row count follows that list. Each row view keeps its
 * child views in a ViewHolder stored in its tag, so views are found by id only when a row is first
 * inflated. A tap on remove hands that row's model to the listener in lis, and the adapter does
 * not change its own list.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.UserBlackListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

/**
 * 用户黑名单
 */
class UserBlackListAdapter(private val mContext: Context) : BaseAdapter() {

    interface UserBlackListener {
        fun removeUserBlack(bean: UserBlackListModel)
    }

    /**
     * When null, taps on remove do nothing.
     */
    var lis: UserBlackListener? = null

    private var dataList: ArrayList<UserBlackListModel> = arrayListOf()

    /**
     * A null argument keeps the current list but still refreshes. A non-null list is kept by
     * reference, not copied, so the caller's later changes appear on the next refresh.
     */
    fun setData(mData: ArrayList<UserBlackListModel>?) {
        mData?.let {
            dataList = it
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A recycled convertView is reused with the holder read from its tag. Otherwise
     * item_user_black_list is inflated and its children are cached.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var viewHolder: ViewHolder
        val view: View?
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_user_black_list)
            viewHolder.ivHead = view?.findViewById(R.id.iv_head)
            viewHolder.tvName = view?.findViewById(R.id.tv_name)
            viewHolder.tvIdNum = view?.findViewById(R.id.tv_id_num)
            viewHolder.tvNum = view?.findViewById(R.id.tv_num)
            viewHolder.ivSex = view?.findViewById(R.id.iv_sex)
            viewHolder.btnRemove = view?.findViewById(R.id.btn_remove)
            view?.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        // Errors while binding, such as a position outside dataList, are printed and swallowed,
        // and the row keeps whatever the recycled view already showed.
        try {
            val model = dataList[position]
            mContext?.let {
                it.commonImgLoad(viewHolder.ivHead, model.avatar, R.mipmap.default_avatar_icon, true)
            }
            viewHolder.tvName?.text = model.nickname
            viewHolder.tvIdNum?.text = "ID:${model.username}"
            // Only gender 1 shows the man icon; 0 or any other value shows the women icon.
            if (model.gender == 1) {
                viewHolder.ivSex?.setImageResource(R.mipmap.man_sex)
            } else {
                viewHolder.ivSex?.setImageResource(R.mipmap.women_sex)
            }
            // The listener is replaced on every bind, so a recycled row always reports the model
            // it currently shows.
            viewHolder.btnRemove?.setOnClickListener {
                lis?.removeUserBlack(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    inner class ViewHolder {

        var ivHead: ImageView? = null
        var tvName: TextView? = null
        var tvIdNum: TextView? = null
        var tvNum: TextView? = null
        var ivSex: ImageView? = null
        var btnRemove: TextView? = null
    }

}
