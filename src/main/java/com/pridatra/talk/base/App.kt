/*
 * Sets up the process-wide Application: it exposes itself through the static appContext, installs
 * a 128 MiB HTTP response cache, records package version info and installs a crash handler that
 * relaunches the app. The social-login, carrier-auth and crash-reporting SDKs start in onCreate
 * only once the isLoginFist preference is false; otherwise initThreeFrame must be called later to
 * start them. Helper methods derive device identifiers from ANDROID_ID and telephony values.
 */
package com.pridatra.talk.base

import android.content.Context
import android.content.Intent
import android.net.http.HttpResponseCache
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.utils.SPHelper
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.core.RichAuth
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.UUID
import kotlin.system.exitProcess

class App:MultiDexApplication() {

    /**
     * Set first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        //上下文
        lateinit var appContext: App
    }

    /**
     * Filled by init(); they keep 0 and null if the package lookup throws.
     */
    var versionCode:Int=0 //版本号
    var pkg:String?=null //包名
    var versionName: String?=null// 版本名

    /**
     * 视频资源存储路径
     */
    var saveUrl:String=""

    var cacheMicrophoneList=ArrayList<RoomPositionModel>()

    /**
     *RoomId
     */
    var roomId:String?=null

    var pass:Boolean = false

    //微信
    var mIWXAPI: IWXAPI? = null
    //oauth2.0
    var mTencent: Tencent? = null

    override fun onCreate() {
        super.onCreate()
        appContext = this
        saveUrl = cacheDir.absolutePath+"/resource/videoRes/"
        var cacheDirRespose = File(appContext.getCacheDir(), "http")
        // The last factor is Long, so the product is computed as a Long: 134,217,728 bytes.
        val cacheSize = 128 * 1024 * 1024L
        HttpResponseCache.install(cacheDirRespose, cacheSize)
        init()
        // The preference defaults to true, so on a first launch the SDKs stay uninitialized until
        // initThreeFrame runs.
        if (!SPHelper.getBooleanValue("isLoginFist", true)){
            reToWx()
            initBuly()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs here, before onCreate, so classes from secondary dex files can load during startup.
        MultiDex.install(this)
    }

    /**
     * 初始化第三方frame
     */
    fun initThreeFrame(){
        // Same two steps that onCreate skips while isLoginFist is true; each call creates the SDK
        // objects anew.
        reToWx()
        initBuly()
    }


    private fun init() {
        try {
            //获取软件版本号
            val packageInfo = packageManager.getPackageInfo(packageName,0)
            versionCode = packageInfo.versionCode
            versionName = packageInfo.versionName
            pkg = packageInfo.packageName
            // Replaces the default handler for every thread, so any uncaught exception ends in a
            // relaunch; it is installed only if the package lookup above succeeded.
            Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
                restartApplication()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    // 应用异常--重启APP
    private fun restartApplication(){
       if (MainActivity.mContext!=null){
           MainActivity.mContext?.finish()
       }
        val mainIntent= packageManager.getLaunchIntentForPackage(packageName)
        // started from the application context, so a new task is required
        mainIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
        // Ending the process after starting the launch activity makes the relaunch begin in a
        // fresh process rather than the crashed one.
        exitProcess(0)
    }

    private fun reToWx() {
        mIWXAPI = WXAPIFactory.createWXAPI(this, AppConfig.WXAPPID, true)
        mIWXAPI?.registerApp(AppConfig.WXAPPID)
        //注册到微信
        //注册到qq
        Tencent.setIsPermissionGranted(true)
        // Created only after the permission flag above is set, passing this app's FileProvider
        // authority.
        mTencent = Tencent.createInstance(AppConfig.QQAPPID, this,Tencent.getAuthorities("com.pridatra.talk.FileProvider"))

        //抖音开放平台
        DouYinOpenApiFactory.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))
        //运营商初始化
        RichAuth.getInstance().init(this, AppConfig.TENCENTSDKAPPID, object : InitCallback {
            // Both callbacks only log, so a failed carrier-auth init doesn't stop startup.
            override fun onInitSuccess() {
                //初始化成功
                Log.d("lxl---->onInitSuccess", "成功了")
            }

            override fun onInitFailure(errorMsg: String) {
                //初始化失败
                Log.d("lxl---->errorMsg", errorMsg)
            }
        })
    }

    /**
     * 腾讯bugly
     */
    private fun initBuly() {
        //腾讯bugly
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so this log line doesn't run on
        // real devices.
        Log.d("lxl-------->","十分反感示范岗")
    }



    //获取手机UUid
    fun getMyUUID(): String {
        // Stays empty if anything below throws, for example when the phone-state permission is
        // missing.
        var uuid = ""
        try {
            val tm  = baseContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Concatenating with an empty string turns a null id into the text "null", which still
            // hashes.
            var tmDevice = "" + tm.deviceId;
            var tmSerial  ="" + tm.simSerialNumber;
            var  androidId ="" +  Settings.Secure.getString(contentResolver,Settings.Secure.ANDROID_ID )
            // The ANDROID_ID hash fills the high 64 bits; the device id hash shifted left by 32 is
            // OR-ed with the SIM serial hash for the low 64.
            var deviceUuid =  UUID(androidId.hashCode().toLong(),(tmDevice.hashCode().toLong() shl 32)or tmSerial.hashCode().toLong() );
            uuid=deviceUuid.toString()
            Log.d("debug------>","uuid=$uuid")
        } catch (e:Exception) {
            e.printStackTrace()
            Log.d("debug------>11","uuid=")
        }
        return uuid
    }

    fun getUniqueUUID(context: Context): String? {
        //androidId是 设备第一次启动时产生和存储的64bit的一个数，当设备被wipe后该数重置
        val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The combined string depends only on ANDROID_ID, so the name-based (MD5, version 3) UUID
        // stays the same until that id changes.
        val Uuid = androidId + getUUID(context)
        return UUID.nameUUIDFromBytes(Uuid.toByteArray(Charsets.UTF_8)).toString()
    }

    private fun getUUID(context: Context): String {
        //androidId是 设备第一次启动时产生和存储的64bit的一个数，当设备被wipe后该数重置
        var uniqueId: String? = null
        val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        try {
            uniqueId = UUID.nameUUIDFromBytes(androidId.toByteArray(charset("UTF-8"))).toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }

        return uniqueId!!
    }

    /**
     * 获取手机品牌和型号
     */
    fun getPhoneModel():String{
       return  Build.BRAND+" "+Build.MODEL
    }


}
