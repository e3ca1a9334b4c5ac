/*
 * Renders eight voice-seat slots from RoomPositionModel data and drives the effects around each
 * seat: status icons, avatars, nicknames, scores, SVGA avatar frames, speaking ripples, emoji
 * GIFs, and a two-phase fly-across animation that can end in an AnimView video. The constructors
 * call init, which inflates the layout, binds every slot's views into fields and then installs
 * click listeners, so every other method relies on those fields. setMacData stores the TRTCCloud,
 * the SVGA parser and the eight models, which setData and the click listeners read. Each entry
 * point numbers seats differently: showGuangQuan uses 0..7, setImageFei uses chooseP 1..8,
 * setMacScoreNumData uses list indices 1..8, and setPositionGif uses pid values 2..9.
 */
package com.pridatra.talk.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.commonVipImgLoad
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.tencent.trtc.TRTCCloud
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.util.ArrayList
import kotlin.math.log10

/**
 * A LinearLayout whose children come from R.layout.room_mac_view. Each seat has the same nine-view
 * group in fields, plus a matching RoomPositionModel field.
 */
class RoomMacView : LinearLayout {

    /**
     * Nullable because three of the constructors accept a nullable Context. LoadGif force-unwraps
     * it for Glide, while the image-loading helpers are reached only through let and are skipped
     * when it is null.
     */
    private var mContext: Context? = null
    /**
     * Set by setMacData. It is used only to change a remote user's playback volume or mute state,
     * and each call is skipped while it is null.
     */
    private var mTRTCCloud: TRTCCloud? = null
    /**
     * Set by setMacData and force-unwrapped in setData when a seat has an avatar_prop. setMacData
     * assigns it before its setData calls, so the unwrap succeeds on that path.
     */
    private var mRoomGiftPlayerParser: SVGAParser? = null

    /**
     * View group for seat one: a clickable container, a ripple that serves both as the
     * speaking-circle target and as the click anchor, the avatar, the status icon, the SVGA frame,
     * the name, the charm row, the score text and the emoji GIF image. Seats two to eight repeat
     * the same nine fields.
     */
    private var llOne: LinearLayout? = null
    private var waveOne: RippleView? = null
    /**
     * Public, unlike the other slot views, so code outside this class can reach each seat's avatar
     * view.
     */
    var imgHouseOwnerOne: ImageView? = null
    private var ivSoundOne: ImageView? = null
    private var svgframeImageOne: SVGAImageView? = null
    private var tvRoomOneName: TextView? = null
    private var llCharm1: LinearLayout? = null
    private var tvDigitPlayNumOne: TextView? = null
    private var imgGifOne: ImageView? = null

    private var llTwo: LinearLayout? = null
    private var waveTwo: RippleView? = null
    var imgHouseOwnerTwo: ImageView? = null
    private var ivSoundTwo: ImageView? = null
    private var svgframeImageTwo: SVGAImageView? = null
    private var tvRoomTwoName: TextView? = null
    private var llCharm2: LinearLayout? = null
    private var tvDigitPlayNumTwo: TextView? = null
    private var imgGifTwo: ImageView? = null

    /**
     * One AnimView per seat for the video phase of a fly-across. setImageFei picks one by chooseP
     * 1..8, and startAnimotion plays into it.
     */
    private var playerFlyOne: AnimView? = null
    private var playerFlyTwo: AnimView? = null
    private var playerFlyThree: AnimView? = null
    private var playerFlyFour: AnimView? = null
    private var playerFlyFive: AnimView? = null
    private var playerFlySex: AnimView? = null
    private var playerFlySeven: AnimView? = null
    private var playerFlyEight: AnimView? = null

    private var llThree: LinearLayout? = null
    private var waveThree: RippleView? = null
    var imgHouseOwnerThree: ImageView? = null
    private var ivSoundThree: ImageView? = null
    private var svgframeImageThree: SVGAImageView? = null
    private var tvRoomThreeName: TextView? = null
    private var llCharm3: LinearLayout? = null
    private var tvDigitPlayNumThree: TextView? = null
    private var imgGifThree: ImageView? = null

    private var llFour: LinearLayout? = null
    private var waveFour: RippleView? = null
    var imgHouseOwnerFour: ImageView? = null
    private var ivSoundFour: ImageView? = null
    private var svgframeImageFour: SVGAImageView? = null
    private var tvRoomFourName: TextView? = null
    private var llCharm4: LinearLayout? = null
    private var tvDigitPlayNumFour: TextView? = null
    private var imgGifFour: ImageView? = null

