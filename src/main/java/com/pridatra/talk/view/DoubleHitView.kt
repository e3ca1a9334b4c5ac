/*
 * Shows up to three rows of gift senders, each with an avatar, a name, a progress ring and a
 * vertically scrolling list of bonus images, plus a double button with its own countdown ring.
 * setData drives everything. It stores the model, restarts the double countdown or reports
 * completion through lis when type is 1, then fills one, two or three rows from bean.top. For each
 * shown row it starts a CountDownTimer that hides the row and a 500 ms handler loop that scrolls
 * the row's list. Rows, timers, handlers, runnables and counters come in parallel sets (One, Two,
 * Three) shared by setData, the runnables and closeTimer; each setData cancels a row's earlier
 * timer and removes its earlier runnable before starting new ones.
 */
package com.pridatra.talk.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.GiftDoubleImageAdapter
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.SendGiftModel
import com.pridatra.talk.utils.DpUtil
import com.pridatra.talk.view.progress.CircleProgress
import com.pridatra.talk.widget.commonImgLoad

/**
 * A RelativeLayout that inflates room_double_hit_view into itself; every constructor ends in init,
 * so the child views are bound once any constructor returns.
 */
class DoubleHitView : RelativeLayout {
    /**
     * Starts as the View's own context and is set again to the constructor argument; every image
     * load is skipped while it is null.
     */
    private var mContext : Context? = context


    /**
     * Next list position the row one loop scrolls to. It starts at 1, so the first scroll moves
     * past position 0. setData does not reset it, so a new list continues from where the old loop
     * stopped.
     */
    private var oneCount = 1
    private var llOne : LinearLayout ?= null
    private var tvNameOne : TextView ?= null
    private var imgHeadOne : RoundedImageView ?= null
    private var ivGiftOne : ImageView ?= null
    private var circleProgressOne : CircleProgress ?= null
    private var recyclerviewGiftOne : RecyclerView ?= null
    private var ivRankOne : ImageView ?= null
    /**
     * Container whose right margin setData changes: 0 when one or two rows show, dp2px(-50) when
     * three show.
     */
    private var llProressView : LinearLayout ?= null

    /**
     * Row two's scroll position, kept the same way as oneCount.
     */
    private var twoCount = 1
    private var llTwo : LinearLayout ?= null
    private var tvNameTwo : TextView ?= null
    private var imgHeadTwo : RoundedImageView ?= null
    private var ivGiftTwo : ImageView ?= null
    private var circleProgressTwo : CircleProgress ?= null
    private var recyclerviewGiftTwo : RecyclerView ?= null
    private var ivRankTwo : ImageView ?= null


    /**
     * Row three's scroll position, kept the same way as oneCount.
     */
    private var threeCount = 1
    private var llThree : LinearLayout ?= null
    private var tvNameThree : TextView ?= null
    private var imgHeadThree : RoundedImageView ?= null
    private var ivGiftThree : ImageView ?= null
    private var circleProgressThree : CircleProgress ?= null
    private var recyclerviewGiftThree : RecyclerView ?= null
    private var ivRankThree : ImageView ?= null

    /**
     * Holds the double button and its countdown ring. showDoubleView and removeDoubleView switch
     * it between VISIBLE and GONE, and it is made INVISIBLE when mTimer finishes, which keeps its
     * space in the layout.
     */
    private var reDouble : RelativeLayout ?= null
    /**
     * setData sets both its max and its value to tap_interval, then each tick of mTimer lowers the
     * value by one.
     */
    private var countdownProgess : CircleProgress ?= null
    private var btnDouble : TextView ?= null
    /**
     * Receives button taps through onClickDouble and completion reports from setData; every call
     * checks it for null first, so it may be left unset.
     */
    var lis : OnClickDoubleListener ?= null

