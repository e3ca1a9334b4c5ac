/*
 * Runs a voice room screen. It enters the room on the app server, joins the IM group that carries
 * room messages and the TRTC audio room, and draws the host seat, the eight guest seats, the chat
 * list and the effects. Shared state lives in the companion so other screens can see and end the
 * running room: the current instance, room id, password, sound and effect flags, and the
 * full-screen effect queue. Server calls go through req(), which runs a blocking Retrofit call on
 * a background thread and hands the result to a handler object on the UI thread. Actions that
 * change the room also send a MessageBean to the group, so other members refetch seats, content or
 * PK data in onRoomMsg. minimize() keeps the room running behind MainActivity, while exitRoom()
 * leaves it for good.
 */
package com.pridatra.talk.activity.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.adapter.RoomMsgAdapter
import com.pridatra.talk.adapter.RoomOnLineNumReAdapter
import com.pridatra.talk.base.App
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.broadcastulltask.BroadcastInFullTask
import com.pridatra.talk.databinding.ActivityRoomHomeBinding
import com.pridatra.talk.databinding.RoomMsgHeaderBinding
import com.pridatra.talk.dialog.BusinessCardDialog
import com.pridatra.talk.dialog.GifFaceDialog
import com.pridatra.talk.dialog.GiftDialog
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.dialog.KeybordFragmentDialog
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.dialog.PkCompleteDialog
import com.pridatra.talk.dialog.PkCreateDialog
import com.pridatra.talk.dialog.ReportRoomDialog
import com.pridatra.talk.dialog.ReportUserDialog
import com.pridatra.talk.dialog.RoomAdminSetDialog
import com.pridatra.talk.dialog.RoomBlackListDialog
import com.pridatra.talk.dialog.RoomChatFragmentDialog
import com.pridatra.talk.dialog.RoomNoticeDialog
import com.pridatra.talk.dialog.RoomOnlineDialog
import com.pridatra.talk.dialog.RoomSetFragmentDialog
import com.pridatra.talk.dialog.RoomToolDialog
import com.pridatra.talk.dialog.ShareDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BusinessCardModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.LoginRoomInfoModel
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.MicEmote
import com.pridatra.talk.network.model.MicSayEmote
import com.pridatra.talk.network.model.PkDetailModel
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.network.model.RoomOnLineListModel
import com.pridatra.talk.network.model.RoomOnLineModel
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.network.model.SendGiftModel
import com.pridatra.talk.popwindow.RoomUserPopWindow
import com.pridatra.talk.roomtask.ConsumptionTask
import com.pridatra.talk.roomtask.LineUpTaskHelp
import com.pridatra.talk.utils.FileUtils
import com.pridatra.talk.view.DoubleHitView
import com.pridatra.talk.view.PkView
import com.pridatra.talk.view.RoomMacView
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.commonVipImgLoad
import com.pridatra.talk.widget.dp2px
import com.pridatra.talk.widget.getScreenWidth
import com.pridatra.talk.widget.initNoStatusBar
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 语音房间
 */
