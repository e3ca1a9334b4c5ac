/*
 * Binds a list of FansModel entries to ListView rows. Each row shows an avatar, a nickname, an
 * "ID:" label, a gender icon and an online dot. setData swaps the backing list and triggers a
 * redraw. getView reuses recycled rows through a ViewHolder kept in the row's tag, so inflation
 * and findViewById run only for new rows. Errors while binding are caught and logged, and the row
 * is still returned, partly bound.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.FansModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

import java.util.ArrayList

/**
 * 描述： 粉丝列表
 */
class FansAdapter (mContext: Context) : BaseAdapter() {

    private var mContext: Context? = mContext

    /**
     * Starts empty, so getCount is 0 until setData supplies a list. setData replaces this
     * reference rather than copying into it.
     */
    private var dataList: ArrayList<FansModel> = ArrayList() //粉丝列表数据

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder : ViewHolder
        val view : View?

        if (convertView == null){
            holder = ViewHolder()
            // If parent is null, view stays null, every lookup is skipped and null is returned for
            // the row.
            view = parent?.adapterInflate(R.layout.item_fans)
            holder.ivHead  = view?.findViewById(R.id.iv_head)
            holder.ivOnline  = view?.findViewById(R.id.iv_online)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.tvIdNum = view?.findViewById(R.id.tv_id_num)
            holder.tvNum = view?.findViewById(R.id.tv_num)
            holder.ivSex = view?.findViewById(R.id.iv_sex)
            // Storing the holder in the tag lets the else branch get the same child views back
            // when this row is recycled.
            view?.tag = holder
        }else{
            view = convertView
            // The cast relies on every convertView having been built by the branch above.
            holder = view.tag as ViewHolder
        }

        try {
            val model = dataList[position]
            // mContext is only set from the constructor here. The safe call skips image loading
            // when it is null, which leaves a recycled row's old avatar in place.
            mContext.let {
                it?.commonImgLoad(
                    holder.ivHead, model.avatar, R.mipmap.default_avatar_icon,
                    true
                )
            }
            holder.tvName?.text = model.nickname   //昵称
            holder.tvIdNum?.text = "ID:"+model.id  //ID

            // Any gender other than 1, such as 0 or 2, gets the women icon.
            if(model.gender == 1){
                holder.ivSex?.setImageResource(R.mipmap.man_sex)
            }else{
                holder.ivSex?.setImageResource(R.mipmap.women_sex)
            }

            // Comparing with true means only true shows the 27e191 dot. Anything else, including
            // null, shows the e4e4e4 one.
            if(model.online == true){
                holder.ivOnline?.setImageResource(R.drawable.shape_27e191_yuan);
            }else{
                holder.ivOnline?.setImageResource(R.drawable.shape_e4e4e4_yuan);
            }

        }catch (e : Exception){
            e.printStackTrace()
        }

        return view
    }

    //设置列表数据
    fun setData(mData : ArrayList<FansModel>?){
        // A null argument keeps the current list, but the list is still told to redraw.
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder {
        var ivHead: ImageView? = null
        var ivSex: ImageView? = null
        var ivOnline: ImageView? = null
        var tvName: TextView? = null
        var tvIdNum: TextView? = null
        var tvNum: TextView? = null
    }
}