    /**
     * One adapter per row, created once in initView and refilled by each setData; the row
     * runnables read their itemCount to wrap the scroll position.
     */
    private var mGiftDoubleImageAdapter : GiftDoubleImageAdapter ?= null
    private var mGiftDoubleImageTwoAdapter : GiftDoubleImageAdapter ?= null
    private var mGiftDoubleImageThreeAdapter : GiftDoubleImageAdapter ?= null
    private var looperLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Countdown for the double button, lasting tap_interval seconds; it is cancelled and replaced
     * by every type 1 setData with a positive interval.
     */
    private var mTimer : CountDownTimer ?= null
    /**
     * Lifetime timers for the three rows, each lasting its entry's seconds. They are set to null
     * when they finish, when the next setData replaces them, or in closeTimer.
     */
    private var mTimerOne : CountDownTimer ?= null
    private var mTimerTwo : CountDownTimer ?= null
    private var mTimerThree : CountDownTimer ?= null
    private var tap_interval = 0
    /**
     * Whole seconds left on the double countdown, shown on countdownProgess.
     */
    private var countDown = 0

    // Scrolls the first gift list one step every 500 ms, wrapping around at the end
    private val handlerOne = Handler(Looper.getMainLooper())
    private val runnableOne = object : Runnable {
        override fun run() {

            // Sequence with itemCount 4: positions 1, 2, 3 are scrolled to, then the count
            // wraps to 0. A count past the end of a shorter new list wraps the same way.
            if (mGiftDoubleImageAdapter != null && oneCount >= mGiftDoubleImageAdapter!!.itemCount){
                oneCount = 0
            }

            // A null list view only skips the scroll; the count still advances and the loop keeps
            // reposting.
            if (recyclerviewGiftOne != null){
                recyclerviewGiftOne!!.smoothScrollToPosition(oneCount)
            }

            // The count advances after the scroll, so the next run targets the following position.
            // Because the runnable reposts itself, the loop only stops through removeCallbacks in
            // setData, in the row timer's onFinish or in closeTimer.
            oneCount ++
            handlerOne.postDelayed(this, 500)
        }
    }

    /**
     * Same self-reposting loop as row one, for row two's list and count.
     */
    private val handlerTwo = Handler(Looper.getMainLooper())
    private val runnableTwo = object : Runnable {
        override fun run() {

            // The count wraps to 0 before scrolling once it reaches the end of the current list.
            if (mGiftDoubleImageTwoAdapter != null && twoCount >= mGiftDoubleImageTwoAdapter!!.itemCount){
                twoCount = 0
            }
            if (recyclerviewGiftTwo != null){
                recyclerviewGiftTwo!!.smoothScrollToPosition(twoCount)
            }
            twoCount ++
            handlerTwo.postDelayed(this, 500)
        }
    }

    private val handlerThree = Handler(Looper.getMainLooper())
    /**
     * With itemCount 3 and threeCount 1, it scrolls to 1 and 2, then wraps to 0, 1, 2 and so on.
     * With an empty list, the count is reset to 0 on every run.
     */
    private val runnableThree = object : Runnable {
        override fun run() {
            if (mGiftDoubleImageThreeAdapter != null && threeCount >= mGiftDoubleImageThreeAdapter!!.itemCount){
                threeCount = 0
            }
            if (recyclerviewGiftThree != null){
                recyclerviewGiftThree!!.smoothScrollToPosition(threeCount)
            }

            threeCount ++
            handlerThree.postDelayed(this, 500)
        }
    }



    /**
     * Each constructor stores the context and calls init, so a view built in code and one inflated
     * from XML get the same children.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        init();
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init();
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        init();
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        mContext = context
        init();
    }

    /**
     * Inflation must come first, because initView looks up children that exist only after the
     * layout is inflated into this view; initClickListener then needs the btnDouble that initView
     * found.
     */
    private fun init() {
        inflate(context, R.layout.room_double_hit_view, this)
        initView()
        initClickListener()
    }