class RoomHomeActivity : BaseActivity<ActivityRoomHomeBinding>(), RoomMacView.RoomMacItemListener,
    RoomUserPopWindow.ChooseListener, BusinessCardDialog.OnBusinessListener, RoomToolDialog.ToolChooseListener,
    RoomOnlineDialog.OnLineListener, RoomOnLineNumReAdapter.OnClickOnLineItemListener,
    RoomMsgAdapter.RoomMsgClickListener, KeybordFragmentDialog.KeybordClickBtnListener,
    GifFaceDialog.GifFaceDialogListener, GiftDialog.OnSendGiftListener, DoubleHitView.OnClickDoubleListener,
    RoomSetFragmentDialog.RoomSetListener, InputPassEnterRoomFragmentDialog.InputPassComeletListener {

    companion object {
        /**
         * mContext points at the screen that currently owns the room. onDestroy clears it only
         * when it still points at that screen.
         */
        @SuppressLint("StaticFieldLeak")
        var mContext: RoomHomeActivity? = null
        /**
         * True while a room session is live. exitRoom and SearchActivity (before finishing another
         * room) set it false, and onDestroy reads it to decide how to leave.
         */
        var isStart = false
        /**
         * True from onResume until minimize.
         */
        var isTop = false
        /**
         * Set when a screen is started with wxChooseType 1.
         */
        var isWxEnter = false
        /**
         * Id of the current room. exitRoom clears it, and other screens compare against it.
         */
        var roomId = ""
        var password = ""
        /** Flags are true while the feature is on: effects play, room sound is heard. */
        var closeSpecial = true
        /**
         * setSound always writes this together with stopsound.
         */
        var colseVoice = true
        var stopsound = true
        /**
         * Effect task being played. exNextTask sets it, noTask clears it, and the players hand it
         * to exOk when they end.
         */
        var mConsumptionTask: ConsumptionTask? = null
        /**
         * Queue singleton shared by every room screen. deleteAllTask drops what is pending when a
         * room is left.
         */
        var mLineUpTaskHelp: LineUpTaskHelp<ConsumptionTask> = LineUpTaskHelp.getInstance()
        /** A combo resend is under way (DoubleHitView closes the combo on its lucky result). */
        var isDoubleGift = false
    }

    /**
     * Latest room data from the server. groupid names the IM group for sends, joins and quits.
     */
    var mRoomModel = RoomModel()
    /**
     * Stays 4 until server data changes it. Value 4 sends taps on empty seats straight to
     * upMicrophone, and value 1 may take the empty host seat.
     */
    var userType = 4
    /**
     * Host seat data. Its pid is what the owner takes when the host seat is empty.
     */
    var mRoomHosePositionData = RoomPositionModel()
    /**
     * All seats. In the volume listener, index 0 is the host seat and index i is guest seat i - 1.
     */
    var mRoomDefaultPositionModelList = ArrayList<RoomPositionModel>()
    /**
     * Guest seats. getRoomData resets the list, and the grid is filled only when at least 8 are
     * present.
     */
    var mRoomPositionModelList = ArrayList<RoomPositionModel>()
    var mTRTCCloud: TRTCCloud? = null
    /**
     * Single lazy parser shared by every SVGA effect and frame on this screen.
     */
    val mRoomGiftPlayerParser: SVGAParser by lazy { SVGAParser(this) }
    var mBusinessCardDialog: BusinessCardDialog? = null
    var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null
    var mRoomMsgAdapter: RoomMsgAdapter? = null
    var mRoomOnLineNumReAdapter: RoomOnLineNumReAdapter? = null
    /** Own microphone open (only while seated). */
    var isMac = false
    /**
     * Copied from the intent; value 1 also sets isWxEnter.
     */
    var wxChooseType = 0

    /**
     * Main-looper handler for gift repeats. onDestroy removes all of its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seat picked in the seat pop window for an invite. It is used when an online user is then
     * chosen with chooseType 2.
     */
    private var invitePid = ""
    /**
     * Banner currently shown. A tap on tvFull reads its messageBean.
     */
    private var fullTask: BroadcastInFullTask? = null
    /**
     * Frame playing in the host frame, so a refresh with the same url does not restart it.
     */
    private var mainHeadUrl: String? = null
    /**
     * Header row of the chat list; it holds the system notice text.
     */
    private val msgHeader by lazy { RoomMsgHeaderBinding.inflate(layoutInflater) }
    /**
     * Dialogs below are built once, on first use, with their listener set at creation.
     */
    private val giftDialog by lazy { GiftDialog(this).also { it.lis = this } }
    private val keybordDialog by lazy { KeybordFragmentDialog(this).also { it.lis = this } }
    private val gifFaceDialog by lazy { GifFaceDialog(this).also { it.lis = this } }
    private val toolDialog by lazy { RoomToolDialog(this).also { it.lis = this } }
    private val onlineDialog by lazy { RoomOnlineDialog(this).also { it.lis = this } }
    private val setDialog by lazy { RoomSetFragmentDialog(this).also { it.lis = this } }
    private val chatDialog by lazy { RoomChatFragmentDialog(this) }
    private val pkCreateDialog by lazy { PkCreateDialog(this) }
    private val blackListDialog by lazy { RoomBlackListDialog(this) }
    /**
     * A getter, so each use reads the current user from DataManager.
     */
    private val me get() = DataManager.getInstance().mUserInfo
    private val api get() = RetrofitManager.retrofitService

    override fun getViewBinding() = ActivityRoomHomeBinding.inflate(layoutInflater)

    override fun isRegisterEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        // Marks this screen as the running room before any data arrives.
        mContext = this
        isStart = true
        // Missing extras become empty strings.
        roomId = intent.getStringExtra("mid") ?: ""
        password = intent.getStringExtra("pass") ?: ""
        wxChooseType = intent.getIntExtra("wxChooseType", 0)
        if (wxChooseType == 1) isWxEnter = true
        val loc = binding.includedLocationLayout
        mRoomMsgAdapter = RoomMsgAdapter(this).also { it.lis = this }
        binding.includedMsgLayout.roomMsgList.addHeaderView(msgHeader.root)
        binding.includedMsgLayout.roomMsgList.adapter = mRoomMsgAdapter
        mRoomOnLineNumReAdapter = RoomOnLineNumReAdapter(this).also { it.lis = this }
        loc.gridOnlineList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        loc.gridOnlineList.adapter = mRoomOnLineNumReAdapter
        loc.gridMacView.lis = this
        binding.doubleHit.lis = this
        mBusinessCardDialog = BusinessCardDialog(this).also { it.lis = this }
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(this).also { it.lis = this }
        // When the full-screen mp4 ends or fails, the view is hidden and exOk releases the queue
        // so the next effect can start.
        binding.playerFullView.setAnimListener(object : AnimEnd() {
            override fun end() {
                binding.playerFullView.visibility = View.GONE
                mLineUpTaskHelp.exOk(mConsumptionTask)
            }
        })
        // The full-screen SVGA releases the queue the same way when it finishes.
        binding.svgFullImage.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onFinished() {
                binding.svgFullImage.visibility = View.GONE
                mLineUpTaskHelp.exOk(mConsumptionTask)
            }
        })
        // The queue hands over one task at a time; exNextTask plays it on an ExTaskThread, and
        // noTask clears the current task.
        mLineUpTaskHelp.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            override fun exNextTask(task: ConsumptionTask) {
                mConsumptionTask = task
                ExTaskThread(task, this@RoomHomeActivity).start()
            }

            override fun noTask() {
                mConsumptionTask = null
            }
        })
        // Group messages arrive through msgListener until onDestroy removes it.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
        initClickListener()
    }

    override fun initData() {
        getRoomData()
    }

    private fun initClickListener() {
        val head = binding.includedHeaderLayout
        val bottom = binding.includedButtomLayout
        val top = binding.includedTopExitLayout
        val loc = binding.includedLocationLayout
        // The close button only opens the exit panel; tapping the blank area hides it again.
        head.btnTopRightClose.setOnClickListener { top.reExitDialog.visibility = View.VISIBLE }
        top.reBlank.setOnClickListener { top.reExitDialog.visibility = View.GONE }
        head.btnTopRightMinimize.setOnClickListener { minimize() }
        top.btnMinimize.setOnClickListener { minimize() }
        top.btnExitRoom.setOnClickListener {
            top.reExitDialog.visibility = View.GONE
            // Leaving happens only once ExitRoomSureCallback receives the confirm result.
            MyDialog.comfirm(this, "温馨提示", "您确定要退出房间?", true, ExitRoomSureCallback(this))
        }
        top.btnReport.setOnClickListener {
            top.reExitDialog.visibility = View.GONE
            // Report reuses tool choice 10, the same path as the tool dialog.
            onToolChoose(10, mRoomModel)
        }
        top.btnShare.setOnClickListener {
            top.reExitDialog.visibility = View.GONE
            ShareDialog(this).apply { setShareData(mRoomModel) }.show()
        }
        head.btnTopRightShare.setOnClickListener { ShareDialog(this).apply { setShareData(mRoomModel) }.show() }
        head.tvFollow.setOnClickListener {
            // Follow request; RoomFollowResultAction handles the reply on the UI thread.
            req<CommonResp<String>>({ api.roomFollow(roomId).execute().body() }) { RoomFollowResultAction(it, this) }
        }
        head.btnNotice.setOnClickListener { RoomNoticeDialog(this).apply { setNoticeData(mRoomModel.intro) }.show() }
        loc.btnAll.setOnClickListener { showOnline(1) }
        loc.tvOnlineNum.setOnClickListener { showOnline(1) }
        loc.imgHouseOwner.setOnClickListener {
            // An occupied host seat opens its card. An empty one is taken only when userType is 1;
            // for anyone else the tap does nothing.
            if (!mRoomHosePositionData.avatar.isNullOrEmpty()) showCard(mRoomHosePositionData.user_id, 1)
            else if (userType == 1) upMicrophone(mRoomHosePositionData.pid)
        }
        bottom.etSendMsg.setOnClickListener { showKeybord("") }
        bottom.ivFace.setOnClickListener {
            gifFaceDialog.getEmojiInfo()
            gifFaceDialog.show()
        }
        bottom.reMicrophone.setOnClickListener { switchMac() }
        bottom.ivMsg.setOnClickListener {
            // The isAdded check avoids showing a fragment dialog that is already added, which
            // would throw. The data refresh still runs.
            if (!chatDialog.isAdded) chatDialog.show(supportFragmentManager, "RoomChatFragmentDialog")
            chatDialog.setRoomChatData()
        }
        bottom.btnGift.setOnClickListener {
            giftDialog.setGiftBestowData(mRoomDefaultPositionModelList, "")
            giftDialog.setGiftData()
            giftDialog.show()
        }
        bottom.btnMoreTool.setOnClickListener {
            toolDialog.setRoomToolData(mRoomModel)
            toolDialog.show()
        }
        binding.tvFull.setOnClickListener {
            // A tap with no banner, or on a banner for this same room, does nothing. A locked room
            // asks for its password with type 5; an open one goes straight to onInPutPass with an
            // empty password.
            val m = fullTask?.messageBean ?: return@setOnClickListener
            if (m.mid == roomId) return@setOnClickListener
            if (m.pass) {
                mInputPassEnterRoomFragmentDialog?.setLoginPerSonData(5, LoginRoomInfoModel().apply { mid = m.mid; pass = true })
                mInputPassEnterRoomFragmentDialog?.show(supportFragmentManager, "PassEnterRoomFragment")
            } else onInPutPass(m.mid.toString(), "")
        }
    }

    /**
     * A relaunch with a different mid validates and switches rooms. An empty or equal mid only
     * marks the session live again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isStart = true
        val mid = intent.getStringExtra("mid")
        if (!mid.isNullOrEmpty() && mid != roomId) onInPutPass(mid, intent.getStringExtra("pass") ?: "")
    }

    override fun onResume() {
        super.onResume()
        isTop = true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back minimizes the room instead of leaving it.
        minimize()
    }

    override fun onDestroy() {
        // Listeners, posted runnables and view timers are stopped before the room is left.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener)
        handler.removeCallbacksAndMessages(null)
        binding.doubleHit.closeTimer()
        binding.includedLocationLayout.inPkView.closeTimer()
        // Another room screen may already have taken over the shared state; only leave the
        // session here when this screen still owns it.
        val replaced = mContext !== this || !isStart
        // For example, SearchActivity clears isStart and finishes this screen while a new room
        // screen takes mContext. This screen then only quits its IM group and leaves TRTC and
        // roomId to the new owner.
        if (mContext === this) mContext = null
        if (replaced) V2TIMManager.getInstance().quitGroup(mRoomModel.groupid, ExitRoomCallback()) else exitRoom()
        super.onDestroy()
    }

    /** Runs [call] off the UI thread and hands its result to [ui] on the UI thread. */
    private fun <R> req(call: () -> R?, ui: (Ref.ObjectRef<R>) -> (RoomHomeActivity) -> Unit) {
        // Wrapping the result in a Ref lets the background block set it and the UI action read it.
        // An exception in call leaves the element null for the handler to see.
        doAsync {
            val resp = Ref.ObjectRef<R>()
            try {
                resp.element = call()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread(ui(resp))
        }
    }

    fun getRoomData() {
        // The guest list is reset before entering, so seats from an earlier room are not kept.
        mRoomPositionModelList = ArrayList()
        req<CommonResp<RoomModel>>({ api.enterRoom(roomId, password).execute().body() }) { RoomHomeActivityRoomDataHandler(it, this) }
    }

    /**
     * The fetches below follow the same pattern: one server call through req, with its handler
     * object applying the result.
     */
    fun getRoomContent() =
        req<CommonResp<RoomModel>>({ api.getRoomContent(roomId).execute().body() }) { RoomHomeActivityRoomContentHandler(it, this) }

    fun getMicroInfo() =
        req<CommonResp<MutableList<RoomPositionModel>?>?>({ api.getMicroInfo(roomId).execute().body() }) { GetMicroInfoCallback(it, this) }

    /**
     * Online list page 1, 20 entries.
     */
    fun getRoomOnLineData() =
        req<CommonResp<RoomOnLineModel>>({ api.getOnLineList(1, 20, roomId).execute().body() }) { RoomHomeActivityRoomOnLineDataHandler(it, this) }

    fun getRankData() =
        req<CommonResp<List<String>>>({ api.getRoomRankHead().execute().body() }) { RoomHomeActivityRankDataHandler(it, this) }

    fun getScoreShowData() =
        req<CommonResp<List<String>>>({ api.getScoreShow(roomId).execute().body() }) { RoomHomeActivityScoreShowDataHandler(it, this) }

    fun getPkDetailData() =
        req<CommonResp<PkDetailModel?>?>({ api.getPkDetail().execute().body() }) { GetPkDetailDataCallback(it, this) }

    private fun downMicrophone() =
        req<CommonResp<MutableList<RoomPositionModel>?>?>({ api.downMicrophone().execute().body() }) { DownMicrophoneCallback(it, this) }

    fun upMicrophone(pid: String?) {
        // UpMicrophoneTask runs in the doAsync context with the seat id as a string, so a null pid
        // becomes "null".
        doAsync { UpMicrophoneTask(pid.toString(), this@RoomHomeActivity)(this) }
    }

    fun getUnreadNum() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            // Any total above zero across all conversations shows the unread dot.
            override fun onSuccess(t: Long?) = showUnread((t ?: 0) > 0)
            override fun onError(code: Int, desc: String?) {}
        })
    }

    private fun showUnread(show: Boolean) {
        binding.includedButtomLayout.unreadMsg.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun imJoinGroup() {
        // Joining the group is what lets room messages reach msgListener.
        V2TIMManager.getInstance().joinGroup(mRoomModel.groupid, "", object : V2TIMCallback {
            override fun onSuccess() {
                // On join, an entry message carrying this user's entrance effect and ride is sent.
                // The same bean also plays locally through showEffects.
                val bean = myBean(Const.ROOM_TYPE_ENTER_ROOM)
                bean.msg = "进入了房间"
                bean.entereffect = mRoomModel.this_user_dress.into_bar
                bean.rideUrl = mRoomModel.this_user_dress.mount
                sendBean(bean)
                showEffects(bean)
            }

            override fun onError(code: Int, desc: String?) {
                Log.d("lxl----->", "加入群组失败$desc")
            }
        })
    }

    /** Sends a room control message (JSON of MessageBean) to the room group. */
    fun sendMessage(msg: String) {
        // The JSON goes to the group as custom data. It is not added to this screen's chat list,
        // and receivers act on it by type in onRoomMsg.
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toByteArray(), mRoomModel.groupid, 2, SendMessageLogCallback())
    }

    /** Sends a message that is shown in the room list once the group accepted it. */
    private fun sendBean(bean: MessageBean) {
        // During a combo resend the double callback is used; otherwise SendMessageCallback gets
        // the JSON and bean to add once the group accepts them.
        val json = Gson().toJson(bean)
        V2TIMManager.getInstance().sendGroupCustomMessage(json.toByteArray(), mRoomModel.groupid, 2,
            if (isDoubleGift) SendMessageDoubleCallback(json, this, bean) else SendMessageCallback(json, this, bean))
    }

    /**
     * Sender fields come from the current user, so every bean built here is stamped as this user.
     */
    private fun myBean(type: String) = MessageBean().also {
        it.type = type
        it.userid = me.user_id
        it.name = me.nickname
        it.headimg = me.avatar
        it.senderbadge = me.svip
        it.sendcolor = me.nick_color
    }

    /**
     * Control beans carry only type and msg, without any sender fields.
     */
    private fun control(type: String, msg: String) = sendMessage(Gson().toJson(MessageBean().also { it.type = type; it.msg = msg }))

    fun setRoomData() {
        // Header info first, then audio, then seats, then the seat and charm refetches.
        setRoomInfoData()
        enterTrtc()
        setHosePositionData()
        getMicroInfo()
        getScoreShowData()
    }

    fun setRoomInfoData() {
        val head = binding.includedHeaderLayout
        val loc = binding.includedLocationLayout
        commonImgLoad(head.imgMianCover, mRoomModel.image, R.mipmap.default_avatar_icon)
        head.tvRoomname.text = mRoomModel.name
        head.tvRoomid.text = "ID:${mRoomModel.mid}"
        head.tvHotNum.text = "${mRoomModel.hot}"
        head.tvFollow.text = if (mRoomModel.follow) "已关注" else "关注"
        commonImgLoad(binding.roomBg, mRoomModel.background)
        msgHeader.roomNoticeHint.text = mRoomModel.sys_notice
        // Charm values show on seats and in the header only while score_show is on.
        if (mRoomModel.score_show) {
            loc.gridMacView.openCharmValue()
            loc.llCharm.visibility = View.VISIBLE
        } else {
            loc.gridMacView.closeCharmValue()
            loc.llCharm.visibility = View.GONE
        }
    }

    /** Shows the host seat, the eight seats and, when the host is this user, the host frame. */
    fun setHosePositionData() {
        val loc = binding.includedLocationLayout
        val host = mRoomHosePositionData
        commonImgLoad(loc.imgHouseOwner, host.avatar, 0, true)
        // An empty host seat shows a placeholder name.
        loc.tvRoomMianName.text = if (host.nickname.isNullOrEmpty()) "空位" else host.nickname
        loc.tvDigitPlayNumZhu.text = "${host.score}"
        if (host.avatar_prop.isNullOrEmpty()) loc.hoserSvgframeImage.visibility = View.GONE else {
            loc.hoserSvgframeImage.visibility = View.VISIBLE
            RoomManager.getInstance().showMacOneServerSVG(mRoomGiftPlayerParser, host.avatar_prop.toString(), host.avatar.toString(), loc.hoserSvgframeImage)
        }
        // The mute mark shows only when the host seat is occupied and its sound is off.
        loc.ivSoundHoser.visibility = if (!host.avatar.isNullOrEmpty() && !host.sound) View.VISIBLE else View.GONE
        loc.ivSoundHoser.setImageResource(R.mipmap.room_seat_mute)
        // The guest grid is filled only once at least 8 seats are known.
        if (mRoomPositionModelList.size >= 8) loc.gridMacView.setMacData(mTRTCCloud, mRoomGiftPlayerParser, mRoomPositionModelList)
        // An open microphone is closed when isMacpherson returns false for the seat list.
        if (isMac && !RoomManager.getInstance().isMacpherson(mRoomDefaultPositionModelList)) switchMac()
        val frame = mRoomModel.this_user_dress.cdr_avatar_frame
        // The host frame shows only when this user holds the host seat and has a frame. An mp4
        // frame loops Int.MAX_VALUE times, any other file plays as SVGA, and an unchanged url is
        // left playing.
        if (host.user_id != me.user_id || frame.isNullOrEmpty()) {
            binding.reMainHead.visibility = View.GONE
            mainHeadUrl = null
        } else if (frame != mainHeadUrl) {
            mainHeadUrl = frame
            binding.reMainHead.visibility = View.VISIBLE
            if (frame.contains(".mp4")) playVideo(frame, binding.playerMianHead, Int.MAX_VALUE, host.avatar, host.nickname, 1)
            else RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser, frame, binding.svgMianHead)
        }
    }

    private fun enterTrtc() {
        // The shared TRTC instance is created once and reused across refreshes.
        if (mTRTCCloud == null) mTRTCCloud = TRTCCloud.sharedInstance(this)
        mTRTCCloud?.setListener(trtcListener)
        // Volume callbacks arrive every 300 ms and feed trtcListener.
        mTRTCCloud?.enableAudioVolumeEvaluation(300)
        mTRTCCloud?.enterRoom(TRTCCloudDef.TRTCParams().also {
            it.sdkAppId = AppConfig.RTCAPPID
            it.userId = me.user_id
            it.userSig = me.im
            it.strRoomId = mRoomModel.mid
            // Everyone enters as audience; switchMac changes the role to speak.
            it.role = TRTCCloudDef.TRTCRoleAudience
        }, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
        // A room entered with room sound off starts with all remote audio muted.
        mTRTCCloud?.muteAllRemoteAudio(!stopsound)
    }

    /** Speaking volumes become ripples around the speaker's seat. */
    private val trtcListener = object : TRTCCloudListener() {
        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            for (info in userVolumes ?: return) {
                // An empty user id in a volume entry is mapped to the local user.
                val uid = if (info.userId.isNullOrEmpty()) me.user_id else info.userId
                val i = mRoomDefaultPositionModelList.indexOfFirst { it.user_id == uid }
                if (i < 0) continue
                val seat = mRoomDefaultPositionModelList[i]
                seat.volume = info.volume
                // Guest seat i - 1 shows its ring. The host ring grows with log10 of the volume:
                // volume 100 gives 2 × 25dp = 50dp. Volume 0 is skipped because log10(0) is
                // negative infinity.
                if (i > 0) binding.includedLocationLayout.gridMacView.showGuangQuan(i - 1, seat)
                else if (info.volume > 0) binding.includedLocationLayout.waveSeven.addCircle(log10(info.volume.toDouble()).toFloat() * dp2px(25f))
            }
        }
    }

    /**
     * One switch sets both flags and mutes or unmutes every remote stream.
     */
    private fun setSound(on: Boolean) {
        stopsound = on
        colseVoice = on
        mTRTCCloud?.muteAllRemoteAudio(!on)
    }

    /** Room sound on/off from the floating bubble. */
    fun homeIsOpenSound() = setSound(!colseVoice)

    /**
     * Opening switches to the anchor role before starting the microphone. Closing stops the
     * microphone before returning to audience.
     */
    private fun switchMac() {
        isMac = !isMac
        val bottom = binding.includedButtomLayout
        if (isMac) {
            mTRTCCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
            mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            bottom.ivMac.setImageResource(R.mipmap.room_open_mac_on)
            bottom.tvMicrophone.text = "开麦"
        } else {
            mTRTCCloud?.stopLocalAudio()
            mTRTCCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
            bottom.ivMac.setImageResource(R.mipmap.room_open_mac_off)
            bottom.tvMicrophone.text = "闭麦"
        }
    }

    /**
     * The room keeps running. An event with mRoomModel is posted, and MainActivity is reordered to
     * the front with chooseType 1 rather than started anew.
     */
    private fun minimize() {
        isTop = false
        binding.includedTopExitLayout.reExitDialog.visibility = View.GONE
        EventBus.getDefault().post(FirstEvent("最小化", Const.FANHUIZHUYE, mRoomModel))
        startActivity(Intent(this, MainActivity::class.java).putExtra("chooseType", 1).putExtra("roomModel", mRoomModel)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    /** Leaves the current room (server, IM group, audio) while the screen stays open. */
    fun exitIsRoom() {
        // The server quit, IM group quit and TRTC exit are all fired without waiting for one
        // another. PK, chat list and pending effects are then cleared.
        req<CommonResp<String>?>({ api.quitRoom().execute().body() }) { QuitRoomResultAction(it, this) }
        V2TIMManager.getInstance().quitGroup(mRoomModel.groupid, ExitRoomCallback())
        mTRTCCloud?.exitRoom()
        hidePk()
        mRoomMsgAdapter?.deleteData()
        mLineUpTaskHelp.deleteAllTask()
    }

    /** Leaves the room for good; the caller finishes the screen. */
    fun exitRoom() {
        // The shared TRTC instance is destroyed and the reference nulled, so a later enterTrtc
        // builds a new one.
        exitIsRoom()
        mTRTCCloud?.stopLocalAudio()
        mTRTCCloud?.setListener(null)
        TRTCCloud.destroySharedInstance()
        mTRTCCloud = null
        isStart = false
        // The companion room fields are cleared so other screens see no running room.
        roomId = ""
        password = ""
        EventBus.getDefault().post(FirstEvent("关闭悬浮窗", Const.XUANFUYINCANG))
    }

    private fun hidePk() {
        val loc = binding.includedLocationLayout
        loc.inPkView.closeTimer()
        loc.inPkView.visibility = View.GONE
        loc.llMainLayout.visibility = View.VISIBLE
    }

    fun doTranslationAnimation(view: PkView) {
        // Slides the PK view in from the right screen edge over 500 ms.
        ObjectAnimator.ofFloat(view, "translationX", getScreenWidth().toFloat(), 0f).setDuration(500).start()
    }

    private val msgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
            // Only messages of this room's group are read, and malformed JSON is caught.
            if (groupID != mRoomModel.groupid || customData == null) return
            try {
                onRoomMsg(Gson().fromJson(String(customData), MessageBean::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onRoomMsg(bean: MessageBean) {
        // Control types trigger refetches; chat-list types are shown and played.
        when (bean.type) {
            Const.ROOM_TYPE_UP_MICRO -> getMicroInfo()
            Const.ROOM_TYPE_WOWN_MICRO -> getRoomContent()
            Const.ROOM_TYPE_CREATE_PK -> getPkDetailData()
            Const.ROOM_TYPE_CANCEL_PK -> hidePk()
            Const.ROOM_TYPE_ROOM_INFO_CHANGE -> {
                getRoomContent()
                getMicroInfo()
            }
            Const.ROOM_TYPE_REFRESH_CHARM -> getScoreShowData()
            Const.ROOM_TYPE_KICK_OUT -> if (bean.receiveid == me.user_id) {
                // When this user is kicked, the exit dialog's callback runs as if its RIGHT button
                // were pressed. Other members just refresh seats and the online list.
                ExitRoomSureCallback(this).onClick(MyDialog.SureCallback.RIGHT)
            } else {
                getMicroInfo()
                getRoomOnLineData()
            }
            Const.ROOM_TYPE_ENTER_ROOM, Const.ROOM_TYPE_TEXT_CHAT, Const.ROOM_TYPE_GIFT, Const.ROOM_TYPE_CHAT_FACE_GIFT -> {
                mRoomMsgAdapter?.addData(bean)
                // The chat list has a header row at position 0, so with n messages the newest sits
                // at position n, the adapter's count.
                binding.includedMsgLayout.roomMsgList.smoothScrollToPosition(mRoomMsgAdapter!!.count)
                showEffects(bean)
                // A gift that carries combo data also feeds the combo view, in mode 2.
                if (bean.type == Const.ROOM_TYPE_GIFT) bean.continuehit?.let {
                    binding.doubleHit.setData(Gson().fromJson(it, SendGiftModel::class.java), bean, 2)
                }
            }
        }
    }

    /** Effects of a chat-list message, for messages received and sent alike. */
    private fun showEffects(bean: MessageBean) {
        when (bean.type) {
            Const.ROOM_TYPE_ENTER_ROOM -> {
                val strip = bean.entereffect
                if (!strip.isNullOrEmpty()) {
                    // An mp4 entrance strip plays once with click type 2; any other strip plays as
                    // SVGA.
                    if (strip.contains(".mp4")) playVideo(strip, binding.playerItemImage, 1, bean.headimg, bean.name, 2)
                    else {
                        binding.svgItemImage.visibility = View.VISIBLE
                        RoomManager.getInstance().showGiftServerSVG(mRoomGiftPlayerParser, strip, binding.svgItemImage)
                    }
                }
                if (!bean.rideUrl.isNullOrEmpty()) loadAniData(bean, 1)
                // Every entry refreshes the online list.
                getRoomOnLineData()
            }
            Const.ROOM_TYPE_GIFT -> {
                // Play types 2 and 3 repeat the gift once per unit of number, so "5" gives 5 runs.
                // A missing or non-numeric number gives 1. Other types queue one full-screen
                // effect.
                if (bean.playtype == "2" || bean.playtype == "3") {
                    val times = Ref.IntRef().also { it.element = bean.number?.toIntOrNull() ?: 1 }
                    handler.post(GroupCustomMessageRunnable(this, bean, times, handler))
                } else loadAniData(bean, 1)
                getScoreShowData()
                getRankData()
                val pk = binding.includedLocationLayout.inPkView
                if (pk.visibility == View.VISIBLE) pk.getPvpRecordData()
            }
            Const.ROOM_TYPE_CHAT_FACE_GIFT -> {
                val loc = binding.includedLocationLayout
                // Seat 1 shows the gif on the host, any other numeric seat goes to the grid, and a
                // non-numeric pid shows nothing.
                when (bean.pid?.toIntOrNull()) {
                    null -> {}
                    1 -> {
                        loc.imgGifHouser.visibility = View.VISIBLE
                        LoadGif(this, loc.imgGifHouser, bean.emojigif.toString(), GifShowCallback(bean, loc.imgGifHouser))
                    }
                    else -> loc.gridMacView.setPositionGif(bean)
                }
            }
        }
    }

    /** Plays a cached mp4 with the avatar/nickname slots; a missing file is fetched for next time. */
    private fun playVideo(url: String, view: AnimView, loops: Int, head: String?, nick: String?, clickType: Int) {
        // The cache name is the last url segment, so ".../a/b.mp4" is stored as "b.mp4".
        val name = url.substringAfterLast("/")
        val file = File(App.appContext.saveUrl, name)
        // A missing file is downloaded in the background and this call plays nothing. The next
        // call finds the file cached.
        if (!file.exists()) {
            doAsync {
                File(App.appContext.saveUrl).mkdirs()
                FileUtils.downloadFile(url, App.appContext.saveUrl, name)
            }
            return
        }
        view.visibility = View.VISIBLE
        view.setLoop(loops)
        // The fetcher fills the animation's avatar and nickname slots from head and nick.
        view.setFetchResource(EntryStripResourceFetcher(head, this, nick))
        view.setOnResourceClickListener(EntryStripClickListener(clickType, this))
        view.setAnimListener(EntryStripAnimListener(view))
        view.startPlay(file)
    }

    /**
     * type 1 queues the full-screen effect (gift or ride); type 2 flies the gift image to the
     * receiver's seat.
     */
    fun loadAniData(bean: MessageBean, type: Int) {
        // Type 1 only queues a task; the queue listener plays it in turn.
        if (type == 1) {
            mLineUpTaskHelp.addTask(ConsumptionTask().also { it.user_id = bean.userid ?: ""; it.messageBean = bean })
            return
        }
        // Without a numeric pid or a gift image, nothing flies.
        val pid = bean.pid?.toIntOrNull() ?: return
        if (bean.img.isNullOrEmpty()) return
        val loc = binding.includedLocationLayout
        val start = location(binding.imgFei)
        val center = location(loc.ivCenterLocation)
        // Seats 2 to 9 map to seatIds[pid - 2], so pid 3 uses img_house_owner_two, and the grid
        // gets pid - 1 as its index.
        if (pid in 2..9) {
            val seat = loc.gridMacView.findViewById<View>(seatIds[pid - 2])
            val end = location(seat)
            loc.gridMacView.setImageFei(binding.rootView, start[0], start[1], center[0], center[1], end[0], end[1], binding.imgFei, bean, pid - 1)
        } else if (pid == 1) {
            val end = location(loc.imgHouseOwner)
            val img = ImageView(this)
            img.layoutParams = binding.imgFei.layoutParams
            binding.rootView.addView(img)
            commonVipImgLoad(img, bean.img, R.mipmap.default_avatar_icon, true)
            val x = (center[0] - start[0]).toFloat()
            val y = (center[1] - start[1]).toFloat() + dp2px(50f)
            AnimatorSet().apply {
                playTogether(ObjectAnimator.ofFloat(img, "translationX", 0f, x), ObjectAnimator.ofFloat(img, "translationY", 0f, y),
                    ObjectAnimator.ofFloat(img, "scaleX", 1f, 2.5f), ObjectAnimator.ofFloat(img, "scaleY", 1f, 2.5f))
                duration = 2000
                addListener(StartAnimotionListener(img, end[0], start[0], end[1], start[1], x, y, bean, this@RoomHomeActivity))
                start()
            }
        }
    }

    /**
     * Ordered so that index k is guest seat k + 1.
     */
    private val seatIds = intArrayOf(R.id.img_house_owner_one, R.id.img_house_owner_two, R.id.img_house_owner_three,
        R.id.img_house_owner_four, R.id.img_house_owner_five, R.id.img_house_owner_six, R.id.img_house_owner_seven,
        R.id.img_house_owner_eight)

    /**
     * Screen coordinates, so views in different layouts can be compared.
     */
    private fun location(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }

    /** Mirror of the app-wide gift broadcast banner played by MainActivity ("60001"). */
    private fun playFull(task: BroadcastInFullTask) {
        // Without the cached banner video nothing is shown and fullTask keeps its previous value.
        val file = File(cacheDir.absolutePath + "/resource/videoRes/", "fullvideo.mp4")
        if (!file.exists()) return
        fullTask = task
        binding.reFullPlayer.visibility = View.VISIBLE
        binding.tvFull.visibility = View.VISIBLE
        binding.playerfull.setAnimListener(object : AnimEnd() {
            override fun onVideoStart() = runOnUiThread {
                binding.reFullPlayer.startAnimation(AnimationUtils.loadAnimation(this@RoomHomeActivity, R.anim.right_in))
                val m = task.messageBean
                // The joining text depends on whether the receiver has a nickname.
                val join = if (m.get.nickname.isNullOrEmpty()) R.string.home_full_text_four else R.string.home_full_text_three
                binding.tvFull.text = getString(R.string.home_full_text_one) + m.send.nickname + getString(R.string.home_full_text_two) +
                    "<" + m.room_name + ">" + getString(join) + m.get.nickname + m.name
                commonImgLoad(binding.ivGiftPic, m.image)
                binding.tvSendNum.text = "X" + m.number
            }

            override fun end() {
                val out: Animation = AnimationUtils.loadAnimation(this@RoomHomeActivity, R.anim.top_out)
                // The banner slides out, and FullPlayerAnimationListener gets the player and task
                // to finish up.
                out.setAnimationListener(FullPlayerAnimationListener(this@RoomHomeActivity, binding.playerfull, task))
                binding.reFullPlayer.startAnimation(out)
            }
        })
        binding.playerfull.startPlay(file)
    }

    /** Player listener whose end (complete or failure) runs once on the UI thread. */
    private abstract inner class AnimEnd : IAnimListener {
        /**
         * Completion and failure both call end on the UI thread, so a video that fails still hides
         * its view and releases whatever waits on it.
         */
        abstract fun end()
        override fun onVideoStart() {}
        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
        override fun onVideoDestroy() {}
        override fun onVideoComplete() = runOnUiThread { end() }
        override fun onFailed(errorType: Int, errorMsg: String?) = runOnUiThread { end() }
    }

    /**
     * Local events on the main thread. Creating or cancelling a PK here is also announced to the
     * group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        when (event.mTag) {
            Const.ROOM_TYPE_UP_MICRO -> getMicroInfo()
            Const.ROOM_TYPE_KICK_OUT -> {
                getMicroInfo()
                getRoomOnLineData()
            }
            Const.ROOM_TYPE_CREATE_PK -> {
                control(Const.ROOM_TYPE_CREATE_PK, "发起pk")
                getPkDetailData()
            }
            Const.ROOM_CANCEL_PK -> {
                control(Const.ROOM_TYPE_CANCEL_PK, "取消Pk")
                hidePk()
            }
            Const.ROOM_PK_TIMER_FINISH -> {
                hidePk()
                // When the PK timer ends, the PK view hides and the result dialog opens.
                PkCompleteDialog(this).apply { getPkComPeleteData() }.show()
            }
            Const.MESSAGE_CHANGE_FULL_VIDEO -> playFull(event.mBroadcastInFullTask)
            Const.MESSAGE_CHANGE_NUM -> showUnread(event.unReadNum > 0)
        }
    }

    private fun showCard(userId: String?, chooseType: Int) {
        // A null user id opens no card.
        mBusinessCardDialog?.setBusinessData(chooseType, userId ?: return, userType, mRoomDefaultPositionModelList, mRoomGiftPlayerParser)
        mBusinessCardDialog?.show()
    }

    private fun showKeybord(text: String) {
        keybordDialog.setEitData(text)
        // The text is set first, so an open keyboard dialog also receives it.
        if (!keybordDialog.isAdded) keybordDialog.show(supportFragmentManager, "KeybordFragmentDialog")
    }

    private fun showOnline(chooseType: Int) {
        onlineDialog.setChooseType(chooseType)
        onlineDialog.show()
    }

    /** First free unlocked guest seat (the host seat for the owner when it is empty). */
    private fun freeSeat(): String? =
        if (userType == 1 && mRoomHosePositionData.avatar.isNullOrEmpty()) mRoomHosePositionData.pid
        else mRoomPositionModelList.firstOrNull { it.avatar.isNullOrEmpty() && !it.lock }?.pid

    private fun kick(pid: String, userId: String) {
        showWaitDialog()
        // Kick, invite, sound and lock run as tasks in the doAsync context with this screen passed
        // in.
        doAsync { KictToRoomAsync(pid, userId, this@RoomHomeActivity)(this) }
    }

    private fun invite(pid: String, userId: String) {
        showWaitDialog()
        doAsync { InviteMicrophoneAsyncTask(pid, userId, this@RoomHomeActivity)(this) }
    }

    private fun switchSound(pid: String, userId: String, isSound: Boolean) {
        doAsync { SwitchSoundDataTask(pid, userId, this@RoomHomeActivity, isSound)(this) }
    }

    override fun onClickRoomMacItem(id: String, view: View, bean: RoomPositionModel) {
        // An occupied seat opens its card. An empty seat opens the seat menu when userType is not
        // 4, and otherwise takes the seat directly.
        when {
            !bean.avatar.isNullOrEmpty() -> showCard(bean.user_id, 1)
            userType != 4 -> RoomUserPopWindow(this).apply {
                setData(bean)
                lis = this@RoomHomeActivity
            }.showAsDropDown(view)
            else -> upMicrophone(id)
        }
    }

    override fun onChoose(id: Int, isMac: Boolean, mRoomPositionModel: RoomPositionModel) {
        val pid = mRoomPositionModel.pid.toString()
        // 1 locks the seat, 2 toggles its sound, 3 takes it. 4 kicks the occupant, or with an
        // empty seat remembers it and opens the online list to pick someone to invite.
        when (id) {
            1 -> doAsync { LockSeatAsync(pid, this@RoomHomeActivity)(this) }
            2 -> switchSound(pid, mRoomPositionModel.user_id.orEmpty(), mRoomPositionModel.sound)
            3 -> upMicrophone(pid)
            4 -> if (isMac) kick(pid, mRoomPositionModel.user_id.toString()) else {
                invitePid = pid
                showOnline(2)
            }
        }
    }

    override fun onClickItem(item: RoomOnLineListModel, chooseType: Int) {
        // chooseType 2 is the invite picker started from the seat menu.
        if (chooseType == 2) invite(invitePid, item.id.toString()) else showCard(item.id.toString(), 2)
    }

    override fun onClickInLineItem(bean: RoomOnLineListModel) = showCard(bean.id.toString(), 2)

    override fun clickMsgItem(mData: MessageBean) = showCard(mData.userid, 2)

    override fun onLongMsgItem(userName: String) = showKeybord(userName)

    override fun onDownMicrophone(type: Int) {
        // Type 2 leaves the seat. Any other type takes the first free seat, and does nothing when
        // none is free.
        if (type == 2) downMicrophone() else freeSeat()?.let { upMicrophone(it) }
    }

    override fun btnClickEit(userName: String) = showKeybord(userName)

    override fun onToolDialogChoose(type: Int, businessCardModel: BusinessCardModel) {
        val userId = businessCardModel.id.toString()
        val pid = businessCardModel.pid.toString()
        when (type) {
            // Type 1 kicks a seated user or invites an unseated one to a free seat. 2 blacklists,
            // 3 and 4 set admin roles "2" and "3", and 5 toggles the user's sound.
            1 -> if (businessCardModel.mic) kick(pid, userId) else freeSeat()?.let { invite(it, userId) }
            2 -> doAsync { SetBlacklistAction("1", userId, this@RoomHomeActivity)(this) }
            3, 4 -> {
                showWaitDialog()
                doAsync { SetCommonAdminAction(userId, if (type == 3) "2" else "3", this@RoomHomeActivity)(this) }
            }
            5 -> switchSound(pid, userId, businessCardModel.is_sound)
        }
    }

    override fun sendGift(mBusinessCardModel: BusinessCardModel) {
        giftDialog.setBusinessGiftData(mRoomDefaultPositionModelList, mBusinessCardModel)
        giftDialog.setGiftData()
        giftDialog.show()
    }

    override fun clickComplaint(mBusinessCardModel: BusinessCardModel) =
        ReportUserDialog(this).apply { setData(mBusinessCardModel) }.show()

    override fun onToolChoose(id: Int, roomModel: RoomModel) {
        when (id) {
            // Choice 1 toggles room sound and choice 3 toggles effects.
            1 -> setSound(!stopsound)
            3 -> closeSpecial = !closeSpecial
            4 -> {
                if (!setDialog.isAdded) setDialog.show(supportFragmentManager, "RoomSetFragmentDialog")
                setDialog.setRoomInfo(mRoomModel)
            }
            5 -> RoomAdminSetDialog(this).apply { setAdminData(mRoomModel.groupid.toString()) }.show()
            // Sends the opposite of the current score_show state.
            6 -> doAsync { SetScoreShowAction(if (mRoomModel.score_show) 0 else 1, this@RoomHomeActivity)(this) }
            7 -> req<CommonResp<String?>?>({ api.clearScoreShow().execute().body() }) { ClearScoreShowCallback(it, this) }
            8 -> {
                pkCreateDialog.setOnWheatData(mRoomDefaultPositionModelList)
                pkCreateDialog.show()
            }
            9 -> {
                blackListDialog.getBlacklistData()
                blackListDialog.show()
            }
            10 -> ReportRoomDialog(this).apply { setData(mRoomModel) }.show()
        }
    }

    override fun roomSetSave() = getRoomContent()

    override fun clickSendBtn(msg: String) = sendBean(myBean(Const.ROOM_TYPE_TEXT_CHAT).also { it.msg = msg })

    override fun clickSendMsg(bean: MicSayEmote) = sendBean(myBean(Const.ROOM_TYPE_CHAT_FACE_GIFT).also { it.emojigif = bean.image })

    override fun onSendGifFace(item: MicEmote) {
        val bean = myBean(Const.ROOM_TYPE_CHAT_FACE_GIFT)
        bean.emojigif = item.image
        bean.pid = mRoomDefaultPositionModelList.firstOrNull { it.user_id == me.user_id }?.pid
        sendBean(bean)
        showEffects(bean)
    }

    override fun onSendGift(giftMsgBeans: ArrayList<MessageBean>, type: Int) {
        // Type 2 ends the combo flag, so later sends go through SendMessageCallback again.
        if (type == 2) isDoubleGift = false
        for (bean in giftMsgBeans) {
            sendBean(bean)
            showEffects(bean)
        }
        // The combo view opens only when the first bean carries combo data.
        val first = giftMsgBeans.firstOrNull() ?: return
        val hit = first.continuehit ?: return
        binding.doubleHit.showDoubleView()
        binding.doubleHit.setData(Gson().fromJson(hit, SendGiftModel::class.java), first, 1)
    }

    override fun onClickDouble() {
        // Set before the resend so sendBean picks the double callback.
        isDoubleGift = true
        giftDialog.sendDoubleGift()
    }

    override fun onClickDoubleComplete(bean: SendGiftModel, messageBean: MessageBean) {}

    override fun onInPutPass(roomId: String, pass: String) {
        showWaitDialog()
        // ValidatePassAsync checks the password and switches to the room in the background
        // context.
        doAsync { ValidatePassAsync(roomId, pass, this@RoomHomeActivity)(this) }
    }
}
