/*
 * Binds a list of chat-room messages to rows of a ListView-style widget, where each row's layout
 * holds four sections: room entry, text chat, gift and animated face. setData, addData and
 * deleteData replace or grow the backing list and call notifyDataSetChanged, which makes the host
 * call getView for the visible rows. getView reuses a ViewHolder kept in the row's tag, shows the
 * one section that matches the message type, fills it in, and colours names either with a solid
 * colour or with a gradient shader built by getColorLinearGradient. Taps and long presses on
 * names, avatars and chat text go to the optional RoomMsgClickListener.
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
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.base.Const
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.commonVipImgLoad
import org.jetbrains.anko.textColor
import java.util.ArrayList

class RoomMsgAdapter(mContext: Context) : BaseAdapter() {
    /**
     * Receives the row's taps and long presses; while it is null, those touches do nothing.
     */
    var lis: RoomMsgClickListener? = null
    private var mContext: Context? = mContext
    /**
     * Backing list for getCount and getView.
     */
    private var dataList =
        ArrayList<MessageBean>()

    /**
     * Keeps the passed list object itself, with no copy, so later addData calls append to the
     * caller's list. A null argument keeps the current list but still notifies.
     */
    fun setData(mData: ArrayList<MessageBean>?) {
        if (mData != null) {
            this.dataList = mData
        }
        notifyDataSetChanged()
    }

    /**
     * Appends one message and asks the host to redraw all rows, not only the new one.
     */
    fun addData(mData: MessageBean) {
        dataList.add(mData)
        notifyDataSetChanged()
    }

    /**
     * Swaps in a new empty list instead of clearing the old one, so a list passed to setData
     * earlier keeps its items.
     */
    fun deleteData() {
        this.dataList = ArrayList()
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

    /**
     * Builds or recycles a row, then binds it by message type. Every branch sets the visibility of
     * all four sections, because a recycled row may still show the section of the message it held
     * before.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view: View?
        if (convertView == null) {
            // New rows look up each child view once and store them in the holder, so scrolling
            // does not repeat findViewById.
            holder = ViewHolder()
            // If parent is null, view stays null, the holder fields stay null, no tag is set and
            // null is returned.
            view = parent?.adapterInflate(R.layout.item_room_msg)

            holder.llEnterRoom = view?.findViewById(R.id.ll_enter_room)
            holder.ivHz = view?.findViewById(R.id.iv_hz)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvUserName = view?.findViewById(R.id.tv_user_name)
            holder.tvRoomMsg = view?.findViewById(R.id.tv_room_msg)


            holder.llRoomChat = view?.findViewById(R.id.ll_room_chat)
            holder.ivChatHead = view?.findViewById(R.id.iv_chat_head)
            holder.ivChatHz = view?.findViewById(R.id.iv_chat_hz)
            holder.tvChatUserName = view?.findViewById(R.id.tv_chat_user_name)
            holder.tvChatRoomMsg = view?.findViewById(R.id.tv_chat_room_msg)


            holder.llFace = view?.findViewById(R.id.ll_face)
            holder.ivFaceHz = view?.findViewById(R.id.iv_face_hz)
            holder.ivFaceHead = view?.findViewById(R.id.iv_face_head)
            holder.tvFaceUserName = view?.findViewById(R.id.tv_face_user_name)
            holder.ivFaceExpression = view?.findViewById(R.id.iv_face_expression)


            holder.llGift = view?.findViewById(R.id.ll_gift)
            holder.ivGiftHz = view?.findViewById(R.id.iv_gift_hz)
            holder.ivGiftHead = view?.findViewById(R.id.iv_gift_head)
            holder.tvGiftFormUserName = view?.findViewById(R.id.tv_gift_form_user_name)
            holder.tvGiftToUserName = view?.findViewById(R.id.tv_gift_to_user_name)
            holder.tvGiftName = view?.findViewById(R.id.tv_gift_name)
            holder.ivGift = view?.findViewById(R.id.iv_gift)
            holder.textGiftNum = view?.findViewById(R.id.textgiftNum)
            // The holder is stored in the tag so the else branch can get it back when this view is
            // recycled.
            view?.tag = holder

        } else {
            view = convertView
            // Safe only while every convertView passed in was built by this adapter and so carries
            // a ViewHolder tag.
            holder = convertView.tag as ViewHolder
        }
        // Any exception while binding is printed and swallowed, and the row is still returned,
        // possibly only partly bound. A type that matches none of the four branches changes no
        // visibility.
        try {
            val bean = dataList[position]
            if (bean.type.equals(Const.ROOM_TYPE_ENTER_ROOM)) {//进入房间
                holder.llEnterRoom?.visibility = View.VISIBLE
                holder.llRoomChat?.visibility = View.GONE
                holder.llGift?.visibility = View.GONE
                holder.llFace?.visibility = View.GONE

                    // The badge is hidden when senderbadge is empty and loaded only when it is
                    // present.
                    if(TextUtils.isEmpty(bean.senderbadge)){
                        holder.ivHz?.visibility = View.GONE
                    }else{
                        holder.ivHz?.visibility = View.VISIBLE
                        mContext?.commonVipImgLoad(holder.ivHz, bean.senderbadge)
                    }

                mContext?.commonImgLoad(holder.ivHead, bean.headimg, 0,true)

                holder.tvUserName?.text = bean.name
                holder.tvRoomMsg?.text = bean.msg
                // Name colour rules, repeated in each section: empty sendcolor gives solid
                // #6EE2FF, "nickcolor_type_0" gives solid #FFA07B, and any other value goes to
                // getColorLinearGradient.
                if (!TextUtils.isEmpty(bean.sendcolor)) {
                    if (bean.sendcolor.equals("nickcolor_type_0")) {
                        holder.tvUserName?.textColor = Color.parseColor("#FFA07B")
                        // The shader must be cleared, because a shader left on the paint from a
                        // recycled row's gradient would draw over the new solid colour.
                        holder.tvUserName?.paint?.shader = null
                        holder.tvUserName?.invalidate()
                    } else {
                        // The gradient helper neither sets textColor nor clears an old shader; it
                        // only replaces the shader for its four known types.
                        getColorLinearGradient(holder.tvUserName!!, bean.sendcolor!!)
                    }
                } else {
                    holder.tvUserName?.textColor = Color.parseColor("#6EE2FF")
                    holder.tvUserName?.paint?.shader = null
                    holder.tvUserName?.invalidate()
                }
            } else if (bean.type.equals(Const.ROOM_TYPE_TEXT_CHAT)) {//聊天
                holder.llEnterRoom?.visibility = View.GONE
                holder.llRoomChat?.visibility = View.VISIBLE
                holder.llGift?.visibility = View.GONE
                holder.llFace?.visibility = View.GONE

                if(TextUtils.isEmpty(bean.senderbadge)){
                    holder.ivChatHz?.visibility = View.GONE
                }else{
                    holder.ivChatHz?.visibility = View.VISIBLE
                    mContext?.commonVipImgLoad(holder.ivChatHz, bean.senderbadge)
                }

                mContext?.commonImgLoad(holder.ivChatHead, bean.headimg, 0,true)

                if (!TextUtils.isEmpty(bean.sendcolor)) {
                    if (bean.sendcolor.equals("nickcolor_type_0")) {
                        holder.tvChatUserName?.textColor = Color.parseColor("#FFA07B")
                        holder.tvChatUserName?.paint?.shader = null
                        holder.tvChatUserName?.invalidate()
                    } else {
                        getColorLinearGradient(holder.tvChatUserName!!, bean.sendcolor!!)
                    }
                } else {
                    holder.tvChatUserName?.textColor = Color.parseColor("#6EE2FF")
                    holder.tvChatUserName?.paint?.shader = null
                    holder.tvChatUserName?.invalidate()
                }
                holder.tvChatUserName?.text = bean.name
                holder.tvChatRoomMsg?.text = bean.msg
            } else if (bean.type.equals(Const.ROOM_TYPE_GIFT)) {//送礼物
                holder.llGift?.visibility = View.VISIBLE
                holder.llEnterRoom?.visibility = View.GONE
                holder.llFace?.visibility = View.GONE
                holder.llRoomChat?.visibility = View.GONE

                if(TextUtils.isEmpty(bean.senderbadge)){
                    holder.ivGiftHz?.visibility = View.GONE
                }else{
                    holder.ivGiftHz?.visibility = View.VISIBLE
                    mContext?.commonVipImgLoad(holder.ivGiftHz, bean.senderbadge)
                }

                mContext?.commonImgLoad(holder.ivGiftHead, bean.headimg, 0,true)

                if (!TextUtils.isEmpty(bean.sendcolor)) {
                    if (bean.sendcolor.equals("nickcolor_type_0")) {
                        holder.tvGiftFormUserName?.textColor = Color.parseColor("#FFA07B")
                        holder.tvGiftFormUserName?.paint?.shader = null
                        holder.tvGiftFormUserName?.invalidate()
                    } else {
                        getColorLinearGradient(holder.tvGiftFormUserName!!, bean.sendcolor!!)
                    }
                } else {
                    holder.tvGiftFormUserName?.textColor = Color.parseColor("#6EE2FF")
                    holder.tvGiftFormUserName?.paint?.shader = null
                    holder.tvGiftFormUserName?.invalidate()
                }
                holder.tvGiftFormUserName?.text = bean.name


                // The receiver's name follows the same rules as the sender's, but with its own
                // default colour when receivecolor is empty.
                if (!TextUtils.isEmpty(bean.receivecolor)) {
                    if (bean.receivecolor.equals("nickcolor_type_0")) {
                        holder.tvGiftToUserName?.textColor = Color.parseColor("#FFA07B")
                        holder.tvGiftToUserName?.paint?.shader = null
                        holder.tvGiftToUserName?.invalidate()
                    } else {
                        getColorLinearGradient(holder.tvGiftToUserName!!, bean.receivecolor!!)
                    }
                } else {
                    holder.tvGiftToUserName?.textColor = Color.parseColor("#FFEC6E")
                    holder.tvGiftToUserName?.paint?.shader = null
                    holder.tvGiftToUserName?.invalidate()
                }
                holder.tvGiftToUserName?.text = bean.receivename

                holder.tvGiftName?.text = bean.giftname
                // Loaded only when img is non-empty; otherwise ivGift keeps whatever image it
                // already held.
                if(!TextUtils.isEmpty(bean.img)){
                    mContext?.commonVipImgLoad(holder.ivGift, bean.img, 0,true)
                }

                // A count of 3 shows as "X3".
                holder.textGiftNum?.text = "X"+bean.number
            } else if (bean.type.equals(Const.ROOM_TYPE_CHAT_FACE_GIFT)){//特效表情

                holder.llGift?.visibility = View.GONE
                holder.llEnterRoom?.visibility = View.GONE
                holder.llFace?.visibility = View.VISIBLE
                holder.llRoomChat?.visibility = View.GONE

                if(TextUtils.isEmpty(bean.senderbadge)){
                    holder.ivFaceHz?.visibility = View.GONE
                }else{
                    holder.ivFaceHz?.visibility = View.VISIBLE
                    mContext?.commonVipImgLoad(holder.ivFaceHz, bean.senderbadge)
                }

                mContext?.commonImgLoad(holder.ivFaceHead, bean.headimg, 0,true)
                holder.tvFaceUserName?.text = bean.name
                if (!TextUtils.isEmpty(bean.sendcolor)) {
                    if (bean.sendcolor.equals("nickcolor_type_0")) {
                        holder.tvFaceUserName?.textColor = Color.parseColor("#FFA07B")
                        holder.tvFaceUserName?.paint?.shader = null
                        holder.tvFaceUserName?.invalidate()
                    } else {
                        getColorLinearGradient(holder.tvFaceUserName!!, bean.sendcolor!!)
                    }
                } else {
                    holder.tvFaceUserName?.textColor = Color.parseColor("#6EE2FF")
                    holder.tvFaceUserName?.paint?.shader = null
                    holder.tvFaceUserName?.invalidate()
                }
                // Here the face image is loaded from emojigif with one argument fewer than the
                // avatar loads.
                mContext?.commonImgLoad(holder.ivFaceExpression, bean.emojigif, 0)
            }



            // All eight listeners are set again on every bind, even on hidden sections, so a
            // recycled row never reports the message it showed before. Each lambda captures the
            // current bean.
            holder.tvUserName?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }
            holder.tvChatUserName?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }
            holder.tvGiftFormUserName?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }
            holder.tvFaceUserName?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }

            holder.ivHead?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }
            holder.ivChatHead?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }
            holder.ivGiftHead?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }
            holder.ivFaceHead?.setOnClickListener {
                lis?.clickMsgItem(bean)
            }




            // The long-click handler passes a mention string. For a name of "abc" it passes "@abc
            // ". Returning true consumes the long press, so the name's click listener does not
            // also run on release.
            holder.tvUserName?.setOnLongClickListener {
                lis?.onLongMsgItem("@"+bean.name+" ")
                true
            }
            holder.tvChatUserName?.setOnLongClickListener {
                lis?.onLongMsgItem("@"+bean.name+" ")
                true
            }
            holder.tvGiftFormUserName?.setOnLongClickListener {
                lis?.onLongMsgItem("@"+bean.name+" ")
                true
            }
            holder.tvFaceUserName?.setOnLongClickListener {
                lis?.onLongMsgItem("@"+bean.name+" ")
                true
            }
            // Passes the message text itself, not a mention. Returning false reports the long
            // press as not consumed, unlike the four name views above.
            holder.tvChatRoomMsg?.setOnLongClickListener {
                lis?.onLongMsgItem(bean.msg.toString())
                false
            }

        }catch (e:Exception){
            // Covers binding errors such as the non-null assertions on the name views.
            e.printStackTrace()
        }

        return view
    }

    /**
     * 渐变色 type颜色梯度
     */
    private fun getColorLinearGradient(textView: TextView, type: String) {
        // Values other than the four below change nothing, so the view keeps the colour and shader
        // it had before.
        when (type) {
            "nickcolor_type_1" -> {
                // The gradient runs vertically from y = 0 to one line height and repeats. With a
                // lineHeight of 40 px, each line blends from the first colour at its top to the
                // second at its bottom, and a second line starts over.
                val mLinearGradient = LinearGradient(
                    0F, 0F, 0F, textView.lineHeight.toFloat(),
                    Color.parseColor("#7E80C3"),
                    Color.parseColor("#CED3FE"),
                    Shader.TileMode.REPEAT
                )
                textView.paint.shader = mLinearGradient
                textView.invalidate()
            }
            "nickcolor_type_2" -> {
                val mLinearGradient = LinearGradient(
                    0F, 0F, 0F, textView.lineHeight.toFloat(),
                    Color.parseColor("#FFA754"),
                    Color.parseColor("#FFE387"),
                    Shader.TileMode.REPEAT
                )
                textView.paint.shader = mLinearGradient
                textView.invalidate()
            }
            "nickcolor_type_3" -> {
                val mLinearGradient = LinearGradient(
                    0F, 0F, 0F, textView.lineHeight.toFloat(),
                    Color.parseColor("#689BFF"),
                    Color.parseColor("#C7F7FF"),
                    Shader.TileMode.REPEAT
                )
                textView.paint.shader = mLinearGradient
                textView.invalidate()
            }
            "nickcolor_type_4" -> {
                val gradients = intArrayOf(
                    Color.parseColor("#9673FF"),
                    Color.parseColor("#BF96FF"),
                    Color.parseColor("#E4B5FF"),
                    Color.parseColor("#8362EE")
                )
                // Stop offsets for the four colours. With a lineHeight of 40 px they fall at 0,
                // 20, 30 and 40 px, so the lightest colour sits three quarters of the way down
                // each line.
                val position = floatArrayOf(0f, 0.5f, 0.75f, 1f)
                val mLinearGradient = LinearGradient(
                    0F, 0F, 0F, textView.lineHeight.toFloat(),
                    gradients,
                    position,
                    Shader.TileMode.REPEAT
                )
                textView.paint.shader = mLinearGradient
                textView.invalidate()
            }
        }
    }


    /**
     * Caches the child views of one inflated row, grouped by the four sections of the layout. It
     * is filled once in getView and reused through the view's tag.
     */
    inner class ViewHolder {
        var ivHz: ImageView? = null
        var ivHead: ImageView? = null
        var tvUserName: TextView? = null
        var tvRoomMsg: TextView? = null
        var llEnterRoom: LinearLayout? = null


        var llRoomChat: LinearLayout? = null
        var ivChatHead: ImageView? = null
        var ivChatHz: ImageView? = null
        var tvChatUserName: TextView? = null
        var tvChatRoomMsg: TextView? = null


        var llFace: LinearLayout? = null
        var ivFaceHz: ImageView? = null
        var ivFaceHead: ImageView? = null
        var tvFaceUserName: TextView? = null
        var ivFaceExpression: ImageView? = null


        var llGift: LinearLayout? = null
        var ivGiftHz: ImageView? = null
        var ivGiftHead: ImageView? = null
        var tvGiftFormUserName: TextView? = null
        var tvGiftToUserName: TextView? = null
        var tvGiftName: TextView? = null
        var ivGift: ImageView? = null
        var textGiftNum: TextView? = null
    }


    /**
     * Implemented by the screen that hosts the list. It gets the tapped message, or a string built
     * from a long press.
     */
    interface RoomMsgClickListener {

        fun clickMsgItem(mData: MessageBean)

        fun onLongMsgItem(userName: String)
    }
}
