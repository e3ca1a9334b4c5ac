/*
 * A bottom-anchored dialog for sending gifts. The user picks recipients, a gift from the gift tab
 * or the backpack tab, and a quantity; the dialog sends it through the Retrofit service and passes
 * one MessageBean per recipient to a listener. After construction, callers fill the recipient row
 * with setGiftBestowData or setBusinessGiftData, then call setGiftData. setGiftData fetches the
 * catalogue and balance on a background thread and builds the pager on the UI thread. The pager
 * adapters report taps through onItemChecked, which stores the gift id and model that the send
 * handlers read later. A successful gift-tab send that returns data saves the gift id and
 * recipients, so sendDoubleGift can resend later.
 */
package com.pridatra.talk.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.MyWalltActivity
import com.pridatra.talk.adapter.GiftBackPagerAdapter
import com.pridatra.talk.adapter.GiftNumAdapter
import com.pridatra.talk.adapter.GiftPagerAdapter
import com.pridatra.talk.adapter.GiftUserAdapter
import com.pridatra.talk.base.App
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.DialogGiftBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BusinessCardModel
import com.pridatra.talk.network.model.GiftBackListModel
import com.pridatra.talk.network.model.GiftModel
import com.pridatra.talk.network.model.GiftPropListModel
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.network.model.SendGiftModel
import com.pridatra.talk.popwindow.GiftNumWindow
import com.pridatra.talk.utils.DpUtil
import com.pridatra.talk.utils.ScreenDimenUtil
import com.pridatra.talk.view.ShapeTextView
import com.pridatra.talk.widget.dp2px
import com.pridatra.talk.widget.isTenOrSeven
import com.pridatra.talk.widget.koToast

import java.util.ArrayList

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The context is force-unwrapped for the Dialog superclass, so it must be non-null. The class
 * implements both adapter listener interfaces, so each pager reports its taps straight back to
 * this dialog.
 */
class GiftDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog), GiftPagerAdapter.ActionListener, GiftBackPagerAdapter.ActionListener {

    /**
     * A nullable copy of the constructor context, used for toasts, adapters and inflating the
     * number editors.
     */
    var mContext: Context? = context
    val binding: DialogGiftBinding = DialogGiftBinding.inflate(LayoutInflater.from(context))
    /**
     * Replaced on each successful getGiftModel call. Its prop list feeds the gift tab and its back
     * list feeds the backpack tab.
     */
    var mGiftModel: GiftModel = GiftModel()
    /**
     * The active tab: 1 is gifts, 2 is backpack, 3 is special. Tab clicks set it, and the send
     * button, setGiftData and assembleSendData read it.
     */
    private var type = 1
    /**
     * An empty value means no gift is chosen, and the send button refuses to proceed. initWidget
     * clears it on every tab switch, and onItemChecked fills it.
     */
    var mGiftId: String = ""
    /**
     * Set to the tapped item's index by onItemChecked; initWidget resets it to -1.
     */
    private var mPosition: Int = -1
    private var mGiftPagerAdapter: GiftPagerAdapter? = null
    var mGiftUserAdapter: GiftUserAdapter? = null
    private var mGiftBackPagerAdapter: GiftBackPagerAdapter? = null
    /**
     * The last gift tapped on the gift tab. It supplies the name, image, animation and play type
     * written into outgoing messages.
     */
    private var mGiftPropListModel: GiftPropListModel = GiftPropListModel()
    /**
     * The last backpack item tapped, used for the same message fields when the backpack tab sends.
     */
    private var mGiftBackListModel: GiftBackListModel = GiftBackListModel()
    private var mGiftNumAdapter: GiftNumAdapter? = null
    private var dataList: ArrayList<String> = ArrayList()
    /**
     * State of the send-to-all toggle. setGiftBestowData and setBusinessGiftData set it to true
     * when a target user id is given, so the next toggle tap clears the selection instead of
     * selecting all.
     */
    private var isBtnAll = false
    /**
     * This field and the next two are snapshots taken only after a successful gift-tab send that
     * returned data; sendDoubleGift reuses them.
     */
    var doubleUserSelectList = ArrayList<RoomPositionModel>()
    var doubleGiftId: String? = null
    var doubleUserSelectStr: String? = null
    /**
     * Updated only when the tapped gift has play_type 2 or 3; assembleSendData prefers it for
     * combo resends when its image is non-empty.
     */
    private var doubleGiftPropModel: GiftPropListModel = GiftPropListModel()
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Receives the assembled messages; if it is null, the messages are built and then dropped.
     */
    var lis: OnSendGiftListener? = null


