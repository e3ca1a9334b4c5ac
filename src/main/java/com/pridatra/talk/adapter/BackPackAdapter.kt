/*
 * Renders backpack items in a list and switches each row between two layouts by the type code
 * supplied with the data. Type 8 shows a coloured-nickname preview, whose text colour or vertical
 * gradient is chosen from the item's play string. Other types show an icon or entry-effect image,
 * a name, and count or remaining-days text. setData sets the type together with the list, because
 * getView reads both for every row. Views are recycled through a ViewHolder kept in the tag, so
 * each branch resets the visibility of the views it hides.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.network.model.BackPackModel
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad

class BackPackAdapter (context: Context) : BaseAdapter(){
    private var mContext :Context? = context
    private var dataList:ArrayList<BackPackModel> = arrayListOf()

    private var type:Int = -1

    /**
     * The type is stored even when mData is null, so a null list keeps the old rows but redraws
     * them under the new type.
     */
    fun setData(mData: ArrayList<BackPackModel>?,ty:Int) {
        type = ty
        if (mData != null) dataList = mData

        this.notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var holder :ViewHolder?=null
        var  view :View?=null
        if (convertView==null){
            holder = ViewHolder()
            view  = parent?.adapterInflate(R.layout.item_backpack)
            holder.rlBg  = view?.findViewById(R.id.rlBg)
            holder.ivIcon = view?.findViewById(R.id.iv_icon)
            holder.ivEntryTrip = view?.findViewById(R.id.iv_entry_trip)
            holder.textName = view?.findViewById(R.id.textName)
            holder.textNum = view?.findViewById(R.id.textNum)
            holder.tvDayNum = view?.findViewById(R.id.tv_day_num)
            holder.llOtherItem = view?.findViewById(R.id.ll_other_item)
            holder.reColorItem = view?.findViewById(R.id.re_color_item)
            holder.textColorName = view?.findViewById(R.id.textColorName)
            holder.textColorNum = view?.findViewById(R.id.textColorNum)
            view?.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        try {
            val model = dataList[position]

            // The row background's selected state follows preview == 1; it is set on every bind so
            // a recycled row never keeps another item's selection.
            holder.rlBg?.isSelected = model.preview ==1

            if (type == 8){//彩色昵称
                holder.llOtherItem?.visibility = View.GONE
                holder.reColorItem?.visibility = View.VISIBLE
                holder.textColorName?.text = "盼达语聊"
                holder.textColorNum?.text = "剩余${model.exptime}天"
                if (!TextUtils.isEmpty(model.play)){
                    // nickcolor_type_0 is a plain colour and is drawn without a gradient; any
                    // previous shader on the paint is cleared here.
                    if (model.play == "nickcolor_type_0"){
                        holder.textColorName?.paint?.shader = null
                        holder.textColorNum?.paint?.shader = null
                        holder.textColorName?.setTextColor(Color.parseColor("#FFA07B"))
                        holder.textColorNum?.setTextColor(Color.parseColor("#FFA07B"))
                    }else{
                        // Both texts get the same gradient; the !! on the views and on play sit
                        // inside the try, so a missing view ends binding of this row with a logged
                        // exception.
                        getColorLinearGradient(holder.textColorName!!,model.play!!)
                        getColorLinearGradient(holder.textColorNum!!,model.play!!)
                    }
                }
            }else{
                holder.llOtherItem?.visibility = View.VISIBLE
                holder.reColorItem?.visibility = View.GONE
                // Gifts (100) show the count as X<num> in textNum and move the remaining days into
                // the separate tvDayNum; every other type puts the days in textNum and hides
                // tvDayNum, e.g. exptime 7 gives 剩余7天.
                if (type==100){//礼物
                    holder.tvDayNum?.visibility = View.VISIBLE
                    holder.textNum?.text = "X${model.num}"
                    holder.tvDayNum?.text = "剩余${model.exptime}天"
                }else{
                    holder.tvDayNum?.visibility = View.GONE
                    holder.textNum?.text = "剩余" + "${model.exptime}天"
                }
                // Types 4 and 3 both use the entry-effect image view; each branch hides the other
                // view so a recycled row shows only one image.
                if (type == 4 || type == 3){//入场特效
                    holder.ivEntryTrip?.visibility = View.VISIBLE
                    holder.ivIcon?.visibility = View.GONE
                    mContext?.commonImgLoad(holder.ivEntryTrip,model.image,0,false)
                }else{
                    holder.ivEntryTrip?.visibility = View.GONE
                    holder.ivIcon?.visibility = View.VISIBLE
                    //头像框
                    mContext?.commonImgLoad(holder.ivIcon, model.image, 0, false)
                }

                holder.textName?.text = model.name
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return view
    }
    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Builds a vertical gradient from y 0 to one line height with REPEAT tiling, so on multi-line
     * text the colours restart about every line; play values other than the four listed set no
     * shader at all.
     */
    private fun getColorLinearGradient(textView: TextView,type:String) {
        when (type) {
            "nickcolor_type_1" -> {
                val shader2 = LinearGradient(0f, 0f, 0f, textView.lineHeight.toFloat(),
                    Color.parseColor("#7E80C3"), Color.parseColor("#CED3FE"), Shader.TileMode.REPEAT)
                textView.paint.shader = shader2
            }
            "nickcolor_type_2" -> {
                val shader = LinearGradient(0f, 0f, 0f, textView.lineHeight.toFloat(),
                    Color.parseColor("#FFA754"), Color.parseColor("#FFE387"), Shader.TileMode.REPEAT)
                textView.paint.shader = shader
            }
            "nickcolor_type_3" -> {
                val shader3 = LinearGradient(0f, 0f, 0f, textView.lineHeight.toFloat(),
                    Color.parseColor("#689BFF"), Color.parseColor("#C7F7FF"), Shader.TileMode.REPEAT)
                textView.paint.shader = shader3
            }
            "nickcolor_type_4" -> {
                // Four colours at stops 0, 0.5, 0.75 and 1 of the line height; the two arrays must
                // stay the same length.
                val selColor = intArrayOf(Color.parseColor("#9673FF"),Color.parseColor("#BF96FF"),Color.parseColor("#E4B5FF"),Color.parseColor("#8362EE"))
                val position = floatArrayOf(0f,0.5f,0.75f,1f)
                val shader4 = LinearGradient(0f, 0f, 0f, textView.lineHeight.toFloat()
                    ,selColor,position,Shader.TileMode.REPEAT)
                textView.paint.shader = shader4
            }
        }
    }

    override fun getItem(position: Int): Any? {
        return null
    }
    override fun getItemId(position: Int):Long {
        return 0
    }

    inner class ViewHolder{
        var rlBg : RelativeLayout?=null
        var ivIcon : ImageView? = null //头像框、礼物
        var ivEntryTrip : ImageView? = null //入场特效
        var textName : TextView? = null//头像框
        var textNum : TextView?=null//剩余天数  礼物数量
        var tvDayNum:TextView?=null//礼物剩余天数

        var llOtherItem : LinearLayout? = null//非彩色昵称布局
        var reColorItem : LinearLayout? = null//彩色昵称布局
        var textColorName : TextView? = null //彩色昵称标题
        var textColorNum : TextView?=null//剩余天数
    }
}
