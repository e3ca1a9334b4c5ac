package com.pridatra.talk.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.broadcastulltask.BroadcastInFullTask
import com.pridatra.talk.broadcastulltask.LineUpTaskHelp
import com.pridatra.talk.databinding.ActivityMainBinding
import com.pridatra.talk.dialog.AppUpDateDialog
import com.pridatra.talk.dialog.InputPassEnterDialog
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.dialog.LogOutDialog
import com.pridatra.talk.dialog.TeenagerFristDialog
import com.pridatra.talk.floatingview.FloatingView
import com.pridatra.talk.fragment.CommunityFragment
import com.pridatra.talk.fragment.HomeFragment
import com.pridatra.talk.fragment.HotChatFragment
import com.pridatra.talk.fragment.MineFragment
import com.pridatra.talk.fragment.NewsFragment
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BroadcastInFullModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.network.model.LoginRoomInfoModel
import com.pridatra.talk.network.model.ResourceModel
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.utils.FileUtils
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.view.CircularImage
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initFragNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class MainActivity : BaseActivity<ActivityMainBinding>(),
    InputPassEnterRoomFragmentDialog.InputPassComeletListener,
    InputPassEnterDialog.InputPassComeletListener {
    private var mTeenagerFristDialog: TeenagerFristDialog? = null
    private var mLogOutDialog: LogOutDialog? = null
    private lateinit var mCommunityFragment: CommunityFragment
    private var mFragmentManager: FragmentManager? = null
    private var mThread: Thread? = null
    private lateinit var mHotChatFragment: HotChatFragment
    private lateinit var mHomeFragment: HomeFragment
    private lateinit var mNewsFragment: NewsFragment
    private lateinit var mMineFragment: MineFragment
    private var mReceiver: NetworkChangeReceiver? = null
    private var unReadNum = 0
    private var addFriendNum = 0
    var mAppUpDateDialog: AppUpDateDialog? = null
    private var chooseType = 0
    var wxChooseType = 0
    private var mPosition = 2
    private var firstBack = false
    private var mRoomModel: RoomModel? = RoomModel()
    var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? =
        null
    var mInputPassEnterDialog: InputPassEnterDialog? =
        null

    override fun isRegisterEventBus() = true

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A non-null bundle means the system is recreating this screen after the process or
        // configuration was torn down. Instead of restoring, it relaunches LunchActivity with
        // chooseType 1 in a fresh task and kills the current process, so the rest of initView runs
        // only on a first launch.
        if (savedInstanceState != null) {
            // These saved keys are dropped before the relaunch so the framework does not try to
            // restore the old fragment instances alongside the new ones.
            savedInstanceState.remove("android: lastAutofillId");
            savedInstanceState.remove("android: fragments");
            var intent : Intent = Intent(this@MainActivity, LunchActivity::class.java);
            intent.putExtra("chooseType",1);
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent);

            // Nothing after this call runs in the dying process; the new task started just above
            // takes over.
            Process.killProcess(Process.myPid())
        }



        initFragNoStatusBar()
        mContext = this
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(this@MainActivity)
            .apply {
                lis = this@MainActivity
            }
        mInputPassEnterDialog = InputPassEnterDialog(this@MainActivity)
            .apply {
                lis = this@MainActivity
            }

        RxPermissions(this)
            .request(Manifest.permission.POST_NOTIFICATIONS)
            .subscribe(InitViewBooleanAction)

        Log.e("lxl------>", "initView")

        // The cache path is kept in the companion, so DownloadTask and the player thread both
        // resolve the same directory without an activity reference.
        saveUrl = this@MainActivity.cacheDir.absolutePath + "/" + "resource" + "/" + "videoRes" + "/"
        //创建目录文件
        val dirFile = File(saveUrl)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // Both bundled videos are copied into the cache directory at startup. The broadcast player
        // looks for fullvideo.mp4 there.
        FileUtils.copyAssetsToSdcard(this@MainActivity, saveUrl, "fullvideo.mp4")
        FileUtils.copyAssetsToSdcard(this@MainActivity, saveUrl, "giftboxvideo.mp4")
        mFragmentManager = supportFragmentManager
        mTeenagerFristDialog = TeenagerFristDialog(this@MainActivity)
        // The teenager dialog is shown only on the very first launch, because the flag is written
        // false right after it opens.
        val isFist = SPHelper.getBooleanValue("isFist", true)
        if (isFist) {
            mTeenagerFristDialog?.show()
            SPHelper.putBooleanValue("isFist", false)
        }
        mLogOutDialog = LogOutDialog(this@MainActivity)
        mAppUpDateDialog = AppUpDateDialog(this@MainActivity)
        getResourceListData()
        initFragment()
        loginTencent()
        initClickListener()
        getUnreadNum()
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        V2TIMManager.getFriendshipManager().setFriendListener(v2TIMFriendshipListener)
        V2TIMManager.getInstance().addSimpleMsgListener(imMsgListener)
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        val filter = IntentFilter()
        mReceiver = NetworkChangeReceiver(this@MainActivity)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(mReceiver, filter)
        initTaskListener()
        binding.playerfull.isClickable = false
        // chooseType 1 means this launch came with a RoomModel extra, and the floating bubble for
        // that room is restored straight away. The cast throws if that extra is absent.
        chooseType = intent.getIntExtra("chooseType", 0)
        if (chooseType == 1) {
            val roomModel = intent.getSerializableExtra("roomModel") as RoomModel
            showActivityFloat(roomModel)
        }
        initNotfy()
    }

    private fun upDateApp() {
        doAsync {
            // The update check runs off the main thread. A network or parse failure results in a
            // null body, and UpdateAppResultUi receives that null.
            val call = RetrofitManager.retrofitService.updateApp("1")
            val body = try {
                call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread(UpdateAppResultUi(body, this@MainActivity))
        }
    }

    private var notificationManager: NotificationManager? = null

    private fun initNotfy() {
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    private val notificationId = "message_play_channelId"
    private val notificationName = "message_play_channelName"
    private var NOTIFICATION_ID = 10
    private fun sendNotify(
        item: V2TIMUserInfo?,
        text: String?,
        msgId: String?
    ) {
        val builder =
            Notification.Builder(this@MainActivity)
                .setSmallIcon(R.mipmap.launcher)
                .setContentTitle(String(item?.nickName!!.toByteArray()))
                .setContentText(String(text!!.toByteArray()))
                .setPriority(Notification.PRIORITY_HIGH)
        //获取Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId)
        }
        val notification = builder.build()

        // The counter is incremented before each notify, so every message gets its own id (11, 12,
        // 13 ...) and a new notification never replaces an older one.
        NOTIFICATION_ID++
        notificationManager?.notify(NOTIFICATION_ID, notification)
    }

    private fun playVibrate() {
        val vibrator =
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //noinspection deprecation
            vibrator.vibrate(500)
        }
    }

    private fun getUnreadNum() {
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                override fun onSuccess(aLong: Long?) {
                    if (aLong != null) {
                        // The Long total is narrowed to Int for the event. The current
                        // addFriendNum goes with it so the badge logic gets both counts together.
                        unReadNum = aLong.toInt()
                        EventBus.getDefault().post(
                            FirstEvent(
                                "\u9352\u950b\u67ca\u68e3\u682d\u3009\u5a11\u581f\u4f05", Const.MESSAGE_CHANGE_NUM, unReadNum, addFriendNum
                            )
                        )
                    }
                }

                override fun onError(code: Int, desc: String) {}
            })
    }

    override fun initData() {
        upDateApp()
        getFriendApplyList()
    }

    private fun initFragment() {
        // All five fragments are added hidden in one transaction, and only the home fragment is
        // shown. Switching tabs later just changes which one is visible and never recreates them.
        val mTransaction = if (mFragmentManager != null) mFragmentManager?.beginTransaction() else null
        mCommunityFragment = CommunityFragment()
        if (!mCommunityFragment.isAdded) {
            mTransaction?.add(
                R.id.container, mCommunityFragment
            )
            mTransaction?.hide(mCommunityFragment)
        }
        mHotChatFragment = HotChatFragment()
        if (!mHotChatFragment.isAdded) {
            mTransaction?.add(
                R.id.container, mHotChatFragment
            )
            mTransaction?.hide(mHotChatFragment)
        }
        mHomeFragment = HomeFragment()
        if (!mHomeFragment.isAdded) {
            mTransaction?.add(
                R.id.container, mHomeFragment
            )
            mTransaction?.hide(mHomeFragment)
        }
        mNewsFragment = NewsFragment()
        if (!mNewsFragment.isAdded) {
            mTransaction?.add(
                R.id.container, mNewsFragment
            )
            mTransaction?.hide(mNewsFragment)
        }
        mMineFragment = MineFragment()
        if (!mMineFragment.isAdded) {
            mTransaction?.add(
                R.id.container, mMineFragment
            )
            mTransaction?.hide(mMineFragment)
        }
        // This assertion throws if there is no fragment manager. Once past it, the later calls use
        // the transaction without safe calls.
        hideAllFragment(mTransaction!!)
        mTransaction.show(mHomeFragment)
        // State loss is allowed because this commit and the tab switches can run after the state
        // has been saved.
        mTransaction.commitAllowingStateLoss()
    }

    private fun initClickListener() {
        binding.reNew.setOnClickListener {
            setButtomType(1)
        }
        binding.controllerHome.setOnClickListener {
            setButtomType(2)
        }
        binding.reMine.setOnClickListener {
            setButtomType(3)
        }

        // Back-key presses are consumed while these dialogs are shown, so the user cannot dismiss
        // them with back.
        mLogOutDialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        mAppUpDateDialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        binding.tvFull.setOnClickListener {
            if (mConsumptionTask != null) {
                // Password-protected rooms go through the password fragment dialog (type 5)
                // instead of opening the room directly.
                if (mConsumptionTask?.messageBean?.pass == true) {
                    val loginRoomInfo = LoginRoomInfoModel()
                    loginRoomInfo.mid = mConsumptionTask?.messageBean?.mid
                    loginRoomInfo.pass = mConsumptionTask?.messageBean?.pass!!
                    mInputPassEnterRoomFragmentDialog?.setLoginPerSonData(
                        5,
                        loginRoomInfo
                    )
                    supportFragmentManager.beginTransaction()
                        .run {
                            mInputPassEnterRoomFragmentDialog?.show(this, "PassEnterRoomFragment")
                        }
                } else {
                    // If a different room is already open, that room screen is closed first so
                    // only one RoomHomeActivity instance stays alive.
                    if (RoomHomeActivity.isStart && mConsumptionTask!!.messageBean!!.mid !=
                        RoomHomeActivity.roomId
                    ) {
                        RoomHomeActivity.isStart = false
                        RoomHomeActivity.mContext?.finish()
                    }
                    val intent =
                        Intent(this, RoomHomeActivity::class.java)
                    intent.putExtra("mid", mConsumptionTask?.messageBean!!.mid)
                    intent.putExtra("pass", "")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Tapping the tab that is already selected returns before any transaction is committed.
     * mPosition starts at 2, matching the home fragment shown by initFragment.
     */
    private fun setButtomType(position: Int) {
        val mCurrentTransaction = mFragmentManager!!.beginTransaction()
        when (position) {
            1 -> {
                if (mPosition == 1) {
                    return
                }
                mPosition = 1
                setButtomView(position)
                showCurrentFra(mCurrentTransaction, mNewsFragment)
            }
            2 -> {
                if (mPosition == 2) {
                    return
                }
                mPosition = 2
                setButtomView(position)
                showCurrentFra(mCurrentTransaction, mHomeFragment)
            }
            3 -> {
                if (mPosition == 3) {
                    return
                }
                mPosition = 3
                setButtomView(position)
                showCurrentFra(mCurrentTransaction, mMineFragment)
            }
            else -> {
            }
        }
    }

    private fun setButtomView(position: Int) {
        when(position){
            1->{
                binding.controllerNews.setImageResource(R.mipmap.home_buttom_tab_news_on)
                binding.controllerMine.setImageResource(R.mipmap.home_buttom_tab_mine_off)
            }
            2->{
                binding.controllerNews.setImageResource(R.mipmap.home_buttom_tab_news_off)
                binding.controllerMine.setImageResource(R.mipmap.home_buttom_tab_mine_off)
            }
            3->{
                binding.controllerNews.setImageResource(R.mipmap.home_buttom_tab_news_off)
                binding.controllerMine.setImageResource(R.mipmap.home_buttom_tab_mine_on)
            }
        }
    }

    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        fragmentTransaction.hide(mCommunityFragment)
        fragmentTransaction.hide(mHotChatFragment)
        fragmentTransaction.hide(mHomeFragment)
        fragmentTransaction.hide(mNewsFragment)
        fragmentTransaction.hide(mMineFragment)
    }

    private fun showCurrentFra(
        transaction: FragmentTransaction,
        fragment: Fragment
    ) {
        hideAllFragment(transaction)
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
    }

    private fun loginTencent() {
        doAsync {
            val call = RetrofitManager.retrofitService.getUserInfo()
            val body = try {
                call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread(LoginTencentUiAction(Ref.ObjectRef<CommonResp<LoginModel>>().apply { element = body }, this@MainActivity))
        }
    }

    private fun initTaskListener() {
        binding.playerfull.setVideoMode(1)
        binding.playerfull.enableVersion1(true)
        binding.playerfull.setScaleType(ScaleType.FIT_XY)
        mLineUpTaskHelp.setOnTaskListener(object :
            LineUpTaskHelp.OnTaskListener<BroadcastInFullTask> {
            override fun exNextTask(task: BroadcastInFullTask) {
                EventBus.getDefault()
                    .post(FirstEvent("\u934f\u3125\u7b99\u93be\ue15f\u59e4", Const.MESSAGE_CHANGE_FULL_VIDEO, task))
                exTask(task)
            }

            // When the queue empties, the player thread is stopped and the current task cleared,
            // so a later tvFull click has no stale room to open.
            override fun noTask() {
                try {
                    if (mThread != null) {
                        mThread!!.interrupt()
                        mThread = null
                    }
                    mConsumptionTask = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e("lxl------------------------>222222", "\u93b5\ufffd\u93c8\u5909\u6362\u9354\u2103\u58bd\u741b\u5c7d\u756c\u93b4\ufffd")
            }
        })
    }

    //执行当前任务
    fun exTask(task: BroadcastInFullTask) {
        // The current task is stored in the companion before playback starts. The tvFull click
        // handler and the "60002" event both read it later to decide which room to open or which
        // task to mark done.
        mConsumptionTask = task
        // Only one player thread runs at a time. An older thread is interrupted and dropped before
        // a new one is created.
        if (mThread != null) {
            mThread!!.interrupt()
            mThread = null
        }
        // This blocks the calling thread for 500 ms before the next video starts. exTask is
        // reached from the queue's exNextTask callback, so that thread stalls too.
        SystemClock.sleep(500)
        // The worker only checks that the cached video file exists. Playback itself has to run on
        // the UI thread, so it is posted back through runOnUiThread.
        mThread = object : Thread() {
            override fun run() {
                super.run()
                try {
                    val saveUrl =
                        this@MainActivity.cacheDir.absolutePath + "/" + "resource" + "/" + "videoRes" + "/"
                    //创建目录文件
                    val dirFile =
                        File(saveUrl)
                    if (!dirFile.exists()) {
                        dirFile.mkdirs()
                    }
                    val path = File(saveUrl, "fullvideo.mp4")
                    // If the video was never copied into the cache, the task is reported as
                    // finished at once so the queue can move on to the next one instead of
                    // stalling.
                    if (path.exists()) {
                        runOnUiThread {
                            try {
                                binding.reFullPlayer.visibility = View.VISIBLE
                                binding.tvFull.visibility = View.VISIBLE
                                binding.playerfull.startPlay(path)
                                binding.playerfull.setAnimListener(
                                    ExTaskAnimListener(
                                        this@MainActivity,
                                        task)
                                )
                            } catch (e: Exception) {
                                // Any failure while starting playback still calls exOk, so one bad
                                // broadcast never blocks later tasks in mLineUpTaskHelp.
                                mLineUpTaskHelp.exOk(mConsumptionTask)
                            }
                        }
                    } else {
                        mLineUpTaskHelp.exOk(mConsumptionTask)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mLineUpTaskHelp.exOk(mConsumptionTask)
                }
            }
        }
        mThread!!.start()
    }

    private fun getFriendApplyList() {
        V2TIMManager.getFriendshipManager()
            .getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
                override fun onSuccess(v2TIMFriendApplicationResult: V2TIMFriendApplicationResult?) {
                    val v2TIMFriendApplicationList: ArrayList<V2TIMFriendApplication> =
                        v2TIMFriendApplicationResult?.friendApplicationList as ArrayList<V2TIMFriendApplication>
                    val saveList: ArrayList<V2TIMFriendApplication> =
                        ArrayList<V2TIMFriendApplication>()
                    for (v2TIMFriendApplication in v2TIMFriendApplicationList) {
                        // Only applications sent to this user count; those this user sent to
                        // others are filtered out before the unread total is combined with them.
                        if (v2TIMFriendApplication.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                            saveList.add(v2TIMFriendApplication)
                        }
                    }
                    V2TIMManager.getConversationManager()
                        .getTotalUnreadMessageCount(FriendApplyCountCallback(saveList, this@MainActivity))
                }

                override fun onError(code: Int, desc: String) {}
            })
    }

    /**
     * The x and y scales are set on their own, so the aspect ratio is not kept. A 200x100 bitmap
     * scaled to 50x50 uses factors 0.25 and 0.5. A source width or height of zero gives an
     * infinite factor.
     */
    fun imageScale(bitmap: Bitmap, dst_w: Int, dst_h: Int): Bitmap {
        val src_w: Int = bitmap.getWidth()
        val src_h: Int = bitmap.getHeight()
        val scale_w: Float = dst_w / src_w.toFloat()
        val scale_h: Float = dst_h / src_h.toFloat()
        val matrix = Matrix()
        matrix.postScale(scale_w, scale_h)
        return Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true)
    }

    /**
     * Events are dispatched by their numeric tag. The first constructor argument only travels with
     * the event and is not checked here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        when (event.mTag) {
            Const.MESSAGE_ROOM_CHANGE_FULL_VIDEO_SUCCESS -> {
                Log.e("lxl------------------------>3333", "\u93b5\ufffd\u93c8\u5909\u6362\u9354\u2103\u58bd\u741b\u5c7d\u756c\u93b4\ufffd")
                mConsumptionTask = event.mBroadcastInFullTask
                mLineUpTaskHelp.exOk(mConsumptionTask)
            }
            Const.FANHUIZHUYE -> {
                mRoomModel = event.mRoomModel
                showActivityFloat(event.mRoomModel)
            }
            Const.XUANFUYINCANG -> {
                binding.reRemove.visibility = View.GONE
                mRoomModel =
                    RoomModel()
                FloatingView.get().remove()
                EasyFloat.dismiss()
            }
            Const.MESSAGE_CHANGE_NUM -> {
                unReadNum = event.unReadNum
                addFriendNum = event.addFriendNum
                // The badge is shown if either unread messages or incoming friend applications are
                // above zero, and hidden only when both are zero.
                if (unReadNum > 0 || addFriendNum > 0) {
                    binding.unreadMsg.visibility = View.VISIBLE
                } else {
                    binding.unreadMsg.visibility = View.GONE
                }
            }
        }
    }

    private fun showActivityFloat(mRoomModel: RoomModel) {
        binding.reRemove.visibility = View.GONE
        // Any earlier floating window is dismissed first, so entering a new room never leaves two
        // bubbles on screen.
        EasyFloat.dismiss()
        // Without a room image no bubble is shown at all. This is only the dismissal above.
        if (!TextUtils.isEmpty(mRoomModel.image)) {
            // The position is read inside post, after layout. Before layout, getLocationOnScreen
            // would give zero, and the bubble would sit at the top of the screen instead of level
            // with rePoint.
            binding.rePoint.post {
                val location = IntArray(2)
                binding.rePoint.getLocationOnScreen(location)
                EasyFloat.with(this@MainActivity)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setGravity(Gravity.END, 0, location[1])
                    .setLayout(R.layout.home_main_float) { view ->
                        val headerImage =
                            view.findViewById<CircularImage>(R.id.imgHeader)
                        val voiceImage = view.findViewById<ImageView>(R.id.img1)
                        if (RoomHomeActivity.colseVoice) {
                            voiceImage.setImageResource(R.mipmap.home_close_voice)
                        } else {
                            voiceImage.setImageResource(R.mipmap.home_open_voice)
                        }
                        commonImgLoad(
                            this@MainActivity,
                            headerImage,
                            mRoomModel.image,
                            R.mipmap.default_avatar_icon
                        )
                        val animation = RotateAnimation(
                            0f,
                            360f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        // One full turn takes 3 seconds, repeats forever at a constant speed and
                        // keeps its last frame, so the avatar spins smoothly while sound is on.
                        animation.duration = 3000
                        animation.fillAfter = true
                        animation.repeatMode = Animation.RESTART
                        animation.interpolator = LinearInterpolator()
                        animation.repeatCount = Animation.INFINITE
                        headerImage.startAnimation(animation)
                        // The sound toggle is delegated to the room screen. The icon and the spin
                        // are then synced from RoomHomeActivity.colseVoice, so the bubble follows
                        // whatever state that screen ends up in.
                        voiceImage.setOnClickListener {
                            RoomHomeActivity.mContext?.homeIsOpenSound()
                            if (RoomHomeActivity.colseVoice) {
                                voiceImage.setImageResource(R.mipmap.home_close_voice)
                                headerImage.startAnimation(animation)
                            } else {
                                voiceImage.setImageResource(R.mipmap.home_open_voice)
                                headerImage.clearAnimation()
                            }
                        }
                        headerImage.setOnClickListener {
                            val intent =
                                Intent(this, RoomHomeActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("mid", mRoomModel.mid)
                            intent.putExtras(bundle)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                    .registerCallback(FloatCallbacksRegistration(this@MainActivity))
                    .show()
            }
        }
    }

    /**
     * The view's position and size are turned into a screen rectangle, and the raw touch
     * coordinates are truncated to Int before the test. For example, a 100x40 view at (20, 300)
     * contains (50.9, 310.2) because (50, 310) lies inside 20..120 by 300..340.
     */
    internal fun isPointInsideView(
        view: View,
        x: Float,
        y: Float
    ): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return Rect(left, top, right, bottom).contains(x.toInt(), y.toInt())
    }

    override fun onStart() {
        super.onStart()
        Log.e("lxl------>", "onStart")
        FloatingView.get().attach(this@MainActivity)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onRestart() {
        super.onRestart()
        Log.e("lxl------>Main", "onRestart" + wxChooseType)
    }

    /**
     * Both the instance and the LunchActivity copies of the choice are reset when the screen
     * stops, so a later resume does not enter the same room again by accident.
     */
    override fun onStop() {
        super.onStop()
        wxChooseType = 0
        LunchActivity.wxChoosetype = 0
        if (mInputPassEnterDialog!=null){
            mInputPassEnterDialog!!.dismiss()
        }
    }

    /**
     * wxChooseType 1 means "enter a room on resume". LunchActivity's static value wins over the
     * intent extra. Entering from the room screen or a saved exit flag cancels it, and the exit
     * flag is cleared each time.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (LunchActivity.wxChoosetype==1) {
                wxChooseType = LunchActivity.wxChoosetype
            } else {
                wxChooseType = intent.getIntExtra("wxChooseType", 0)
            }
            if (RoomHomeActivity.isWxEnter) {
                wxChooseType = 0
                RoomHomeActivity.isWxEnter = false
            } else if (SPHelper.getBooleanValue("isExit")) {
                wxChooseType = 0
            }
            SPHelper.putBooleanValue("isExit", false)
            Log.e("lxl------>Main", "onResume" + wxChooseType)
            if (wxChooseType == 1) {
                // A password room waits 50 ms before the dialog opens, which gives the resumed
                // window time to attach before show is called.
                if (App.appContext.pass) {
                    //输入密码
                    val loginRoomInfo = LoginRoomInfoModel()
                    loginRoomInfo.mid = App.appContext.roomId
                    loginRoomInfo.pass = App.appContext.pass
                    binding.rePoint.postDelayed({
                        mInputPassEnterDialog?.setLoginPerSonData(
                            5,
                            loginRoomInfo
                        )

                        mInputPassEnterDialog?.show()
                    }, 50)
                } else {
                    if (RoomHomeActivity.isStart && App.appContext.roomId != RoomHomeActivity.roomId) {
                        RoomHomeActivity.isStart = false
                        RoomHomeActivity.mContext?.finish()
                    }
                    val intent = Intent(
                        this@MainActivity,
                        RoomHomeActivity::class.java
                    )
                    intent.putExtra("mid", App.appContext.roomId)
                    intent.putExtra("pass", "")
                    intent.putExtra("wxChooseType", wxChooseType)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                // If a room is still running and was on top, the user is sent back to it with its
                // saved id and password.
                if (RoomHomeActivity.isStart && RoomHomeActivity.isTop) {
                    val intent =
                        Intent(this@MainActivity, RoomHomeActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("mid", RoomHomeActivity.roomId)
                    intent.putExtra("pass", RoomHomeActivity.password)
                    intent.putExtras(bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //网络监听广播
    class NetworkChangeReceiver(activity: MainActivity) :
        BroadcastReceiver() {
        private var mContext: MainActivity = activity

        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // On every connected-network broadcast, the resource list and the IM login are fetched
            // again and an event with tag "50001" is posted.
            if (networkInfo != null && networkInfo.isConnected) {
                mContext.getResourceListData()
                mContext.loginTencent()
                EventBus.getDefault().post(
                    FirstEvent(
                        "\u7f03\u6220\u7cb6\u6769\u70b4\u5e34\u93b4\u612c\u59db", Const.NET_WORK_CONNTION_SUCESS
                    )
                )
            }
        }
    }

    private fun getResourceListData() {
        doAsync {
            val call = RetrofitManager.retrofitService.getResourceList()
            val resourceList = try {
                call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread(ResourceListUiAction(Ref.ObjectRef<CommonResp<List<ResourceModel>>>().apply { element = resourceList }, this@MainActivity))
        }
    }

    internal fun downloadFiles(datas: ArrayList<ResourceModel>) {
        DownloadTask().execute(datas)
    }

    @Suppress("DEPRECATION")
    class DownloadTask : AsyncTask<List<ResourceModel?>?, Int, Boolean>() {
        /**
         * Each resource is stored under the part of its play URL after the last slash. If a slash
         * sits only at index 0 or there is none, the name is an empty string.
         */
        override fun doInBackground(vararg params: List<ResourceModel?>?): Boolean {
            val datas = params[0]
            datas!!.forEach {
                //创建目录文件
                val dirFile =
                    File(saveUrl)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                val imgFile = File(
                    saveUrl, (if (it!!.play!!.lastIndexOf("/") > 0) it.play!!.substring(
                        it.play!!.lastIndexOf("/") + 1
                    ) else "")
                )
                // A file is downloaded only when it is missing or empty. A zero-length file is
                // recreated and fetched again, while non-empty files are never refreshed.
                if (!imgFile.exists()) {
                    imgFile.createNewFile()
                    FileUtils.downloadFileTwo(it.play, saveUrl,
                        if (it.play!!.lastIndexOf("/") > 0) it.play!!.substring(
                            it.play!!.lastIndexOf("/") + 1
                        ) else ""
                    )
                } else {
                    if (imgFile.length() == 0L) {
                        imgFile.delete()
                        imgFile.createNewFile()
                        FileUtils.downloadFileTwo(it.play, saveUrl,
                            if (it.play!!.lastIndexOf("/") > 0) it.play!!.substring(
                                it.play!!.lastIndexOf("/") + 1
                            ) else ""
                        )
                    }
                }
            }
            return true
        }

        override fun onProgressUpdate(vararg values: Int?) { // 需要在主线程中执行

        }

        /**
         * 耗时任务执行完成之后调用(更新UI,在主线程中执行)
         */
        override fun onPostExecute(
            result: Boolean
        ) {
        }
    }

    /**
     * Back must be pressed twice in a row to exit. The first press only shows a toast. Any other
     * key resets the flag, so the two presses have to be consecutive.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!firstBack) {
                firstBack = true
                koToast(this@MainActivity,resources.getString(R.string.agin_exit_txt))
                true
            } else {
                firstBack = false
                super.onKeyDown(keyCode, event)
            }
        } else {
            firstBack = false
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver and listeners registered in initView are released here, which pairs them
        // with this screen's lifetime.
        unregisterReceiver(mReceiver)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        V2TIMManager.getFriendshipManager().removeFriendListener(v2TIMFriendshipListener)
        V2TIMManager.getInstance().removeSimpleMsgListener(imMsgListener)
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
        mLineUpTaskHelp.setOnTaskListener(null)
    }

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onSyncServerStart() {
            Log.d("imsdk","onSyncServerStart")
        }

        override fun onSyncServerFinish() {
            Log.d("imsdk","onSyncServerFinish")
        }

        override fun onSyncServerFailed() {
            Log.d("imsdk","onSyncServerFailed")
        }

        override fun onNewConversation(v2TIMConversationList: List<V2TIMConversation>) {
            Log.d("imsdk","onNewConversation")
        }

        override fun onConversationChanged(v2TIMConversationList: List<V2TIMConversation>) {
            // Every conversation change triggers a full re-query of the unread total instead of
            // applying a delta.
            Log.d("lxl------------------->","onConversationChanged")
            getUnreadNum();
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>) {
            Log.d("imsdk","onConversationDeleted")
        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {

        }

        override fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter, totalUnreadCount: Long) {
            Log.d("imsdk","onUnreadMessageCountChangedByFilter")
        }

    }

    private var v2TIMFriendshipListener: FriendshipListener = FriendshipListener();

    private val sdkListener = object :V2TIMSDKListener(){
        // When the account is kicked offline, the room screen is closed, an event is posted to
        // clear the bubble, the session is logged out, re-login is started and this screen's IM
        // listeners are removed.
        override fun onKickedOffline() {
            super.onKickedOffline()
            try {
                Log.d("lxl------------->", "\u95ab\ufffd\u9351\u8679\u6ae5\u8930\u66da\u7c21")
                RoomHomeActivity.mContext?.finish()
                EventBus.getDefault().post(
                    FirstEvent(
                        "\u934f\u62bd\u68f4\u93ae\ue101\u8bde\u7ed0\ufffd", Const.XUANFUYINCANG
                    )
                )
                DataManager.getInstance().loginOut()
                LoginActivity.startReLoginTwo(this@MainActivity)
                V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
                V2TIMManager.getFriendshipManager().removeFriendListener(v2TIMFriendshipListener)
                V2TIMManager.getInstance().removeSimpleMsgListener(imMsgListener)
                V2TIMManager.getInstance().removeIMSDKListener(this)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private val imMsgListener = object : V2TIMSimpleMsgListener(){
            override fun onRecvC2CTextMessage(
                msgID: String?,
                sender: V2TIMUserInfo?,
                text: String?
            ) {
                super.onRecvC2CTextMessage(msgID, sender, text)
                // A system notification is only posted while the app is in the background; in the
                // foreground the message is left to the open screens.
                if(!DataManager.getInstance().isAppRunningForeground(this@MainActivity)){
                    sendNotify(sender,text,msgID)
                }
            }

            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                // Group text messages are expected to be JSON for BroadcastInFullModel. Text that
                // does not parse is caught and ignored, so ordinary chat text never reaches the
                // broadcast queue.
                try {
                    Log.d("lxl------->Main","1111")
                    val liveMsg = Gson().fromJson(
                        text?.toByteArray()?.let { String(it) },
                        BroadcastInFullModel::class.java
                    )
                    liveMsg.msgId = msgID
                    // Only messages whose method is "prop_bro" are queued as full-screen
                    // broadcasts; every other method is dropped here.
                    if (liveMsg.method == "prop_bro") {
                        val task = BroadcastInFullTask()
                        task.msgId = msgID.toString()
                        task.messageBean = liveMsg
                        // Tasks are queued rather than played directly, so broadcasts that arrive
                        // close together play one after another.
                        mLineUpTaskHelp.addTask(task)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var mContext: MainActivity? = null
        var saveUrl: String = ""
        var mConsumptionTask: BroadcastInFullTask? = null
        var mLineUpTaskHelp: LineUpTaskHelp<BroadcastInFullTask> = LineUpTaskHelp.getInstance()
    }

    internal fun getBackListIds() {
        doAsync(BackListIdsAsyncAction)
    }


    override fun onInPutPass(roomId: String, pass: String) {
        doAsync(EnterRoomPassTask(roomId,pass,this))
    }

    override fun onInPutDialogPass(roomId: String, pass: String) {
        doAsync(EnterRoomPassAsync(roomId,pass,this))
    }
}