    /**
     * The type argument is the sendType from assembleSendData: 2 for a gift-tab send that returned
     * data, otherwise 1.
     */
    interface OnSendGiftListener {
        fun onSendGift(giftMsgBeans: ArrayList<MessageBean>, type: Int)
    }

    /**
     * initView must run first: it requests the no-title feature, which Android only accepts before
     * the content view is set, and it sets the content view that the click handlers bind to.
     */
    init {
        initView()
        initData()
        initClickListener()
    }

    private fun initView() {
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 添加ContentView
        setContentView(binding.root)
        // 设置宽度为屏宽 位置为靠近屏幕底部
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Window attributes are copied, edited and assigned back, because changes to the copy take
        // effect only when it is reassigned. The result is a full-width panel 390 dp tall.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = mContext!!.dp2px(390f)
        window?.attributes = lp

        // Recipients appear as one horizontal row that GiftUserAdapter fills later through
        // setData.
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.userRecyclerview.layoutManager = mLayoutManager
        mGiftUserAdapter = GiftUserAdapter(this.mContext)
        binding.userRecyclerview.adapter = mGiftUserAdapter
    }


    private fun initClickListener() {
        // Each tab handler sets type before initWidget, because initWidget highlights the tab from
        // type and clears any gift chosen on the previous tab.
        binding.llGift.setOnClickListener {
            type = 1
            initWidget()
            showGiftList()
        }
        binding.llBackpack.setOnClickListener {
            type = 2
            initWidget()
            showGiftBackList()
        }
        // The special tab only changes highlights and hides the pager. mGiftId stays empty, so the
        // send button stops at its empty-gift check.
        binding.llSpecial.setOnClickListener {
            type = 3
            initWidget()

        }
        //选择礼物数量
        binding.llGiftNum.setOnClickListener {
            // The popup is measured with UNSPECIFIED specs to learn its natural size, because it
            // has not been laid out yet when the offsets are computed.
            val mGiftNumWindow = GiftNumWindow(this.mContext!!)
            mGiftNumWindow.getMenuView()?.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )


            val popupWidth = mGiftNumWindow.getMenuView()?.measuredWidth
            val popupHeight = mGiftNumWindow.getMenuView()?.measuredHeight
            val location = IntArray(2)
            binding.llGiftNum.getLocationOnScreen(location)

            // The offsets are measured from the screen's top-left corner. Example: screen width
            // 1080, 60 dp equal to 180 px, popup 300 wide by 600 tall gives x = 1080 - (180 + 150)
            // = 750 and y = 300 - 120 = 180.
            val offsetX: Int = ScreenDimenUtil.getInstance().screenWdith - (DpUtil.dp2px(60) + popupWidth!! / 2)
            val offsetY: Int = popupHeight!! / 2 - DpUtil.dp2px(40)
            mGiftNumWindow.showAtLocation(binding.llGiftNum, Gravity.TOP or Gravity.LEFT, offsetX, offsetY)
            //选择事件
            mGiftNumWindow.getListView()?.setOnItemClickListener { parent, view, position, id ->
                if (position == 0) {
                    myShowDialogOne(mGiftNumWindow)
                    mGiftNumWindow.dismiss()
                } else {
                    binding.tvGiftNum.text = mGiftNumWindow.mGiftNumAdapter?.getItemData(position)
                    mGiftNumWindow.dismiss()
                }

            }
        }

