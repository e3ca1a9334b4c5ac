/*
 * Feeds an AdapterView with room search results. setData swaps in the backing list and triggers a
 * redraw, getCount reports its size, and getView inflates or recycles each row, binds the room's
 * image, name and ID, and routes the enter button to lis. Each row caches its child views in a
 * ViewHolder kept in the view's tag, so a recycled row skips the findViewById lookups.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.SearchRoomModel
import com.pridatra.talk.view.ShapeTextView
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

class SearchRoomAdapter : BaseAdapter {

    private var mContext: Context? = null

    private var dataList: ArrayList<SearchRoomModel> = ArrayList()

    /**
     * Set by the host to learn which room's enter button was tapped; while it is null, taps do
     * nothing.
     */
    var lis: OnClickEnterRoomListener? = null

    interface OnClickEnterRoomListener {
        fun onEnterRoom(data: SearchRoomModel)
    }

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * The given list is kept by reference, not copied. Null keeps the current list but still
     * notifies, so the list redraws either way.
     */
    fun setData(mData: ArrayList<SearchRoomModel>?) {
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
        // A new row is inflated only when no recycled view is given. A recycled view must have
        // come from this adapter, because its tag is cast to ViewHolder.
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_search_room)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.tvIdNum = view?.findViewById(R.id.tv_id_num)
            holder.ivSex = view?.findViewById(R.id.iv_sex)
            holder.btnEnterRoom = view?.findViewById(R.id.btn_enter_room)
            view?.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        // Any failure while binding, such as a position past the end of the list, is printed, and
        // the row is returned showing whatever it held before.
        try {
            val model = dataList[position]

            val context = mContext
            if (context != null) {
                context.commonImgLoad(holder.ivHead, model.image, R.mipmap.default_avatar_icon, true)
            }
            holder.tvName?.text = model.name
            holder.tvIdNum?.text = "ID:${model.mid}"
            // The listener is replaced on every bind, so a recycled row reports the room it now
            // shows, not the one it held before.
            holder.btnEnterRoom?.setOnClickListener {
                lis?.onEnterRoom(model)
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
        var ivSex: ImageView? = null
        var btnEnterRoom: ShapeTextView? = null

    }


}
