/*
 * Shows room cover images in a RecyclerView and lets the user pick one. setData installs the list,
 * and each bound row loads its image and shows a select mark from the model's isSelect flag. A tap
 * moves the selection to the tapped id and redraws every row, and getSelectStrData reads the
 * chosen id back.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.RoomInfoBackGroundListModel
import com.pridatra.talk.widget.commonImgLoad

class RoomCoverAdapter (
    private var context: Context?
) : RecyclerView.Adapter<RoomCoverAdapter.VH>() {

    /**
     * The isSelect flags in these models are the only selection state, and clicks change them in
     * place, so an ArrayList handed to setData sees those changes too.
     */
    private var dataList = ArrayList<RoomInfoBackGroundListModel>()

    fun setData(datas: List<RoomInfoBackGroundListModel>?){

        // A passed ArrayList becomes the adapter's own list, so later changes to either are shared;
        // other lists are copied, null keeps the current list, and every row is rebound.
        this.dataList = datas as? ArrayList<RoomInfoBackGroundListModel>
            ?: ArrayList<RoomInfoBackGroundListModel>(datas ?: return)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_room_cover,parent,false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = dataList[position]
        context?.let {
            // When context is null, no image is loaded into the row.
            it.commonImgLoad(holder.imgRoomCover, bean.image, 0)
        }
        if (bean.isSelect){
            holder.ivSelect?.visibility = View.VISIBLE
        }else{
            holder.ivSelect?.visibility = View.GONE
        }
        // A tap clears every flag and then sets each one whose id equals the tapped row's id, so
        // more than one row stays marked only when ids repeat. The full refresh then redraws all
        // the marks.
        holder.itemView.setOnClickListener {
            for (b in dataList){
                b.isSelect = false
                if (bean.id == b.id){
                    b.isSelect = true
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = dataList.size


    class VH(itemView: View) : RecyclerView.ViewHolder(itemView){
        var imgRoomCover: RoundedImageView? = null
        var ivSelect: ImageView? = null
        init {
            imgRoomCover = itemView.findViewById(R.id.img_room_cover)
            ivSelect = itemView.findViewById(R.id.iv_select)
        }
    }

    /**
     * Returns the id of the last selected row in list order, as text, or an empty string when
     * nothing is selected. For example, with ids 3 and 7 both flagged it returns "7".
     */
    fun getSelectStrData(): String{
        var str = ""
        for (b in dataList){
            if (b.isSelect){
                str = b.id.toString()
            }
        }
        return str
    }

}
