/*
 * Runs the login screen: it loops an intro video, blocks every login button until the agreement
 * checkbox is ticked, and offers several ways in: carrier one-tap login through RichAuth, phone
 * login on another screen, WeChat, QQ and Douyin. Each SDK route ends in a background Retrofit
 * call, either toTapidauth for the carrier token or toWeixinOrQQLogin for the other accounts. A
 * success response from either call saves the token and birthday to SPHelper and DataManager, then
 * opens the profile-completion screen or MainActivity and finishes. QQ results come back through
 * the Tencent listener that onActivityResult feeds, while WeChat and Douyin results arrive as
 * FirstEvent posts on EventBus. The first-launch privacy dialog must be confirmed before
 * clickConfrim initialises the third-party frameworks.
 */
package com.pridatra.talk.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityLoginBinding
import com.pridatra.talk.dialog.LogOutDialog
import com.pridatra.talk.dialog.PrivacyTipsDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.utils.FileUtils
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.rich.oauth.callback.AuthLoginClickListener
import com.rich.oauth.callback.AuthPageInListener
import com.rich.oauth.callback.CheckboxCheckedChangeListener
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.PressBackListener
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.AuthConstants
import com.rich.oauth.util.RichLogUtil
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PrivacyTipsDialog.PrivacyListener so the privacy dialog can call clickConfrim back on
 * this activity; BaseActivity is typed by the binding that getViewBinding inflates.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), PrivacyTipsDialog.PrivacyListener {

    /**
     * Both dialogs stay null until initView builds them, so initListener must run after that or
     * its safe calls silently attach nothing.
     */
    private var mLogOutDialog: LogOutDialog? = null
    private var mPrivacyTipsDialog: PrivacyTipsDialog? = null
    /**
     * Read from the "chooseType" extra: 0 when the extra is absent, 1 from startReLogin, 2 from
     * startReLoginTwo; only 2 changes behaviour, by showing the logout dialog.
     */
    private var chooseType = 0

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK empties the existing task, so the login screen becomes
         * the only activity and back cannot return to the logged-in screens; a null context starts
         * nothing.
         */
        fun startReLogin(context: Context?) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("chooseType", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }

        /**
         * Same as startReLogin, but chooseType 2 makes initView show the logout dialog as soon as
         * the screen opens.
         */
        fun startReLoginTwo(context: Context?) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("chooseType", 2)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }


    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: the dialogs are created and chooseType is read before initListener and
     * the dialog checks run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()

        mLogOutDialog = LogOutDialog(this)
        mPrivacyTipsDialog = PrivacyTipsDialog(this).also {
            it.lis = this
        }
        chooseType = intent.getIntExtra("chooseType", 0)

        //视频播放器
        val destPath = cacheDir.absolutePath + "/resource/videoRes/"
        // The bundled video is copied into the cache directory so the player can be given a real
        // File path.
        FileUtils.copyAssetsToSdcard(this@LoginActivity, destPath, "loginvideo.mp4")
        initListener()
        val fileDirsRes = File(destPath)
        if (!fileDirsRes.exists()) {
            fileDirsRes.mkdirs()
        }
        val file: File?
        file = File(destPath, "loginvideo.mp4")

        // A loop count of Int.MAX_VALUE keeps the video repeating for as long as the screen is
        // realistically open; FIT_XY stretches the frames to fill the view.
        binding.playerVideo.setLoop(Int.MAX_VALUE)
        binding.playerVideo.setScaleType(ScaleType.FIT_XY)
        binding.playerVideo.startPlay(file)
        binding.playerVideo.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {

            }

            // When playback ends, the video view is hidden and the static icon is shown in its
            // place; the swap is posted to the UI thread because views may only be touched there.
            override fun onVideoComplete() {
                this@LoginActivity.runOnUiThread {
                    binding.ivIcon.visibility = View.VISIBLE
                    binding.playerVideo.visibility = View.GONE
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoStart() {

            }

            override fun onVideoDestroy() {
            }
        })



        if (chooseType == 2) {
            mLogOutDialog?.show()
        }

        // The flag defaults to true, so the privacy dialog appears on every launch until
        // clickConfrim stores false.
        if (SPHelper.getBooleanValue("isLoginFist", true)) {
            mPrivacyTipsDialog?.show()
        }


    }

    override fun initData() {

        // "1", "2" and "3" mark QQ, WeChat and Douyin as the last-used method, matching the type
        // codes used by toWeixinOrQQLogin; an empty or unknown value leaves the badges as the
        // layout defines them.
        val loginWay = SPHelper.getStringValue("LOGIN_WAY", "")
        if (!TextUtils.isEmpty(loginWay)) {
            when(loginWay) {
               "1" -> {
                   binding.ivWeixinLast.visibility = View.INVISIBLE
                   binding.ivQqLast.visibility = View.VISIBLE
                   binding.ivDouyinLast.visibility = View.INVISIBLE
               }
               "2" -> {
                   binding.ivWeixinLast.visibility = View.VISIBLE
                   binding.ivQqLast.visibility = View.INVISIBLE
                   binding.ivDouyinLast.visibility = View.INVISIBLE
               }
                "3"-> {
                    binding.ivWeixinLast.visibility = View.INVISIBLE
                    binding.ivQqLast.visibility = View.INVISIBLE
                    binding.ivDouyinLast.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Closes any RichAuth authorization page that is still open whenever this activity returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        RichAuth.getInstance().closeOauthPage()
    }

    private fun initListener() {
        // Returning true for BACK consumes the key, so neither dialog can be dismissed with the
        // back button; other keys return false and pass through.
        mLogOutDialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        mPrivacyTipsDialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // Both agreement links open WebViewActivity, which reads the "url" and "title" extras.
        binding.tvService.setOnClickListener {
            val mIntent = Intent(this@LoginActivity, WebViewActivity::class.java)
            mIntent.putExtra("url", "http://app.example/protocol/agreement")
            mIntent.putExtra("title", "用户协议")
            startActivity(mIntent)
        }

        binding.tvPrivacy.setOnClickListener {
            val mIntent = Intent(this@LoginActivity, WebViewActivity::class.java)
            mIntent.putExtra("url", "http://app.example/protocol/privacy")
            mIntent.putExtra("title", "隐私政策")
            startActivity(mIntent)
        }

        // Every login entry point has the same guard: with the agreement unticked it shows a toast
        // and returns. One-tap login shows the wait dialog first, and preLogin's callbacks dismiss
        // it.
        binding.btnLogin.setOnClickListener {
            if (!binding.loginCk.isChecked) {
                koToast("请仔细阅读用户协议并勾选")
                return@setOnClickListener
            } else {
                showWaitDialog()
                preLogin()
            }

        }

        // Launched through resultLauncher so that a RESULT_OK from OtherPhoneActivity also
        // finishes this screen.
        binding.tvPhone.setOnClickListener {
            if (!binding.loginCk.isChecked) {
                koToast("请仔细阅读用户协议并勾选")
                return@setOnClickListener
            } else {
                val intent = Intent(this@LoginActivity, OtherPhoneActivity::class.java)
                resultLauncher.launch(intent)
            }
        }


        // 微信登录
        binding.btnLoginWeixin.setOnClickListener {
            if (!binding.loginCk.isChecked) {
                koToast("请仔细阅读用户协议并勾选")
                return@setOnClickListener
            } else {
                toWeiXinLogin()
            }
        }

        // qq登录
        binding.btnLoginQq.setOnClickListener {
            if (!binding.loginCk.isChecked) {
                koToast("请仔细阅读用户协议并勾选")
                return@setOnClickListener
            } else {
                toQQLogin()
            }
        }

        // 抖音登录
        binding.btnLoginDouyin.setOnClickListener {
            if (!binding.loginCk.isChecked) {
                koToast("请仔细阅读用户协议并勾选")
                return@setOnClickListener
            }
            // Douyin authorization asks for the user_info scope; the result is not handled here
            // but arrives later as a FirstEvent, whose tag "2" branch logs in with type "3".
            val douYinOpenApi = DouYinOpenApiFactory.create(this)
            val request = Authorization.Request()
            request.scope = "user_info"
            douYinOpenApi.authorize(request)
        }

        // Tapping the surrounding view flips the checkbox, so it has the same effect as tapping
        // the box itself.
        binding.reCheck.setOnClickListener {
            binding.loginCk.isChecked = !binding.loginCk.isChecked
        }

    }


    /*
     * 预登录，成功后拉起授权页获取token
     */
    private fun preLogin() {

        // Debug logging is turned off and the timeout is set before preLogin runs. On success the
        // wait dialog is dismissed and getToken opens the carrier authorization page; on failure a
        // SIM-info toast is shown and the dialog is dismissed.
        RichAuth.getInstance().setDebugMode(false)
        //设置超时时间
        RichAuth.getInstance().setOverTime(8000);

        RichAuth.getInstance().preLogin(this, object : PreLoginCallback {
            override fun onPreLoginFailure(errorMsg: String) {
                koToast("SIM卡信息获取失败")
                cancleDialog()
            }

            override fun onPreLoginSuccess() {
                cancleDialog()
                getToken()
            }
        })

    }


    /**
     * Opens the authorization page styled by getNotCustomElementBuilder; a token and carrier from
     * the page go straight to toTapidauth. On failure it only toasts when there is no network, and
     * otherwise just logs the error.
     */
    private fun getToken() {
        RichAuth.getInstance().login(this, getNotCustomElementBuilder(), object : TokenCallback {

            override fun onTokenFailureResult(error: String?) {
                if (!isNetworkConnected(this@LoginActivity)) {
                    koToast("网络链接失败，请检查网络")
                }
                error?.let {
                    Log.d("dbg---->token-->", it)
                }
            }

            override fun onTokenSuccessResult(
                token: String?,
                carrier: String?
            ) {
                toTapidauth(token, carrier)
            }
        })
    }


    /**
     * activeNetworkInfo is null when no network is active, so the method then returns false
     * without checking isConnected.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = cm.activeNetworkInfo
        return mNetworkInfo != null && mNetworkInfo.isConnected
    }

    //授权页界面配置
    private fun getNotCustomElementBuilder(): UIConfigBuild {
        // Builds the authorization page from the custom title layout plus styling for the number,
        // button, checkbox and agreement text. The backslashes in the privacy text escape Kotlin
        // string templates, so the SDK receives literal $$ markers. The attached listeners mostly
        // log, apart from the unchecked-click toast and the back button inside getContentView.
        val builder = UIConfigBuild.Builder()

        //自定义的标题栏布局
        builder.setAuthContentView(getContentView(this, R.layout.oauth_root_view))
        //状态栏
        builder.setStatusBar(65536, false)

        builder.setFitsSystemWindows(false)

        /*
         *  设置手机号码字段
         */
        //号码栏的字体颜色
        builder.setNumberColor(Color.BLACK)
        //号码栏的字体大小
        builder.setNumberSize(16, true)
        //号码栏的偏移量
        builder.setNumberOffsetX(0)
        // The number row is offset 400 down and the login button 475, which places the button
        // below the number.
        builder.setNumberOffsetY(400)

        /*
         *  设置登录按钮
         */
        //登录按钮背景
        builder.setLoginBtnBg(R.drawable.btn_logout_submit)
        //登录按钮的文字内容
        builder.setLoginBtnText("立即登录")
        //登录按钮的文字大小
        builder.setLoginBtnTextSize(14)
        //登录按钮的文字加粗
        builder.setLoginBtnTextBold(true)
        //登录按钮的宽度
        builder.setLoginBtnWidth(330)
        //登录按钮的高度
        builder.setLoginBtnHight(45)
        //登录按钮的文字颜色
        builder.setLoginBtnTextColor(Color.WHITE)
        //登录按钮的偏移量
        builder.setLogBtnOffsetY(475)
        // A 37 margin on each side, together with the width of 330, sets the button's horizontal
        // placement.
        builder.setLogBtnMarginLeft(37)
        builder.setLogBtnMarginRight(37)

        /*
         *  授权页协议条款
         */

        //协议条款复选框默认未选择
        builder.setProtocolSelected(false)
        builder.setCheckBoxLocation(R.mipmap.select_login_on)
        //协议条款的字体颜色
        builder.setPrivacyColor(
            Color.parseColor("#896FF9"),
            Color.parseColor("#808080")
        )

        //未勾选协议条款时的提示方式
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SHAKE)
        builder.setCheckTipText("请阅读并勾选服务条款和用户协议")
        //设置第一个协议的内容
        builder.setProtocol("用户协议", "http://app.example/protocol/agreement")
        //设置第二个协议的内容
        builder.setSecondProtocol("隐私政策", "http://app.example/protocol/privacy")

        /*
         *  设置协议条款的格式
         */
        //协议条款的文字内容
        builder.setPrivacyContentText("阅读并同意\$\$运营商条款\$\$用户协议、隐私政策")
        builder.setPrivacyBookSymbol(true)
        //协议条款的偏移量
        builder.setPrivacyOffsetY(30)
        builder.setPrivacyOffsetY_B(35)
        //协议条款的边距
        builder.setPrivacyMarginLeft(20)
        builder.setPrivacyMarginRight(30)
        //协议条款的字体大小
        builder.setPrivacyTextSize(12)

        builder.setClauseBaseColor(Color.rgb(253, 121, 193))
        builder.setClauseColor(Color.parseColor("#896FF9"))
        builder.setIsGravityCenter(false)

        builder.setCheckBoxLocation(0)
        /* 勾选框的大小 */
        builder.setCheckBoxImageWidth(12)
        builder.setCheckBoxImageheight(12)

        /*
         *  协议页导航栏样式
         */
        builder.setPrivacyNavBgColor(R.color.text_936DFE)
        builder.setPrivacyNavTextColor(R.color.text_936DFE)
        builder.setPrivacyNavTextSize(15)
        //协议页导航栏的自定义布局
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout)


        //授权页面的进入动画
        builder.setAuthPageActIn("in_activity", "out_activity")
        //授权页面的退出动画
        builder.setAuthPageActOut("in_activity", "out_activity")
        builder.setAutoClosAuthPage(true)
        builder.setAppLanguageType(0)
        // Both login-click callbacks only log the JSON payload the SDK hands them; no login logic
        // runs here.
        builder.setAuthLoginClickListener(object : AuthLoginClickListener {

            override fun onLoginClickStart(context: android.content.Context?, jsonObj: JSONObject?) {

                Log.d("dbg---->", jsonObj.toString())

            }

            override fun onLoginClickComplete(
                context: android.content.Context?,
                jsonObj: JSONObject?
            ) {


                Log.d("dbg---->", jsonObj.toString())
            }
        })

        //授权页拉起结果的监听
        builder.setAuthLoginPageInListener(object : AuthPageInListener {
            // Page-in success and failure are only logged; a failure to open the page shows the
            // user nothing.
            override fun onAuthPageInSuccess(jsonObj: JSONObject?) {
                RichLogUtil.e("initSDK", "page in---------------")
            }

            override fun onAuthPageInFailure(jsonObj: JSONObject?) {
                RichLogUtil.e("initSDK", "未进入授权页面")
            }
        })
        //授权页协议条款的监听
        builder.setOnCheckboxCheckedChange(object : CheckboxCheckedChangeListener {
            override fun onCheckboxCheckedChange(isChecked: Boolean) {
                RichLogUtil.e(this.javaClass.name, isChecked)

            }
        })
        // Called when the page's login button is pressed while its own agreement box is unticked;
        // it adds a toast on top of the shake set by setUnCheckWay.
        builder.setCheckboxUnCheckedClickListener { context, jsonObj ->
            koToast("请先阅读并勾选用户协议")
        }


        builder.setUncheckDialogAuthLoginListener { _, _ ->
        }

        //返回监听
        builder.setOnPressBackListener(object : PressBackListener {
            override fun onPressBackListener() {
                RichLogUtil.e(this.javaClass.name, "返回监听")
            }
        })
        // The returned configuration is what RichAuth.login receives in getToken.
        return builder.build()
    }


    /**
     * The RelativeLayout is used only as the parent for inflating, so the XML layout params are
     * resolved; the inflated view is returned without being attached to it. The layout's root must
     * be a RelativeLayout for the cast, and the layout must contain btn_toolbar_left.
     */
    private fun getContentView(context: Context, resId: Int): View {

        val mBackgroundLayout = RelativeLayout(context)
        mBackgroundLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        val mContentLayout = LayoutInflater.from(context).inflate(resId, mBackgroundLayout, false) as RelativeLayout


        val mWXBtn = mContentLayout.findViewById<ImageButton>(R.id.btn_toolbar_left)
        mWXBtn.setOnClickListener {
            // The custom back button on the auth page closes it, returning the user to this
            // screen.
            RichAuth.getInstance().closeOauthPage()
        }

        return mContentLayout
    }


    /**
     * ---------------------------------微信登录-----------------------------------------
     */
    private fun toWeiXinLogin() {
        // mIWXAPI is force-unwrapped, so it must already be set on App before this runs; the auth
        // response arrives later as a FirstEvent with tag "1", which logs in with type "2".
        if (!App.appContext.mIWXAPI!!.isWXAppInstalled) {
            koToast("请先安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        App.appContext.mIWXAPI!!.sendReq(req)

    }


    //qq登录

    /**
     * ---------------------------------QQ登录-----------------------------------------
     */
    private fun toQQLogin() {
        // A tap with no valid QQ session starts login through listener; a tap while a session is
        // valid logs out instead, so the next tap logs in again. Any exception, including a null
        // mTencent, is only printed.
        try {
            if (!App.appContext.mTencent!!.isSessionValid) {
                App.appContext.mTencent!!.login(this, "all", listener)
            } else {
                App.appContext.mTencent!!.logout(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shared by the login call and onActivityResult; only onComplete with a non-null response
     * moves the flow on, and errors, cancels and warnings end it silently.
     */
    private val listener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            if (response != null) {
                initOpenIdAndToken(response)
            }
        }

        override fun onError(uiError: UiError) {

        }

        override fun onCancel() {

        }

        override fun onWarning(p0: Int) {

        }

    }

    /**
     * The response must be a JSONObject containing openid, access_token and expires_in. A missing
     * key throws JSONException, which is printed and stops the flow. Storing the values on
     * mTencent gives getUserInfo a token that carries them.
     */
    private fun initOpenIdAndToken(jsonObject: Any) {
        val jo = jsonObject as JSONObject
        try {
            val openID = jo.getString("openid")
            val accessToken = jo.getString("access_token")
            val expires = jo.getString("expires_in")
            App.appContext.mTencent?.setOpenId(openID)
            App.appContext.mTencent?.setAccessToken(accessToken, expires)
            getUserInfo(openID, accessToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the qqToken set by initOpenIdAndToken. The gender mapping works like this: gender_type
     * 2 becomes "1" and any other value becomes "0", so gender_type 1 sends "0". The profile data
     * then goes to the server with type "1" (QQ).
     */
    private fun getUserInfo(qqID: String, accessToken: String) {
        App.appContext.mTencent!!.qqToken!!.let {
            val info = UserInfo(this@LoginActivity, it)
            info.getUserInfo(object : IUiListener {
                override fun onWarning(p0: Int) {

                }

                override fun onComplete(response: Any) {
                    val userInfo = response as JSONObject
                    try {
                        val nickName = userInfo.getString("nickname")
                        val genderType = userInfo.getInt("gender_type")
                        val figureUrl = userInfo.getString("figureurl_2")
                        //获取男、女所对应的int值
                        val gender = if (genderType == 2) 1 else 0
                        toWeixinOrQQLogin(
                            "1",
                            qqID,
                            nickName,
                            gender.toString(),
                            figureUrl,
                            accessToken
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancel() {

                }

                override fun onError(uiError: UiError) {

                }
            })
        }
    }


    /**
     * 将结果交给QQ登录的回调处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ login returns through the activity result, so passing it to Tencent with the same
        // listener is what triggers onComplete.
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }


    //type：1=qq，2=微信，3=抖音
    private fun toWeixinOrQQLogin(
        type: String,
        openid: String,
        nickname: String,
        gender: String,
        avatar: String,
        accessToken: String
    ) {
        // The wait dialog stays up until the UI-thread block dismisses it. The first three request
        // fields are sent empty, and the device fields are "Android", the phone model and the
        // unique UUID.
        showWaitDialog()

        Log.d(
            "dbg--------->phone",
            App.appContext.getPhoneModel() + "," + App.appContext.getUniqueUUID(this@LoginActivity)
        )
        doAsync {
            val loginValidate = RetrofitManager.retrofitService.getLoginValidate(
                "",
                "",
                "",
                type,
                openid,
                nickname,
                gender,
                avatar,
                accessToken,
                "Android",
                App.appContext.getPhoneModel(),
                App.appContext.getUniqueUUID(this@LoginActivity)
            )
            var userDetailResp: CommonResp<LoginModel>? = null

            try {
                // execute() runs synchronously inside the doAsync background block; a network or
                // parse exception leaves userDetailResp null, which the UI block treats as failure
                // and shows no toast.
                userDetailResp = loginValidate.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    cancleDialog()

                    // Only a response code of 1 counts as success; any other code toasts the
                    // server's msg if it has one.
                    if (null != userDetailResp && 1 == userDetailResp.code) {

                        //保存登录数据
                        SPHelper.putStringValue("AUTHORIZATION", "${userDetailResp.data?.token}")
                        SPHelper.putStringValue("BIRTHDAY", userDetailResp.data?.birthday ?: "")

                        DataManager.instance.mToken = "${userDetailResp.data?.token}"
                        DataManager.instance.mUserInfo = userDetailResp.data!!

                        // An empty birthday sends the user to UserCompleteInfoActivity instead of
                        // MainActivity. Both branches then finish, so back cannot return to the
                        // login screen.
                        if (TextUtils.isEmpty(userDetailResp.data?.birthday)) {
                            val intent =
                                Intent(this@LoginActivity, UserCompleteInfoActivity::class.java)
                            startActivity(intent)
                        } else {
                            koToast("登录成功")
                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent)
                            startActivity<MainActivity>()
                        }
                        finish()
                    } else {
                        userDetailResp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }


    /**
     * Follows the same success and failure handling as toWeixinOrQQLogin, but sends the carrier
     * token and carrier from RichAuth; either may be null and is passed on unchanged.
     */
    private fun toTapidauth(token: String?, carrier: String?) {
        showWaitDialog()

        doAsync {
            val call = RetrofitManager.retrofitService.tapidauth(token,carrier)
            var userDetailResp: CommonResp<LoginModel>? = null

            try {
                userDetailResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    cancleDialog()

                    if (null != userDetailResp && 1 == userDetailResp.code) {

                        //保存登录数据
                        SPHelper.putStringValue("AUTHORIZATION", "${userDetailResp.data?.token}")
                        SPHelper.putStringValue("BIRTHDAY", userDetailResp.data?.birthday ?: "")

                        DataManager.instance.mToken = "${userDetailResp.data?.token}"
                        DataManager.instance.mUserInfo = userDetailResp.data!!

                        if (TextUtils.isEmpty(userDetailResp.data?.birthday)) {
                            val intent =
                                Intent(this@LoginActivity, UserCompleteInfoActivity::class.java)
                            startActivity(intent)
                        } else {
                            koToast("登录成功")
                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent)
                            startActivity<MainActivity>()
                        }
                        finish()
                    } else {
                        userDetailResp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // OtherPhoneActivity signals a completed login with RESULT_OK, so the login screen
                // closes as well.
                finish()
            }
        }


    //注册Event事件接受器
    override fun isRegisterEventBus(): Boolean {
        // Opts this activity into EventBus delivery, which receiveMsg depends on for WeChat and
        // Douyin results.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {

        // Tag "1" logs in with type "2" and tag "2" with type "3", using mMsg as the openid; a
        // null mMsg becomes the string "null" through the template. Other fields are sent empty,
        // and unknown tags are ignored.
        when (event.mTag) {
            "1" -> {
                toWeixinOrQQLogin("2", "${event.mMsg}", "", "", "", "")
            }

            "2" -> {
                toWeixinOrQQLogin("3", "${event.mMsg}", "", "", "", "")
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the looping video so playback does not continue after the screen is gone.
        binding.playerVideo.stopPlay()
    }

    override fun clickConfrim() {
        // Storing false stops initView from showing the privacy dialog on later launches; the
        // third-party frameworks are initialised only after this consent.
        SPHelper.putBooleanValue("isLoginFist", false)

        App.appContext.initThreeFrame()

        if (mPrivacyTipsDialog != null) {
            mPrivacyTipsDialog?.dismiss()
        }
    }
}