    /**
     * Binds children by id and gives each of the three lists its own vertical LinearLayoutManager
     * and GiftDoubleImageAdapter, so the rows scroll independently.
     */
    private fun initView() {
        reDouble = findViewById(R.id.re_double)

        ivRankOne = findViewById(R.id.iv_rank_one)
        imgHeadOne = findViewById(R.id.img_head_one)
        tvNameOne = findViewById(R.id.tv_name_one)
        circleProgressOne = findViewById(R.id.circle_progress_one)
        ivGiftOne = findViewById(R.id.iv_gift_one)
        llOne = findViewById(R.id.ll_one)
        llProressView = findViewById(R.id.ll_proress_view)
        recyclerviewGiftOne = findViewById(R.id.recyclerview_gift_one)
        recyclerviewGiftTwo = findViewById(R.id.recyclerview_gift_two)
        recyclerviewGiftThree = findViewById(R.id.recyclerview_gift_three)

        ivRankTwo = findViewById(R.id.iv_rank_two)
        imgHeadTwo = findViewById(R.id.img_head_two)
        tvNameTwo = findViewById(R.id.tv_name_two)
        circleProgressTwo = findViewById(R.id.circle_progress_two)
        ivGiftTwo = findViewById(R.id.iv_gift_two)
        llTwo = findViewById(R.id.ll_two)

        ivRankThree = findViewById(R.id.iv_rank_three)
        imgHeadThree = findViewById(R.id.img_head_three)
        tvNameThree = findViewById(R.id.tv_name_three)
        circleProgressThree = findViewById(R.id.circle_progress_three)
        ivGiftThree = findViewById(R.id.iv_gift_three)
        llThree = findViewById(R.id.ll_three)

        countdownProgess = findViewById(R.id.countdown_progess)
        btnDouble = findViewById(R.id.btn_double)

        mGiftDoubleImageAdapter = GiftDoubleImageAdapter(mContext)
        mGiftDoubleImageTwoAdapter = GiftDoubleImageAdapter(mContext)
        mGiftDoubleImageThreeAdapter = GiftDoubleImageAdapter(mContext)

        recyclerviewGiftOne?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerviewGiftTwo?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerviewGiftThree?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        recyclerviewGiftOne?.adapter = mGiftDoubleImageAdapter
        recyclerviewGiftTwo?.adapter = mGiftDoubleImageTwoAdapter
        recyclerviewGiftThree?.adapter = mGiftDoubleImageThreeAdapter

    }

