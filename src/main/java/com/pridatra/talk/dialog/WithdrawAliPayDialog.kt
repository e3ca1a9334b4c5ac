/*
 * Shows a full-width dialog at the bottom of the screen that collects an Alipay account (typed
 * twice), a real name and an SMS code, then binds them through the server. Both network calls run
 * synchronously inside anko doAsync and report back in uiThread. A response with code 1 counts as
 * success; anything else toasts the server message, if one came back. A successful SMS request
 * starts a 60-second countdown. It runs on a single-thread scheduler and posts each tick to the
 * main looper. A successful bind notifies lis and then dismisses the dialog.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogAliwayBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BindCardModel
import com.pridatra.talk.widget.koToast
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call

class WithdrawAliPayDialog(context: Context): Dialog(context, R.style.myChooseDialog) {
    private var loadingDialog: LoadingDialog? = null

    var mContext: Context? = null

    var lis: onAliPayListener? = null

    /**
     * Seconds left on the SMS countdown. startTimer sets it to 60, and it is only decremented on
     * the main thread.
     */
    private var counter: Int = 0

    /**
     * Kept so that a restart or expiry can shut the running countdown down.
     */
    private var scheduleThread: ScheduledExecutorService? = null

    /**
     * This initializer comes before init in the source, so the binding exists when initView and
     * initListener read it.
     */
    private val binding = DialogAliwayBinding.inflate(LayoutInflater.from(context))

    init {
        mContext = context

        initView()
        initListener()
    }

    private fun initView() {
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0,0,0,0)
        // The attributes are read, changed and assigned back so the window spans the full width
        // and wraps its content height.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = lp
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { dismiss() }

        //获取短信
        binding.tvCountdown.setOnClickListener {
            getSmsCode()
        }

        binding.btnOk.setOnClickListener {
            // Trimming makes whitespace-only input count as empty.
            val account = binding.editAccount.text.toString().trim()
            val account2 = binding.editAccount2.text.toString().trim()
            val name = binding.editRealname.text.toString().trim()
            val captcha = binding.coadedit.text.toString().trim()

            // Checks stop at the first failure. For example, a filled but different second account
            // reports the mismatch before the name is ever checked.
            if (TextUtils.isEmpty(account)) {
                mContext?.koToast("请输入支付宝账号")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(account2)) {
                mContext?.koToast("请再次输入支付宝账号")
                return@setOnClickListener
            }
            if (account != account2) {
                mContext?.koToast("两次输入账号不相同")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(name)) {
                mContext?.koToast("请输入真实姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(captcha)) {
                mContext?.koToast("请输入验证码")
                return@setOnClickListener
            }

            bindCard(name, account, captcha)
        }
    }


    private fun getSmsCode() {
        doAsync {
            val call = RetrofitManager.getRetrofitService().getSmsCode("", 4)

            var response: CommonResp<String>? = null
            try {
                // An exception or an empty body leaves response null. The UI branch then shows no
                // toast and starts no timer.
                response = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // A null response compares false here, so it takes the failure branch.
                    val isSuccess = response?.code == 1

                    if (isSuccess) {
                        startTimer()
                    } else {
                        response?.let {
                            val msg = it.msg

                            msg?.let {
                                mContext?.let {
                                    it.koToast(msg)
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

    private fun bindCard(name: String, account: String, captcha: String) {
        showWaitDialog()
        doAsync {
            // The same account string fills both account parameters.
            val call: Call<CommonResp<BindCardModel>> = RetrofitManager.getRetrofitService().bindCard("1", name, account, account, "", captcha)

            var response: CommonResp<BindCardModel>? = null
            try {
                response = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // Closed before the result is checked, so the loader goes away on success,
                    // failure and network error alike.
                    cancleDialog()

                    val isSuccess = response?.code == 1

                    if (isSuccess) {
                        // The listener runs before dismiss. The toast afterwards still uses
                        // mContext.
                        lis?.onAliPayComplete()
                        dismiss()

                        mContext?.koToast("绑定成功")
                    } else {
                        response?.let {
                            val msg = it.msg

                            msg?.let {
                                mContext?.let {
                                    it.koToast(msg)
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

    internal fun startTimer() {
        counter = 60
        // Shutting down the earlier scheduler keeps two timers from both decrementing counter when
        // a code is requested again.
        if (scheduleThread != null) {
            scheduleThread!!.shutdownNow()
        }

        scheduleThread = Executors.newScheduledThreadPool(1)
        scheduleThread!!.scheduleAtFixedRate(
            {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    counter--
                    refreshPhoneConfirmTxt()
                }
            },
            100,
            1000,
            TimeUnit.MILLISECONDS
        )
    }

    private fun endTimer() {
        if (scheduleThread != null) {
            scheduleThread!!.shutdownNow()
        }
    }

    private fun refreshPhoneConfirmTxt() {
        // At zero the button shows the resend label, becomes clickable again, and the scheduler is
        // stopped.
        if (counter > 0) {
            binding.tvCountdown.isClickable = false
            binding.tvCountdown.text = "${counter}s"
        } else {
            binding.tvCountdown.isClickable = true
            binding.tvCountdown.text = "重新发送"
            endTimer()
        }
    }

    /**
     * Cancelable defaults to true, so back or outside taps can close the loader while bindCard is
     * still pending. The result is still handled when it arrives.
     */
    private fun showWaitDialog(cancelable: Boolean = true) {
        try {
            loadingDialog = LoadingDialog.Builder(mContext)
                .setMessage("操作中,请稍后")
                .setCancelable(cancelable)
                .setCancelOutside(cancelable)
                .create()
            if (loadingDialog != null) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the last loader created by showWaitDialog. Any exception is printed and swallowed.
     */
    internal fun cancleDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog?.let {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called on the main thread after a successful bind, just before the dialog dismisses.
     */
    interface onAliPayListener {
        fun onAliPayComplete()
    }
}
