/*
 * Shows a bottom sheet with a room member's profile card and the actions allowed on that member.
 * The caller builds the dialog, sets lis and calls setBusinessData, which stores the viewer's role
 * and the room's mic positions. setBusinessData then shows the buttons for either the viewer's own
 * card or someone else's card, and fetches the card from the server in the background. When the
 * fetch succeeds, the result replaces mBusinessCardModel and setData fills in the labels and
 * icons. Most buttons pass that model or an integer code to lis and dismiss the dialog. Private
 * chat goes through a mic-position check, then an IM friendship check, then either a server call
 * that opens ChatActivity or a friend request.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.activity.ChatActivity
import com.pridatra.talk.activity.mine.OtherPersonCenterInfoActivity
import com.pridatra.talk.activity.mine.PersonCenterInfoActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.databinding.DialogBusinesscardBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BusinessCardModel
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.CopyToClipboard
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.commonVipImgLoad
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.Serializable
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor
import org.jetbrains.anko.uiThread

/**
 * mContext must be non-null when the dialog is built, because the superclass call asserts it with
 * !!. Later uses go through mContext?. and are skipped if the field is set to null afterwards.
 */
class BusinessCardDialog(var mContext: Context?) : Dialog(mContext!!,R.style.myChooseDialog) {

    /**
     * Inflated on first access, which happens in initView's setContentView during init, so every
     * listener in initListener binds to the same view tree.
     */
    private val binding by lazy {
        DialogBusinesscardBinding.inflate(LayoutInflater.from(mContext))
    }

    private var chooseType = -1
    private var userId:String?=null
    /**
     * Role of the viewing user as passed by the caller. setData shows the blacklist button and the
     * tool row only when this is 1..3 and not above the card's room_ah. For example, userType 2
     * with room_ah 3 shows them, and with room_ah 1 hides them. A value of 4 always hides the
     * voice toggle.
     */
    private var userType = -1
    /**
     * Receives every action; when it is null, the buttons only dismiss the dialog.
     */
    var lis: OnBusinessListener? = null
    /**
     * Starts as an empty model and is replaced only by a successful fetch, so clicks made before
     * the response arrives pass the empty model.
     */
    var mBusinessCardModel = BusinessCardModel()
    /**
     * Assigned by reference from the caller and only read by getIsMac.
     */
    private var mRoomDefaultPositionModelList = arrayListOf<RoomPositionModel>()
    /**
     * Used only to play the avatar frame animation; while it is null, the frame view is shown but
     * nothing is played into it.
     */
    private var mRoomGiftPlayerParser:SVGAParser?=null

    /**
     * The window is configured and the content set before any listeners are attached; the
     * listeners read state that setBusinessData fills in later.
     */
    init {
        initView()
        initListener()
    }

    private fun initView(){
        // Must come before setContentView, because Android rejects window feature requests after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        val window: Window? = getWindow()
        if(null!=window){
            window.setGravity(Gravity.BOTTOM)
        }
        // Zero decor padding plus MATCH_PARENT width makes the sheet span the screen edge to edge
        // at the bottom, sized to its content height.
        val dialogWindow: Window? = window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        dialogWindow?.attributes = lp
    }