    private fun refreshData(){
        var count = 0
        while(true){
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    Log.d("lxl------->","hahhhhhhhh")
                    refreshing(count)
                    count++
                    if (count == mSendGiftModel!!.top[0].tap_bonus.size - 1){
                        count = 0
                    }
                    handler.postDelayed(this, 50)
                }
            })
        }
    }

    private fun refreshing(index : Int){
        if (mContext != null){
            commonImgLoad(mContext!!, ivGiftOne, mSendGiftModel!!.top[0].tap_bonus[index], 0, true)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000 // 动画持续时间
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val screenHeight = resources.displayMetrics.heightPixels
            this.translationY = ((screenHeight / 2) * value)
            ivGiftOne?.translationY = this.translationY
        }

        animator.start()

    }


    /**
     * Starts as an empty SendGiftModel and is replaced by the bean passed to each setData.
     */
    private var mSendGiftModel : SendGiftModel? = SendGiftModel()

    /**
     * Applies one gift update. When type is 1 it also handles the double countdown; other types
     * only refresh the rows. One top entry shows row one, two entries show rows one and two, and
     * three or more show all three rows and ignore the rest; an empty top leaves the rows as they
     * were. Any exception, such as reading index 0 of an empty tap_bonus, is caught and printed,
     * and the rest of that call is skipped.
     */
    fun setData(bean : SendGiftModel, messageBean: MessageBean, type: Int){
        try {
            mSendGiftModel = bean

            if(type==1){
                if (bean!!.tap_interval > 0) {
                    // A lucky result arriving while RoomHomeActivity.isDoubleGift is set clears
                    // the flag, removes the double view and reports completion. The countdown
                    // below still restarts, but the view stays GONE until showDoubleView is
                    // called.
                    if (bean.lucky != null && RoomHomeActivity.isDoubleGift) {
                        RoomHomeActivity.isDoubleGift = false
                        removeDoubleView()
                        if (lis != null) {
                            lis!!.onClickDoubleComplete(bean,messageBean)
                        }
                    }

                    // The old countdown is cancelled first, so two timers never lower countDown at
                    // the same time.
                    if (mTimer != null) {
                        mTimer?.cancel()
                        mTimer = null
                    }
                    tap_interval = bean!!.tap_interval
                    countDown = bean!!.tap_interval
                    countdownProgess?.maxValue = bean.tap_interval.toFloat()
                    countdownProgess?.value = bean.tap_interval.toFloat()
                    // With tap_interval 5 the timer runs for 5000 ms in 1000 ms steps. Each onTick
                    // lowers countDown from 5 and moves the ring toward 0, and onFinish hides
                    // reDouble and sets countDown to 0.
                    mTimer = object : CountDownTimer(bean.tap_interval * 1000L, 1000) {
                        override fun onTick(l: Long) {
                            countDown--
                            countdownProgess?.setValue(countDown.toFloat())

                        }

                        override fun onFinish() {
                            reDouble?.visibility = View.INVISIBLE

                            if (mTimer != null) {
                                mTimer?.cancel()
                                mTimer = null
                            }
                            countDown = 0
                        }

                    }
                    mTimer?.start()

                }else{
                    // A tap_interval of zero or less means no countdown, so completion is reported
                    // at once.
                    if (lis != null) {
                        lis!!.onClickDoubleComplete(bean,messageBean)
                    }
                }

            }

            if (bean!!.top.size == 1){
                llOne?.visibility = View.VISIBLE
                llTwo?.visibility = View.GONE
                llThree?.visibility = View.GONE

                Log.d("lxl------->",bean!!.top[0].progress.toString())
                // Rows two and three get progress 0, so their hidden rings keep no old value.
                circleProgressOne?.setValue(bean!!.top[0].progress)
                circleProgressTwo?.setValue(0F)
                circleProgressThree?.setValue(0F)
                tvNameOne?.text = bean!!.top[0].nickname
                if (mContext != null) {
                    commonImgLoad(mContext!!, imgHeadOne, bean!!.top[0].avatar, 0, true)
                }

                val params = llProressView?.layoutParams as LinearLayout.LayoutParams
                params?.rightMargin = 0
                llProressView?.layoutParams = params


                // Any running row one timer is cancelled before a new one is made, so only the
                // latest top[0].seconds decides when the row hides.
                if (mTimerOne != null) {
                    mTimerOne?.cancel()
                    mTimerOne = null
                }
                // With seconds 10, row one stays for 10000 ms; ticks are ignored and only onFinish
                // acts.
                mTimerOne= object : CountDownTimer(bean!!.top[0].seconds * 1000L, 1000) {
                    override fun onTick(l: Long) {

                    }

                    // Hides row one and ends its scroll loop, so the list stops moving once the
                    // row is gone.
                    override fun onFinish() {
                        if (mTimerOne != null) {
                            mTimerOne?.cancel()
                            mTimerOne = null
                            llOne?.visibility = View.GONE
                        }
                        handlerOne.removeCallbacks(runnableOne)
                    }
                }
                mTimerOne?.start()

                // In the single-row branch the bonus images appear only through this list;
                // ivGiftOne is not loaded here.
                mGiftDoubleImageAdapter?.setData(bean!!.top[0].tap_bonus)
                // A handler can hold this runnable more than once. Any earlier post is removed
                // first, so a repeated setData keeps a single loop.
                handlerOne.removeCallbacks(runnableOne)
                handlerOne.postDelayed(runnableOne, 500)

            }else if (bean!!.top.size == 2){
                llOne?.visibility = View.VISIBLE
                llTwo?.visibility = View.VISIBLE
                llThree?.visibility = View.GONE
                circleProgressOne?.setValue(bean!!.top[0].progress)

                if (mContext != null) {
                    // With two or more rows, ivGiftOne also shows the first bonus image. An empty
                    // tap_bonus throws here, and the catch ends the call before any timer starts.
                    commonImgLoad(mContext!!, ivGiftOne, bean!!.top[0].tap_bonus[0], 0, true)
                }
                tvNameOne?.text = bean!!.top[0].nickname
                if (mContext != null) {
                    commonImgLoad(mContext!!, imgHeadOne, bean!!.top[0].avatar, 0, true)
                }

                // Row two is filled from top[1] exactly as row one is filled from top[0].
                circleProgressTwo?.setValue(bean!!.top[1].progress)

                if (mContext != null) {
                    commonImgLoad(mContext!!, ivGiftTwo, bean!!.top[1].tap_bonus[0], 0, true)
                }
                tvNameTwo?.text = bean!!.top[1].nickname
                if (mContext != null) {
                    commonImgLoad(mContext!!, imgHeadTwo, bean!!.top[1].avatar, 0, true)
                }

                circleProgressThree?.setValue(0F)

                val params = llProressView?.layoutParams as LinearLayout.LayoutParams
                params?.rightMargin = 0
                llProressView?.layoutParams = params

                if (mTimerOne != null) {
                    mTimerOne?.cancel()
                    mTimerOne = null
                }
                mTimerOne = object : CountDownTimer(bean!!.top[0].seconds * 1000L, 1000) {
                    override fun onTick(l: Long) {

                    }

                    override fun onFinish() {
                        llOne?.visibility = View.GONE
                        handlerOne.removeCallbacks(runnableOne)
                        if (mTimerOne != null) {
                            mTimerOne?.cancel()
                            mTimerOne = null
                        }
                    }
                }
                mTimerOne?.start()

                mGiftDoubleImageAdapter?.setData(bean!!.top[0].tap_bonus)
                handlerOne.removeCallbacks(runnableOne)
                handlerOne.postDelayed(runnableOne, 500)

                // Row two has its own timer, adapter and handler, so each row can hide at a
                // different time from its own seconds value.
                if (mTimerTwo != null) {
                    mTimerTwo?.cancel()
                    mTimerTwo = null
                }

                mTimerTwo = object : CountDownTimer(bean!!.top[1].seconds * 1000L, 1000) {
                    override fun onTick(l: Long) {

                    }

                    override fun onFinish() {
                        llTwo?.visibility = View.GONE
                        handlerTwo.removeCallbacks(runnableTwo)
                        if (mTimerTwo != null) {
                            mTimerTwo?.cancel()
                            mTimerTwo = null
                        }
                    }
                }
                mTimerTwo?.start()

                mGiftDoubleImageTwoAdapter?.setData(bean!!.top[1].tap_bonus)
                // As with row one, the earlier post is removed before posting, so row two keeps a
                // single scroll loop.
                handlerTwo.removeCallbacks(runnableTwo)
                handlerTwo.postDelayed(runnableTwo, 500)

            }else if (bean!!.top.size > 2){
                llOne?.visibility = View.VISIBLE
                llTwo?.visibility = View.VISIBLE
                llThree?.visibility = View.VISIBLE
                circleProgressOne?.setValue(bean!!.top[0].progress)

                if (mContext != null) {
                    commonImgLoad(mContext!!, ivGiftOne, bean!!.top[0].tap_bonus[0], 0, true)
                }
                tvNameOne?.text = bean!!.top[0].nickname
                if (mContext != null) {
                    commonImgLoad(mContext!!, imgHeadOne, bean!!.top[0].avatar, 0, true)
                }

                circleProgressTwo?.setValue(bean!!.top[1].progress)

                if (mContext != null) {
                    commonImgLoad(mContext!!, ivGiftTwo, bean!!.top[1].tap_bonus[0], 0, true)
                }
                tvNameTwo?.text = bean!!.top[1].nickname
                if (mContext != null) {
                    commonImgLoad(mContext!!, imgHeadTwo, bean!!.top[1].avatar, 0, true)
                }

                // Row three uses top[2]; entries after index 2 are never read.
                circleProgressThree?.setValue(bean!!.top[2].progress)

                if (mContext != null) {
                    commonImgLoad(mContext!!, ivGiftThree, bean!!.top[2].tap_bonus[0], 0, true)
                }
                tvNameThree?.text = bean!!.top[2].nickname
                if (mContext != null) {
                    commonImgLoad(mContext!!, imgHeadThree, bean!!.top[2].avatar, 0, true)
                }


                val params = llProressView?.layoutParams as LinearLayout.LayoutParams
                // dp2px converts -50 dp to pixels for the three-row layout.
                params?.rightMargin = DpUtil.dp2px(-50)
                llProressView?.layoutParams = params


                if (mTimerOne != null) {
                    mTimerOne?.cancel()
                    mTimerOne = null
                }
                mTimerOne= object : CountDownTimer(bean!!.top[0].seconds * 1000L, 1000) {
                    override fun onTick(l: Long) {

                    }

                    override fun onFinish() {
                        handlerOne.removeCallbacks(runnableOne)
                        llOne?.visibility = View.GONE
                        if (mTimerOne != null) {
                            mTimerOne?.cancel()
                            mTimerOne = null
                        }
                    }
                }
                mTimerOne?.start()

                mGiftDoubleImageAdapter?.setData(bean!!.top[0].tap_bonus)
                handlerOne.removeCallbacks(runnableOne)
                handlerOne.postDelayed(runnableOne, 500)

                if (mTimerTwo != null) {
                    mTimerTwo?.cancel()
                    mTimerTwo = null
                }

                mTimerTwo = object : CountDownTimer(bean!!.top[1].seconds * 1000L, 1000) {
                    override fun onTick(l: Long) {

                    }

                    override fun onFinish() {
                        handlerTwo.removeCallbacks(runnableTwo)
                        llTwo?.visibility = View.GONE
                        if (mTimerTwo != null) {
                            mTimerTwo?.cancel()
                            mTimerTwo = null
                        }
                    }
                }
                mTimerTwo?.start()

                mGiftDoubleImageTwoAdapter?.setData(bean!!.top[1].tap_bonus)
                handlerTwo.removeCallbacks(runnableTwo)
                handlerTwo.postDelayed(runnableTwo, 500)

                if (mTimerThree != null) {
                    mTimerThree?.cancel()
                    mTimerThree = null
                }

                // Row three's lifetime follows top[2].seconds, and its onFinish hides llThree and
                // stops runnableThree.
                mTimerThree = object : CountDownTimer(bean!!.top[2].seconds * 1000L, 1000) {
                    override fun onTick(l: Long) {

                    }

                    override fun onFinish() {
                        llThree?.visibility = View.GONE
                        handlerThree.removeCallbacks(runnableThree)
                        if (mTimerThree != null) {
                            mTimerThree?.cancel()
                            mTimerThree = null
                        }
                    }
                }
                mTimerThree?.start()

                mGiftDoubleImageThreeAdapter?.setData(bean!!.top[2].tap_bonus)
                handlerThree.removeCallbacks(runnableThree)
                // Row three's earlier post is removed first so it keeps a single loop, as with the
                // other rows.
                handlerThree.postDelayed(runnableThree, 500)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }



    /**
     * A tap only forwards to lis; the view itself changes nothing on click.
     */
    private fun initClickListener() {
        btnDouble?.setOnClickListener {
            if (lis != null) {
                lis!!.onClickDouble()
            }
        }
    }

    /**
     * Only the visibility changes here; the countdown is started by setData with type 1.
     */
    fun showDoubleView(){
        reDouble?.visibility = View.VISIBLE
    }

    /**
     * GONE frees the layout space, unlike the INVISIBLE set when mTimer finishes. Timers keep
     * running after this call.
     */
    fun removeDoubleView(){
        reDouble?.visibility = View.GONE
    }

    /**
     * Cancels all four countdowns and removes the pending scroll runnables of all three rows.
     */
    fun closeTimer(){
        try {
            if (mTimer != null) {
                mTimer?.cancel()
                mTimer = null
            }
            if (mTimerOne != null) {
                mTimerOne?.cancel()
                mTimerOne = null
            }
            if (mTimerTwo != null) {
                mTimerTwo?.cancel()
                mTimerTwo = null
            }
            if (mTimerThree != null) {
                mTimerThree?.cancel()
                mTimerThree = null
            }
            // Once the runnables are removed the lists stop scrolling. Rows keep their current
            // visibility until the next setData.
            handlerOne.removeCallbacks(runnableOne)
            handlerTwo.removeCallbacks(runnableTwo)
            handlerThree.removeCallbacks(runnableThree)
        }catch (e:Exception){
            // Exceptions are printed and swallowed, so closeTimer never throws to its caller.
            e.printStackTrace()
        }

    }

    /**
     * onClickDouble reports a tap on btnDouble. onClickDoubleComplete is called from setData with
     * the model and message that ended a double round.
     */
    interface OnClickDoubleListener {
        fun onClickDouble()

        fun onClickDoubleComplete(bean: SendGiftModel,messageBean: MessageBean)
    }
}
