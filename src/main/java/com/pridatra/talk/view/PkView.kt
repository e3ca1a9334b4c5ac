/*
 * Shows a two-sided PK match panel. Each side gets one to four avatars with optional animated SVGA
 * frames, and the panel shows both scores, their formatted gap, a countdown and a progress bar
 * whose marker follows the score split. setPkData must run first, because it stores the SVGA
 * parser and starts the countdown that closeTimer later cancels and resets. getPvpRecordData
 * fetches new scores on a background thread and hands them to setProgressData on the UI thread,
 * which redraws only the score parts. Cancelling goes from a confirm dialog to a network call,
 * then closeTimer and an EventBus post; the countdown's end posts its own EventBus event.
 */
package com.pridatra.talk.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.PkDetailModel
import com.pridatra.talk.network.model.PkMatchModel
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.MalformedURLException

/**
 * Custom RelativeLayout. Every constructor stores the context in mContext and then calls init, so
 * all the view fields below are looked up before any public method can run.
 */
class PkView : RelativeLayout {
    /**
     * Title text that initView paints with a vertical two-colour gradient shader.
     */
    private var tv1: TextView? = null
    private var tvCountdown: TextView? = null
    private var ivPkLeftHeaderTwo: ImageView? = null
    private var ivPkLeftHeader: ImageView? = null
    private var ivPkLeftHeaderThree: ImageView? = null
    private var ivPkLeftHeaderFour: ImageView? = null
    private var ivPkRightHeader: ImageView? = null
    private var ivPkRightHeaderTwo: ImageView? = null
    private var ivPkRightHeaderThree: ImageView? = null
    private var ivPkRightHeaderFour: ImageView? = null
    /**
     * Progress bar whose value is the left side's share of the total score, clamped to the range
     * 16 to 75 by setPkData and setProgressData.
     */
    private var pkProgressBar: ProgressBar? = null
    /**
     * Marker view that setPKProgress shifts horizontally to sit over the progress point.
     */
    private var svgView: ImageView? = null
    private var tvGap: TextView? = null
    private var tvLeftNum: TextView? = null
    private var tvRightNum: TextView? = null
    /**
     * Container for the second left avatar. setPkData makes it visible only when the left side has
     * exactly two members.
     */
    private var reLeftTwoHead: RelativeLayout? = null
    private var ivPkLeftTwoHeader: ImageView? = null
    /**
     * Right-side counterpart of reLeftTwoHead, shown only for exactly two right members.
     */
    private var reRightMainTwoHead: RelativeLayout? = null
    private var ivPkRightTwoHeader: ImageView? = null
    private var tvPkLeftName: TextView? = null
    private var tvPkRightName: TextView? = null
    /**
     * SVGA frame views. Only the two-member layout loads a frame into the second slot of a side;
     * every other layout loads a frame into the first slot only.
     */
    private var svgframeImageLeftOne: SVGAImageView? = null
    private var svgframeImageLeftTwo: SVGAImageView? = null
    private var svgframeImageRightOne: SVGAImageView? = null
    private var svgframeImageRighttwo: SVGAImageView? = null
    private var btnCancel: TextView? = null

    /**
     * Constructor context, read by the toast calls in cancelUpvpData.
     */
    var mContext: Context? = null
    /**
     * Non-null while a countdown is running. closeTimer resets the panel only while this is set,
     * and onFinish clears it.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Set by setPkData and cleared by closeTimer. Frame loading force-unwraps it, so the frame
     * calls in setPkData rely on it being assigned at the top of that method.
     */
    private var mRoomGiftPlayerParser: SVGAParser? = null


