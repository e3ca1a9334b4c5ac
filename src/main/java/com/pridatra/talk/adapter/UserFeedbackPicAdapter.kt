/*
 * Shows feedback photos in a RecyclerView. An entry with id -1 is a placeholder that draws the
 * resource in addPic, and other entries draw from a local file path or, failing that, a content
 * URI. setData replaces the list, addData appends to it and setEdit sets isEdit on every entry,
 * which controls the delete buttons on the next bind. Taps go to LargeImageListener: a click sends
 * the position, the id and the list without placeholders, the delete button sends the position,
 * and a long press fires only for ids above 0.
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

/**
 * 适配器
 */
class UserFeedbackPicAdapter(private val context: Context?) : RecyclerView.Adapter<UserFeedbackPicAdapter.VH>() {

    interface LargeImageListener {
        fun clickItemPic(position: Int, id: Int, list: ArrayList<HomePageUserPhotoModel>)
        fun clickItemDelPic(position: Int)
        fun onLongClickItemPic()
    }

    var lis: LargeImageListener? = null

    private var dataList: ArrayList<HomePageUserPhotoModel> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<HomePageUserPhotoModel>?) {
        // The argument must be an ArrayList, since a null or another List type makes the cast
        // throw. It is kept by reference, so addData and setEdit also change the caller's list.
        dataList = datas as ArrayList<HomePageUserPhotoModel>
        notifyDataSetChanged()
    }

    fun addData(item: HomePageUserPhotoModel) {
        // The item goes after every existing entry, including a -1 placeholder.
        dataList.add(item)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEdit(isEdit: Boolean) {
        dataList.forEach {
            it.isEdit = isEdit
        }
        notifyDataSetChanged()
    }

    /**
     * Entries with an id of 0 or below are skipped, so the placeholder is left out; a null imgBase
     * is added as the text "null".
     */
    fun getListBase64(): ArrayList<String> {
        val list = arrayListOf<String>()
        dataList.forEach { model ->
            if (model.id>0) {
                list.add(model.imgBase.toString())
            }
        }
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v =
            LayoutInflater.from(context).inflate(R.layout.item_user_pic, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = dataList[position]
        // For the placeholder, addPic must be non-null or the !! throws. Its delete button stays
        // hidden whatever isEdit holds.
        if (model.id == -1) {
            holder.headImg?.setImageResource(model.addPic!!)
            holder.ivDel?.visibility = View.GONE
        } else {
            // A non-empty url is treated as a file path and decoded into a bitmap.
            if (model.url != null && !TextUtils.isEmpty(model.url)){
                var bitmap = BitmapFactory.decodeFile(model.url)
                holder.headImg?.setImageBitmap(bitmap)
            } else {
                holder.headImg?.setImageURI(model.imageUri)
            }
            if (model.isEdit) {
                holder.ivDel?.visibility = View.VISIBLE
            } else {
                holder.ivDel?.visibility = View.GONE
            }
        }
        // Example: for [photo 5, photo 7, placeholder -1], tapping photo 7 sends position 1, id 7
        // and the two photos; tapping the placeholder sends position 2 and id -1.
        holder.itemView.setOnClickListener {
            val list = arrayListOf<HomePageUserPhotoModel>()
            dataList.forEach {
                if (it.id!=-1){
                    list.add(it)
                }
            }
            lis?.clickItemPic(position, model.id, list)
        }
        // Returning false leaves the long press unconsumed, so the click listener can still run
        // when the finger lifts.
        holder.itemView.setOnLongClickListener {
            if (model.id > 0) {
                lis?.onLongClickItemPic()
            }
            return@setOnLongClickListener false
        }

        // Only the position is reported; the adapter removes nothing itself.
        holder.ivDel?.setOnClickListener {
            lis?.clickItemDelPic(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The item_user_pic layout must hold headimg and iv_del of these types, or the casts throw
     * when the holder is built.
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