    private fun initListener(){
        //上下麦
        binding.btnUpMac.setOnClickListener {
            // On the viewer's own card, this button toggles mic state. Going down (code 2) needs
            // confirmation; going up (code 1) is sent at once. On any other user's card it sends a
            // friend request instead.
            if(userId== DataManager.instance.mUserInfo.user_id){
                if(mBusinessCardModel.mic){//下麦
                    MyDialog.comfirm(mContext,"温馨提示","您确定要下麦?",true,object :MyDialog.SureCallback(){
                        override fun onClick(tag: Int) {
                            // Only the RIGHT button of the confirm dialog counts; any other tag
                            // leaves the dialog open.
                            if(tag == RIGHT){
                                lis?.onDownMicrophone(2)
                                dismiss()
                            }
                        }
                    })
                }else{
                    lis?.onDownMicrophone(1)
                    dismiss()

                }
            }else{
                addFriendApplyFor()
            }

        }

        //加入黑名单
        binding.btnAddBlack.setOnClickListener {
            // Here the dialog is dismissed before the callback, while the other tool buttons call
            // back first. Each passes its own code: 2 blacklist, 1 move on or off mic, 4 admin, 3
            // super admin, 5 voice.
            dismiss()
            lis?.onToolDialogChoose(2,mBusinessCardModel)
        }

        //抱TA下麦
        binding.btnFallWeat.setOnClickListener {
            lis?.onToolDialogChoose(1,mBusinessCardModel)
            dismiss()
        }

        //设为管理员
        binding.btnSetAdmin.setOnClickListener {
            lis?.onToolDialogChoose(4,mBusinessCardModel)
            dismiss()
        }

        //设为超级管理员
        binding.btnSetSuperAdmin.setOnClickListener {
            lis?.onToolDialogChoose(3,mBusinessCardModel)
            dismiss()
        }

        //让TA闭麦
        binding.ivVoice.setOnClickListener {
            lis?.onToolDialogChoose(5,mBusinessCardModel)
            dismiss()
        }

        //送礼物
        binding.llGiveGift.setOnClickListener {
            lis?.sendGift(mBusinessCardModel)
            dismiss()
        }

        //复制id
        binding.tvRoomid.setOnClickListener {
            // Copies the model's username, not the id shown in this label.
            mContext?.let { CopyToClipboard(it,mBusinessCardModel.username.toString()) }
        }

        //复制id
        binding.btnCopy.setOnClickListener {
            mContext?.let { CopyToClipboard(it,mBusinessCardModel.username.toString()) }
        }

        //@他
        binding.btnEit.setOnClickListener {
            // The mention text ends with a space, so the caller can append to it directly.
            lis?.btnClickEit("@"+mBusinessCardModel.nickname+" ")
            dismiss()
        }

        //私聊
        binding.btnPm.setOnClickListener {
            // A viewer who holds a room mic position may chat without being friends. Anyone else
            // needs resultType 3 from the IM check; otherwise a friend request is sent. If the
            // check fails, nothing happens.
            if(getIsMac()){
                chatUserChath(mBusinessCardModel.id.toString())
            }else{
                val list = arrayListOf<String>(mBusinessCardModel.id.toString())
                V2TIMManager.getFriendshipManager().checkFriend(
                    list, 2,
                    object : V2TIMValueCallback<MutableList<V2TIMFriendCheckResult>> {
                        override fun onSuccess(t: MutableList<V2TIMFriendCheckResult>) {
                            // Only one id was sent, so the first result is the one for this user.
                            if (t[0].resultType == 3){//双向好友
                                chatUserChath(mBusinessCardModel.id.toString())
                            }else{
                                //申请好友
                                addFriendApplyFor()
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                    })
            }
        }

        //举报
        binding.tvReport.setOnClickListener {
            lis?.clickComplaint(mBusinessCardModel)
            dismiss()
        }

        //查看个人资料
        binding.ivHead.setOnClickListener {
            // The viewer's own id opens their editable profile; any other id opens the read-only
            // one. Both receive the card id as "userId".
            if(mBusinessCardModel.id == DataManager.instance.mUserInfo.user_id){
                val intent = Intent(mContext, PersonCenterInfoActivity::class.java)
                intent.putExtra("userId", mBusinessCardModel.id)
                mContext?.startActivity(intent)
            }else{
                val intent = Intent(mContext, OtherPersonCenterInfoActivity::class.java)
                intent.putExtra("userId", mBusinessCardModel.id)
                mContext?.startActivity(intent)
            }
        }

    }

    /**
     * Entry point that the caller must invoke after construction. It stores the viewer context,
     * sets the self/other button layout and then starts the fetch, so the layout is already in
     * place when the asynchronous result arrives.
     */
    fun setBusinessData(chooseType:Int,userId:String,userType:Int,mRoomPositions:ArrayList<RoomPositionModel>,roomGiftPlayerParser:SVGAParser){
        this.chooseType = chooseType
        this.userId = userId
        this.userType = userType
        mRoomDefaultPositionModelList = mRoomPositions
        mRoomGiftPlayerParser = roomGiftPlayerParser

        // The viewer's own card hides blacklist, report, tools, mention and private chat, and
        // shows the mic button with its divider.
        if(userId== DataManager.instance.mUserInfo.user_id){
            binding.btnAddBlack.visibility = View.GONE
            // INVISIBLE keeps the report label's space in the layout, unlike the GONE views around
            // it.
            binding.tvReport.visibility = View.INVISIBLE
            binding.llTool.visibility = View.GONE
            binding.btnUpMac.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE


            binding.btnEit.visibility = View.GONE
            binding.line2.visibility = View.GONE

            binding.btnPm.visibility = View.GONE
            binding.line3.visibility = View.GONE

        }else{
            binding.tvReport.visibility = View.VISIBLE
            binding.btnUpMac.visibility = View.GONE
            binding.line1.visibility = View.GONE

            binding.btnEit.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE

            binding.btnPm.visibility = View.VISIBLE
            binding.line3.visibility = View.VISIBLE
        }
        getBusinessData()
    }

    private fun getBusinessData(){
        // execute blocks, so it runs on the background thread. Any exception leaves resp null.
        // Only code 1 updates the UI; if data is null, !! throws inside the try, so the previous
        // model stays and the failure is silent.
        doAsync {
            val call = RetrofitManager.getRetrofitService().getUserCard(userId)
            var resp:CommonResp<BusinessCardModel>? = null
            try {
                resp = call.execute().body()
            }catch (e:Exception){
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (null != resp && resp.code == 1) {
                        mBusinessCardModel = resp.data!!
                       setData(mBusinessCardModel)
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Fills the view from bean, but some checks read mBusinessCardModel instead. When called from
     * getBusinessData both refer to the same object, and a null bean falls back to the "off" texts
     * and hidden extras.
     */
    internal fun setData(bean: BusinessCardModel?){
        if(userId == DataManager.instance.mUserInfo.user_id){
            if (null != bean && bean.mic) {
                binding.btnUpMac.text = "下麦"
            } else {
                binding.btnUpMac.text = "上麦"
            }

        }else{
            if (null != bean && bean.mic) {
                binding.btnFallWeat.text = "抱Ta下麦"
            } else {
                binding.btnFallWeat.text = "抱Ta上麦"
            }

            // Same rule as the private chat button: a viewer on a mic sees "私聊" straight away, and
            // anyone else gets a label that depends on the IM friendship result. An error counts
            // as not friends.
            if(getIsMac()){
                binding.btnPm.text =  "私聊"
            }else{
                // The id is added only when both bean and its id are non-null.
                val list = arrayListOf<String>()
                bean?.let {
                    it.id?.let { it1 ->
                        list.add(it1)
                    }
                }
                V2TIMManager.getFriendshipManager().checkFriend(
                    list, 2,
                    object : V2TIMValueCallback<MutableList<V2TIMFriendCheckResult>> {
                        override fun onSuccess(t: MutableList<V2TIMFriendCheckResult>) {
                            if (t[0].resultType == 3){//双向好友
                                binding.btnPm.text =  "私聊"
                            }else{
                                binding.btnPm.text =  "加为好友"
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                            binding.btnPm.text =  "加为好友"
                        }

                    })
            }


            if(userType in 1..3){
                if(userType<=mBusinessCardModel.room_ah){
                    binding.btnAddBlack.visibility = View.VISIBLE
                    binding.llTool.visibility = View.VISIBLE
                }else{
                    binding.btnAddBlack.visibility = View.GONE
                    binding.llTool.visibility = View.INVISIBLE
                }
            }else{
                binding.btnAddBlack.visibility = View.GONE
                binding.llTool.visibility = View.INVISIBLE
            }

        }

        // The voice toggle appears only when the card user is on mic, the viewer's userType is not
        // 4 and room_ah is not 1. Its icon follows is_sound.
        if(null!=bean&&bean.mic){
            if(userType==4||mBusinessCardModel.room_ah==1){
                binding.ivVoice.visibility = View.GONE
            }else{
                binding.ivVoice.visibility = View.VISIBLE
                if (mBusinessCardModel.is_sound) {
                    binding.ivVoice.imageResource = R.mipmap.dialog_buiss_vocie_on
                } else {
                    binding.ivVoice.imageResource = R.mipmap.dialog_buiss_vocie_off
                }
            }

        }else{
            binding.ivVoice.visibility = View.GONE
        }

        mContext?.let { commonImgLoad(it, binding.ivHead, bean?.avatar, R.mipmap.default_avatar_icon, true) }
        binding.tvName.text = bean?.nickname
        // Only gender 1 gets the blue male style; any other value, or a null bean, gets the pink
        // female style.
        if(null!=bean&&bean.gender == 1){//男
            binding.reSex.background = mContext?.resources?.getDrawable(R.drawable.corner10_276ea8ff)
            binding.tvSex.textColor = Color.parseColor("#226AD6")
            binding.tvSex.text = "男 ${bean.age}"
        }else{
            binding.reSex.background = mContext?.resources?.getDrawable(R.drawable.corner10_27ff6ecf)
            binding.tvSex.textColor = Color.parseColor("#D6229A")
            binding.tvSex.text = "女 ${bean?.age}"
        }

        // Level and medal badges are shown only for non-empty svip/mvip values and loaded by
        // commonVipImgLoad.
        if(!TextUtils.isEmpty(bean?.svip)){
            binding.ivLevel.visibility = View.VISIBLE
            mContext?.let { bean?.svip?.let { it1 -> commonVipImgLoad(it, binding.ivLevel, it1) } }
        }else{
            binding.ivLevel.visibility = View.GONE
        }

        if(!TextUtils.isEmpty(bean?.mvip)){
            binding.ivHz.visibility = View.VISIBLE
            mContext?.let { bean?.mvip?.let { it1 -> commonVipImgLoad(it, binding.ivHz, it1) } }
        }else{
            binding.ivHz.visibility = View.GONE
        }

        binding.tvRoomid.text = "ID:"+bean?.id
        binding.tvFansNum.text = bean?.fans

        if(!TextUtils.isEmpty(bean?.bio)){
            binding.llBio.visibility = View.VISIBLE
            binding.tvIntro.text = bean?.bio
        }else{
            // INVISIBLE keeps the bio row's height, so the card size does not change between users
            // with and without a bio.
            binding.llBio.visibility = View.INVISIBLE
        }


        //头像框
        if(TextUtils.isEmpty(bean?.avatar_frame)){
            binding.svgframeImage.visibility = View.GONE
        }else{
            binding.svgframeImage.visibility = View.VISIBLE
            mRoomGiftPlayerParser?.apply {
                RoomManager.instance.showMacServerSVG(this,bean?.avatar_frame.toString(),binding.svgframeImage)

            }

        }
    }

    /**
     * True when the viewer's id appears in any mic position of the room list, found by a linear
     * scan.
     */
    private fun getIsMac():Boolean{
        for(item in mRoomDefaultPositionModelList){
            if(item.user_id==DataManager.instance.mUserInfo.user_id)return true
        }
        return false
    }

    /**
     * Sends the request to userId, the id given to setBusinessData, not the fetched model's id. On
     * success it calls syncIm and shows a toast; on error it shows the IM description when there
     * is one.
     */
    internal fun addFriendApplyFor(){
        //申请好友
        val addFriendApplication =  V2TIMFriendAddApplication(userId)
        addFriendApplication.addType = 2
        V2TIMManager.getFriendshipManager().addFriend(addFriendApplication, object : V2TIMValueCallback<V2TIMFriendOperationResult>{
            override fun onError(code: Int, desc: String?) {
                mContext?.let { desc?.let { it1 -> it.koToast(it1) } }
            }

            override fun onSuccess(t: V2TIMFriendOperationResult?) {
                syncIm()
                mContext?.let { it.koToast("添加好友申请已成功,请等待对方同意") }
            }
        })
    }

    /**
     * Fire-and-forget: the response is read and then discarded, and exceptions are only printed.
     */
    private fun syncIm(){
        doAsync {
            val call = RetrofitManager.getRetrofitService().syncIm()
            try {
                val resp = call.execute().body()
            }catch (e:Exception){
                e.printStackTrace()

            }
        }
    }

    /**
     * Asks the server for permission to chat with userId. On code 1 it opens ChatActivity with
     * chooseType "3" and the whole card model as "itemData"; otherwise it shows the server
     * message. A failed cast to Serializable is caught by the surrounding try.
     */
    internal fun chatUserChath(userId:String){
        doAsync {
            val call = RetrofitManager.getRetrofitService().chatUserChath(userId)
            var resp:CommonResp<String>? = null
            try {
                resp = call.execute().body()
            }catch (e:Exception){
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (null != resp && resp.code == 1) {
                        val intent = Intent(mContext, ChatActivity::class.java)
                        intent.putExtra("chooseType", "3")
                        intent.putExtra("itemData", mBusinessCardModel as Serializable)

                        mContext?.startActivity(intent)
                    }else{
                        resp?.msg?.let { mContext?.let { it1 -> it1.koToast(it) } }
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Implemented by the host screen. onDownMicrophone receives 1 for up and 2 for down;
     * onToolDialogChoose receives the codes listed at the blacklist button.
     */
    interface OnBusinessListener{
        fun onDownMicrophone(type:Int)
        fun btnClickEit(userName:String)
        fun onToolDialogChoose(type:Int,businessCardModel: BusinessCardModel)
        fun sendGift(mBusinessCardModel: BusinessCardModel)
        fun clickComplaint(mBusinessCardModel: BusinessCardModel)
    }


}
