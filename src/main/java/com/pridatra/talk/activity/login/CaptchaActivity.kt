/*
 * Requests an SMS code for the number passed in the "phone" extra as soon as the screen opens,
 * then runs a 60-second resend countdown and sends the entered code to the login call. Both
 * network calls run on a background thread through doAsync and return their result through
 * uiThread. In both calls a null body or a code other than 1 only shows the server message, if
 * there is one. The countdown state is counter and scheduleThread: a one-thread scheduler posts a
 * tick to the main looper every second, and the tick that brings counter to zero re-enables the
 * refresh button and stops the scheduler. On a successful login the token and user data go to
 * SPHelper and DataManager before the next screen opens.
 */
package com.pridatra.talk.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityCaptchaBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 输入手机验证码页面
 */
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>() {

    /**
     * Seconds left before a resend is allowed; startTimer sets it to 60 and only the ticks posted
     * to the main looper decrement it.
     */
    private var counter: Int = 0
    private var phoneTxt: String? = null
    /**
     * Replaced on each startTimer call after the previous scheduler is shut down.
     */
    private var scheduleThread: ScheduledExecutorService? = null

    override fun getViewBinding(): ActivityCaptchaBinding =
        ActivityCaptchaBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        initNoStatusBar()
        // Read before getSmsCode runs, because the request sends this number.
        phoneTxt = intent.getStringExtra("phone")
        getSmsCode()

        initListener()
    }

    override fun initData() {

        binding.tvPhone.text = "+86 $phoneTxt"
    }

    override fun onResume() {
        binding.verificationCode.isFocusable = true
        binding.verificationCode.isFocusableInTouchMode = true
        binding.verificationCode.requestFocus()
        // Shows the keyboard 100 ms after focus is requested above.
        binding.verificationCode.postDelayed({
            val manager: InputMethodManager =
                binding.verificationCode.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(binding.verificationCode, 0)
        }, 100)
        super.onResume()
    }

    private fun initListener() {
        binding.btnToolbarLeft.setOnClickListener { finish() }
        // Each time this listener fires, a new login request starts with the entered code.
        binding.verificationCode.setOnInputListener {
            toLogin(it)
        }

        binding.btnRefresh.setOnClickListener {
            getSmsCode()
        }
    }

    /**
     * 获取短信验证码
     */
    private fun getSmsCode() {

        doAsync {
            val call = RetrofitManager.getRetrofitService().getSmsCode(phoneTxt, 1)
            var bean: CommonResp<String>? = null
            try {
                // A network or parsing failure leaves bean null, so the else branch runs and no
                // toast appears because there is no message.
                bean = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    if (bean != null && bean.code == 1) {
                        // Dims the refresh button to half alpha during the countdown;
                        // refreshPhoneConfirmTxt sets it back to 1 at zero.
                        setImgAlpha(0.5f)
                        startTimer()
                    } else {
                        bean?.msg?.let {
                            koToast(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }


    internal fun startTimer() {
        counter = 60
        // Without this, each resend would add another scheduler, and counter would drop by two or
        // more per second.
        scheduleThread?.shutdownNow()
        scheduleThread = Executors.newScheduledThreadPool(1)
        // The first tick comes after 100 ms and then one every 1000 ms. For example, tick 1 sets
        // counter to 59 and the label to "重新发送(59s)", and tick 60 reaches 0 and resets the button.
        scheduleThread?.scheduleAtFixedRate({
            // Ticks are posted to the main looper so that counter and the views are only changed
            // on the UI thread.
            Handler(Looper.getMainLooper()).post {
                counter--
                refreshPhoneConfirmTxt()
            }
        }, 100, 1000, TimeUnit.MILLISECONDS)
    }

    private fun endTimer() {
        scheduleThread?.shutdownNow()
    }

    private fun refreshPhoneConfirmTxt() {
        if (counter > 0) {
            // Blocks taps on the refresh button while the countdown is above zero.
            binding.btnRefresh.isClickable = false
            binding.tvCountdown.text = "重新发送(${counter}s)"
        } else {
            binding.btnRefresh.isClickable = true
            binding.tvCountdown.text = "重新发送"
            setImgAlpha(1f)
            endTimer()
        }
    }

    internal fun setImgAlpha(process: Float) {
        binding.btnRefresh.alpha = process
    }

    /**
     * 登录
     * @param code String
     */
    private fun toLogin(code: String) {

        showWaitDialog()
        doAsync {

            // Empty strings fill the unused parameters; the last three send "Android", the phone
            // model and an id from App.appContext.
            val call = RetrofitManager.getRetrofitService().getLoginValidate(
                phoneTxt, "", code, "",
                "", "", "", "", "",
                "Android", App.appContext.getPhoneModel(),
                App.appContext.getUniqueUUID(this@CaptchaActivity)
            )
            var bean: CommonResp<LoginModel>? = null
            try {
                bean = call.execute().body()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // The wait dialog is closed before the result is checked, so it also goes away
                    // when the login fails.
                    cancleDialog()
                    if (bean != null && bean.code == 1) {
                        bean.data.let {
                            // it?.token.toString() turns a null token into the text "null".
                            SPHelper.putStringValue("AUTHORIZATION", it?.token.toString())
                            SPHelper.putStringValue("BIRTHDAY", it?.birthday ?: "")
                            DataManager.getInstance().mToken = it?.token.toString()
                            DataManager.getInstance().mUserInfo = bean.data!!
                            // A missing or empty birthday opens UserCompleteInfoActivity;
                            // otherwise RESULT_OK is set for the caller and MainActivity opens.
                            if (TextUtils.isEmpty(bean.data?.birthday)) {
                                val intent1 = Intent(this@CaptchaActivity, UserCompleteInfoActivity::class.java)
                                startActivity(intent1)
                            } else {
                                koToast("登录成功")
                                val intent = Intent()
                                setResult(RESULT_OK, intent)
                                startActivity<MainActivity>()
                            }
                        }
                        // Runs in both branches, so this screen closes after any successful login.
                        finish()
                    } else {
                        bean?.msg?.let {
                            koToast(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the scheduler so that no more ticks reach this activity's views after it is
            // destroyed.
            endTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