    private var llFive: LinearLayout? = null
    private var waveFive: RippleView? = null
    var imgHouseOwnerFive: ImageView? = null
    private var ivSoundFive: ImageView? = null
    private var svgframeImageFive: SVGAImageView? = null
    private var tvRoomFiveName: TextView? = null
    private var llCharm5: LinearLayout? = null
    private var tvDigitPlayNumFive: TextView? = null
    private var imgGifFive: ImageView? = null

    private var llSix: LinearLayout? = null
    private var waveSix: RippleView? = null
    var imgHouseOwnerSix: ImageView? = null
    private var ivSoundSix: ImageView? = null
    private var svgframeImageSix: SVGAImageView? = null
    private var tvRoomSixName: TextView? = null
    private var llCharm6: LinearLayout? = null
    private var tvDigitPlayNumSix: TextView? = null
    private var imgGifSix: ImageView? = null

    private var llSeven: LinearLayout? = null
    private var waveSeven: RippleView? = null
    var imgHouseOwnerSeven: ImageView? = null
    private var ivSoundSeven: ImageView? = null
    private var svgframeImageSeven: SVGAImageView? = null
    private var tvRoomSevenName: TextView? = null
    private var llCharm7: LinearLayout? = null
    private var tvDigitPlayNumSeven: TextView? = null
    private var imgGifSeven: ImageView? = null

    private var llEight: LinearLayout? = null
    private var waveEight: RippleView? = null
    var imgHouseOwnerEight: ImageView? = null
    private var ivSoundEight: ImageView? = null
    private var svgframeImageEight: SVGAImageView? = null
    private var tvRoomEightName: TextView? = null
    private var llCharm8: LinearLayout? = null
    private var tvDigitPlayNumEight: TextView? = null
    private var imgGifEight: ImageView? = null

    /**
     * These start as default models, so click listeners have a model to pass before setMacData
     * runs. setMacData replaces all eight.
     */
    private var mRoomPositionModel1: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel2: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel3: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel4: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel5: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel6: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel7: RoomPositionModel = RoomPositionModel()
    private var mRoomPositionModel8: RoomPositionModel = RoomPositionModel()


