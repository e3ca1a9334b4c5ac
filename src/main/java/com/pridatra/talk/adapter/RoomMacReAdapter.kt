/*
 * Turns RoomPositionModel seats into item_room_mac rows in a RecyclerView. Each row gets a voice
 * ripple, the avatar or lock icon, a mute icon, the name and an SVGA frame. Taps are reported
 * through RoomMacReAdapterListener. setData replaces the whole list and supplies the SVGA parser,
 * and it has to run before a row with avatar_prop binds. updateItem swaps one entry and rebinds
 * only that row.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.view.RippleView
import com.pridatra.talk.widget.commonImgLoad
import com.tencent.qcloud.tuicore.util.ScreenUtil

import kotlin.math.log10

class RoomMacReAdapter (
    private var context: Context?
) : RecyclerView.Adapter<RoomMacReAdapter.VH>() {

    private var dataList = ArrayList<RoomPositionModel>()

    private var type = 1

    private var mRoomGiftPlayerParser: SVGAParser? = null

    /**
     * Receives a tap on a seat row, with the seat's pid as text, the tapped row view and its
     * model.
     */
    interface RoomMacReAdapterListener{
        fun onRoomMacItem(id:String, itemView:View, bean: RoomPositionModel)
    }

    /**
     * The listener is read at tap time, so one set after binding still gets clicks. While it is
     * null, taps are ignored.
     */
    var lis: RoomMacReAdapterListener? = null

    /**
     * A passed ArrayList becomes the adapter's own list, so later changes to either are shared;
     * another list is copied, and null leaves the adapter empty.
     */
    fun setData(roomGiftPlayerParser: SVGAParser,datas: List<RoomPositionModel>?){
        type = 1
        mRoomGiftPlayerParser = roomGiftPlayerParser
        this.dataList = datas as? ArrayList<RoomPositionModel> ?: ArrayList(datas.orEmpty())
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, newData: RoomPositionModel) {
        type = 2
        // position must be an existing index, since ArrayList.set throws otherwise. Only this row
        // is rebound.
        dataList.set(position, newData)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_room_mac, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {


        try {
            val model = dataList[position]
            //设置音频特效
            if (model.volume > 0) {
                // The radius is 25dp in pixels times log10(volume). Volume 10 gives 25dp, volume
                // 1000 gives 75dp, and volume 1 gives zero.
                val far: Float = ScreenUtil.dip2px(25f).toFloat() * log10(model.volume.coerceAtLeast(1).toDouble()).toFloat()
                // A circle is added on each bind while volume is positive.
                holder.waveZhu?.addCircle(far)
            }
            if (model.lock) {
                holder.imgHouseOwner?.setImageResource(R.mipmap.lock_seat_icon);
            } else {
                context?.let {
                    it.commonImgLoad(holder.imgHouseOwner, model.avatar, R.mipmap.room_defaut_img)
                }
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
            holder.tvDigitPlayNum?.setText("200")
            if (!TextUtils.isEmpty(model.avatar_prop)) {
                holder.svgframeImage?.visibility = View.VISIBLE
                // The parser stored by setData is required here, and the frame view must exist in
                // the layout.
                RoomManager.instance.showMacServerSVG(mRoomGiftPlayerParser!!, model.avatar_prop.toString(), holder.svgframeImage!!)
            } else {
                holder.svgframeImage?.visibility = View.GONE
            }
            // The listener is set again on every bind, so it carries the model now at this
            // position. An entry replaced by updateItem is rebound and gets a new listener.
            holder.itemView.setOnClickListener {
                lis?.let {
                    it.onRoomMacItem(model.pid.toString(),holder.itemView,model)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int = dataList.size



    /**
     * Looks up the row's child views once per holder. Each field is null when the layout lacks
     * that id.
     */
    class VH(baseView: View) : RecyclerView.ViewHolder(baseView){
        var waveZhu: RippleView? = null
        var imgHouseOwner: RoundedImageView? = null
        var tvRoomMianName: TextView? = null
        var svgframeImage: SVGAImageView? = null
        var tvDigitPlayNum: TextView? = null
        var ivSound: ImageView? = null
        init {
            waveZhu = baseView.findViewById(R.id.wave_zhu)
            imgHouseOwner = baseView.findViewById(R.id.img_house_owner)
            tvRoomMianName = baseView.findViewById(R.id.tv_room_mian_name)
            svgframeImage = baseView.findViewById(R.id.svgframeImage)
            tvDigitPlayNum = baseView.findViewById(R.id.tv_digit_play_num)
            ivSound = baseView.findViewById(R.id.iv_sound)
        }
    }
}
