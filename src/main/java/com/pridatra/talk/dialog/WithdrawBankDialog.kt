/*
 * Bottom-anchored dialog for binding a bank card. It collects the account name, card number,
 * branch and SMS code. Tapping the countdown text requests an SMS code on a background thread; a
 * success reply starts a 60-second countdown that keeps that text unclickable. The confirm button
 * checks each field, then sends the bind request behind a loading dialog. On a reply code of 1 it
 * calls `lis`, closes the dialog and shows a toast.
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
import com.pridatra.talk.databinding.DialogBankwayBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BindCardModel
import com.pridatra.talk.widget.koToast
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * @Description: 添加银行卡
 */

class WithdrawBankDialog(context: Context) : Dialog(context, R.style.myChooseDialog) {

    /**
     * Declared above the `init` block, so it is already inflated when `initView` calls
     * `setContentView` with its root.
     */
    private val binding: DialogBankwayBinding = DialogBankwayBinding.inflate(LayoutInflater.from(context))
    private var loadingDialog: LoadingDialog? = null
    var mContext: Context? = context
    /**
     * Replaced on every countdown start. Its thread only posts to the main looper, so `counter`
     * and the views change only on the main thread.
     */
    private var scheduleThread: ScheduledExecutorService? = null
    private var counter = 0
    var lis: onBankListener? = null

    init {
        initView()
        initListener()
    }

    private fun initView() {
        // Must run before `setContentView`, because the window features are fixed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        // Clearing the decor padding lets the `MATCH_PARENT` width reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.getAttributes()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(lp)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCountdown.setOnClickListener { getSmsCode() }
        binding.btnOk.setOnClickListener {
            val accountStr = binding.editAccount.text.toString().trim()
            val bankNumStr = binding.editBankNum.text.toString().trim()
            val branchStr = binding.editBranch.text.toString().trim()
            val codeStr = binding.coadedit.text.toString().trim()
            // Fields are checked in form order. The first empty one shows its toast and stops the
            // click, so no request is sent. A value of only spaces counts as empty because it was
            // trimmed.
            if (TextUtils.isEmpty(accountStr)) {
                mContext?.koToast("请输入账户名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bankNumStr)) {
                mContext?.koToast("请输入银行卡号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(branchStr)) {
                mContext?.koToast("请输入开户支行")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(codeStr)) {
                mContext?.koToast("请输入验证码")
                return@setOnClickListener
            }

            bindCard(accountStr, bankNumStr, branchStr, codeStr)
        }
    }

    private fun getSmsCode() {
        doAsync {
            val call = RetrofitManager.getRetrofitService().getSmsCode("", 4)

            var comm: CommonResp<String>? = null
            try {
                // If the call throws or the body is null, `comm` stays null. Neither branch then
                // shows anything, so the failure is silent to the user.
                comm = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // Only code 1 starts the countdown. Any other reply shows the server's `msg`
                    // if it has one.
                    if (comm?.code == 1) {
                        startTimer()
                    } else comm?.msg?.let { mContext?.koToast(it) }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun bindCard(name: String, cardNo: String, banSub: String, captcha: String) {
        // Opened before the background call. `cancleDialog` closes it on the UI thread whatever
        // the result.
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.getRetrofitService().bindCard("2", name, cardNo, "", banSub, captcha)
            var comm: CommonResp<BindCardModel>? = null
            try {
                comm = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (comm?.code == 1) {
                        // The listener is told first, then this dialog closes.
                        lis?.onBankComplete()
                        dismiss()
                        mContext?.koToast("绑定成功")
                    } else comm?.msg?.let { mContext?.koToast(it) }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    //定时器
    internal fun startTimer() {
        // The first tick comes after 100 ms and shows "59s". One tick follows each second, and the
        // 60th tick brings the counter to 0, which re-enables the text and stops the executor.
        counter = 60
        // Shutting down the earlier executor stops an older timer from also decrementing the same
        // `counter`.
        scheduleThread?.shutdownNow()
        scheduleThread = Executors.newScheduledThreadPool(1)
        scheduleThread?.scheduleAtFixedRate({ Handler(Looper.getMainLooper()).post { counter--; refreshPhoneConfirmTxt() } }, 100, 1000, TimeUnit.MILLISECONDS)
    }

    private fun endTimer() {
        scheduleThread?.shutdownNow()
    }

    private fun refreshPhoneConfirmTxt() {
        // While the counter is above zero the text is unclickable, which blocks repeated SMS
        // requests.
        if (counter > 0) {
            binding.tvCountdown.isClickable = false
            binding.tvCountdown.text = counter.toString() + "s"
        } else {
            binding.tvCountdown.isClickable = true
            binding.tvCountdown.text = "重新发送"
            endTimer()
        }
    }

    /**
     * With the default `true`, the user can dismiss the loading dialog with back or an outside
     * tap. The request still finishes and its result is still handled.
     */
    private fun showWaitDialog(cancelable: Boolean = true) {
        try {

            loadingDialog = LoadingDialog.Builder(mContext)
                    .setMessage("操作中,请稍后")
                    .setCancelable(cancelable)
                    .setCancelOutside(cancelable).create()
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun cancleDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called only after a successful bind, before this dialog dismisses itself.
     */
    interface onBankListener {
        fun onBankComplete()
    }

}
