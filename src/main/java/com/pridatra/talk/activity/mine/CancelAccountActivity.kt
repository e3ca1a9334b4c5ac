/*
 * Lets the signed-in user start or withdraw an account cancellation and shows how long remains
 * before it takes effect. initData loads the profile on a background thread, stores it in
 * DataManager, and sets the button label and a day/hour/minute/second countdown from offtime. When
 * that countdown finishes, the session is logged out and the re-login screen opens. Tapping the
 * cancellation row sends accountoff and then reloads the profile, so the labels follow the
 * server's answer. A separate 60-second throttle disables the send button after a phone number of
 * 11 characters is entered.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityCancelaccountBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call

class CancelAccountActivity : BaseActivity<ActivityCancelaccountBinding>() {
    /**
     * Countdown to the end of offtime; it is rebuilt on every successful profile load and
     * cancelled in onDestroy.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Single-thread scheduler for the resend throttle; startTimer shuts down the old one before
     * creating a new one, so only one tick task runs at a time.
     */
    private var scheduleThread: ScheduledExecutorService? = null
    /**
     * Seconds left on the resend throttle; the main thread decrements it once per tick.
     */
    private var counter  = 60
    /**
     * Stays an empty LoginModel until the first successful load, so an early tap on the row takes
     * the branch for offtime not above 0.
     */
    private var mUserInfo = LoginModel()

    override fun getViewBinding(): ActivityCancelaccountBinding = ActivityCancelaccountBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this@CancelAccountActivity)
        initTitle()
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "注销账号"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }

    override fun initData() {
        getUserInfo()
    }

    private fun initClickListener() {
        binding.btnSend.setOnClickListener {
            val phone = binding.edtPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                this@CancelAccountActivity.koToast("请输入手机号")
                return@setOnClickListener
            }
            // Counts characters only; any 11-character text passes, digits or not.
            if (phone.length != 11) {
                this@CancelAccountActivity.koToast("请输入正确的手机号")
                return@setOnClickListener
            }

            // This listener only starts the throttle; it makes no request of its own.
            startTimer()
        }

        binding.llCancelaccount.setOnClickListener {
            // A positive offtime sends type 2, otherwise type 1; the choice follows the profile
            // from the last successful load.
            if (mUserInfo.offtime > 0) {
                accountoff(2)
            } else {
                accountoff(1)
            }
        }
    }

    fun getUserInfo() {
        doAsync {
            val call: Call<CommonResp<LoginModel>> = RetrofitManager.retrofitService.getUserInfo()
            var userRes : CommonResp<LoginModel>? = null
            try {
                userRes = call.execute().body()
            } catch (e : java.lang.Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // Elvis binds tighter than ==, so a null body or failed call gives 0 and
                    // leaves the screen unchanged.
                    if (userRes?.code ?: 0 == 1) {
                        // A bad cast or null data throws and is caught below, leaving the old
                        // mUserInfo and labels in place.
                        mUserInfo = userRes!!.data as LoginModel
                        DataManager.instance.setMUserInfo(mUserInfo)
                        if (mUserInfo.offtime > 0) {
                           binding.tvCancelaccount.text = "撤销"
                            binding.tvDownTime.visibility = View.VISIBLE
                            // Cancelling first keeps a reload after accountoff from leaving two
                            // timers writing the same label.
                            if (mTimer != null) {
                                mTimer?.cancel()
                                mTimer = null
                            }
                            // offtime is in seconds, so 90061 becomes 90,061,000 ms with a tick
                            // each second.
                            val time : Long = 1000  * mUserInfo.offtime
                            mTimer =
                                object : CountDownTimer(time, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // The remaining seconds are split into whole days, hours,
                                        // minutes and seconds; for 90061 s: dd=1,
                                        // hh=(90061−86400)/3600=1, mm=(3661−3600)/60=1, ss=1,
                                        // which is shown as 1天1时1分1秒.
                                        val dd: Long =
                                            millisUntilFinished / 1000 / (60 * 60 * 24)
                                        val hh: Int = (
                                                millisUntilFinished / 1000 -
                                                        dd * (60 * 60 * 24)
                                                ).toInt() / (60 * 60)
                                        val mm: Int = (
                                                millisUntilFinished / 1000 -
                                                        dd * (60 * 60 * 24) - hh * (60 * 60)
                                                ).toInt() / 60
                                        val ss: Int = (
                                                millisUntilFinished / 1000 -
                                                        dd * (60 * 60 * 24) - hh * (60 * 60) - mm * 60
                                                ).toInt()
                                        binding.tvDownTime.text = String.format(
                                            "%d天%d时%d分%d秒",
                                            dd,
                                            hh,
                                            mm,
                                            ss
                                        )
                                    }

                                    // Runs only when the countdown reaches zero without being
                                    // cancelled; it clears the stored login and starts re-login
                                    // from the application context, not from this activity.
                                    override fun onFinish() {
                                        binding.tvDownTime.visibility = View.GONE
                                        binding.tvCancelaccount.text = "立即注销"
                                        DataManager.instance.loginOut()
                                        LoginActivity.startReLogin(App.appContext)
                                    }
                                }.start()
                        } else {
                           binding.tvCancelaccount.text = "申请注销"
                            binding.tvDownTime.visibility = View.GONE
                        }
                    }
                } catch (e : java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startTimer() {
        // Reset before scheduling, so a second tap restarts the throttle at 60.
        counter = 60
        scheduleThread?.shutdownNow()
        scheduleThread = Executors.newScheduledThreadPool(1)
        // The first tick comes after 100 ms and the next ones every 1000 ms; each tick is posted
        // to the main looper, so counter and the views change only on the UI thread. The first
        // text shown is 59s.
        scheduleThread?.scheduleAtFixedRate({
            Handler(Looper.getMainLooper()).post {
                counter --
                refreshPhoneConfirmTxt()
            }
        }, 100, 1000, TimeUnit.MILLISECONDS)
    }

    private fun endTimer() {
        scheduleThread?.shutdownNow()
    }

    private fun refreshPhoneConfirmTxt() {
        // At 0 the button is enabled again and the scheduler is shut down, so counter stops
        // falling.
        if (counter > 0) {
            binding.btnSend.isEnabled = false
            binding.btnSend.text = "重新发送(${counter}s)"
        } else {
            binding.btnSend.isEnabled = true
            binding.btnSend.text = "重新发送"
            endTimer()
        }
    }

    /**
     * Sends the cancellation request off the main thread; on code 1 the profile is reloaded to
     * refresh the label and the countdown, otherwise the server's msg is toasted if present.
     */
    private fun accountoff(type : Int) {
        doAsync {
            val call: Call<CommonResp<String>> = RetrofitManager.retrofitService.accountoff(type)
            var userRes : CommonResp<String>? = null
            try {
                userRes = call.execute().body()
            } catch (e : java.lang.Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (userRes?.code ?: 0 == 1) {
                        getUserInfo()
                    } else {
                        userRes?.msg?.let {
                            this@CancelAccountActivity.koToast(it)
                        }
                    }
                } catch (e : java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Cancels the countdown so onFinish cannot log out or open the login screen after this screen
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }
}
