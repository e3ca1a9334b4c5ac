/*
 * Builds the rows of a room-user popup from RoomToolModel entries, each showing an icon set as the
 * view background and a name. setData replaces the list and redraws, and getView binds a position
 * into a recycled or newly inflated row through the ViewHolder cached in its tag, using its own
 * row layout.
 */
package com.pridatra.talk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomToolModel
import com.pridatra.talk.widget.adapterInflate
import java.util.ArrayList

class RoomUserPopAdapter(context: Context) : BaseAdapter(){

    private val mContext = context
    private var dataList = ArrayList<RoomToolModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mData: ArrayList<RoomToolModel>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val holder: ViewHolder
        // Views are found only when a row is inflated; a reused row reads its holder back from the
        // tag.
        if (convertView == null){
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_pop_room_user)
            holder.ivIcon = view?.findViewById(R.id.iv_icon)
            holder.tvTxt = view?.findViewById(R.id.tv_txt)
            view?.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        try {

            val model = dataList[position]
            // backGround is applied as a drawable resource id, so each entry needs a valid
            // resource.
            holder.ivIcon?.setBackgroundResource(model.backGround)
            holder.tvTxt?.text = model.name

        }catch (e: Exception){
            e.printStackTrace()
        }

        return view
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class ViewHolder{
        var ivIcon: ImageView? = null
        var tvTxt: TextView? = null
    }
}
