/*
 * Feeds a list view with room rows: setData swaps in the room list and asks for a redraw, and
 * getView builds or reuses each row, fills it from the room at that position and sends taps to the
 * listener. Each row also holds its own horizontal RecyclerView, which gets a new
 * HomeItemUserAdapter over that room's user_show list on every bind.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.HomeRoomListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import java.util.Locale

class HomeRoomAdapter(context: Context) : BaseAdapter() {
    private var mContext: Context? = context
    private var dataList = ArrayList<HomeRoomListModel>()

    /**
     * Receives the room of a tapped row; while it is null, taps do nothing.
     */
    var lis: OnHomeRoomAdapterListener? = null


    /**
     * A null argument keeps the current list but still refreshes; otherwise the adapter holds the
     * given list itself rather than a copy.
     */
    fun setData(mData: ArrayList<HomeRoomListModel>?) {
        if (mData != null) this.dataList = mData
        notifyDataSetChanged()
    }

    override fun getView(position: Int, conver: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var convertView: View? = conver
        // A fresh row is inflated and its views are looked up once, then kept in the tag so that
        // recycled rows skip the findViewById calls.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = parent?.adapterInflate(R.layout.item_home_room)
            holder.reItem = convertView?.findViewById(R.id.re_item)
            holder.tvRoomName = convertView?.findViewById(R.id.tv_roomname)
            holder.tvHotNum = convertView?.findViewById(R.id.tv_hotnum)
            holder.tvRoomId = convertView?.findViewById(R.id.tv_roomid)
            holder.ivCover = convertView?.findViewById(R.id.iv_cover)
            holder.userRecyclerview = convertView?.findViewById(R.id.user_recyclerview)
            holder.ivState = convertView?.findViewById(R.id.iv_state)
            convertView?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Any exception while binding, such as a position past the end of the list, is printed and
        // the row is returned as it stands.
        try {
            val bean: HomeRoomListModel = dataList[position]
            if (mContext != null) mContext!!.commonImgLoad(holder.ivCover, bean.image)
            holder.tvRoomName?.text = bean.name
            holder.tvHotNum?.text = bean.hot.toString()
            holder.tvRoomId?.text = "ID " + bean.mid

            // A new layout manager and adapter are made on each bind, so a recycled row's user
            // strip shows this room's users and not the previous room's.
            val models =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            holder.userRecyclerview?.layoutManager = models
            val adapter = HomeItemUserAdapter(mContext, bean.user_show)
            holder.userRecyclerview?.adapter = adapter

            // The state is lowercased before comparing, so "PK" and "pk" both pick the PK icon;
            // any other value sets no icon.
            when {
                bean.state?.toLowerCase(Locale.getDefault()) == "pk" -> {
                    holder.ivState?.setImageResource(R.mipmap.home_item_pk_icon)
                }
                bean.state?.toLowerCase(Locale.getDefault()) == "game" -> {
                    holder.ivState?.setImageResource(R.mipmap.home_item_game_icon)
                }
                bean.state?.toLowerCase(Locale.getDefault()) == "talk" -> {
                    holder.ivState?.setImageResource(R.mipmap.home_item_talk_icon)
                }

            }
            // lis is read when the click happens, so a listener set after binding still gets the
            // tap.
            holder.reItem?.setOnClickListener {
                lis?.onItemClick(bean)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    /**
     * The row count follows the current list, so an empty list shows no rows.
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

    /**
     * Holds one row's looked-up views; a field stays null if the layout has no view with that id.
     */
    inner class ViewHolder {
        var reItem: RelativeLayout? = null
        var tvRoomName: TextView? = null
        var tvHotNum: TextView? = null
        var tvRoomId: TextView? = null
        var userRecyclerview: RecyclerView? = null
        var ivCover: RoundedImageView? = null
        var ivState: ImageView? = null
    }

    /**
     * Called with the bound room when its row is tapped.
     */
    interface OnHomeRoomAdapterListener {
        fun onItemClick(bean: HomeRoomListModel)
    }
}
