/*
 * Lists room seat entries (RoomPositionModel) with avatar and nickname for building a PK, and lets
 * each avatar be tapped or dragged. Tapping calls the PkCreateListener set in lis with the entry
 * and its position. A long press starts a drag that carries the row position as text, so a drop
 * target can map it back through getItemData. Row views are recycled via a ViewHolder in the
 * view's tag, and both listeners are set again on every bind, so a reused view reports its current
 * position.
 */
package com.pridatra.talk.adapter

import android.content.ClipData
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

class PkCreateDialogAdapter (mContext : Context) : BaseAdapter(){
    private var mContext : Context? = mContext
    private var dataList : ArrayList<RoomPositionModel>  = ArrayList()

    /**
     * Optional; when null, taps on an avatar do nothing.
     */
    var lis : PkCreateListener ?= null
    fun setData(mData : ArrayList<RoomPositionModel>?){
        if (mData != null)
            dataList = mData
        notifyDataSetChanged()
    }
    inner class ViewHolder {
        var itemView : RelativeLayout ?= null
        var imgHead : RoundedImageView ?= null
        var tvName : TextView ?= null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view : View ?= convertView
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.let { it.adapterInflate(R.layout.item_create_pk_view) }
            holder.imgHead = view?.findViewById(R.id.img_head)
            holder.itemView = view?.findViewById(R.id.itemView)
            holder.tvName = view?.findViewById(R.id.tv_name)
            view?.tag = holder
        } else {
            holder = view?.tag as ViewHolder
        }
        try {
            val model = dataList[position]
            mContext?.let {
                it.commonImgLoad(holder.imgHead, model.avatar,R.mipmap.room_defaut_img)
            }
            holder.tvName?.text = model.nickname
            holder.imgHead?.setOnLongClickListener(View.OnLongClickListener { v ->
                v.startDrag(ClipData.newPlainText(""+position, ""+position), View.DragShadowBuilder(v), v, 0)
                    true
            })
            holder.imgHead?.setOnClickListener { lis?.onClickItem(model,position) }
        }catch (e :Exception){
            e.printStackTrace()
        }
        return view
    }
    interface PkCreateListener{
        fun onClickItem(item : RoomPositionModel,position: Int)
    }

    //<editor-fold defaultstate="collapsed" desc="ADAPTER OVERRIDE">
    override fun getCount(): Int {
        return dataList.size
    }
    /**
     * Writes the index into the entry's position field before returning it, so getItemData(2)
     * leaves dataList[2].position equal to 2; the entry held in the list is the one that changes.
     */
    fun getItemData(position : Int): RoomPositionModel {
        dataList[position].position = position
        return dataList[position]
    }
    override fun getItem(position: Int): Any? {
        return  null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
    //</editor-fold>
}
