/*
 * Lists associations for a list view, reusing each row through a ViewHolder stored in the row's
 * tag. Binding a row loads its image and shows the name, the member count followed by a suffix,
 * and the description only when there is one. Tapping the join view passes the model's id to
 * lis.addGuild. getItem always returns null and getItemId always returns 0, so callers cannot get
 * a model or id from them.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.network.model.AssociationListModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

class GuildAdapter(private var mContext: Context) : BaseAdapter() {

    private var dataList : ArrayList<AssociationListModel> = ArrayList()

    /**
     * Set by the owner. While it is null, join taps do nothing.
     */
    var lis: ClickListener? = null

    interface ClickListener {
        fun addGuild(id: String)
    }

    /**
     * A null argument keeps the current list but still refreshes the rows.
     */
    fun setData(mData: ArrayList<AssociationListModel>?){
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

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
        var holder: ViewHolder
        var view : View?
        if (convertView == null) {
            // A new row is inflated, its child views are looked up once, and they are stored in
            // the tag for later reuse.
            holder = ViewHolder()
            view=parent?.adapterInflate(R.layout.item_guild)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.tvMember  = view?.findViewById(R.id.tv_member)
            holder.tvContent = view?.findViewById(R.id.tv_content)
            holder.tvJoin = view?.findViewById(R.id.tv_join)
            view?.tag = holder
        } else {
            // A recycled row gets back the holder stored in its tag when it was first inflated.
            holder = convertView.tag as ViewHolder
            view=convertView
        }

        // Any exception during binding is printed, and the row is still returned.
        try{
            var model = dataList[position]
            commonImgLoad(mContext,holder.ivHead,model.image,0,false)
            holder.tvName?.text=model.name
            holder.tvMember?.text=model.number.toString()+"人"
            // A null or empty description hides the view, so a recycled row does not keep text
            // from an earlier binding.
            if(!TextUtils.isEmpty(model.description)){
                holder.tvContent?.visibility=View.VISIBLE
                holder.tvContent?.text=model.description
            }else{
                holder.tvContent?.visibility=View.GONE
            }
            // The listener is replaced on every binding so it captures this position's model. A
            // null id is ignored.
            holder.tvJoin?.setOnClickListener {
                model.id?.let { id -> lis?.addGuild(id) }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return view
    }

    inner class ViewHolder {
        var ivHead: RoundedImageView? = null
        var tvName : TextView?=null
        var tvMember : TextView?=null
        var tvContent : TextView?=null
        var tvJoin : TextView?=null
    }
}
