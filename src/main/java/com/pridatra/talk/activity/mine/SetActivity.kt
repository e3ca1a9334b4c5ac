/*
 * Settings screen that shows the user's masked mobile number, opens related account and web pages,
 * checks for an app update and logs the user out. initView builds the toolbar, creates the update
 * dialog and wires every row's click listener. The update check runs a blocking Retrofit call on
 * an Anko background thread, then switches to the UI thread to compare versions and show the
 * dialog. Logout goes through a confirmation dialog and then broadcasts events, clears login data,
 * detaches Tencent IM listeners and opens the login screen.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.pridatra.talk.R
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivitySetBinding
import com.pridatra.talk.dialog.AppUpDateDialog
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.UpDateModel
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.maskPhoneNumber
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.uiThread

/**
 *
 * 描述：系统设置页面
 */
class SetActivity : BaseActivity<ActivitySetBinding>() {
    /**
     * Created in initView and reused for every update check; it is nullable, so initData and
     * upDateApp reach it only through safe calls.
     */
    var mAppUpDateDialog: AppUpDateDialog? = null

    override fun getViewBinding(): ActivitySetBinding = ActivitySetBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initTitle()
        mAppUpDateDialog = AppUpDateDialog(this)
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "系统设置"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }

    /**
     * The number is read on every resume, so a number changed in AlterPhoneActivity shows when the
     * user comes back; if it is null or empty the text view is left as it was.
     */
    override fun onResume() {
        super.onResume()
        //判断是否填写了手机号
        val mobile = DataManager.instance.mUserInfo.mobile
        if (!TextUtils.isEmpty(mobile)) {
            binding.tvMobile.text = maskPhoneNumber(mobile.toString())
        }
    }

    override fun initData() {
        // Returning true for the back key consumes it on both key down and key up, so back cannot
        // dismiss the update dialog; any other key returns false and is handled normally.
        mAppUpDateDialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    //app 升级
    private fun upDateApp() {
        // call.execute() blocks, so it runs inside doAsync; the dialog is only touched later
        // inside uiThread, on the main thread.
        doAsync() {
            val call = RetrofitManager.retrofitService.updateApp("1")
            var model: CommonResp<UpDateModel>? = null
            // A network or parsing failure leaves model null, and the UI step then does nothing.
            try {
                val execute = call.execute()
                model = execute.body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    model?.let {
                        // Only code 1 is handled; any other code ends the check silently.
                        if (it.code == 1) {
                            val updateModel = it.data as UpDateModel
                            // The server version string is parsed as an Int and compared with the
                            // installed versionCode: "12" against 11 shows the dialog, while "11"
                            // against 11 does not. A null or non-numeric version throws and is
                            // caught below.
                            if (updateModel.version!!.toInt() > App.appContext.versionCode) {
                                mAppUpDateDialog?.setData(updateModel)
                                mAppUpDateDialog?.show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initClickListener() {
        //修改手机号
        binding.reAlterPhone.setOnClickListener {
            // The activity starts with an empty parameter array, so it gets no extras.
            AnkoInternals.internalStartActivity(this, AlterPhoneActivity::class.java, arrayOf())
        }
        //注销账户
        binding.reCancel.setOnClickListener {
            AnkoInternals.internalStartActivity(this, CancelAccountActivity::class.java, arrayOf())
        }
        //黑名单
        binding.reBacklist.setOnClickListener {
            AnkoInternals.internalStartActivity(this, UserBlackListActivity::class.java, arrayOf())
        }
        //用户协议
        binding.reUserService.setOnClickListener {
            // WebViewActivity receives the page address under "url" and the toolbar text under
            // "title".
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://live.talkapp.example/protocol/agreement")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        //隐私政策
        binding.reRivacyAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://live.talkapp.example/protocol/privacy")
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        }
        //检查更新
        binding.reUpdate.setOnClickListener {
            upDateApp()
        }
        //退出登录
        binding.btnExit.setOnClickListener {
            // Logout runs only when the callback reports RIGHT; any other tag leaves everything
            // unchanged.
            MyDialog.comfirm(this, "退出登录", "您确定要退出登录?", true, object : MyDialog.SureCallback() {
                override fun onClick(tag: Int) {
                    if (tag == RIGHT) {
                        // The steps run in order: two FirstEvent broadcasts, clearing local login
                        // data, removing the IM listeners, then relaunching login. If one step
                        // throws, the steps after it are skipped and the error is only printed.
                        try {
                            EventBus.getDefault().post(FirstEvent("关闭悬浮窗", Const.XUANFUYINCANG))
                            EventBus.getDefault().post(FirstEvent("退出登录", Const.CHOOSE_TYPE_LOGOUT))
                            DataManager.instance.loginOut()
                            V2TIMManager.getConversationManager().removeConversationListener(null)
                            V2TIMManager.getFriendshipManager().removeFriendListener(null)
                            V2TIMManager.getInstance().removeSimpleMsgListener(null)
                            V2TIMManager.getInstance().removeIMSDKListener(null)
                            LoginActivity.startReLogin(this@SetActivity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }
}