    constructor(context: Context) : super(context) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        this.mContext = context
        init()
    }

    /**
     * Inflating with this view as the root attaches the layout's children directly under PkView,
     * which is what lets initView find them with findViewById.
     */
    private fun init() {
        RelativeLayout.inflate(context, R.layout.dialog_pk, this)
        initView();
    }

    private fun initView() {

        this.tv1 = findViewById(R.id.tv_1)
        tvCountdown = findViewById(R.id.tv_countdown)
        btnCancel = findViewById(R.id.btn_cancel)
        tvPkLeftName = findViewById(R.id.tv_pk_left_name)
        tvPkRightName = findViewById(R.id.tv_pk_right_name)
        ivPkLeftHeader = findViewById(R.id.iv_pk_left_header)
        ivPkRightHeader = findViewById(R.id.iv_pk_right_header)
        pkProgressBar = findViewById(R.id.pk_progressBar)
        tvGap = findViewById(R.id.tv_gap)
        tvLeftNum = findViewById(R.id.tv_left_num)
        tvRightNum = findViewById(R.id.tv_right_num)
        reLeftTwoHead = findViewById(R.id.re_left_two_head)
        ivPkLeftTwoHeader = findViewById(R.id.iv_pk_left_two_header)
        reRightMainTwoHead = findViewById(R.id.re_right_two_head)
        ivPkRightTwoHeader = findViewById(R.id.iv_pk_right_two_header)
        ivPkLeftHeaderTwo = findViewById(R.id.iv_pk_left_header_two)
        ivPkLeftHeaderThree = findViewById(R.id.iv_pk_left_header_three)
        ivPkLeftHeaderFour = findViewById(R.id.iv_pk_left_header_four)
        ivPkRightHeaderTwo = findViewById(R.id.iv_pk_right_header_two)
        ivPkRightHeaderThree = findViewById(R.id.iv_pk_right_header_three)
        ivPkRightHeaderFour = findViewById(R.id.iv_pk_right_header_four)
        svgView = findViewById(R.id.svg_view)
        svgframeImageLeftOne = findViewById(R.id.SvgframeImage_left_one)
        svgframeImageLeftTwo = findViewById(R.id.SvgframeImage_left_two)
        svgframeImageRightOne = findViewById(R.id.SvgframeImage_right_one)
        svgframeImageRighttwo = findViewById(R.id.SvgframeImage_right_two)

        // The gradient spans exactly one text line from top to bottom, and REPEAT tiles it again
        // on any later lines. The lineHeight is force-unwrapped, so tv_1 must exist in the layout.
        val h = tv1?.lineHeight
        val mShader = LinearGradient(0f, 0f, 0f, h!!.toFloat(), Color.parseColor("#976DFD"),
            Color.parseColor("#F96EEF"), Shader.TileMode.REPEAT)
        tv1?.paint?.shader = mShader

        pkProgressBar?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pkProgressBar?.let { pkProgressBar?.viewTreeObserver?.removeGlobalOnLayoutListener(this) }
            }
        })
        initClickListener()

    }

    /**
     * userType below 4 shows the cancel button; any other value hides it. Each side's avatar
     * layout is then picked by member count. A count other than 1 to 4 leaves that side unchanged,
     * while the scores, gap, countdown and progress are always refreshed.
     */
    @Throws(MalformedURLException::class)
    fun setPkData(userType: Int, bean: PkDetailModel, roomGiftPlayerParser: SVGAParser) {
        this.mRoomGiftPlayerParser = roomGiftPlayerParser
        if (userType < 4) {
            btnCancel?.setVisibility(View.VISIBLE)
        } else {
            btnCancel?.setVisibility(View.GONE)
        }
        //-------左边user
        if (bean.items.item1.size == 1) {
            // A single member only loads the main avatar. The visibility of the other slots is not
            // touched, so it stays as the layout or an earlier call left it.
            commonImgLoad(context,ivPkLeftHeader,bean.items.item1[0].avatar,R.mipmap.default_avatar_icon,true)
            // A frame animation is requested only when avatar_frame is non-empty; otherwise the
            // frame view keeps whatever it held before.
            if(!TextUtils.isEmpty(bean.items.item1[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item1[0].avatar_frame.toString(), svgframeImageLeftOne!!);
            }
        } else if (bean.items.item1.size == 2) {
            // Two members use the dedicated two-head container and hide the three extra grid
            // slots. This is the only left layout that also loads a second frame.
            commonImgLoad(context,ivPkLeftHeader,bean.items.item1[0].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkLeftTwoHeader,bean.items.item1[1].avatar,R.mipmap.default_avatar_icon,true)
            reLeftTwoHead?.visibility = View.VISIBLE
            ivPkLeftHeaderTwo?.visibility = View.GONE
            ivPkLeftHeaderThree?.visibility = View.GONE
            ivPkLeftHeaderFour?.visibility = View.GONE
            Log.e("pkframe------------>",bean.items.item1[0].avatar_frame.toString())
            if(!TextUtils.isEmpty(bean.items.item1[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item1[0].avatar_frame.toString(), svgframeImageLeftOne!!);
            }
            if(!TextUtils.isEmpty(bean.items.item1[1].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item1[1].avatar_frame.toString(), svgframeImageLeftTwo!!);
            }
        } else if (bean.items.item1.size == 3) {
            // Three members fill slots one, two and four, and slot three stays hidden. Only the
            // first member's frame is loaded.
            commonImgLoad(context,ivPkLeftHeader,bean.items.item1[0].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkLeftHeaderTwo,bean.items.item1[1].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkLeftHeaderFour,bean.items.item1[2].avatar,R.mipmap.default_avatar_icon,true)
            reLeftTwoHead?.visibility = View.GONE
            ivPkLeftHeaderTwo?.visibility = View.VISIBLE
            ivPkLeftHeaderThree?.visibility = View.GONE
            ivPkLeftHeaderFour?.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(bean.items.item1[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item1[0].avatar_frame.toString(), svgframeImageLeftOne!!);
            }
        } else if (bean.items.item1.size == 4) {
            // Four members fill all four slots and hide the two-head container. Again, only the
            // first member's frame is loaded.
            commonImgLoad(context,ivPkLeftHeader,bean.items.item1[0].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkLeftHeaderTwo,bean.items.item1[1].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkLeftHeaderThree,bean.items.item1[2].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkLeftHeaderFour,bean.items.item1[3].avatar,R.mipmap.default_avatar_icon,true)
            reLeftTwoHead?.visibility = View.GONE
            ivPkLeftHeaderTwo?.visibility = View.VISIBLE
            ivPkLeftHeaderThree?.visibility = View.VISIBLE
            ivPkLeftHeaderFour?.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(bean.items.item1[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item1[0].avatar_frame.toString(), svgframeImageLeftOne!!);
            }
        }


        //右边user
        if (bean.items.item2.size == 1) {
            // The right side mirrors the left-side branches, using the right-hand view fields.
            commonImgLoad(context,ivPkRightHeader,bean.items.item2[0].avatar,R.mipmap.default_avatar_icon,true)
            if(!TextUtils.isEmpty(bean.items.item2[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item2[0].avatar_frame.toString(), svgframeImageRightOne!!);
            }
        } else if (bean.items.item2.size == 2) {
            commonImgLoad(context,ivPkRightHeader,bean.items.item2[0].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkRightTwoHeader,bean.items.item2[1].avatar,R.mipmap.default_avatar_icon,true)
            reRightMainTwoHead?.visibility = View.VISIBLE
            ivPkRightHeaderTwo?.visibility = View.GONE
            ivPkRightHeaderThree?.visibility = View.GONE
            ivPkRightHeaderFour?.visibility = View.GONE

            if(!TextUtils.isEmpty(bean.items.item2[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item2[0].avatar_frame.toString(), svgframeImageRightOne!!);
            }
            if(!TextUtils.isEmpty(bean.items.item2[1].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item2[1].avatar_frame.toString(), svgframeImageRighttwo!!);
            }

        } else if (bean.items.item2.size == 3) {
            commonImgLoad(context,ivPkRightHeader,bean.items.item2[0].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkRightHeaderTwo,bean.items.item2[1].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkRightHeaderFour,bean.items.item2[2].avatar,R.mipmap.default_avatar_icon,true)
            reRightMainTwoHead?.visibility = View.GONE
            ivPkRightHeaderTwo?.visibility = View.VISIBLE
            ivPkRightHeaderThree?.visibility = View.GONE
            ivPkRightHeaderFour?.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(bean.items.item2[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item2[0].avatar_frame.toString(), svgframeImageRightOne!!);
            }
        } else if (bean.items.item2.size == 4) {
            commonImgLoad(context,ivPkRightHeader,bean.items.item2[0].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkRightHeaderTwo,bean.items.item2[1].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkRightHeaderThree,bean.items.item2[2].avatar,R.mipmap.default_avatar_icon,true)
            commonImgLoad(context,ivPkRightHeaderFour,bean.items.item2[3].avatar,R.mipmap.default_avatar_icon,true)
            reRightMainTwoHead?.visibility = View.GONE
            ivPkRightHeaderTwo?.visibility = View.VISIBLE
            ivPkRightHeaderThree?.visibility = View.VISIBLE
            ivPkRightHeaderFour?.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(bean.items.item2[0].avatar_frame)){
                RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser!!, bean.items.item2[0].avatar_frame.toString(), svgframeImageRightOne!!);
            }
        }

        tvLeftNum?.setText(bean.match.item1.toString())
        tvRightNum?.setText(bean.match.item2.toString())
        // The gap is the absolute difference between the scores. For example, 1500 against 300
        // gives 1200, which getNumber shows as 1.2k after the fixed prefix.
        var c = 0
        c = if (bean.match.item1 >= bean.match.item2) {
            bean.match.item1 - bean.match.item2;
        } else {
            bean.match.item2 - bean.match.item1;
        }
        tvGap?.setText("差距为" + getNumber(c))

        // endtime is treated as seconds remaining. A value of zero or below starts no timer, and
        // any countdown from an earlier call keeps running.
        if (bean.endtime > 0) {
            // For example, an endtime of 90 gives 90000 ms, counted down in 1000 ms ticks.
            val delay = bean.endtime * 1000 //转换成毫秒
            val period: Long = 1000 //运行的间隔时间

            // A timer started by an earlier call is cancelled before being replaced, so only one
            // keeps ticking and firing onFinish.
            mTimer?.cancel()
            mTimer = object : CountDownTimer(delay.toLong(), period) {
                // Posts the finish event, shows 00:00 and clears mTimer. Because mTimer is now
                // null, a later closeTimer call skips its reset.
                override fun onFinish() {
                    EventBus.getDefault().post(FirstEvent("pk倒计时结束", Const.ROOM_PK_TIMER_FINISH))
                    tvCountdown?.let { it.setText("00:00") }
                    mTimer?.let {
                        mTimer?.cancel()
                        mTimer = null
                    }
                }

                // Integer division drops the partial second. For example, 125400 ms gives 125 s,
                // shown as 02:05.
                override fun onTick(millisUntilFinished: Long) {
                    val leftTime = millisUntilFinished / 1000
                    tvCountdown?.let {
                        it.setText(String.format("%02d:%02d", leftTime / 60, leftTime % 60))
                    }
                }

            }.start()

        }

        // schedule holds the left side's percentage of the bar.
        var schedule = 0
        val total = bean.match.item1 + bean.match.item2
        // When both scores are positive, either branch yields the left share up to truncation. For
        // example, 300 against 100 gives 75, and 100 against 300 gives 100 − 75 = 25.
        if (bean.match.item1 > 0 && bean.match.item2 > 0) {
            if (bean.match.item1 >= bean.match.item2) {
                schedule = (bean.match.item1.toFloat() / total.toFloat() * 100).toInt()
            } else {
                schedule = 100 - (bean.match.item2.toFloat() / total.toFloat() * 100).toInt()
            }
        } else if (bean.match.item1 < 0 && bean.match.item2 < 0) {
            if (bean.match.item1 >= bean.match.item2) {
                schedule = Math.abs((bean.match.item1.toFloat() / total.toFloat() * 100)).toInt()
            } else {
                schedule = 100 - Math.abs((bean.match.item2.toFloat() / total.toFloat() * 100)).toInt()
            }
        } else if (bean.match.item1 > 0 && bean.match.item2 < 0) {
            schedule = 80;
        } else if (bean.match.item1 < 0 && bean.match.item2 > 0) {
            schedule = 20;
        } else {
            schedule = 50;
        }

        // The clamp keeps the bar off both ends: 20 or below becomes 16, and 80 or above becomes
        // 75. For example, 90 is shown as 75 and 10 as 16.
        if (schedule <= 20) {
            schedule = 16
        } else if (schedule >= 80) {
            schedule = 75

        }
        setPKProgress(schedule)

    }

    /**
     * Runs the request on a background thread with doAsync. A network exception leaves listModel
     * null, so nothing changes on screen. Only code 1 is applied, and a null data field throws
     * inside the uiThread block, where it is caught and printed.
     */
    fun getPvpRecordData() {
        doAsync {
            val listCall = RetrofitManager.getRetrofitService().getPvpRecord()
            var listModel: CommonResp<PkMatchModel>? = null
            try {
                listModel = listCall.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    listModel?.let {
                        if (it.code == 1) {
                            var model = it.data!!
                            setProgressData(model);

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Uses the same gap and share rules as setPkData, but from a PkMatchModel. It does not touch
     * avatars, frames or the timer. Any exception is printed and swallowed, which leaves the views
     * partly updated.
     */
    fun setProgressData(bean: PkMatchModel) {
        try {
            tvLeftNum?.setText(bean.item1.toString())
            tvRightNum?.setText(bean.item2.toString())
            var c = 0
            c = if (bean.item1 >= bean.item2) {
                bean.item1 - bean.item2;
            } else {
                bean.item2 - bean.item1;
            }
            tvGap?.setText("差距为" + getNumber(c))
            var schedule = 0
            val total = bean.item1 + bean.item2
            if (bean.item1 > 0 && bean.item2 > 0) {
                if (bean.item1 >= bean.item2) {
                    schedule = (bean.item1.toFloat() / total.toFloat() * 100).toInt()
                } else {
                    schedule = 100 - (bean.item2.toFloat() / total.toFloat() * 100).toInt()
                }
            } else if (bean.item1 < 0 && bean.item2 < 0) {
                if (bean.item1 >= bean.item2) {
                    schedule = Math.abs((bean.item1.toFloat() / total.toFloat() * 100)).toInt()
                } else {
                    schedule = 100 - Math.abs((bean.item2.toFloat() / total.toFloat() * 100)).toInt()
                }
            } else if (bean.item1 > 0 && bean.item2 < 0) {
                schedule = 80;
            } else if (bean.item1 < 0 && bean.item2 > 0) {
                schedule = 20;
            } else {
                schedule = 50;
            }

            if (schedule <= 20) {
                schedule = 16
            } else if (schedule >= 80) {
                schedule = 75
            }
            setPKProgress(schedule)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The marker is placed at width/100·value − 10 px. For example, a width of 600 and a value of
     * 75 give 450 − 10 = 440. The width is read 50 ms later rather than immediately, which gives
     * layout time to run; a width of 0 would put the marker at −10.
     */
    private fun setPKProgress(value: Int) {
        try {
            pkProgressBar?.let {
                pkProgressBar!!.setProgress(value)
                pkProgressBar!!.postDelayed(Runnable {
                    val w = pkProgressBar?.width!!
                    val sp = w / 100.0f
                    val location = sp * value
                    svgView?.setTranslationX(location - 10)
                }, 50)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //格式化字符串
    private fun getNumber(num: Int): String {
        // Values from 1 to 1000 print as is, so 1000 shows as 1000 rather than 1.0k. Values from
        // 1001 to 9999 are divided by 1000 and rounded half-up to one decimal with a k suffix, so
        // 1250 gives 1.3k. Values of 10000 and above are divided by 10000 with a w suffix, so
        // 25000 gives 2.5w. Zero and negatives return 0.
        try {
            if ((1 <= num) && (num < 1001)) {
                return "" + num
            } else if ((1001 <= num) && (num < 10000)) {
                var bd1 = BigDecimal(num)
                var bd2 = BigDecimal(1000)
                return bd1.divide(bd2, 1, RoundingMode.HALF_UP).toPlainString() + "k";
            } else if (num >= 10000) {
                var bd1 = BigDecimal(num)
                var bd2 = BigDecimal(10000)
                return bd1.divide(bd2, 1, RoundingMode.HALF_UP).toPlainString() + "w";
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0"
    }

    private fun initClickListener() {
        // The cancel request is sent only when the dialog callback reports the RIGHT tag; any
        // other tag does nothing here.
        btnCancel?.setOnClickListener {
            MyDialog.comfirm(context, "取消Pk", "您确定要取消Pk?", true, object : MyDialog.SureCallback() {
                override fun onClick(tag: Int) {
                    if (tag == RIGHT) {
                        cancelUpvpData()
                    }
                }
            })

        }
    }

    /**
     * On code 1, it stops the countdown, posts the cancel event and shows a confirmation toast. On
     * any other code, it toasts the server's msg if one is present. A network exception leaves
     * dataModel null, so nothing happens.
     */
    fun cancelUpvpData() {
        doAsync {
            var dataCall = RetrofitManager.getRetrofitService().cancelUpvp();
            var dataModel: CommonResp<String>? = null
            try {
                dataModel = dataCall.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    dataModel?.let {
                        if (it.code == 1) {
                            // closeTimer runs before the event is posted, so the countdown and the
                            // panel reset happen first.
                            closeTimer()
                            EventBus.getDefault().post(FirstEvent("取消Pk", Const.ROOM_CANCEL_PK))
                            mContext?.let {
                                koToast(mContext!!, "您取消了pk")
                            }
                        } else {
                            it.msg?.let { it1 ->
                                mContext?.let {
                                    koToast(mContext!!, it1)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The whole reset only runs while mTimer is non-null, so after a countdown has finished on its
     * own, the avatars, scores and frames are left as they were. When it does run, it hides the
     * extra avatar slots, zeroes both scores, stops all four frame animations and drops the
     * parser, so setPkData must be called again before frames can load. The gap and countdown
     * texts are not changed.
     */
    fun closeTimer() {
        try {
            mTimer?.let {
                mTimer!!.cancel()
                mTimer = null
                reRightMainTwoHead?.visibility = View.GONE
                ivPkRightHeaderTwo?.visibility = View.GONE
                ivPkRightHeaderThree?.visibility = View.GONE
                ivPkRightHeaderFour?.visibility = View.GONE
                tvLeftNum?.setText("0")
                tvRightNum?.setText("0")

                reLeftTwoHead?.visibility = View.GONE
                ivPkLeftHeaderTwo?.visibility = View.GONE
                ivPkLeftHeaderThree?.visibility = View.GONE
                ivPkLeftHeaderFour?.visibility = View.GONE
                svgframeImageLeftOne?.stopAnimation()
                svgframeImageLeftTwo?.stopAnimation()
                svgframeImageRightOne?.stopAnimation()
                svgframeImageRighttwo?.stopAnimation()
                mRoomGiftPlayerParser = null;

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
