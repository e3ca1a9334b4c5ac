/*
 * Binds microphone seat models to item_room_mac rows of a BaseAdapter, one row per seat. getView
 * reuses convertView through a ViewHolder kept as the view's tag. It then fills in the voice
 * ripple, the avatar or lock icon, the mute icon, the name and an SVGA frame from each model.
 * setData has to run before any seat with an avatar_prop is drawn, because it supplies the SVGA
 * parser used for that frame.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.view.RippleView
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.tencent.qcloud.tuicore.util.ScreenUtil

import kotlin.math.log10

class RoomMacAdapter(
        mContext: Context
) :  BaseAdapter() {

    private var mContext: Context? = mContext

    /**
     * setData replaces this with the caller's own list object, not a copy, and updateItem edits it
     * in place.
     */
    private var dataList = ArrayList<RoomPositionModel>()

    private var mRoomGiftPlayerParser: SVGAParser? = null

    fun setData(roomGiftPlayerParser: SVGAParser, mData: ArrayList<RoomPositionModel>?) {

        mRoomGiftPlayerParser = roomGiftPlayerParser
        // A null list keeps the current rows but still refreshes them.
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, newItem: RoomPositionModel?) {
        if (newItem != null) {
            // position must be an existing index, since ArrayList.set throws otherwise. A null
            // item skips the change, but the whole view is still refreshed.
            dataList.set(position, newItem)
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
        lateinit var holder: ViewHolder
        // A new row is inflated, its views are found once and the holder is stored as the tag. A
        // recycled convertView hands its holder back from the tag. If parent is null, nothing is
        // inflated and null is returned.
        val view = if (convertView == null) {
            holder = ViewHolder()
            parent?.adapterInflate(R.layout.item_room_mac)?.apply {
                holder.waveZhu = findViewById(R.id.wave_zhu)
                holder.imgHouseOwner = findViewById(R.id.img_house_owner)
                holder.tvRoomMianName = findViewById(R.id.tv_room_mian_name)
                holder.svgframeImage = findViewById(R.id.svgframeImage)
                holder.tvDigitPlayNum = findViewById(R.id.tv_digit_play_num)
                holder.ivSound = findViewById(R.id.iv_sound)
                setTag(holder)
            }
        } else {
            holder = convertView.tag as ViewHolder
            convertView
        }

        try {
            val model = dataList[position]
            //设置音频特效
            if (model.volume > 0) {
                // The ripple radius grows with the log of the volume: 25dp in pixels times
                // log10(volume). So volume 10 gives one 25dp step, volume 100 gives two, and
                // volume 1 gives zero.
                val far: Float = ScreenUtil.dip2px(25f).toFloat() * log10(
                    model.volume.coerceAtLeast(1).toDouble()
                ).toFloat()
                // A circle is added only while volume is above zero, so a silent seat adds nothing
                // on this bind.
                holder.waveZhu?.addCircle(far)
            }
            if (model.lock) {
                holder.imgHouseOwner?.setImageResource(R.mipmap.lock_seat_icon)
            } else {
                mContext?.commonImgLoad(holder.imgHouseOwner, model.avatar, R.mipmap.room_defaut_img)
            }

            // The icon shows when sound is false and is hidden when it is true.
            if (!model.sound) {
                holder.ivSound?.visibility = View.VISIBLE
            } else {
                holder.ivSound?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(model.nickname)) {
                holder.tvRoomMianName?.text = model.nickname
            } else {
                // Seats without a nickname show a fixed placeholder label instead.
                holder.tvRoomMianName?.text = "空位"
            }
            holder.tvDigitPlayNum?.text = "200"
            if (!TextUtils.isEmpty(model.avatar_prop)) {
                holder.svgframeImage?.visibility = View.VISIBLE
                // The parser stored by setData is required here, and the frame view must exist in
                // the layout.
                RoomManager.instance.showMacServerSVG(mRoomGiftPlayerParser!!, model.avatar_prop.toString(), holder.svgframeImage!!)
            } else {
                holder.svgframeImage?.visibility = View.GONE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return view
    }


    /**
     * Caches the row's child views so that recycled rows skip findViewById. Each field is null
     * when the layout lacks that id.
     */
    inner class ViewHolder {
        var waveZhu: RippleView? = null
        var imgHouseOwner: RoundedImageView? = null
        var tvRoomMianName: TextView? = null
        var svgframeImage: SVGAImageView? = null
        var tvDigitPlayNum: TextView? = null
        var ivSound: ImageView? = null
    }

}
