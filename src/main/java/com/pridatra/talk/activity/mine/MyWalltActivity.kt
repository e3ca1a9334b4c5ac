/*
 * Shows the wallet balance and a grid of recharge packages, and pays for the chosen package
 * through WeChat Pay or Alipay. Each server call runs on a doAsync background thread with a
 * blocking execute, and its result is applied in uiThread only when the response code is 1. A
 * payment starts with the server creating an order, then hands off to the payment SDK. Alipay
 * results come back through mHandler, and WeChat results come back as a FirstEvent on EventBus. On
 * success, both paths refresh the balance and call getReturnfy. orderid is shared state: weChatPay
 * sets it and receiveMsg reads it, so a WeChat result must follow a weChatPay call on the same
 * activity instance.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.adapter.RechargeListAdapter
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.ActivityMyWalltBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.AliPaySucessModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.RechargeModel
import com.pridatra.talk.network.model.WxEndBean
import com.pridatra.talk.network.model.WxModel
import com.pridatra.talk.utils.PayResult
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.isTenOrSeven
import com.pridatra.talk.widget.koToast
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import retrofit2.Call

class MyWalltActivity : BaseActivity<ActivityMyWalltBinding>() {

    /**
     * Created in initView, so it is null until then; every use goes through a null-safe call.
     */
    var mRechargeListAdapter: RechargeListAdapter? = null

    /**
     * getRechargeListData replaces this list as a whole, and the grid click handler changes the
     * select flags on its items in place.
     */
    var mRechargeModelList = arrayListOf<RechargeModel>()

    /**
     * Tags Alipay result messages so that mHandler can tell them apart from any other message.
     */
    private val SDK_PAY_FLAG = 1

    override fun getViewBinding(): ActivityMyWalltBinding {
        return ActivityMyWalltBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initTitle()
        mRechargeListAdapter = RechargeListAdapter(this)
        binding.gridRecharge.adapter = mRechargeListAdapter
        initClickListener()
    }

    private fun initTitle() {
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }
        binding.btnToolbarRight.setOnClickListener {
            startActivity<WalltRecordActivity>()
        }
    }

    override fun initData() {
        getRechargeListData()
    }

    /**
     * Runs each time the screen returns to the foreground, for example after WalltRecordActivity
     * or a payment app, so the balance is reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        getTotalFee()
    }

    /**
     * If the call throws or the code is not 1, tvIncome keeps its previous text.
     */
    fun getTotalFee() {
        doAsync {
            var bean: CommonResp<String>? = null
            var call = RetrofitManager.getRetrofitService().getTotalFee()

            try {
                bean = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    if (bean?.code == 1) {
                        binding.tvIncome.text = bean?.data
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initClickListener() {
        binding.tvService.setOnClickListener {
            var intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://app.example/protocol/recharge")
            intent.putExtra("title", "充值协议")
            startActivity(intent)
        }

        // Sets select to true only on the item at the clicked position, so tapping position 2 in a
        // list of four leaves the flags false, false, true, false; getSelectData later reads this
        // state.
        binding.gridRecharge.setOnItemClickListener { adapterView, view, i, l ->
            var size = mRechargeModelList.size;
            for (k in 0 until size) {
                mRechargeModelList[k].select = i == k;
                mRechargeListAdapter?.setData(mRechargeModelList);
            }
        }

        // The two rows act as a radio pair, and only cbWechat is checked at recharge time, so any
        // other state falls through to Alipay.
        binding.reWechat.setOnClickListener {
            binding.cbWechat.isChecked = true
            binding.cbAlipay.isChecked = false

        }

        binding.reAliay.setOnClickListener {
            binding.cbWechat.isChecked = false
            binding.cbAlipay.isChecked = true

        }

        binding.btnRecharge.setOnClickListener {
            // Checks run in order: the isTenOrSeven mode check first, then the selection.
            // TextUtils.isEmpty treats null as empty, so no selection or a null adapter also stops
            // here.
            if (isTenOrSeven()) {
                koToast("请关闭青少年模式")
                return@setOnClickListener
            }
            val selectData = mRechargeListAdapter?.getSelectData()
            if (TextUtils.isEmpty(selectData?.id)) {
                koToast("请选择支付金额")
                return@setOnClickListener
            }

            if (binding.cbWechat.isChecked) {
                weChatPay(selectData)
            } else {
                aliPay(selectData)
            }


        }
    }

    /**
     * Asks the server to create an order for the package code. When it returns code 1, the
     * returned fields are copied into a PayReq and sent through the app-wide WeChat API. The
     * outcome arrives later in receiveMsg, not here.
     */
    private fun weChatPay(data: RechargeModel?) {
        doAsync {
            var bean: CommonResp<WxModel>? = null
            val call: Call<CommonResp<WxModel>> =
                RetrofitManager.getRetrofitService().wxPayment(data?.code, "2")

            try {
                bean = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (bean?.code == 1) {
                        val wxData = bean?.data
                        val api = App.appContext.mIWXAPI
                        // When mIWXAPI is null the install check is skipped, and the
                        // later sendReq call on the same null-safe chain does nothing.
                        if (api != null && !api.isWXAppInstalled) {
                            koToast("请您先安装微信客户端！")
                            return@uiThread
                        }


                        // Stored because receiveMsg has no order number of its own to report. If
                        // wxData is null, this becomes the text "null".
                        orderid = wxData?.orderid.toString()
                        val req = PayReq()
                        req.appId = "YOUR_WECHAT_APP_ID"
                        req.partnerId = wxData?.partnerid;
                        req.prepayId = wxData?.prepayid;
                        req.nonceStr = wxData?.noncestr;
                        req.timeStamp = wxData?.timestamp;
                        req.packageValue = wxData?.packagex;
                        req.sign = wxData?.sign;
                        App.appContext.mIWXAPI?.sendReq(req)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Asks the server for an order string. payV2 blocks until the user finishes in the Alipay
     * flow, so it runs on its own Thread, and the result is handed back through mHandler.
     */
    private fun aliPay(data: RechargeModel?) {
        doAsync {
            var bean: CommonResp<String>? = null
            val call: Call<CommonResp<String>> =
                RetrofitManager.getRetrofitService().AliPayment(data?.code, "1")

            try {
                bean = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (bean?.code == 1) {
                        val aliData = bean?.data

                        val payRunnable = Runnable {
                            val alipay = PayTask(this@MyWalltActivity)
                            val result = alipay.payV2(aliData, true)

                            val msg = Message()
                            msg.what = SDK_PAY_FLAG
                            msg.obj = result
                            // mHandler is created in a field initializer with the no-argument
                            // Handler constructor, so it is bound to the main looper, where the
                            // toasts and balance refresh are allowed to run.
                            mHandler.sendMessage(msg)
                        }
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }


    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // Wraps the SDK result map so that its status and result text can be read by name.
                val payResult = PayResult(msg.obj as Map<String?, String?>)

                Log.d("dev----------->支付宝", payResult.toString())
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    getTotalFee()
                    // Parses the success JSON to get out_trade_no, which is then reported through
                    // getReturnfy. The balance is fetched here and again once getReturnfy
                    // succeeds.
                    val alias = Gson().fromJson(payResult.result.toString(), AliPaySucessModel::class.java)
                    getReturnfy(alias.alipay_trade_app_pay_response.out_trade_no.toString())

                    koToast("支付成功")
                } else {
                    koToast("支付失败,请重试")
                }
            }

        }
    }

    /**
     * Holds the order id from the most recent weChatPay response. The Alipay path passes its own
     * trade number to getReturnfy and does not touch this field.
     */
    var orderid = ""

    /**
     * Sends the order id to the server. When the server returns code 1, the balance is reloaded so
     * that it reflects the completed recharge.
     */
    private fun getReturnfy(orderid: String) {
        doAsync {
            var bean: CommonResp<String>? = null
            val call: Call<CommonResp<String>> =
                RetrofitManager.getRetrofitService().getReturnfy(orderid)

            try {
                bean = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (bean?.code == 1) {
                        getTotalFee()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }





    /**
     * Runs once from initData. The cast keeps mRechargeModelList and the adapter pointing at the
     * same list, so positions from the grid click match the displayed items.
     */
    private fun getRechargeListData() {
        doAsync {
            var bean: CommonResp<List<RechargeModel>>? = null
            val call: Call<CommonResp<List<RechargeModel>>> =
                RetrofitManager.getRetrofitService().getRechargeList()

            try {
                bean = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (bean?.code == 1) {
                        mRechargeModelList = bean.data as ArrayList<RechargeModel>
                        mRechargeListAdapter?.setData(mRechargeModelList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returning true has the base activity register for EventBus, which receiveMsg needs in order
     * to be called.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and handles only events tagged WX_PAY_SUCCEED. mMsg is parsed as
     * JSON into WxEndBean, and only type 5 is checked further. An errCode of "0" refreshes the
     * balance and reports orderid, "-2" shows its own toast, and every other code or type shows
     * the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        if (event.mTag.equals(Const.WX_PAY_SUCCEED)) {
            val wxEnd = JSON.parseObject(event.mMsg, WxEndBean::class.java)
            if (wxEnd.type == 5) {
                if (TextUtils.equals(wxEnd.errCode, "0")) {
                    getTotalFee()
                    getReturnfy(orderid)
                } else if (TextUtils.equals(wxEnd.errCode, "-2")) {
                    koToast("取消了！")
                } else {
                    koToast("支付失败,请重试")
                }
            } else {
                koToast("支付失败,请重试")
            }
        }
    }


}