        // This handler toggles the selection. If isBtnAll is set, every entry is deselected;
        // otherwise only entries with a non-empty avatar are selected, so empty seats stay
        // unselected. It edits the adapter's own item objects, then passes the list back so the
        // adapter redraws.
        binding.tvAllGive.setOnClickListener {
            val mUserListData = mGiftUserAdapter?.getUserAllData()
            if (isBtnAll) {
                if (mUserListData != null) {
                    for (item in mUserListData) {
                        item.select = false
                    }
                }
                isBtnAll = false

            } else {
                if (mUserListData != null) {
                    for (item in mUserListData) {
                        if (!TextUtils.isEmpty(item.avatar)) {
                            item.select = true
                        }
                    }

                }
                isBtnAll = true
            }
            mGiftUserAdapter?.setData(mUserListData)

        }
        //充值
        binding.btnRecharge.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the dialog's context is not an
            // Activity. The gift dialog then closes.
            val intent = Intent(context, MyWalltActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            this.dismiss()
        }
        binding.btnSend.setOnClickListener {
            // Checks run in order: youth mode, then at least one selected recipient, then a chosen
            // gift. Only types 1 and 2 send anything.
            if (isTenOrSeven()) {
                mContext?.koToast("请关闭青少年模式")
                return@setOnClickListener
            }
            val selectData = mGiftUserAdapter?.getSelectData()

            if (selectData?.size!! == 0) {
                mContext?.koToast("请选择要送的麦位或者用户!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mGiftId)) {
                mContext?.koToast("请选择礼物!")
                return@setOnClickListener
            }
            when (type) {
                1 -> {
                    sendGift()
                }
                2 -> {
                    sendGiftBack()
                }
            }
        }

    }

    /**
     * 显示麦位
     */
    fun setGiftBestowData(roomPositionModels: ArrayList<RoomPositionModel>, userId: String) {
        // When App's cached recipient list is non-empty, each model whose user_id matches a cached
        // entry is selected, and the rest keep their current flag. Example: cache {A, B} and
        // models {A, C} selects A and leaves C unchanged. Otherwise only the model matching userId
        // is selected.
        isBtnAll = !TextUtils.isEmpty(userId)
        binding.userRecyclerview.scheduleLayoutAnimation()
        if (App.appContext.cacheMicrophoneList.size > 0) {
            for (osmLocalMicrophoneObj in App.appContext.cacheMicrophoneList) {
                for (item in roomPositionModels) {
                    if (osmLocalMicrophoneObj.user_id == item.user_id) {
                        item.select = true
                    }
                }
            }
        } else {
            for (item in roomPositionModels) {
                if (!TextUtils.isEmpty(userId) && userId == item.user_id) {
                    item.select = true
                } else {
                    item.select = false
                }
            }
        }
        mGiftUserAdapter?.setData(roomPositionModels)
    }

    /**
     * 展示资料卡礼物赠送数据
     */
    fun setBusinessGiftData(
        roomPositionModels: ArrayList<RoomPositionModel>,
        mBusinessCardModel: BusinessCardModel
    ) {
        // The recipient list shows only the card's owner, built into a fresh one-entry list and
        // preselected; roomPositionModels is not read.
        this.isBtnAll = !TextUtils.isEmpty(mBusinessCardModel.id)
        binding.userRecyclerview.scheduleLayoutAnimation()
        val data = ArrayList<RoomPositionModel>()
        val model = RoomPositionModel()
        model.pid = mBusinessCardModel.pid.toString()
        model.avatar = mBusinessCardModel.avatar
        model.user_id = mBusinessCardModel.id
        model.nickname = mBusinessCardModel.nickname
        model.nick_color = mBusinessCardModel.nick_color
        model.select = true
        data.add(model)
        mGiftUserAdapter?.setData(data)
    }

    /**
     * 设置数据
     */
    fun setGiftData() {
        // Resets the quantity to 1 and clears any gift choice, then loads the catalogue for the
        // current tab and refreshes the balance. Both requests finish asynchronously.
        binding.tvGiftNum.text = "1"
        initWidget()
        getGiftModel(type)
        getTotalFee()
    }

