/*
 * Lets the signed-in user either bind a mobile number or replace the one already bound. The mode
 * comes from whether the cached user record has a mobile value. Click handlers validate input,
 * request an SMS code and submit either a bind request or an old-number check through the Retrofit
 * service, each on a background thread via Anko's doAsync, with results applied inside uiThread.
 * Replacing is two steps: a successful changemobilebe call flips chooseType to 1 and reshapes the
 * screen into bind mode, so the next save goes through alterPhone. A one-thread scheduler drives a
 * 60-second resend countdown, stopped when it reaches zero, after a successful old-number check
 * and in onDestroy.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityAlterphoneBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.pridatra.talk.widget.maskPhoneNumber
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AlterPhoneActivity : BaseActivity<ActivityAlterphoneBinding>() {
    /**
     * 1 selects bind mode and 2 selects change mode; initTitle sets it, and only changemobilebe
     * switches it afterwards, from 2 to 1. Any other value makes save do nothing once the code
     * check passes.
     */
    var chooseType = 0// 1.绑定手机号 2.更换手机号
    /**
     * Only one countdown should tick at a time, so startTimer shuts down any previous scheduler
     * before creating a new one.
     */
    private var scheduleThread: ScheduledExecutorService? = null
    /**
     * Seconds left before a new code may be requested; reset to 60 by startTimer and changed only
     * in tasks posted to the main looper.
     */
    private var counter = 60
    private var userInfo = LoginModel()


    override fun getViewBinding(): ActivityAlterphoneBinding {
        return ActivityAlterphoneBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        // Must be read before initTitle, which picks the mode from userInfo.mobile.
        userInfo = DataManager.getInstance().mUserInfo

        initTitle()
        initClickListener()
    }

    override fun initData() {

    }

    private fun initTitle() {
        binding.run {
            includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
            // A null or empty mobile gives bind mode and hides the old-number row; otherwise
            // change mode hides reEtPhone and shows the masked current number.
            if (TextUtils.isEmpty(userInfo.mobile)){
                //未绑定手机
                chooseType = 1
                includedLayout.tvToolbarTitle.text = "绑定手机号"
                llOldPhone.visibility = View.GONE
                ivIcon.setImageResource(R.mipmap.notbound_phone)
            }else{
                //已绑定手机
                chooseType = 2
                includedLayout.tvToolbarTitle.text = "更换手机号"
                reEtPhone.visibility = View.GONE
                llOldPhone.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(userInfo.mobile)){
                    tvPhone.text = maskPhoneNumber(userInfo.mobile.toString())
                }

                ivIcon.setImageResource(R.mipmap.alter_phone_icon)
            }


            includedLayout.btnToolbarLeft.setOnClickListener { finish() }
        }
    }

    private fun initClickListener() {
        binding.run {
            edtPhone.setOnFocusChangeListener { _, hasFocus -> if(hasFocus){tvFailCode.text = ""} }
            edtCode.setOnFocusChangeListener { _, hasFocus -> if(hasFocus){tvFailCode.text = ""} }

            // In bind mode the typed number must be non-empty and exactly 11 characters before a
            // code is requested; in change mode edtPhone's text is sent with no check.
            btnSend.setOnClickListener {
                val phone = edtPhone.text.toString()
                if (chooseType == 1){//未绑定手机
                    when {
                        TextUtils.isEmpty(phone) -> {
                            koToast(this@AlterPhoneActivity, "请输入手机号")
                            return@setOnClickListener
                        }
                        // Only the length is tested, so any 11 characters pass, digits or not.
                        phone.length != 11 -> {
                            koToast(this@AlterPhoneActivity, "请输入正确的手机号")
                            return@setOnClickListener
                        }
                        else -> {
                            getSmsCode(phone)
                        }
                    }
                }else{//已绑定手机
                    getSmsCode(phone)
                }


            }

            // The phone is validated only in bind mode, while a non-empty code is required in both
            // modes before dispatching on chooseType.
            tvSave.setOnClickListener {
                val phone = edtPhone.text.toString()
                val code = edtCode.text.toString()

                if (chooseType == 1){//未绑定手机
                    when {
                        TextUtils.isEmpty(phone) -> {
                            koToast(this@AlterPhoneActivity, "请输入手机号")
                            return@setOnClickListener
                        }
                        phone.length != 11 -> {
                            koToast(this@AlterPhoneActivity, "请输入正确的手机号")
                            return@setOnClickListener
                        }
                    }
                }

                when {
                    TextUtils.isEmpty(code) -> {
                        koToast(this@AlterPhoneActivity, "请输入验证码")
                        return@setOnClickListener
                    }
                    else -> {
                        when (chooseType) {
                            1 -> {//绑定手机
                                alterPhone(phone, code)
                            }
                            2 -> {//更改手机
                                changemobilebe(code)
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * 获取验证码
     */
    private fun getSmsCode(phone: String) {
        doAsync {
            val call = RetrofitManager.getRetrofitService().getSmsCode(phone, 2)
            var resp: CommonResp<String>? = null
            try {
                // Exceptions are swallowed, so the UI block still runs with resp null and takes
                // the failure branch.
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // Code 1 is treated as success; the send button stays disabled until the
                    // countdown re-enables it.
                    if (resp != null && resp.code == 1) {
                        binding.btnSend.isEnabled = false
                        startTimer()
                    } else {
                        koToast(this@AlterPhoneActivity, resp?.msg.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The first tick fires after 100 ms and then every 1000 ms, each posted to the main looper.
     * Starting from 60, the first tick shows "59s" and the sixtieth, at about 59.1 s, brings
     * counter to 0 and re-enables the button.
     */
    internal fun startTimer() {
        counter = 60

        scheduleThread?.shutdownNow()
        scheduleThread = Executors.newScheduledThreadPool(1)

        scheduleThread?.let {
            it.scheduleAtFixedRate({
                Handler(Looper.getMainLooper()).post {
                    counter--
                    refreshPhoneConfirmTxt()
                }
            }, 100, 1000, TimeUnit.MILLISECONDS)
        }
    }


    /**
     * shutdownNow stops future ticks, but the field keeps the stopped scheduler, which startTimer
     * later shuts down again before replacing it.
     */
    internal fun endTimer() {
        if (scheduleThread != null) {
            scheduleThread!!.shutdownNow()
        }
    }

    private fun refreshPhoneConfirmTxt() {

        // Above zero the button shows the remaining seconds, for example "42s"; at zero it
        // restores the label and stops the scheduler.
        if (counter > 0) {
            binding.btnSend.text = "${counter}s"
        } else {
            binding.btnSend.isEnabled = true
            binding.btnSend.text = "获取验证码"
            endTimer()
        }
    }

    /**
     * 绑定手机
     */
    private fun alterPhone(phone: String, code: String) {
        // The dialog is cancelled at the start of the UI block, so it closes on success and
        // failure alike.
        showWaitDialog()

        doAsync {
            val call = RetrofitManager.getRetrofitService().alterMobile(phone, code)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    cancleDialog()
                    if (resp != null && resp.code == 1) {
                        binding.tvFailCode.text = ""
                        // The cached user info is reloaded through DataManager before the activity
                        // finishes.
                        DataManager.getInstance().getUserInfo()
                        koToast(this@AlterPhoneActivity, "绑定成功")
                        finish()
                    } else {
                        // Failure shows the server message inline and as a toast; the toast is
                        // skipped when there is no message, as when the request threw.
                        binding.tvFailCode.text = resp?.msg
                        val msg = resp?.msg
                        if (msg != null){
                            koToast(this@AlterPhoneActivity, msg)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 更换手机
     */
    private fun changemobilebe(code: String) {
        showWaitDialog()

        doAsync {
            // Only the code is sent here, checking it against the currently bound number.
            val call = RetrofitManager.getRetrofitService().changemobilebe(code)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    cancleDialog()
                    if (resp != null && resp.code == 1) {
                        // Switching to 1 makes the next save validate the typed number and call
                        // alterPhone. The code field and countdown are reset so a fresh code can
                        // be requested for the new number.
                        chooseType =1
                        binding.run {
                            tvFailCode.text = ""

                            koToast(this@AlterPhoneActivity, "校验成功,请绑定新的手机号")
                            edtCode.setText("")
                            edtCode.clearFocus()
                            btnSend.isEnabled = true
                            btnSend.text = "获取验证码"
                            endTimer()
                            includedLayout.tvToolbarTitle.text = "绑定手机号"
                            llOldPhone.visibility = View.GONE
                            reEtPhone.visibility = View.VISIBLE
                            ivIcon.setImageResource(R.mipmap.notbound_phone)

                        }

                    } else {
                        binding.tvFailCode.text = resp?.msg
                        val msg = resp?.msg
                        if (msg != null){
                            koToast(this@AlterPhoneActivity, msg)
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
        // Stops the scheduler so it no longer posts ticks that touch this activity's views after
        // it is destroyed.
        endTimer()
    }
}