    /**
     * Every constructor stores the context and runs init, so views are bound however the view is
     * created.
     */
    constructor(context: Context?) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mContext = context
        init()
    }

    /**
     * Order matters here. initView must fill the fields before initClickListener runs, because
     * listeners are attached through safe calls and would be silently skipped on containers that
     * are still null.
     */
    private fun init() {
        // Inflates the seat layout directly into this LinearLayout, so the findViewById calls that
        // follow search this view's own children.
        inflate(context, R.layout.room_mac_view, this)
        initView()
        initClickListener()
    }

    /**
     * Looks up each child by id once and caches it. findViewById returns null for an id that is
     * absent, which the later safe calls tolerate but the !! uses in the click and GIF code do
     * not.
     */
    private fun initView() {
        //第一个位置
        llOne = findViewById(R.id.ll_one)
        waveOne = findViewById(R.id.wave_one)
        imgHouseOwnerOne = findViewById(R.id.img_house_owner_one)
        ivSoundOne = findViewById(R.id.iv_sound_one)
        svgframeImageOne = findViewById(R.id.svgframeImage_one)
        tvRoomOneName = findViewById(R.id.tv_room_one_name)
        llCharm1 = findViewById(R.id.ll_charm1)
        tvDigitPlayNumOne = findViewById(R.id.tv_digit_play_num_one)
        imgGifOne = findViewById(R.id.imgGifOne)

        //第二个位置
        llTwo = findViewById(R.id.ll_two)
        waveTwo = findViewById(R.id.wave_two)
        imgHouseOwnerTwo = findViewById(R.id.img_house_owner_two)
        ivSoundTwo = findViewById(R.id.iv_sound_two)
        svgframeImageTwo = findViewById(R.id.svgframeImage_two)
        tvRoomTwoName = findViewById(R.id.tv_room_two_name)
        llCharm2 = findViewById(R.id.ll_charm2)
        tvDigitPlayNumTwo = findViewById(R.id.tv_digit_play_num_two)
        imgGifTwo = findViewById(R.id.imgGifTwo)

        // The eight fly AnimViews are bound here, between seats two and three. Each has its own
        // id, so where these lookups sit does not affect the result.
        playerFlyOne = findViewById(R.id.player_fly_one)
        playerFlyTwo = findViewById(R.id.player_fly_two)
        playerFlyThree = findViewById(R.id.player_fly_three)
        playerFlyFour = findViewById(R.id.player_fly_four)
        playerFlyFive = findViewById(R.id.player_fly_five)
        playerFlySex = findViewById(R.id.player_fly_sex)
        playerFlySeven = findViewById(R.id.player_fly_seven)
        playerFlyEight = findViewById(R.id.player_fly_eight)

        //第三个位置
        llThree = findViewById(R.id.ll_three)
        waveThree = findViewById(R.id.wave_three)
        imgHouseOwnerThree = findViewById(R.id.img_house_owner_three)
        ivSoundThree = findViewById(R.id.iv_sound_three)
        svgframeImageThree = findViewById(R.id.svgframeImage_three)
        tvRoomThreeName = findViewById(R.id.tv_room_three_name)
        llCharm3 = findViewById(R.id.ll_charm3)
        tvDigitPlayNumThree = findViewById(R.id.tv_digit_play_num_three)
        imgGifThree = findViewById(R.id.imgGifThree)

        //第四个位置
        llFour = findViewById(R.id.ll_four)
        waveFour = findViewById(R.id.wave_four)
        imgHouseOwnerFour = findViewById(R.id.img_house_owner_four)
        ivSoundFour = findViewById(R.id.iv_sound_four)
        svgframeImageFour = findViewById(R.id.svgframeImage_four)
        tvRoomFourName = findViewById(R.id.tv_room_four_name)
        llCharm4 = findViewById(R.id.ll_charm4)
        tvDigitPlayNumFour = findViewById(R.id.tv_digit_play_num_four)
        imgGifFour = findViewById(R.id.imgGifFour)

        //第五个位置
        llFive = findViewById(R.id.ll_five)
        waveFive = findViewById(R.id.wave_five)
        imgHouseOwnerFive = findViewById(R.id.img_house_owner_five)
        ivSoundFive = findViewById(R.id.iv_sound_five)
        svgframeImageFive = findViewById(R.id.svgframeImage_five)
        tvRoomFiveName = findViewById(R.id.tv_room_five_name)
        llCharm5 = findViewById(R.id.ll_charm5)
        tvDigitPlayNumFive = findViewById(R.id.tv_digit_play_num_five)
        imgGifFive = findViewById(R.id.imgGifFive)

        //第六个位置
        llSix = findViewById(R.id.ll_six)
        waveSix = findViewById(R.id.wave_six)
        imgHouseOwnerSix = findViewById(R.id.img_house_owner_six)
        ivSoundSix = findViewById(R.id.iv_sound_six)
        svgframeImageSix = findViewById(R.id.svgframeImage_six)
        tvRoomSixName = findViewById(R.id.tv_room_six_name)
        llCharm6 = findViewById(R.id.ll_charm6)
        tvDigitPlayNumSix = findViewById(R.id.tv_digit_play_num_six)
        imgGifSix = findViewById(R.id.imgGifSix)

        // 第七个位置
        llSeven = findViewById(R.id.ll_seven)
        waveSeven = findViewById(R.id.wave_seven)
        imgHouseOwnerSeven = findViewById(R.id.img_house_owner_seven)
        ivSoundSeven = findViewById(R.id.iv_sound_seven)
        svgframeImageSeven = findViewById(R.id.svgframeImage_seven)
        tvRoomSevenName = findViewById(R.id.tv_room_seven_name)
        llCharm7 = findViewById(R.id.ll_charm7)
        tvDigitPlayNumSeven = findViewById(R.id.tv_digit_play_num_seven)
        imgGifSeven = findViewById(R.id.imgGifSeven)

        //第八个位置
        llEight = findViewById(R.id.ll_eight)
        waveEight = findViewById(R.id.wave_eight)
        imgHouseOwnerEight = findViewById(R.id.img_house_owner_eight)
        ivSoundEight = findViewById(R.id.iv_sound_eight)
        svgframeImageEight = findViewById(R.id.svgframeImage_eight)
        tvRoomEightName = findViewById(R.id.tv_room_eight_name)
        llCharm8 = findViewById(R.id.ll_charm8)
        tvDigitPlayNumEight = findViewById(R.id.tv_digit_play_num_eight)
        imgGifEight = findViewById(R.id.imgGifEight)

    }

    /**
     * 初始化麦位数据
     */
    @Throws(MalformedURLException::class)
    fun setMacData(tRTCCloud: TRTCCloud?, roomGiftPlayerParser: SVGAParser, datas: ArrayList<RoomPositionModel>) {
        // The list must hold at least eight entries: index 0 becomes seat one and index 7 becomes
        // seat eight. A shorter list throws IndexOutOfBoundsException before any seat is redrawn.
        mTRTCCloud = tRTCCloud
        mRoomGiftPlayerParser = roomGiftPlayerParser
        // Replacing these fields is enough for the click listeners, because they read the fields
        // when a tap happens and do not keep earlier models.
        mRoomPositionModel1 = datas[0]
        mRoomPositionModel2 = datas[1]
        mRoomPositionModel3 = datas[2]
        mRoomPositionModel4 = datas[3]
        mRoomPositionModel5 = datas[4]
        mRoomPositionModel6 = datas[5]
        mRoomPositionModel7 = datas[6]
        mRoomPositionModel8 = datas[7]
        // Redraws seats one to eight in turn, pairing each model with that seat's avatar, name,
        // status icon, frame and score views.
        setData(mRoomPositionModel1, imgHouseOwnerOne, tvRoomOneName, ivSoundOne, svgframeImageOne, tvDigitPlayNumOne)
        setData(mRoomPositionModel2, imgHouseOwnerTwo, tvRoomTwoName, ivSoundTwo, svgframeImageTwo, tvDigitPlayNumTwo)
        setData(mRoomPositionModel3, imgHouseOwnerThree, tvRoomThreeName, ivSoundThree, svgframeImageThree, tvDigitPlayNumThree)
        setData(mRoomPositionModel4, imgHouseOwnerFour, tvRoomFourName, ivSoundFour, svgframeImageFour, tvDigitPlayNumFour)
        setData(mRoomPositionModel5, imgHouseOwnerFive, tvRoomFiveName, ivSoundFive, svgframeImageFive, tvDigitPlayNumFive)
        setData(mRoomPositionModel6, imgHouseOwnerSix, tvRoomSixName, ivSoundSix, svgframeImageSix, tvDigitPlayNumSix)
        setData(mRoomPositionModel7, imgHouseOwnerSeven, tvRoomSevenName, ivSoundSeven, svgframeImageSeven, tvDigitPlayNumSeven)
        setData(mRoomPositionModel8, imgHouseOwnerEight, tvRoomEightName, ivSoundEight, svgframeImageEight, tvDigitPlayNumEight)
    }

    /**
     * 操作数据显示
     */
    @Throws(MalformedURLException::class)
    private fun setData(bean: RoomPositionModel, imgHouseOwner: ImageView?, tvName: TextView?, ivSound: ImageView?, svgframeImage: SVGAImageView?, tvNum: TextView?) {
        Log.d("lxl--------->RoomPositionModel", bean.toString())
        // A locked seat always shows the icon: the lock image when the seat is empty, and the
        // normal seat image when someone sits there. Remote volume is left untouched in this
        // branch.
        if (bean.lock) {
            ivSound?.visibility = VISIBLE
            if (TextUtils.isEmpty(bean.avatar)) {
                ivSound?.setImageResource(R.mipmap.room_seat_lock_icon)
            } else {
                ivSound?.setImageResource(R.mipmap.room_seat_normal)
            }
        } else {
            // 通过静音图标显示数据
            if (!bean.sound) {
                ivSound?.visibility = VISIBLE
                ivSound?.setImageResource(R.mipmap.room_seat_mute)
                if (!TextUtils.isEmpty(bean.avatar)) {
                    mTRTCCloud?.setRemoteAudioVolume(bean.user_id, 0)
                    Log.d("lxl--------->RoomPositionModel11111", bean.user_id + bean.sound)
                }
            } else {
                // Unlocked and unmuted: an empty seat shows the normal seat icon. An occupied seat
                // hides the icon and sets that user's remote volume back to 100.
                if (TextUtils.isEmpty(bean.avatar)) {
                    ivSound?.visibility = VISIBLE
                    ivSound?.setImageResource(R.mipmap.room_seat_normal)
                } else {
                    ivSound?.visibility = GONE
                    mTRTCCloud?.setRemoteAudioVolume(bean.user_id, 100)
                    Log.d("lxl--------->RoomPositionModel22222", bean.user_id + bean.sound)
                }
            }
        }

        // 头像
        mContext?.let { it.commonImgLoad(imgHouseOwner, bean.avatar, 0, true) }

        // 是否开启麦
        if (TextUtils.isEmpty(bean.user_id)) {
            mTRTCCloud?.muteRemoteAudio(bean.user_id, bean.sound)
            Log.d("lxl--------->RoomPositionModel3333333333", bean.user_id + bean.sound)
        }

        //位置昵称
        if (!TextUtils.isEmpty(bean.nickname)) {
            tvName?.text = bean.nickname
        } else {
            tvName?.text = "空位"
        }

        //人气值
        tvNum?.text = "${bean.score}"
        // svg头像框
        if (!TextUtils.isEmpty(bean.avatar_prop)) {
            svgframeImage?.visibility = VISIBLE
            svgframeImage?.let {
                RoomManager.instance.showMacOneServerSVG(
                    mRoomGiftPlayerParser!!,
                    bean.avatar_prop.toString(),
                    bean.avatar.toString(),
                    it
                )
            }
        } else {
            svgframeImage?.visibility = GONE
        }
    }

    /**
     * 刷新值
     */
    fun setMacScoreNumData(datas: ArrayList<String>) {
        //人气值
        tvDigitPlayNumOne?.text = datas[1]
        // Together with the seat-one line above, list indices 1..8 feed seats one..eight. Index 0
        // is never read, and a list with fewer than nine entries throws IndexOutOfBoundsException.
        tvDigitPlayNumTwo?.text = datas[2]
        tvDigitPlayNumThree?.text = datas[3]
        tvDigitPlayNumFour?.text = datas[4]
        tvDigitPlayNumFive?.text = datas[5]
        tvDigitPlayNumSix?.text = datas[6]
        tvDigitPlayNumSeven?.text = datas[7]
        tvDigitPlayNumEight?.text = datas[8]
    }

    /**
     * 显示麦上魅力值
     */
    fun openCharmValue() {
        // Shows the charm row on all eight seats. closeCharmValue reverses this exactly, and
        // neither method changes the score text.
        llCharm1?.visibility = VISIBLE
        llCharm2?.visibility = VISIBLE
        llCharm3?.visibility = VISIBLE
        llCharm4?.visibility = VISIBLE
        llCharm5?.visibility = VISIBLE
        llCharm6?.visibility = VISIBLE
        llCharm7?.visibility = VISIBLE
        llCharm8?.visibility = VISIBLE
    }

    /**
     * 关闭麦上魅力值
     */
    fun closeCharmValue() {
        // Uses GONE rather than INVISIBLE, so the hidden rows also give up their layout space.
        llCharm1?.visibility = GONE
        llCharm2?.visibility = GONE
        llCharm3?.visibility = GONE
        llCharm4?.visibility = GONE
        llCharm5?.visibility = GONE
        llCharm6?.visibility = GONE
        llCharm7?.visibility = GONE
        llCharm8?.visibility = GONE
    }

    /**
     * 显示光圈
     */
    fun showGuangQuan(position: Int, bean: RoomPositionModel) {
        // Ripple radius grows with the base-10 logarithm of volume. Volume 1 gives 0, volume 10
        // gives 1 × dip2px(25), volume 100 gives 2 × dip2px(25), and volume 0 or below skips the
        // calculation and stays 0.
        var baifen = 0f
        if (bean.volume > 0) {
            baifen = log10(1.coerceAtLeast(bean.volume).toDouble()).toFloat() * ScreenUtil.dip2px(25F)
        }
        // position is zero-based here (0 is seat one). Values outside 0..7 match no branch and
        // draw nothing.
        when (position) {
            0 -> {
                waveOne?.addCircle(baifen)
            }
            1 -> {
                waveTwo?.addCircle(baifen)
            }
            2 -> {
                waveThree?.addCircle(baifen)
            }
            3 -> {
                waveFour?.addCircle(baifen)
            }
            4 -> {
                waveFive?.addCircle(baifen)
            }
            5 -> {
                waveSix?.addCircle(baifen)
            }
            6 -> {
                waveSeven?.addCircle(baifen)
            }
            7 -> {
                waveEight?.addCircle(baifen)
            }
        }
    }

    /**
     * 麦位监听
     */
    var lis: RoomMacItemListener? = null

    /**
     * Receives the seat's pid as a string, that seat's RippleView as the anchor view, and the
     * model that is current at tap time.
     */
    interface RoomMacItemListener {
        fun onClickRoomMacItem(id: String, view: View, bean: RoomPositionModel)
    }

    /**
     * Each lambda reads its mRoomPositionModel field when tapped, so it passes the models from the
     * latest setMacData call. The ripple views are force-unwrapped and must exist in the layout.
     */
    private fun initClickListener() {
        llOne?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel1.pid.toString(), waveOne!!, mRoomPositionModel1)
        }
        llTwo?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel2.pid.toString(), waveTwo!!, mRoomPositionModel2)
        }
        llThree?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel3.pid.toString(), waveThree!!, mRoomPositionModel3)
        }
        llFour?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel4.pid.toString(), waveFour!!, mRoomPositionModel4)
        }
        llFive?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel5.pid.toString(), waveFive!!, mRoomPositionModel5)
        }
        llSix?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel6.pid.toString(), waveSix!!, mRoomPositionModel6)
        }
        llSeven?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel7.pid.toString(), waveSeven!!, mRoomPositionModel7)
        }
        llEight?.setOnClickListener {
            lis?.onClickRoomMacItem(mRoomPositionModel8.pid.toString(), waveEight!!, mRoomPositionModel8)
        }
    }

    /**
     * 发送gif包
     */
    fun setPositionGif(bean: MessageBean) {
        // pid values 2..9 map to seats one..eight. A null pid, or any other value, matches no
        // branch and shows nothing. The matching GIF view is force-unwrapped.
        val rolePosition = bean.pid?.toInt()
        when (rolePosition) {
            2 -> {
                loadGifShow(imgGifOne!!, bean)
            }
            3 -> {
                loadGifShow(imgGifTwo!!, bean)
            }
            4 -> {
                loadGifShow(imgGifThree!!, bean)
            }
            5 -> {
                loadGifShow(imgGifFour!!, bean)
            }
            6 -> {
                loadGifShow(imgGifFive!!, bean)
            }
            7 -> {
                loadGifShow(imgGifSix!!, bean)
            }
            8 -> {
                loadGifShow(imgGifSeven!!, bean)
            }
            9 -> {
                loadGifShow(imgGifEight!!, bean)
            }
        }
    }

    /**
     * Shows the GIF view and plays emojigif once. On completion it optionally swaps in emojirandom
     * as a still image, then hides the view one second later.
     */
    private fun loadGifShow(imgGif: ImageView, bean: MessageBean) {
        imgGif.visibility = VISIBLE
        LoadGif(mContext, imgGif, bean.emojigif.toString(), object : BaseActivity.GifListener {
            override fun gifPlayComplete() {
                // emojirandom is loaded only after the GIF ends, so that image is what stays on
                // screen for the 1000 ms before hiding. Without it, the view keeps what it last
                // showed until it is hidden.
                if (!TextUtils.isEmpty(bean.emojirandom)) {
                    mContext?.let {
                        it.commonImgLoad(imgGif, bean.emojirandom)
                    }
                }
                imgGif.postDelayed(Runnable {
                    imgGif.visibility = GONE
                }, 1000)
            }
        })
    }

    /**
     * Loads gifUrl as a GIF, sets it to play once, and posts gifListener.gifPlayComplete after the
     * sum of all frame delays. context must be non-null because it is force-unwrapped for Glide.
     */
    fun LoadGif(context: Context?, imageView: ImageView, gifUrl: String, gifListener: BaseActivity.GifListener) {
        // Skipping both the memory cache and the disk cache makes every call decode a fresh
        // drawable from gifUrl.
        Glide.with(context!!).asGif().load(gifUrl).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling.
                    // gifPlayComplete is never called when the load fails.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    // Reflection walks the private chain GifDrawable.state, then
                    // GifState.frameLoader, then GifFrameLoader.gifDecoder, to reach
                    // GifDecoder.getDelay(int). These field and class names must match the Glide
                    // version in use.
                    try {
                        val gifFrameLoaderFiled = GifDrawable::class.java.getDeclaredField("state")
                        gifFrameLoaderFiled.isAccessible = true
                        val gifState = gifFrameLoaderFiled[resource]
                        val gifStateFiled = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState").getDeclaredField("frameLoader")
                        gifStateFiled.isAccessible = true
                        val frameLoader = gifStateFiled[gifState]

                        val frameLoaderFiled = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder")
                        frameLoaderFiled.isAccessible = true
                        val gifDecoder = frameLoaderFiled[frameLoader]

                        val gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                        val getDelayMethod =
                            gifDecoderClass.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                        getDelayMethod.isAccessible = true

                        //设置只播放一次
                        resource?.setLoopCount(1)
                        //获得总帧数
                        val count = resource?.frameCount
                        // Total play time is the sum of every frame's delay in milliseconds. For
                        // example, 20 frames at 50 ms each give a delay of 1000, so completion is
                        // posted one second after the resource is ready.
                        var delay = 0
                        for (i in 0 until (count!!)) {
                            //计算每帧时长
                            delay += getDelayMethod.invoke(gifDecoder, i) as Int
                        }

                        //播放完后回调监听
                        imageView.postDelayed({
                            // Posted through imageView's handler, so the completion callback runs
                            // on the UI thread.
                            gifListener.gifPlayComplete()
                        }, delay.toLong())
                    } catch (e: NoSuchFieldException) {
                        // Any reflection failure is only printed, and the completion callback is
                        // then never posted.
                        e.printStackTrace()
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                    // Returning false lets Glide set the drawable into imageView as usual.
                    return false
                }
            }).into(imageView)
    }

    /**
     * 设置飞屏图片
     */
    fun setImageFei(
        layoutRoot: RelativeLayout, startX: Int, startY: Int,
        centerX: Int, centerY: Int, endX: Int, endY: Int,
        imgVisiFei: ImageView, messageBean: MessageBean,
        chooseP: Int,
    ) {

        // Builds a new ImageView on layoutRoot that shares imgVisiFei's LayoutParams object, so it
        // starts at the same spot. Those params must be RelativeLayout.LayoutParams, or the cast
        // throws and is caught below.
        try {
            val mParams: RelativeLayout.LayoutParams =
                imgVisiFei.layoutParams as RelativeLayout.LayoutParams
            val imImg = ImageView(mContext)
            imImg.layoutParams = mParams
            layoutRoot.addView(imImg)
            // Only a non-empty img loads the avatar and starts the flight. chooseP 1..8 picks the
            // seat AnimView used if the message turns out to be a video; any other value leaves
            // playView null, and the video step is then skipped by its safe calls.
            if (!TextUtils.isEmpty(messageBean.img)) {
                mContext?.let {
                    it.commonVipImgLoad(
                        imImg, messageBean.img, R.mipmap.default_avatar_icon, true
                    )
                }
                var playView: AnimView? = null
                when (chooseP) {
                    1 -> playView = playerFlyOne
                    2 -> playView = playerFlyTwo
                    3 -> playView = playerFlyThree
                    4 -> playView = playerFlyFour
                    5 -> playView = playerFlyFive
                    6 -> playView = playerFlySex
                    7 -> playView = playerFlySeven
                    8 -> playView = playerFlyEight
                }
                startAnimotion(startX, startY, centerX, centerY, endX, endY, imImg, messageBean, playView)
            }
        } catch (e: java.lang.Exception) {
            // Every failure in this method, including the params cast, is only printed.
            e.printStackTrace()
        }
    }

    /**
     * Runs a two-phase flight of imgVisiFei measured from its laid-out position, then finishes
     * according to the message playtype.
     */
    private fun startAnimotion(
        startX: Int,
        startY: Int,
        centerX: Int,
        centerY: Int,
        endX: Int,
        endY: Int,
        imgVisiFei: ImageView?,
        messageBean: MessageBean,
        playView: AnimView?,
    ) {
        val animatorSet = AnimatorSet()
        // Phase one moves by (centerX - startX, centerY - startY + 50dp) while scaling up to 2.5×.
        // For example, start (100, 800) and center (500, 400) give an offset of (400, -400 +
        // 50dp). Translation starts at 0, so all coordinates are offsets from where the view was
        // placed.
        val x = (centerX - startX).toFloat()
        val y = (centerY - startY).toFloat() + SelectTextHelper.dp2px(50F)
        val animator1 = ObjectAnimator.ofFloat(imgVisiFei, "translationX", 0f, x)
        val animator2 = ObjectAnimator.ofFloat(imgVisiFei, "translationY", 0f, y)
        animator1.duration = 2000
        animator2.duration = 2000

        val animator3 = ObjectAnimator.ofFloat(imgVisiFei, "scaleX", 1.0f, 2.5f)
        val animator4 = ObjectAnimator.ofFloat(imgVisiFei, "scaleY", 1.0f, 2.5f)
        animator3.duration = 2000
        animator4.duration = 2000

        // Calling start() before addListener still works, because onAnimationEnd arrives about
        // 2000 ms later, after the listener is attached.
        animatorSet.playTogether(animator1, animator2, animator3, animator4)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (imgVisiFei != null) {
                    // The image holds at the center, scaled up, for 1000 ms before phase two
                    // starts.
                    imgVisiFei.postDelayed(Runnable {
                        val animatorSet1 = AnimatorSet()
                        // Phase two continues from the phase-one offset to (endX - startX + 50dp,
                        // endY - startY + 55dp) over 1800 ms while shrinking back to 1×, so both
                        // phases share the same origin.
                        val x1 = (endX - startX).toFloat() + SelectTextHelper.dp2px(50F)
                        val y1 = (endY - startY).toFloat() + SelectTextHelper.dp2px(55F)
                        val animator5 = ObjectAnimator.ofFloat(imgVisiFei, "translationX", x, x1)
                        val animator6 = ObjectAnimator.ofFloat(imgVisiFei, "translationY", y, y1)
                        animator5.duration = 1800
                        animator6.duration = 1800

                        val animator7 = ObjectAnimator.ofFloat(imgVisiFei, "scaleX", 2.5f, 1.0f)
                        val animator8 = ObjectAnimator.ofFloat(imgVisiFei, "scaleY", 2.5f, 1.0f)
                        animator7.duration = 1800
                        animator8.duration = 1800

                        animatorSet1.playTogether(animator5, animator6, animator7, animator8)
                        animatorSet1.start()

                        animatorSet1.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                //消息飞屏
                                if (messageBean.playtype != null && messageBean.playtype?.toInt() == 2) {
                                    // playtype 2 keeps the image at its end point for 1000 ms,
                                    // then removes it. The parent cast expects a RelativeLayout,
                                    // which is what setImageFei adds it to.
                                    imgVisiFei.postDelayed(Runnable {
                                        //消息消失
                                        imgVisiFei.clearAnimation()
                                        animatorSet1.cancel()
                                        imgVisiFei.visibility = GONE
                                        (imgVisiFei.parent as RelativeLayout).removeView(imgVisiFei)
                                    }, 1000)
                                } else {
                                    //视频飞屏
                                    if (messageBean.playtype != null && messageBean.playtype?.toInt() == 3) {
                                        // playtype 3 removes the flying image at once and plays a
                                        // locally saved video in the seat's AnimView instead. Any
                                        // other playtype leaves the image in place at its end
                                        // position.
                                        imgVisiFei.visibility = GONE
                                        (imgVisiFei.parent as RelativeLayout).removeView(imgVisiFei)
                                        // Creates the save directory if it is missing. Nothing is
                                        // downloaded here; the video file must already be in that
                                        // directory.
                                        val pathScdard = File(App.appContext.saveUrl)
                                        if (!pathScdard.exists()) {
                                            pathScdard.mkdirs()
                                        }
                                        var videoName = ""
                                        // The file name is the text after the last slash of
                                        // gifturl, so a/b/c.mp4 gives c.mp4. With no slash, or
                                        // only a leading one, the name stays empty.
                                        val index = messageBean.gifturl!!.lastIndexOf("/")
                                        if (index > 0) {
                                            videoName = messageBean.gifturl!!.substring(index + 1)
                                        }
                                        val file = File(App.appContext.saveUrl, videoName)
                                        // Only an existing saved file is played; otherwise only a
                                        // log line is written.
                                        if (file.exists()) {
                                            Log.d("lxl--------->", "存在" + videoName)
                                            playView?.visibility = VISIBLE
                                            playView?.setVideoMode(1)
                                            playView?.enableVersion1(true)
                                            // FIT_XY stretches the video to fill the AnimView's
                                            // bounds.
                                            playView?.setScaleType(ScaleType.FIT_XY)
                                            playView?.startPlay(file)
                                            playView?.setAnimListener(object : IAnimListener {
                                                override fun onVideoStart() {
                                                }

                                                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                                                }

                                                // The completion, destroy and failure callbacks all
                                                // hide the AnimView through
                                                // ThreadUtils.runOnUiThread, because view visibility
                                                // must be changed on the UI thread.
                                                override fun onVideoComplete() {
                                                    ThreadUtils.runOnUiThread {
                                                        try {
                                                            playView.visibility = GONE
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                        }
                                                    }
                                                }

                                                override fun onVideoDestroy() {
                                                    ThreadUtils.runOnUiThread {
                                                        try {
                                                            playView.visibility = GONE
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                        }
                                                    }
                                                }

                                                override fun onFailed(errorType: Int, errorMsg: String?) {
                                                    ThreadUtils.runOnUiThread {
                                                        try {
                                                            playView.visibility = GONE
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                        }
                                                    }
                                                }

                                            })
                                        } else {
                                            Log.d("lxl--------->", "不存在" + videoName)
                                        }
                                    }
                                }
                            }
                        })
                    }, 1000)
                }
            }
        })
    }
}
