/*
 * Lets the user withdraw their balance to a bound AliPay account or bank card, and request an SMS
 * code for the withdrawal. initData loads the withdrawal info, setData shows the balance and which
 * accounts are bound, and tapping an account row either selects it or opens the matching bind
 * dialog. The dialogs report back through the two listener callbacks, which reload the info. Each
 * network call runs synchronously inside doAsync, and its result is applied in uiThread, so views
 * and fields are only touched on the main thread. Requesting a code starts a 60-second resend
 * countdown driven by a single-thread scheduled executor.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityWithdrawBinding
import com.pridatra.talk.dialog.WithdrawAliPayDialog
import com.pridatra.talk.dialog.WithdrawBankDialog
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BindCardModel
import com.pridatra.talk.network.model.WithdrawInfoModel
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements both dialog listener interfaces so the bind dialogs can call back into
 * onAliPayComplete and onBankComplete.
 */
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(), WithdrawAliPayDialog.onAliPayListener, WithdrawBankDialog.onBankListener {

    private var mWithdrawAliPayDialog: WithdrawAliPayDialog? = null
    private var mWithdrawBankDialog: WithdrawBankDialog? = null

    /**
     * Seconds left before the code can be resent. startTimer sets it to 60 and each tick lowers it
     * on the main thread.
     */
    private var counter = 0

    //查看支付宝 银行卡是否已经绑定  false为未绑定
    private var isClickAliPay = false
    private var isClickBank = false


    override fun getViewBinding(): ActivityWithdrawBinding = ActivityWithdrawBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        // Each dialog is created once and reused, and lis is set to this activity so a finished
        // binding triggers a reload.
        mWithdrawAliPayDialog = WithdrawAliPayDialog(this)
        mWithdrawAliPayDialog?.lis = this
        mWithdrawBankDialog = WithdrawBankDialog(this)
        mWithdrawBankDialog?.lis = this

        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.white_left_back)
        binding.includedLayout.tvToolbarTitle.text = ("提现")
        binding.includedLayout.tvToolbarTitle.setTextColor(resources.getColor(R.color.white))
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        getCashInfo()
    }

    private fun initClickListener() {
        binding.coadsend.setOnClickListener {
            getSmsCode()
        }
        binding.btnAll.setOnClickListener {
            // Uses the balance from the last successful fetch. Before that, it uses the value of a
            // freshly constructed WithdrawInfoModel.
            binding.editMoney.setText(mWithdrawInfoModel.money)
        }
        binding.reAliay.setOnClickListener {
            // Selecting one row clears the other, so at most one of reAliay and reBankpay is
            // selected when btnOk reads them.
            if (isClickAliPay) {
                binding.reAliay.isSelected = true
                binding.ckAli.setChecked(true)

                binding.reBankpay.isSelected = false
                binding.ckBank.setChecked(false)
            } else {
                mWithdrawAliPayDialog?.show()
            }
        }
        binding.reBankpay.setOnClickListener {
            if (isClickBank) {
                binding.reAliay.isSelected = false
                binding.ckAli.setChecked(false)

                binding.reBankpay.isSelected = true
                binding.ckBank.setChecked(true)
            } else {
                mWithdrawBankDialog?.show()
            }
        }
        binding.btnOk.setOnClickListener {
            val money = binding.editMoney.text.toString()
            val code = binding.coadedit.text.toString()
            if (TextUtils.isEmpty(money)) {
                koToast("请输入提现金额")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(code)) {
                koToast("请输入验证码")
                return@setOnClickListener
            }

            // cardId stays empty only when neither row is selected. That case shows the prompt
            // below.
            var cardId = ""
            if (binding.reAliay.isSelected) cardId = mAliBindCardModel.id.toString()
            if (binding.reBankpay.isSelected) cardId = mBankBindCardModel.id.toString()

            if (TextUtils.isEmpty(cardId)) {
                koToast("请选择或者添加提现账号")
                return@setOnClickListener
            }

            cashOut(money, cardId, code)
        }
    }

    private fun getSmsCode() {
        doAsync {
            val resp = try {
                // The call blocks the background thread. Any exception or missing body becomes
                // null and falls through to the toast branch.
                RetrofitManager.retrofitService.getSmsCode("", 5).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            uiThread {
                try {
                    if (resp != null && resp.code == 1) {
                        // The button is disabled right away because the first tick only arrives
                        // 100 ms later.
                        binding.coadsend.isClickable = false
                        startTimer()
                    } else
                        koToast(resp?.msg.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var scheduleThread: ScheduledExecutorService? = null

    internal fun startTimer() {
        counter = 60
        // Stopping any earlier executor first keeps two timers from lowering the same counter.
        scheduleThread?.shutdownNow()
        scheduleThread = Executors.newScheduledThreadPool(1)

        // For example, the first tick after 100 ms lowers counter from 60 to 59 and shows
        // "重新发送(59s)". About 59 seconds later counter reaches 0 and the button is enabled again.
        // Each tick is posted to the main looper because counter and the views belong to the UI
        // thread.
        scheduleThread?.scheduleAtFixedRate({ Handler(Looper.getMainLooper()).post { --counter; refreshPhoneConfirmTxt() } }, 100, 1000, TimeUnit.MILLISECONDS)
    }

    private fun endTimer() {
        scheduleThread?.shutdownNow()
    }

    private fun refreshPhoneConfirmTxt() {
        if (counter > 0) {
            binding.coadsend.isClickable = false
            binding.coadsend.text = "重新发送(${counter}s)"
        } else {
            binding.coadsend.isClickable = true
            binding.coadsend.text = "重新发送"
            // Called from inside a tick. shutdownNow stops any further ticks.
            endTimer()
        }
    }

    /**
     * A new binding changes the card list, so the info is fetched again and setData redraws both
     * rows.
     */
    override fun onAliPayComplete() {
        getCashInfo()
    }

    override fun onBankComplete() {
        getCashInfo()

    }

    private fun getCashInfo() {
        doAsync {
            val resp = try {
                RetrofitManager.retrofitService.getCashInfo().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    if (resp != null && resp.code == 1) {
                        // A null data throws here, and the catch below handles it.
                        // mWithdrawInfoModel keeps its previous value and the screen is not
                        // redrawn.
                        mWithdrawInfoModel = resp.data!!
                        setData()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    private var mAliBindCardModel = BindCardModel()
    private var mBankBindCardModel = BindCardModel()
    internal var mWithdrawInfoModel = WithdrawInfoModel()

    internal fun setData() {
        binding.textNum.text = mWithdrawInfoModel.money

        //已绑定(设置支付银行和提现账号数据)
        if (mWithdrawInfoModel.card.size > 0) {
            // A later card of the same type replaces an earlier one. Types other than 1 and 2 are
            // ignored.
            for (item in mWithdrawInfoModel.card) {
                if (item.type == 1) {
                    isClickAliPay = true
                    mAliBindCardModel = item
                } else if (item.type == 2) {
                    isClickBank = true
                    mBankBindCardModel = item
                }
            }

            //设置银行卡数据
            if (mBankBindCardModel.type != 0) {
                binding.llBankNoBind.visibility = View.GONE
                binding.ckBank.visibility = View.VISIBLE
                binding.tvBankName.visibility = View.VISIBLE
                binding.tvBankName.text = mBankBindCardModel.cardno
            } else { //未绑定
                binding.llBankNoBind.visibility = View.VISIBLE
                binding.ckBank.visibility = View.GONE
                binding.tvBankName.visibility = View.GONE
            }

            //设置支付宝数据
            if (mAliBindCardModel.type != 0) {
                binding.llAliNoBind.visibility = View.GONE
                binding.ckAli.visibility = View.VISIBLE
                binding.tvAlipayName.visibility = View.VISIBLE
                binding.tvAlipayName.text = mAliBindCardModel.cardno
            } else {
                binding.llAliNoBind.visibility = View.VISIBLE
                binding.ckAli.visibility = View.GONE
                binding.tvAlipayName.visibility = View.GONE
            }

        } else
        //未绑定
        {
            binding.tvAlipayName.visibility = View.GONE
            binding.tvBankName.visibility = View.GONE
            binding.ckAli.visibility = View.GONE
            binding.ckBank.visibility = View.GONE

            binding.llAliNoBind.visibility = View.VISIBLE
            binding.llBankNoBind.visibility = View.VISIBLE
        }

    }

    private fun cashOut(money: String, cardId: String, captcha: String) {
        // The wait dialog opens before the request starts. It is cancelled first on the UI thread,
        // so it closes on both success and failure.
        showWaitDialog()
        doAsync {
            val resp = try {
                RetrofitManager.retrofitService.cashOut(money, cardId, captcha).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    cancleDialog()
                    if (resp != null && resp.code == 1) {
                        koToast("提现成功")
                        // A successful withdrawal closes the screen.
                        finish()
                    }
                    else
                    {
                        // When resp is null or has no msg, no toast is shown and the user stays on
                        // the form.
                        resp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
