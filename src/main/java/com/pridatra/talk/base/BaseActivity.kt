/*
 * Provides a generic base activity that builds its view binding, sets it as content, and then runs
 * subclass setup through initView followed by initData. If the activity is recreated with saved
 * state, it does not restore itself: it relaunches LunchActivity in a fresh task, resets
 * RoomHomeActivity's static flags and kills its own process. Subclasses also get a loading dialog
 * driven by showWaitDialog and cancleDialog and released in onDestroy, EventBus registration that
 * they opt into, a background IM sync call, and a GIF loader that plays once and reports
 * completion. An IM SDK listener reacts to being kicked offline by tearing down room state and
 * sending the user to log in again.
 */
package com.pridatra.talk.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pridatra.talk.activity.LunchActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.dialog.LoadingDialog
import com.pridatra.talk.dialog.LogOutDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import java.lang.reflect.InvocationTargetException

/**
 * 基类Activity
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Holds only the dialog made by the latest showWaitDialog call; each call replaces the
     * reference, so cancleDialog and onDestroy dismiss only that newest dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    protected val REQ_PERMISSION_CODE = 0x1000

    /**
     * Built on first access, which is the setContentView call in onCreate right after
     * super.onCreate, so getViewBinding must not rely on anything set up in initView or initData.
     */
    val binding: VB by lazy { getViewBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A non-null bundle means the system is recreating this activity; instead of restoring it,
        // the app restarts from LunchActivity and this process ends.
        if (null != savedInstanceState) {
            savedInstanceState.remove("android: lastAutofillId")
            savedInstanceState.remove("android: fragments")
            val intent = Intent(this, LunchActivity::class.java)
            // CLEAR_TASK combined with NEW_TASK finishes every activity in the task and makes
            // LunchActivity the new root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            RoomHomeActivity.isStart = false
            RoomHomeActivity.isTop = false
            RoomHomeActivity.password = ""
            finish()
            // Ends the whole process, so initView and initData never run for a recreated instance.
            Process.killProcess(Process.myPid())
        } else {
            // Subclasses opt in by overriding isRegisterEventBus to return true; registration
            // happens before initView so subscribers are live during setup, and onDestroy removes
            // it.
            if (isRegisterEventBus())EventBus.getDefault().register(this)
            initView(savedInstanceState)
            initData()
            mLogOutDialog?.setOnKeyListener { dialogInterface, i, keyEvent ->
                //点击手机自带返回键无效
                i == KeyEvent.KEYCODE_BACK
            }
        }
    }

    protected open fun isRegisterEventBus() : Boolean{
        return false
    }

    override fun finish() {
        super.finish()
    }


    /**
     * 初始化控件获取
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * viewBinding.root
     */
    protected abstract fun getViewBinding(): VB

    /**
     * The cancelable flag controls both the back-key cancel and the touch-outside cancel. Any
     * exception from building or showing the dialog is printed and swallowed, so the caller gets
     * no signal that nothing appeared.
     */
    protected fun showWaitDialog(cancelable: Boolean = true, msg: String = "加载中...") {
        try {
            val builder: LoadingDialog.Builder =
                LoadingDialog.Builder(this@BaseActivity).setMessage(msg).setCancelable(cancelable)
                    .setCancelOutside(cancelable)
            loadingDialog = builder.create()
            loadingDialog?.show()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when showWaitDialog was never called; the reference is kept after dismiss, so a
     * later call dismisses the same dialog again.
     */
    fun cancleDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog != null) {
                    loadingDialog?.dismiss()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The isRegistered check lets activities that never opted into EventBus pass through without
     * an unregister error; any exception here is printed, not rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (loadingDialog != null) {
                if (loadingDialog != null) {
                    loadingDialog?.dismiss()
                }
            }
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * gif播放完成回调
     */
    interface GifListener {
        /**
         * Called by LoadGif on the image view's thread once the summed frame delays of a single
         * play have passed.
         */
        fun gifPlayComplete()
    }

    /**
     * execute() is a blocking Retrofit call, so it runs inside Anko's doAsync off the main thread;
     * any network or parsing exception is printed and swallowed.
     */
    protected fun syncIm() {
        doAsync {
            var call = RetrofitManager.getRetrofitService().syncIm()
            var resp: CommonResp<String>? = null
            try {
                var response = call.execute() //同步请求
                resp = response.body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 加载gif
     */
    fun LoadGif(context: Context, imageView: ImageView, gifUrl: String, gifListener: GifListener) {
        // With the memory cache skipped and disk caching set to NONE, every call fetches gifUrl
        // again rather than reusing an earlier load.
        Glide.with(context).asGif().load(gifUrl).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide; gifPlayComplete is not
                    // called when loading fails.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any,
                    target: Target<GifDrawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reads Glide's private fields by reflection along the chain
                    // GifDrawable.state, then GifState.frameLoader, then
                    // GifFrameLoader.gifDecoder, and calls GifDecoder.getDelay(int) for each
                    // frame. If any of those names is missing, one of the caught exceptions is
                    // printed and no completion callback is scheduled.
                    try {
                        val gifStateField = GifDrawable::class.java.getDeclaredField("state")
                        gifStateField.isAccessible = true
                        val gifStateClass =
                            Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                        val gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader")
                        gifFrameLoaderField.isAccessible = true
                        val gifFrameLoaderClass =
                            Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                        val gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder")
                        gifDecoderField.isAccessible = true
                        val gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                        // Each bracket reads one private field from the object returned by the
                        // inner read, ending at the decoder instance that backs this drawable.
                        val gifDecoder = gifDecoderField[gifFrameLoaderField[gifStateField[resource]]]
                        val getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                        getDelayMethod.isAccessible = true
                        // 设置只播放一次
                        resource?.setLoopCount(1)
                        val frameCount = resource!!.frameCount
                        // 累加每一帧的时长，得到整个gif的播放时长
                        var delay = 0
                        // Sums the per-frame delays in milliseconds; for example, three frames of
                        // 100, 100 and 200 give a delay of 400, so the callback fires 400 ms
                        // later.
                        for (i in 0 until frameCount) {
                            delay += getDelayMethod.invoke(gifDecoder, i) as Int
                        }
                        // The timer starts in onResourceReady, and the callback is posted to the
                        // image view's message queue, so it runs on the main thread.
                        imageView.postDelayed({ gifListener.gifPlayComplete() }, delay.toLong())
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                    // Returning false lets Glide go on to put the drawable into imageView and
                    // start it.
                    return false
                }
            }).into(imageView)
    }

    private var mLogOutDialog : LogOutDialog? = null

    private var mGrantedCount = 0

    /**
     * 腾讯IM监听
     */
    private val sdkListener: V2TIMSDKListener = object : V2TIMSDKListener() {
        // When the IM SDK reports this login was kicked offline, this closes the stored
        // RoomHomeActivity, posts a XUANFUYINCANG event to hide the floating window, clears login
        // data and opens re-login from this activity. It then calls each listener-removal method
        // with null. Any exception is printed so the sequence stops quietly at the failing step.
        override fun onKickedOffline() {
            super.onKickedOffline()
            try {
                RoomHomeActivity.mContext?.finish()
                EventBus.getDefault().post(FirstEvent("关闭悬浮窗", Const.XUANFUYINCANG))
                DataManager.getInstance().loginOut()
                LoginActivity.startReLoginTwo(this@BaseActivity)
                V2TIMManager.getConversationManager().removeConversationListener(null)
                V2TIMManager.getFriendshipManager().removeFriendListener(null)
                V2TIMManager.getInstance().removeSimpleMsgListener(null)
                V2TIMManager.getInstance().removeIMSDKListener(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
