/*
 * Shows a user's profile page, either another user's or the viewer's own. The profile is fetched
 * on a background thread, and on success `setUserData` fills the header, signature, gender icon,
 * room card, photo strip and gift grid from the one shared `mUserHomePageModel`. `initView` must
 * run before `initData`, because it stores the `userId` that the fetch and the own-profile check
 * read. The room card and the enter button both go through `enterRoom`. That either opens the
 * password dialog, whose callback checks the password on the server, or starts `RoomHomeActivity`
 * at once, first closing any other room that is running.
 */
package com.pridatra.talk.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.activity.ChatActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.GiftWallAdapter
import com.pridatra.talk.adapter.UserOtherPicAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.databinding.ActivityOtherPersonCenterInfoBinding
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.HomePageUserPhotoModel
import com.pridatra.talk.network.model.UserHomePageModel
import com.pridatra.talk.utils.DpUtil
import com.pridatra.talk.utils.FullScreenUtil
import com.pridatra.talk.utils.ScreenDimenUtil
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements the photo-click and password-complete listeners so that `UserOtherPicAdapter` and
 * `InputPassEnterRoomFragmentDialog` can call back into this screen through their `lis` fields.
 */
class OtherPersonCenterInfoActivity : BaseActivity<ActivityOtherPersonCenterInfoBinding>(), UserOtherPicAdapter.LargeImageListener,
    InputPassEnterRoomFragmentDialog.InputPassComeletListener {

    /**
     * Created in `initView` with this activity as its listener. It is reused for every password
     * prompt.
     */
    var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null

    /**
     * Read once when the activity object is constructed, and exposed only through
     * `getScreenHeight`.
     */
    private val screenHeight: Int = ScreenDimenUtil.getInstance().screenHeight

    fun getScreenHeight(): Int {
        return screenHeight
    }

    /**
     * `startX` and `startY` are filled in only after the title bar has been laid out, so they stay
     * 0 until that posted block runs.
     */
    private var startX: Int = 0
    private var startY: Int = 0
    private var loactionHight: Int = 0

    /**
     * Holds an empty string until `initView` runs. After that, a missing `userId` extra becomes
     * the text "null", because `toString` is called on a null String.
     */
    private var userId: String = ""

    /**
     * Starts as a default model, so clicks that happen before the first successful load read
     * default values. It is replaced as a whole on each successful fetch.
     */
    var mUserHomePageModel = UserHomePageModel()
    private var mUserPicAdapter: UserOtherPicAdapter? = null
    private var mGiftWallAdapter: GiftWallAdapter? = null

    private var mTakePhotoDialog: TakePhotoDialog? = null

    private var mLastY: Int = 0


    fun getLoactionHight(): Int {
        return loactionHight
    }

    fun setLoactionHight(hight: Int) {
        loactionHight = hight
    }

    /**
     * Lazy, so the parser is built only the first time an avatar frame has to be shown.
     */
    private val mRoomGiftPlayerParser: SVGAParser by lazy { SVGAParser(this) }
    override fun getViewBinding(): ActivityOtherPersonCenterInfoBinding {
        return ActivityOtherPersonCenterInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.initNoStatusBar()

        userId = intent.getStringExtra("userId").toString()
        // Posting waits for layout to finish; without it, `getLocationOnScreen` would report
        // zeros. Example: with the title at y=60px and a density of 3, `loactionHight` is 60 + 420
        // = 480.
        binding.reTitle.post {
            //记录标题栏在屏幕上的位置
            val location: IntArray = IntArray(2)
            binding.reTitle.getLocationOnScreen(location)
            startX = location[0]
            startY = location[1]

            loactionHight = startY + DpUtil.dp2px(140)
        }
        mTakePhotoDialog = TakePhotoDialog(this)
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(this)
        mInputPassEnterRoomFragmentDialog?.lis = this
        initClickListener()
    }

    override fun initData() {
        // Compares against the logged-in user's id. On the viewer's own page, the editing controls
        // are shown and the friend button is hidden.
        if (userId == DataManager.getInstance().mUserInfo.user_id) {
            binding.rePicEdit.visibility = View.VISIBLE
            binding.btnEdit.visibility = View.VISIBLE
            binding.btnAddFriend.visibility = View.GONE
        } else {
            binding.rePicEdit.visibility = View.GONE
            binding.btnEdit.visibility = View.GONE
            binding.btnAddFriend.visibility = View.VISIBLE
        }
        binding.picRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mUserPicAdapter = UserOtherPicAdapter(this)
        mUserPicAdapter!!.lis = this
        binding.picRecyclerview.adapter = mUserPicAdapter

        binding.giftRecyclerview.setHasFixedSize(true)
        // Five gift cells per row.
        binding.giftRecyclerview.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        mGiftWallAdapter = GiftWallAdapter(this)
        binding.giftRecyclerview.adapter = mGiftWallAdapter

        // Called last because `setUserData` hands the loaded lists to both adapters, so those must
        // already exist.
        getUserPersonInfo()
    }

    private fun initClickListener() {
        // Wraps the single avatar URL in a one-item list and opens the full-screen viewer at index
        // 0.
        binding.reHead.setOnClickListener {
            val dataPhoto = ArrayList<HomePageUserPhotoModel>()
            val user = HomePageUserPhotoModel()
            user.url = mUserHomePageModel.user.avatar
            dataPhoto.add(user)
            FullScreenUtil.showFullScreenDialog(this, 0, dataPhoto)

        }
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }

        binding.btnEdit.setOnClickListener {
            // The edit screen answers RESULT_OK after saving, which reloads the profile so the
            // edits show up.
            resultLauncher.launch(Intent(this, AlterDataActivity::class.java))
        }

        binding.reRoomInfo.setOnClickListener {
            enterRoom()
        }

        binding.btnEnterRoom.setOnClickListener {
            enterRoom()
        }

        binding.btnAddFriend.setOnClickListener {
            try {
                // The button's label is its state. The `checkFriend` callback in `setUserData`
                // sets it to either this add label or the chat label, and any other text opens a
                // chat with the loaded user.
                if (binding.btnAddFriend.text.toString() == "加为好友") {
                    addFriendApplyFor()
                } else {
                    val intent = Intent(this, ChatActivity::class.java)
                    // Passes chooseType "5" and the user object to `ChatActivity`.
                    intent.putExtra("chooseType", "5")
                    intent.putExtra("itemData", mUserHomePageModel.user)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the activity reaches the started state.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 根据 ActivityResult 来处理返回结果
            if (result.resultCode == RESULT_OK) {
                getUserPersonInfo()
            }
        }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Any exception here is printed and swallowed, so a failed tap does nothing visible.
     */
    private fun enterRoom() {
        try {
            if (mUserHomePageModel.room.pass) {
                // A protected room goes through the password dialog. Entry then continues in
                // `onInPutPass`.
                mInputPassEnterRoomFragmentDialog?.setOtherPersonData(4, mUserHomePageModel.room)
                mInputPassEnterRoomFragmentDialog?.show(supportFragmentManager, "PassEnterRoomFragment")
            } else {
                // Only one room screen is kept. If a room with a different id is already open, its
                // flag is cleared and it is finished before the new one starts. The same room is
                // simply started again.
                if (RoomHomeActivity.isStart && mUserHomePageModel.room.mid != RoomHomeActivity.roomId) {
                    RoomHomeActivity.isStart = false
                    if (RoomHomeActivity.mContext != null) {
                        RoomHomeActivity.mContext?.finish()
                    }
                }

                val intent = Intent(this, RoomHomeActivity::class.java)
                intent.putExtra("mid", mUserHomePageModel.room.mid)
                intent.putExtra("pass", "")
                intent.putExtra("chooseType", "2")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // The profile closes once the room screen is launched.
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back presses are consumed here and just close the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 处理返回键按下事件
            // 拦截返回键事件，返回 true
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sends a friend request to `userId` through the IM friendship manager.
     */
    private fun addFriendApplyFor() {
        val v2TIMFriendApplication = V2TIMFriendAddApplication(userId)
        v2TIMFriendApplication.addType = 2
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendApplication, object : V2TIMValueCallback<V2TIMFriendOperationResult?> {
            override fun onSuccess(result: V2TIMFriendOperationResult?) {
                // On success, `syncIm` runs first, then a toast says the request was sent and is
                // waiting for the other user's approval.
                syncIm()
                this@OtherPersonCenterInfoActivity.koToast("添加好友申请已成功,请等待对方同意")
            }

            override fun onError(code: Int, desc: String?) {
                // Shows the SDK's error description as the toast text.
                this@OtherPersonCenterInfoActivity.koToast(desc!!)
            }
        })
    }

    /**
     * Runs the Retrofit call synchronously off the main thread. Any network or parsing exception
     * leaves `resp` null, and then nothing on screen changes.
     */
    private fun getUserPersonInfo() {
        doAsync {
            val call = RetrofitManager.getRetrofitService().getUserPersonInfo(userId)
            var resp: CommonResp<UserHomePageModel>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // Only code 1 counts as success. Any other code keeps the previous model and
                    // views as they are.
                    if (null != resp && resp.code == 1) {
                        // `it` is the activity reference that Anko's `uiThread` passes in.
                        it.mUserHomePageModel = resp.data as UserHomePageModel
                        setUserData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Rounds half away from zero. For example, 3dp at a density of 1.5 gives 4.5 + 0.5 = 5, and
     * -3dp gives -5.
     */
    fun dp2px(c: Context, dpValue: Float): Int {
        val scale = c.resources.displayMetrics.density
        return if (dpValue < 0) -(-dpValue * scale + 0.5f).toInt() else (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Runs after every successful load, including the reload after editing, so each view is set
     * again from scratch.
     */
    @SuppressLint("SetTextI18n")
    private fun setUserData() {
        if (TextUtils.isEmpty(mUserHomePageModel.user.background_image)) {
            // When there is no background image, the header falls back to a solid colour.
            binding.ivBack.setBackgroundColor(resources.getColor(R.color.text_6A35FF))
        } else {
            commonImgLoad(binding.ivBack, mUserHomePageModel.user.background_image, 0)
        }
        commonImgLoad(binding.ivHead, mUserHomePageModel.user.avatar, R.mipmap.default_avatar_icon, true)
        binding.tvUserName.text = mUserHomePageModel.user.nickname
        if (!TextUtils.isEmpty(mUserHomePageModel.user.avatar_frame)) {
            binding.svgHeadImage.visibility = View.VISIBLE
            RoomManager.getInstance().showMacServerSVG(mRoomGiftPlayerParser, mUserHomePageModel.user.avatar_frame.toString(), binding.svgHeadImage)
        } else {
            binding.svgHeadImage.visibility = View.GONE
        }
        var w = windowManager.defaultDisplay.width

        // Screen width minus 100dp. For example, 1080px at a density of 3 gives 780px for the
        // signature.
        var maxWidth: Int = w - dp2px(this, 100f)

        // Width, the two-line limit, animation and suffix colours are all set before
        // `setOriginalText` supplies the text.
        binding.tvSignature.initWidth(maxWidth)

        binding.tvSignature.maxLines = 2
        binding.tvSignature.setHasAnimation(true)
        binding.tvSignature.setCloseInNewLine(true)
        binding.tvSignature.setOpenSuffixColor(Color.parseColor("#6C39FE"))
        binding.tvSignature.setCloseSuffixColor(Color.parseColor("#6C39FE"))

        if (!TextUtils.isEmpty(mUserHomePageModel.user.bio)) {
            binding.tvSignature.setOriginalText(mUserHomePageModel.user.bio)
        } else {
            // An empty bio shows a fixed placeholder asking the user to introduce themselves.
            binding.tvSignature.setOriginalText("你还没有向大家介绍自己喔~")
        }

        // Gender 1 shows the male icon. Every other value, including unset ones, shows the female
        // icon.
        if (mUserHomePageModel.user.gender == 1) {
            binding.ivSex.setImageResource(R.mipmap.man_sex)
        } else {
            binding.ivSex.setImageResource(R.mipmap.women_sex)
        }
        //判断是否是好友关系
        val users: MutableList<String?> = ArrayList()
        // If the user id is null, the list stays empty and is still passed to `checkFriend`.
        if (mUserHomePageModel.user.id != null) {
            mUserHomePageModel.user.id?.let { users.add(it) }
        }
        // Only the first result is read. Result type 3 switches the button to the private-chat
        // label, and any other type shows the add label. On error the label stays as it was.
        V2TIMManager.getFriendshipManager().checkFriend(users, 2, object : V2TIMValueCallback<List<V2TIMFriendCheckResult>?> {
            override fun onSuccess(results: List<V2TIMFriendCheckResult>?) {
                if (results!![0].resultType == 3) {
                    binding.btnAddFriend.text = "私聊Ta"
                } else {
                    binding.btnAddFriend.text = "加为好友"
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })

        // The room card is shown only when the room has an image.
        if (TextUtils.isEmpty(mUserHomePageModel.room.image)) {
            binding.reRoomInfo.visibility = View.GONE
        } else {
            binding.reRoomInfo.visibility = View.VISIBLE
            commonImgLoad(binding.imgHeader, mUserHomePageModel.room.image)
            binding.tvRoomName.text = mUserHomePageModel.room.name
            binding.tvRoomid.text = "房间ID:" + mUserHomePageModel.room.mid


            // Spins the room image about its centre, one linear turn every 3 seconds, forever. A
            // fresh animation is started on each reload.
            val roomRotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            roomRotateAnimation.duration = 3000
            roomRotateAnimation.fillAfter = true
            roomRotateAnimation.repeatMode = Animation.RESTART
            roomRotateAnimation.interpolator = LinearInterpolator()
            roomRotateAnimation.repeatCount = Animation.INFINITE
            binding.imgHeader.startAnimation(roomRotateAnimation)
        }

        // The empty-photos hint shows only when the photo list is empty.
        if (mUserHomePageModel.user.photo.size > 0) {
            binding.tvHint.visibility = View.GONE
        } else {
            binding.tvHint.visibility = View.VISIBLE
        }
        mUserPicAdapter?.setData(mUserHomePageModel.user.photo)
        mGiftWallAdapter?.setData(mUserHomePageModel.prop)

    }

    /**
     * Opens the full-screen viewer on the tapped photo within the given list.
     */
    override fun clickItemPic(position: Int, id: String, list: java.util.ArrayList<HomePageUserPhotoModel>) {
        FullScreenUtil.showFullScreenDialog(this, position, list)
    }

    /**
     * Called by the password dialog once a password has been entered.
     */
    override fun onInPutPass(roomId: String, pass: String) {
        enterRoomValidatePass(roomId, pass)
    }


    /**
     * Asks the server to check the room password. On code 1, the keyboard and dialog are closed
     * and the room opens with the password attached. Unlike `enterRoom`, the profile screen stays
     * open. Other codes toast the server message if there is one; a network failure shows nothing.
     */
    private fun enterRoomValidatePass(roomId: String, pass: String) {
        doAsync {
            val call = RetrofitManager.getRetrofitService().enterRoomValidatePass(roomId, pass)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (null != resp && resp.code == 1) {
                        mInputPassEnterRoomFragmentDialog?.hideSoftInput()
                        mInputPassEnterRoomFragmentDialog?.dismiss()

                        // Same single-room rule as in `enterRoom`: a running room with a different
                        // id is finished first.
                        if (RoomHomeActivity.isStart) {
                            if (roomId != RoomHomeActivity.roomId) {
                                RoomHomeActivity.isStart = false
                                if (RoomHomeActivity.mContext != null) {
                                    RoomHomeActivity.mContext?.finish()
                                }
                            }
                        }
                        val intent = Intent(it, RoomHomeActivity::class.java)
                        intent.putExtra("mid", roomId)
                        intent.putExtra("pass", pass)
                        intent.putExtra("chooseType", "2")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it.startActivity(intent)
                    } else {
                        resp?.msg?.let { it1 -> it.koToast(it1) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
