/*
 * Shows room seat positions as a list of gift recipients that the user can select by tapping.
 * Tapping a row that has an avatar flips that entry's isSelect flag and redraws the whole list,
 * and each redraw shows the flag as the btn_select badge. The first entry is drawn with the
 * re_home view, and each later entry shows its index instead. The caller reads the result back
 * with getSelectData, with getSelectStrData as comma-joined user ids, or with getUserAllData as
 * the full list.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.commonImgLoad

class GiftUserAdapter(private var context: Context?):RecyclerView.Adapter<GiftUserAdapter.VH>(){

    /**
     * Keeps the list passed to setData itself, so isSelect flags changed by clicks are written
     * into the caller's model objects.
     */
    private var dataList : ArrayList<RoomPositionModel>? = null

    fun setData(datas : MutableList<RoomPositionModel>?){
        // The cast keeps the caller's list instance and does not copy it.
        dataList = datas as ArrayList<RoomPositionModel>?
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_gift_bestow, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        var model : RoomPositionModel?=null
        if(dataList!=null)
            model = dataList!![position]
        // Falls back to the room_seat_bg1 image when there is no model or no avatar.
        context?.let { commonImgLoad(it, holder.imgCover, model?.avatar?:null,R.mipmap.room_seat_bg1,true) }
        // the first entry uses the re_home view, the others show their index
        if(position==0){
            holder.tvserial?.visibility=View.GONE
            holder.reHome?.visibility=View.VISIBLE
            if(model?.isSelect == true){
                holder.btnSelect?.visibility=View.VISIBLE
                holder.reHome?.isSelected=true
            }else{
                holder.btnSelect?.visibility=View.GONE
                holder.reHome?.isSelected=false
            }
        }else{
            holder.tvserial?.visibility=View.VISIBLE
            holder.reHome?.visibility=View.GONE
            // The label is the adapter position, so the second entry reads "1".
            holder.tvserial?.text= position.toString()
            if(model?.isSelect == true){
                holder.btnSelect?.visibility=View.VISIBLE
                holder.tvserial?.isSelected=true
            }else{
                holder.btnSelect?.visibility=View.GONE
                holder.tvserial?.isSelected=false
            }

        }

        // Rows whose avatar is null or empty ignore taps. For other rows the current state is read
        // from the badge visibility set during binding. The flag is then flipped and every row is
        // rebound. For example, a row showing the badge becomes isSelect=false.
        holder.itemView.setOnClickListener {
            if(!TextUtils.isEmpty(model?.avatar)){
                if(holder.btnSelect!=null&&holder.btnSelect?.visibility== View.VISIBLE){
                    dataList?.get(position)?.isSelect=false
                    notifyDataSetChanged()
                }else{
                    dataList?.get(position)?.isSelect=true
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgCover: ImageView? = itemView.findViewById<View>(R.id.img_cover) as ImageView
        var tvserial: TextView? = itemView.findViewById<View>(R.id.tv_serial) as TextView
        var btnSelect: RoundedImageView? = itemView.findViewById<View>(R.id.btn_select) as RoundedImageView
        var reHome: RelativeLayout? = itemView.findViewById<View>(R.id.re_home) as RelativeLayout
    }

    /**
     * Returns a new list of the selected entries in list order, or an empty list when no data has
     * been set.
     */
    fun getSelectData() : ArrayList<RoomPositionModel>{
        var arrayList = ArrayList<RoomPositionModel>()
        if(dataList == null){
            return arrayList
        }
        for (data in dataList!!){
            if(data.isSelect){
                arrayList.add(data)
            }
        }

        return arrayList
    }

    /**
     * Joins the user_id of each selected entry with commas. For example, selected ids 5 and 9 give
     * "5,9". Returns an empty string when nothing is selected or no data is set.
     */
    fun getSelectStrData() : String{
        var stringBuffer = StringBuffer()
        var arrayList = ArrayList<RoomPositionModel>()
        if(dataList == null){
            return ""
        }
        for (data in dataList!!){
            if(data.isSelect){
                arrayList.add(data)
            }
        }
        for (i in arrayList.indices){
            // The first element gets no separator, so the result has no leading comma.
            if(i ==0){
                stringBuffer.append(arrayList[i].user_id)
            }else{
                stringBuffer.append(",").append(arrayList[i].user_id)
            }
        }

        return stringBuffer.toString()
    }

    /**
     * Returns the backing list itself, with its current isSelect flags.
     */
    fun getUserAllData() : ArrayList<RoomPositionModel>?{
        return dataList
    }
}
