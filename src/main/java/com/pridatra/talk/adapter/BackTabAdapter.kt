/*
 * Shows tab titles in a RecyclerView, with an underline and a darker title color on the item whose
 * position equals index. setData replaces the list and redraws every row; it must run before the
 * RecyclerView asks for the item count, since that count reads the list with a non-null assertion.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridatra.talk.R

import org.jetbrains.anko.textColor

class BackTabAdapter(private var context: Context?) :
    RecyclerView.Adapter<BackTabAdapter.VH>() {

    /**
     * Null until setData is called; it then holds the same list object the caller passed in.
     */
    private var dataList:ArrayList<String>? = null
    /**
     * Position of the highlighted tab; 0 marks the first item.
     */
    private var index=0


    fun setData(datas: List<String>?) {
        // The cast requires an ArrayList or null; any other List type throws ClassCastException
        // here.
        this.dataList = datas as ArrayList<String>?
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_back_tab, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val mData = dataList?.get(position)
        holder.tvTitle?.text=mData
        if(position==index){
            holder.ivLine?.visibility = View.VISIBLE
            holder.tvTitle?.textColor = context?.resources!!.getColor(R.color.text_111111)
        }else{
            holder.ivLine?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tv_title) as TextView
        var ivLine: ImageView? = itemView.findViewById<View>(R.id.iv_line) as ImageView

    }

}
