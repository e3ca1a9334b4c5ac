/*
 * Shows user photo models as RecyclerView tiles: a model with id -1 is an add-photo tile drawn
 * from a drawable resource, and any other model shows its image plus a delete button that is
 * visible in edit mode. setData, addData and setEdit each change the backing list or its flags,
 * then rebind every tile. Taps, long presses and delete taps go to the listener in lis, if one is
 * set.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.HomePageUserPhotoModel
import com.pridatra.talk.widget.commonImgLoad
import org.jetbrains.anko.imageResource

class UserPicAdapter(private var context:Context?) : RecyclerView.Adapter<UserPicAdapter.VH>() {
    var lis: LargeImageListener?= null
    private var dataList = ArrayList<HomePageUserPhotoModel>()

    /**
     * The cast keeps the caller's list instance rather than copying it, so datas must be a
     * non-null java.util.ArrayList.
     */
    fun setData(datas:List<HomePageUserPhotoModel>?){
        dataList= datas as java.util.ArrayList<HomePageUserPhotoModel>
        notifyDataSetChanged()
    }

    fun addData(item: HomePageUserPhotoModel) {
        // Front insertion shifts every existing tile one position down.
        dataList.add(0, item)
        notifyDataSetChanged()
    }

    fun setEdit(isEdit:Boolean){
        // Only the flag changes here; each non-add tile's delete button follows it on the rebind.
        for (model in dataList) {
            model.isEdit=isEdit
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view=LayoutInflater.from(context).inflate(R.layout.item_user_pic,parent,false)
        return  VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model=dataList.get(position)
        if (model.id==-1){
            holder.headImg?.imageResource = model.addPic!!
            holder.ivDel?.visibility=View.GONE
        }else{
            // Source order: a url starting with http is loaded remotely, any other non-empty url
            // is decoded as a local file path, and only a null or empty url falls back to
            // imageUri.
            if (model.url?.startsWith("http")==true){
                context?.commonImgLoad(holder.headImg,model.url,0,false)
            }else{
                if (model.url!=null && !TextUtils.isEmpty(model.url)){
                    val bitmap= BitmapFactory.decodeFile(model.url)
                    holder.headImg?.setImageBitmap(bitmap)
                }else{
                    holder.headImg?.setImageURI(model.imageUri)
                }

            }
            if(model.isEdit){
                holder.ivDel?.visibility=View.VISIBLE
            }else{
                holder.ivDel?.visibility=View.GONE
            }

        }

        holder.itemView.setOnClickListener(View.OnClickListener {
            // The list is rebuilt from the current data on every tap and leaves out the add tile.
            val list = ArrayList<HomePageUserPhotoModel>()
            for (item in dataList){
                if (item.id!=-1){
                    list.add(item!!)
                }
            }
            // Positions from 1 on are shifted down by one to index the filtered list when the
            // add tile is first; otherwise, and for position 0, the position is passed as is.
            if (position>=1 && dataList[0].id==-1) {
                // E.g. with [add tile, A, B], tapping B at position 2 passes 1, which is B's index
                // in [A, B].
                lis?.clickItemPic(position - 1, model.id, list)
            }else{
                lis?.clickItemPic(position, model.id, list)
            }
        })

        holder.itemView.setOnLongClickListener(View.OnLongClickListener {
            // Only positive ids notify, so the add tile (-1) ignores long presses.
            if (model.id!! >0){
                lis?.onLongClickItemPic()
            }
            // Returning false leaves the long press unconsumed, so the click listener above also
            // fires when the finger lifts.
            false
        })
        holder.ivDel?.setOnClickListener(View.OnClickListener {
            lis?.clickItemDelPic(model)
        })
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class VH(itemView: View): RecyclerView.ViewHolder(itemView){
        var headImg: RoundedImageView? =null
        var ivDel:RelativeLayout?=null
        init {
            headImg = itemView.findViewById<View>(R.id.headimg) as RoundedImageView
            ivDel = itemView.findViewById<View>(R.id.iv_del) as RelativeLayout
        }
    }
    //监听图片
    interface LargeImageListener {
        fun clickItemPic(position: Int, id: Int, list: ArrayList<HomePageUserPhotoModel>)
        fun onLongClickItemPic()
        fun clickItemDelPic(item: HomePageUserPhotoModel)
    }
}
