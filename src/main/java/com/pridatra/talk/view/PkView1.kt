/*
 * Shows a two-sided PK contest panel: scores, their gap, a countdown and a progress bar weighted
 * by the scores, with one avatar per side or a grid of participants. setPkData fills the whole
 * panel from a PkDetailModel and starts the countdown. getPvpRecordData fetches fresh scores on a
 * background thread and hands them to setProgressData on the UI thread, which updates only the
 * scores, the gap and the bar. The cancel button asks for confirmation and then calls
 * cancelUpvpData. The countdown lives in mTimer, which is shared by setPkData, its own onFinish
 * and closeTimer.
 */
package com.pridatra.talk.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.pridatra.talk.R
import com.pridatra.talk.adapter.InPkViewAdapter
import com.pridatra.talk.base.Const
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.PkDetailModel
import com.pridatra.talk.network.model.PkMatchModel
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class PkView1 : RelativeLayout {
    /**
     * At most one countdown is held at a time; it is replaced in setPkData and cleared on finish
     * or in closeTimer.
     */
    private var mTimer: CountDownTimer? = null
    private var tvCountdown: TextView? = null
    private var ivPkLeftHeader: RoundedImageView? = null
    private var ivPkRightHeader: RoundedImageView? = null
    private var tvPkLeftName: TextView? = null
    private var tvPkRightName: TextView? = null
    private var btnCancel: TextView? = null
    private var tvGap: TextView? = null
    private var tvLeftNum: TextView? = null
    private var tvRightNum: TextView? = null
    private var pkProgressBar: ProgressBar? = null
    /**
     * Pixels covered by one progress unit of the bar; it stays 0 until the bar has been laid out.
     */
    private var scrollDistance = 0f

    private var gridLeft: GridView? = null
    private var gridRight: GridView? = null

    private var mInLeftPkViewAdapter: InPkViewAdapter? = null
    private var mInRightPkViewAdapter: InPkViewAdapter? = null

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        init()
    }

    private fun init() {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls in initView can find them.
        RelativeLayout.inflate(context, R.layout.dialog_pk1, this)
        initView()
    }

    private fun initView() {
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
        gridLeft = findViewById(R.id.grid_left)
        gridRight = findViewById(R.id.grid_right)

        // Each side gets its own adapter, so the left and right grids keep separate participant
        // lists.
        mInLeftPkViewAdapter = InPkViewAdapter(context)
        mInRightPkViewAdapter = InPkViewAdapter(context)
        gridLeft?.adapter = mInLeftPkViewAdapter
        gridRight?.adapter = mInRightPkViewAdapter

        val viewTreeObserver = pkProgressBar?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                // The listener removes itself, so the width is measured once, on the first layout
                // pass; for example, a width of 600 px and a max of 100 give 6.0.
                pkProgressBar?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                // Pixel width of one progress unit, known only after layout
                val width = pkProgressBar?.width
                val d = 1.0 / pkProgressBar!!.max
                scrollDistance = (d * width!!).toFloat()
            }
        })

        initClickListener()
    }

    fun setPkData(userType: Int, bean: PkDetailModel) {
        // A userType below 4 shows the cancel button; a userType of 4 or more hides it.
        if (userType < 4) {
            btnCancel?.visibility = View.VISIBLE
        } else {
            btnCancel?.visibility = View.GONE
        }

        // If either side has more than one participant, both sides switch to grids; otherwise both
        // show a single avatar, which needs item1 and item2 to hold at least one entry each.
        if (bean.items.item1.size > 1 || bean.items.item2.size > 1) {
            gridLeft?.visibility = View.VISIBLE
            ivPkLeftHeader?.visibility = View.GONE
            mInLeftPkViewAdapter?.setData(bean.items.item1)

            gridRight?.visibility = View.VISIBLE
            ivPkRightHeader?.visibility = View.GONE
            mInRightPkViewAdapter?.setData(bean.items.item2)

        } else {
            gridLeft?.visibility = View.GONE
            ivPkLeftHeader?.visibility = View.VISIBLE
            val avatar = bean.items.item1[0].avatar
            context.commonImgLoad(ivPkLeftHeader, avatar, R.mipmap.default_avatar_icon)

            gridRight?.visibility = View.GONE
            ivPkRightHeader?.visibility = View.VISIBLE
            val avatar2 = bean.items.item2[0].avatar
            context.commonImgLoad(ivPkRightHeader, avatar2, R.mipmap.default_avatar_icon)

        }

        tvLeftNum?.text = "${bean.match.item1}"
        tvRightNum?.text = "${bean.match.item2}"
        // The gap is the absolute difference, so 300 vs 1500 gives 1200, shown as "1.2k" by
        // getNumber.
        val gap = if (bean.match.item1 >= bean.match.item2) {
            bean.match.item1 - bean.match.item2
        } else {
            bean.match.item2 - bean.match.item1
        }
        tvGap?.text = "差距为${getNumber(gap)}"
        // endtime is read as seconds; a timer starts only when it is positive, and any previous
        // timer is cancelled first so that two countdowns never write to tvCountdown.
        if (bean.endtime > 0) {
            mTimer?.cancel()
            mTimer = object : CountDownTimer(bean.endtime * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining time is shown as mm:ss, so 125000 ms becomes 125 s and then
                    // "02:05".
                    val allSeconds = (millisUntilFinished / 1000).toInt()
                    val minute = allSeconds / 60
                    val second = allSeconds % 60

                    tvCountdown?.let {
                        it.text = String.format("%02d:%02d", minute, second)
                    }
                }

                override fun onFinish() {
                    // Listeners are told through EventBus that the countdown ended; the timer is
                    // then dropped so that closeTimer has nothing left to cancel.
                    EventBus.getDefault().post(FirstEvent("pk倒计时结束", Const.ROOM_PK_TIMER_FINISH))
                    tvCountdown?.let {
                        it.text = "00:00"
                    }

                    if (mTimer != null) {
                        mTimer?.cancel()
                        mTimer = null
                    }
                }
            }
            mTimer?.start()
        }

        val totalValue = bean.match.item1 + bean.match.item2
        // Progress is the left side's share in percent, and it is 50 when either score is zero or
        // below; 300 vs 100 gives 75, and 100 vs 300 gives 100 − 75 = 25.
        val progress = if (bean.match.item1 <= 0 || bean.match.item2 <= 0) {
            50
        } else {
            if (bean.match.item1 >= bean.match.item2) {
                (bean.match.item1.toFloat() / totalValue.toFloat() * 100).toInt()
            } else {
                100 - (bean.match.item2.toFloat() / totalValue.toFloat() * 100).toInt()
            }
        }
        // Keep the bar away from the extreme ends
        var getProgress = progress
        // Values of 20 or less are set to 16 and values of 80 or more to 75, so 900 vs 100 (90)
        // shows as 75.
        if (getProgress <= 20) {
            getProgress = 16
        } else if (getProgress >= 80) {
            getProgress = 75
        }
        setPKProgress(getProgress)
    }

    /**
     * Runs the request synchronously inside doAsync; a network exception leaves commonResp null,
     * and then the UI block does nothing because only code 1 leads to an update.
     */
    fun getPvpRecordData() {
        doAsync {
            val call = RetrofitManager.retrofitService.getPvpRecord()
            var commonResp: CommonResp<PkMatchModel>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            commonResp.let {
                uiThread { _ ->
                    try {
                        if (it?.code == 1) {
                            var pkMatchModel: PkMatchModel = it.data as PkMatchModel
                            setProgressData(pkMatchModel)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Repeats the gap and progress rules of setPkData for a PkMatchModel, without touching avatars
     * or the timer, so the two copies must be changed together.
     */
    fun setProgressData(bean: PkMatchModel) {
        try {
            tvLeftNum?.text = "${bean.item1}"
            tvRightNum?.text = "${bean.item2}"
            val gap = if (bean.item1 >= bean.item2) {
                bean.item1 - bean.item2
            } else {
                bean.item2 - bean.item1
            }
            tvGap?.text = "差距为${getNumber(gap)}"

            val totalValue = bean.item1 + bean.item2
            var progress = if (bean.item1 <= 0 || bean.item2 <= 0) {
                50
            } else {
                if (bean.item1 >= bean.item2) {
                    (bean.item1.toFloat() / totalValue.toFloat() * 100).toInt()
                } else {
                    100 - (bean.item2.toFloat() / totalValue.toFloat() * 100).toInt()
                }
            }
            if (progress <= 20) {
                progress = 16
            } else if (progress >= 80) {
                progress = 75
            }
            setPKProgress(progress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * scrollDistance is recomputed from the current width each time, so calling this before layout
     * stores 0.
     */
    private fun setPKProgress(value: Int) {
        try {
            pkProgressBar?.progress = value
            val width = pkProgressBar?.width
            val d = 1.0 / pkProgressBar!!.max
            scrollDistance = (d * width!!).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Formats a count with "k" (thousands) or "w" (ten thousands) suffix
    private fun getNumber(num: Int): String {
        var number = "0"
        try {
            when {
                num in 1..1000 -> {
                    number = num.toString()
                }
                num in 1001..9999 -> {
                    val kNum = BigDecimal(num)
                    val div = BigDecimal(1000)
                    val mul = kNum.divide(div, 1, RoundingMode.HALF_UP)
                    number = "${mul.toPlainString()}k"
                }
                num >= 10000 -> {
                    val wNum = BigDecimal(num)
                    val div = BigDecimal(10000)
                    val mul = wNum.divide(div, 1, RoundingMode.HALF_UP)
                    number = "${mul.toPlainString()}w"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return number
    }

    private fun initClickListener() {
        btnCancel?.setOnClickListener {
            // Only the RIGHT button of the confirmation dialog goes on to cancel the PK.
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
     * On code 1, posts ROOM_CANCEL_PK and shows a toast; any other code shows the server's msg if
     * one is present, and a failed request shows nothing because both it?.code and it?.msg are
     * null.
     */
    fun cancelUpvpData() {
        doAsync {
            val call = RetrofitManager.retrofitService.cancelUpvp()
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            commonResp.let {
                uiThread { _ ->
                    try {
                        val success = it?.code == 1
                        if (success) {
                            EventBus.getDefault().post(FirstEvent("取消Pk",Const.ROOM_CANCEL_PK))
                            mContext?.let { it2 -> it2.koToast("您取消了pk") }
                        } else {
                            val error = it?.msg
                            error?.let {
                                mContext?.let { it2 -> it2.koToast(it) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Stops any running countdown so that onFinish and its EventBus post do not fire; with no
     * timer set it does nothing.
     */
    fun closeTimer() {
        try {
            if (mTimer != null) {
                mTimer?.cancel()
                mTimer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by every constructor and read only for the toasts in cancelUpvpData.
     */
    private var mContext: Context? = null
}