    /**
     * 总的金额
     */
    fun getTotalFee() {
        // The response is held in a local var that the background block writes and the UI block
        // reads later. A failed call or a non-1 code leaves the balance text as it was.
        var resp: CommonResp<String>? = null
        doAsync {
            try {
                resp = RetrofitManager.getRetrofitService().getTotalFee().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let {
                        if (it.code == 1) {
                            binding.textNum.text = resp!!.data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * 通过网络获取所有礼物数据
     */
    fun getGiftModel(type: Int) {
        // The type parameter shadows the field. With 1, the pager listener is installed and the
        // gift pager is built; with 2, the backpack pager is rebuilt. Any other value only stores
        // the model.
        var resp: CommonResp<GiftModel>? = null
        doAsync {
            try {

                resp = RetrofitManager.getRetrofitService().getGiftModel().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let {
                        if (it.code == 1) {
                            mGiftModel = resp!!.data!!
                            if (type == 1) {
                                initBottomRecycler()
                            } else if (type == 2) {
                                showGiftBackList()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Keeps up to five pages on each side of the current one alive, and ties page changes to the
     * indicator at the same index.
     */
    fun initBottomRecycler() {
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This works because showGiftList and showGiftBackList add exactly one indicator per
            // page, in page order.
            override fun onPageSelected(position: Int) {
                (binding.radioGroup.getChildAt(position) as RadioButton).isChecked = true
            }
        })
        showGiftList()
    }

    private fun showGiftList() {

        // Checked flags are cleared so no gift appears selected from an earlier visit, matching
        // initWidget having cleared mGiftId.
        val types = mGiftModel.prop
        for (item in types)
            item.checked = false
        binding.radioGroup.removeAllViews()
        mGiftPagerAdapter = GiftPagerAdapter(this.mContext, types)
        mGiftPagerAdapter!!.setActionListener(this)
        binding.viewPager.adapter = mGiftPagerAdapter
        val radio = LayoutInflater.from(mContext)
        // One indicator per page, with ids offset by 10000: page 0 gets 10000 and page 2 gets
        // 10002. Only the first indicator starts checked.
        for (i in 0 until mGiftPagerAdapter?.getCount()!!) {
            val btn = radio.inflate(R.layout.view_gift_indicator, binding.radioGroup, false) as RadioButton
            btn.id = i + 10000
            (if (i == 0) btn else null)?.isChecked = true
            binding.radioGroup.addView(btn)
        }


    }

    /**
     * Mirrors showGiftList for backpack items. getGiftModel(2) calls it again after a backpack
     * send, so counts are rebuilt from fresh data.
     */
    fun showGiftBackList() {
        val types = mGiftModel.back
        for (item in types)
            item.checked = false
        binding.radioGroup.removeAllViews()
        mGiftBackPagerAdapter = GiftBackPagerAdapter(this.mContext, types)
        mGiftBackPagerAdapter!!.setActionListener(this)
        binding.viewPager.adapter = mGiftBackPagerAdapter
        val radio = LayoutInflater.from(mContext)
        for (i in 0 until mGiftBackPagerAdapter?.getCount()!!) {
            val btn = radio.inflate(R.layout.view_gift_indicator, binding.radioGroup, false) as RadioButton
            btn.id = i + 10000
            (if (i == 0) btn else null)?.isChecked = true
            binding.radioGroup.addView(btn)
        }
    }

    private fun initData() {

    }


    /***
     * 修改选择状态
     */
    private fun initWidget() {
        // Clearing the choice forces a new tap after every tab switch, so an id from one tab is
        // never sent through the other tab's endpoint.
        mGiftId = ""
        mPosition = -1

        when (type) {
            1 -> {
                binding.tvGift.isSelected = true
                binding.tvBackpack.isSelected = false
                binding.tvSpecial.isSelected = false
                binding.tvGift.typeface = Typeface.DEFAULT_BOLD
                binding.tvBackpack.typeface = Typeface.DEFAULT
                binding.tvSpecial.typeface = Typeface.DEFAULT
                binding.viewPager.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvGift.isSelected = false
                binding.tvBackpack.isSelected = true
                binding.tvSpecial.isSelected = false
                binding.tvGift.typeface = Typeface.DEFAULT
                binding.tvBackpack.typeface = Typeface.DEFAULT_BOLD
                binding.tvSpecial.typeface = Typeface.DEFAULT
                binding.viewPager.visibility = View.VISIBLE
            }

            3 -> {
                binding.tvGift.isSelected = false
                binding.tvBackpack.isSelected = false
                binding.tvSpecial.isSelected = true
                binding.tvGift.typeface = Typeface.DEFAULT
                binding.tvBackpack.typeface = Typeface.DEFAULT
                binding.tvSpecial.typeface = Typeface.DEFAULT_BOLD
                // INVISIBLE hides the pager but keeps its space, so the dialog's layout does not
                // shift.
                binding.viewPager.visibility = View.INVISIBLE
            }
        }


    }

    /**
     * 发送礼物
     */
    private fun sendGift() {
        // Recipients are captured when the button is tapped; the same list is later cached, saved
        // for combos and turned into messages.
        val selectData = mGiftUserAdapter?.getSelectData() as ArrayList<RoomPositionModel>
        var resp: CommonResp<SendGiftModel>? = null
        doAsync {
            try {
                resp = RetrofitManager.getRetrofitService()
                    .sendGift(mGiftId, mGiftUserAdapter?.getSelectStrData(), binding.tvGiftNum.text.toString()).execute()
                    .body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let {
                        if (it.code == 1) {
                            // Caching these recipients makes the next setGiftBestowData call
                            // preselect them.
                            App.appContext.cacheMicrophoneList = selectData
                            // A non-null result makes this send a combo source: the gift and
                            // recipients are saved for sendDoubleGift, and assembleSendData will
                            // report sendType 2 and dismiss the dialog.
                            if (resp!!.data != null) {
                                doubleGiftId = mGiftId
                                doubleUserSelectStr = mGiftUserAdapter?.getSelectStrData()
                                doubleUserSelectList = selectData
                                assembleSendData(1, resp!!.data, selectData)
                            } else {
                                assembleSendData(1, null, selectData)
                            }
                        } else {
                            it.msg?.let { msg -> mContext?.koToast(msg) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * 连击：按上一次的礼物和用户再送一个
     */
    fun sendDoubleGift() {
        // Resends the saved gift to the saved recipients with quantity fixed at "1". It depends on
        // an earlier gift-tab send having filled the double fields.
        mGiftUserAdapter?.getSelectData()
        var resp: CommonResp<SendGiftModel>? = null
        doAsync {
            try {
                resp = RetrofitManager.getRetrofitService().sendGift(
                    doubleGiftId, doubleUserSelectStr,
                    "1"
                ).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let {
                        if (it.code == 1) {
                            var model: SendGiftModel? = null
                            if (resp!!.data != null) {
                                model = resp!!.data
                            }
                            // Passing giftType 2 makes assembleSendData use doubleGiftId and, when
                            // doubleGiftPropModel has an image, its display fields.
                            assembleSendData(2, model, doubleUserSelectList)
                        } else {
                            it.msg?.let { msg -> mContext?.koToast(msg) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * 背包发送礼物
     */
    private fun sendGiftBack() {
        // Backpack sends return no combo data, so messages are built with null data and the dialog
        // stays open.
        val selectData = mGiftUserAdapter?.getSelectData() as ArrayList<RoomPositionModel>
        var resp: CommonResp<String>? = null
        doAsync {
            try {
                resp = RetrofitManager.getRetrofitService()
                    .sendBackGift(mGiftId, mGiftUserAdapter?.getSelectStrData(), binding.tvGiftNum.text.toString())
                    .execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let {
                        if (it.code == 1) {
                            App.appContext.cacheMicrophoneList = selectData
                            assembleSendData(1, null, selectData)
                            // Reloads the catalogue and rebuilds the backpack pager so the item
                            // counts reflect what was just used.
                            getGiftModel(2)
                        } else {
                            it.msg?.let { msg -> mContext?.koToast(msg) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * giftType 1 is a normal send and 2 is a combo resend. Each recipient gets one message with
     * sender fields taken from DataManager's current user. data, when present, is serialized into
     * continuehit and makes the method dismiss the dialog afterwards.
     */
    fun assembleSendData(giftType: Int, data: SendGiftModel?, usersdata: ArrayList<RoomPositionModel>) {
        val messageList = ArrayList<MessageBean>()
        var messageBean: MessageBean
        for (item in usersdata) {
            messageBean = MessageBean()
            messageBean.type = Const.ROOM_TYPE_GIFT
            messageBean.pid = item.pid.toString()
            // A combo resend carries doubleGiftId; initWidget clears mGiftId on each tab switch,
            // so after a switch mGiftId can differ from the gift actually resent.
            messageBean.giftid = if (giftType == 2) doubleGiftId ?: mGiftId else mGiftId//礼物ID
            // The quantity comes from the text field, even for combos, unless the combo branch
            // below overrides it with "1".
            messageBean.number = binding.tvGiftNum.text.toString()//数量
            messageBean.headimg = DataManager.getInstance().mUserInfo.avatar//发送者头像
            messageBean.name = DataManager.getInstance().mUserInfo.nickname//发送者昵称
            messageBean.userid = DataManager.getInstance().mUserInfo.user_id//发送者ID
            messageBean.senderbadge = DataManager.getInstance().mUserInfo.svip//发送者钻等级
            messageBean.sendcolor= DataManager.getInstance().mUserInfo.nick_color//发送者颜色
            messageBean.receiveid = item.user_id//接收者ID
            messageBean.receivename = item.nickname//接收方昵称
            messageBean.receiveimg = item.avatar//接收方头像
            messageBean.receivecolor= item.nick_color//接收者颜色
            // Branches on the dialog's current tab field, except that a combo resend (giftType 2)
            // always takes the gift-tab branch, whatever tab is showing.
            when (if (giftType == 2) 1 else type) {
                1 -> {
                    // A normal gift-tab send describes the gift with the model last reported by
                    // onItemChecked.
                    if (giftType == 1) {
                        messageBean.gifturl = mGiftPropListModel.play//礼物gif图
                        messageBean.giftname = mGiftPropListModel.name//礼物名称
                        messageBean.img = mGiftPropListModel.image//礼物图片
                        messageBean.playtype = mGiftPropListModel.play_type.toString()//播放类型
                    } else {
                        // If no play_type 2 or 3 gift has been tapped yet, this image is empty and
                        // the current gift model is used instead.
                        if (!TextUtils.isEmpty(doubleGiftPropModel.image)) {
                            messageBean.gifturl = doubleGiftPropModel.play//礼物gif图
                            messageBean.giftname = doubleGiftPropModel.name//礼物名称
                            messageBean.img = doubleGiftPropModel.image//礼物图片
                            messageBean.number = "1"
                            messageBean.playtype = doubleGiftPropModel.play_type.toString()//播放类型
                        } else {
                            messageBean.gifturl = mGiftPropListModel.play//礼物gif图
                            messageBean.giftname = mGiftPropListModel.name//礼物名称
                            messageBean.img = mGiftPropListModel.image//礼物图片
                            messageBean.playtype = mGiftPropListModel.play_type.toString()//播放类型
                        }

                    }
                }
                // Reached only by normal sends from the backpack tab.
                2 -> {
                    messageBean.gifturl = mGiftBackListModel.play//礼物gif图
                    messageBean.giftname = mGiftBackListModel.name//礼物名称
                    messageBean.img = mGiftBackListModel.image//礼物图片
                    messageBean.playtype = mGiftBackListModel.play_type.toString()//播放类型
                }
            }
            if (data != null)
                messageBean.continuehit = Gson().toJson(data)
            messageList.add(messageBean)
        }
        // Example: a gift-tab send with data gives 2; a backpack send, a send without data, or any
        // combo gives 1.
        val sendType = if (type == 1 && giftType == 1 && data != null) {
            2
        } else {
            1
        }
        lis?.onSendGift(messageList, sendType)
        if (data != null)
            dismiss()
    }

    override fun onItemChecked(bean: GiftPropListModel?, position: Int) {
        // With a null bean, Kotlin's nullable toString makes mGiftId the text "null", and the
        // stored model stays unchanged.
        mGiftId = bean?.prop_id.toString()
        mPosition = position
        if (bean != null) {
            mGiftPropListModel = bean
            // Only gifts with play_type 2 or 3 become the model used for combo messages.
            if (bean.play_type == 2 || bean.play_type == 3) {
                doubleGiftPropModel = bean
            }
        }

    }

    override fun onItemChecked(bean: GiftBackListModel?, position: Int) {
        mGiftId = bean?.back_id.toString()
        mPosition = position
        if (bean != null) {
            mGiftBackListModel = bean
        }

    }


    private fun myShowDialog(mGiftNumWindow: GiftNumWindow) {
        // show() comes before window.setContentView, because AlertDialog installs its own layout
        // during show and would replace a view set earlier.
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.show()
        val window = alertDialog.window

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_num_edit, null)
        val et_content = view.findViewById<EditText>(R.id.et_content)
        val btn_cancel = view.findViewById<ShapeTextView>(R.id.btn_cancel)
        val btn_save = view.findViewById<ShapeTextView>(R.id.btn_save)
        window!!.setContentView(view)
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no input views; clearing it lets the
        // custom EditText bring up the soft keyboard.
        alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)


        /**
         * 取消
         */
        btn_cancel.setOnClickListener {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(alertDialog.window!!.decorView.windowToken, 0)
            }
            alertDialog.dismiss()
        }
        /**
         * 保存
         */
        btn_save.setOnClickListener {
            // The trimmed text becomes the quantity that later sends read from tvGiftNum.
            val name = et_content.text.trim().toString()
            binding.tvGiftNum.text = name
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(alertDialog.window!!.decorView.windowToken, 0)
            }
            alertDialog.dismiss()
            mGiftNumWindow.dismiss()
        }


        // Returning false lets the touch continue to normal handling after the keyboard is hidden.
        alertDialog.window!!.decorView.setOnTouchListener { _, event ->
            //点弹窗外面 控制键盘隐藏
            val imm: InputMethodManager = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (event.action == MotionEvent.ACTION_DOWN && alertDialog.currentFocus != null) {
                if (alertDialog.currentFocus?.windowToken != null) {
                    imm.hideSoftInputFromWindow(
                        alertDialog.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
            false

        }

    }

    /**
     * Opens a 60 dp full-width input bar at the bottom for typing a custom quantity.
     */
    private fun myShowDialogOne(mGiftNumWindow: GiftNumWindow) {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.show()


        val view = LayoutInflater.from(context).inflate(R.layout.dialog_send_gift_num, null)
        val et_content = view.findViewById<EditText>(R.id.editnum)
        val btn_save = view.findViewById<ShapeTextView>(R.id.btn_send)
        // showSoftInput is safe to call before the view is attached, because its keyboard request
        // runs 100 ms later.
        showSoftInput(et_content)
        alertDialog.window!!.setContentView(view)

        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        alertDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = alertDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = DpUtil.dp2px(60)
        alertDialog.window?.attributes = lp


        /**
         * 保存
         */
        btn_save.setOnClickListener {
            val name = et_content.text.trim().toString()
            binding.tvGiftNum.text = name
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(alertDialog.window!!.decorView.windowToken, 0)
            }
            alertDialog.dismiss()
            mGiftNumWindow.dismiss()
        }


        // A touch on the bar's window while a view has focus hides the keyboard and closes the bar
        // without applying the typed text.
        alertDialog.window!!.decorView.setOnTouchListener { _, event ->
            //点弹窗外面 控制键盘隐藏
            val imm: InputMethodManager = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (event.action == MotionEvent.ACTION_DOWN && alertDialog.currentFocus != null) {
                if (alertDialog.currentFocus?.windowToken != null) {
                    imm.hideSoftInputFromWindow(
                        alertDialog.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    alertDialog.dismiss()
                }
            }
            false

        }

    }

    private fun showSoftInput(editText: EditText) {
        editText.requestFocus()
        // The 100 ms delay gives the window time to attach and take focus; a request made before
        // that is typically ignored by the input method.
        editText.postDelayed({
            val inputManager: InputMethodManager =
                editText.getContext()?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0)
        }, 100)

    }
}
