/*
 * Shows another user's photos in a RecyclerView. A url that starts with "http" is loaded through
 * commonImgLoad, any other non-empty url is decoded as a local file, and an entry with no url uses
 * its imageUri. setData replaces the list by reference, addData puts a new item first and setEdit
 * shows or hides every delete icon. A tap reports the position, the id as a string and the whole
 * backing list.
 */
package com.pridatra.talk.adapter

import android.annotation.SuppressLint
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

/**
 * 适配器
 */
class UserOtherPicAdapter(private val context: Context?) : RecyclerView.Adapter<UserOtherPicAdapter.VH>() {

    interface LargeImageListener {
        fun clickItemPic(position: Int, id: String, list: ArrayList<HomePageUserPhotoModel>)
    }

    var lis: LargeImageListener? = null

    private var dataList: ArrayList<HomePageUserPhotoModel> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<HomePageUserPhotoModel>?) {
        // As in the other adapters, a null or non-ArrayList argument makes this cast throw.
        dataList = datas as ArrayList<HomePageUserPhotoModel>
        notifyDataSetChanged()
    }

    fun addData(item: HomePageUserPhotoModel) {
        // Index 0 puts the newest item first and moves every existing row down by one.
        dataList.add(0,item)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEdit(isEdit: Boolean) {
        dataList.forEach {
            it.isEdit = isEdit
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v =
            LayoutInflater.from(context).inflate(R.layout.item_user_pic, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = dataList[position]
        // This prefix also matches "https"; a null url falls to the else branch.
        if (model.url?.startsWith("http") == true){
            context?.commonImgLoad(
                holder.headImg, model.url, 0, false
            )
        } else {
            if (model.url != null && !TextUtils.isEmpty(model.url)){
                var bitmap = BitmapFactory.decodeFile(model.url)
                holder.headImg?.setImageBitmap(bitmap)
            } else {
                holder.headImg?.setImageURI(model.imageUri)
            }
        }
        if (model.isEdit) {
            holder.ivDel?.visibility = View.VISIBLE
        } else {
            holder.ivDel?.visibility = View.GONE
        }
        // The live dataList is passed, not a copy, and an id of 12 arrives as "12".
        holder.itemView.setOnClickListener {
            lis?.clickItemPic(position, model.id.toString(), dataList)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Both casts throw if item_user_pic lacks headimg or iv_del of these types.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImg: RoundedImageView? = null
        var ivDel: RelativeLayout? = null

        init {
            headImg = itemView.findViewById<View>(R.id.headimg) as RoundedImageView
            ivDel = itemView.findViewById<View>(R.id.iv_del) as RelativeLayout
        }
    }
}
