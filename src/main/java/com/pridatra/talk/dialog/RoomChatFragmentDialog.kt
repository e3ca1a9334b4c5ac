/*
 * Runs a bottom-aligned chat dialog with two panes: a conversation list and a one-to-one chat
 * view, switched by toggling reConversion and reChat. Setup in initView reads a comma-separated
 * blacklist from preferences, wires the adapters and starts two async loads: the conversation list
 * through the IM conversation manager and the emoji set through Retrofit. Tapping a conversation
 * sets userId, loads the newest history page, clears unread counts and attaches simpleMsgListener.
 * The back button undoes this and detaches the listener. Pull-down refresh pages older history
 * through the lastMsg cursor, and EventBus FirstEvent posts reload the list. The window switches
 * between 510dp high and full screen while the face panel is shown.
 */
package com.pridatra.talk.dialog

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.pridatra.talk.R
import com.pridatra.talk.adapter.ChatMessageAdapter
import com.pridatra.talk.adapter.NewConversionListAdapter
import com.pridatra.talk.adapter.NewsChatListAdapter
import com.pridatra.talk.adapter.SendMsgFaceAdapter
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.DialogRoomChatBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.ChatMessageModel
import com.pridatra.talk.network.model.EmojiModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MicSayEmote
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.dp2px
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The context passed to the constructor is kept in mContext; onAttach fills it in only when none
 * was given.
 */
class RoomChatFragmentDialog(context: Context? = null) : DialogFragment() ,
    BGARefreshLayout.BGARefreshLayoutDelegate,
    NewConversionListAdapter.ConverSionListListener {

    /**
     * Paging cursor for history: the last message of the most recently loaded page, passed back to
     * getC2CHistoryMessageList on pull-down refresh; null means load the newest page.
     */
    private var  lastMsg:V2TIMMessage?=null

    /**
     * History accumulated for the open chat, oldest first, because getHistoryMsg inserts every
     * message at index 0; replaced with a fresh list each time a conversation is opened.
     */
    private var mChatMsgList = ArrayList<ChatMessageModel>()

    private var mContext:Context? = null
    /**
     * Load-more returns true and starts no request; only pull-down refresh loads older history.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        return true
    }

    /**
     * Pull-down asks for the page of messages older than lastMsg.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        getHistoryMsg(lastMsg)
    }

    var binding: DialogRoomChatBinding?= null

    private var tuic2CChatFragment: TUIC2CChatFragment? = null

    private var mNewsChatListAdapter: NewsChatListAdapter? = null

    private var mNewConversionListAdapter: NewConversionListAdapter? = null

    var mSendMsgFaceAdapter: SendMsgFaceAdapter? = null

    /**
     * Conversation list from the last getList call; the swipe-delete handler indexes it by adapter
     * position, so it must stay the same list the adapter was given.
     */
    private var mNewsFriendLists = ArrayList<V2TIMConversation>()

    /**
     * Guards EventBus registration so a repeated onActivityCreated does not register the same
     * subscriber twice, which EventBus rejects with an exception.
     */
    private var first = true

    /**
     * Emotes loaded by getEmojiInfo; a face grid click position indexes into this list.
     */
    var mMicEmoteList = ArrayList<MicSayEmote>()

    private var mChatMessageAdapter:ChatMessageAdapter ?= null

    /**
     * "c2c_" plus userId while a chat is open, reset to empty when returning to the list.
     */
    private var conversationID = ""

    /**
     * Peer of the open chat; null until a conversation item is clicked.
     */
    private var userId:String?= null

    private var blackList = ArrayList<String>()


    init {
        this.mContext = context
        blackList = ArrayList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mContext == null) {
            mContext = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with mContext rather than the supplied inflater; initView runs before the root
        // is returned, so binding is set by then.
        binding = DialogRoomChatBinding.inflate(LayoutInflater.from(mContext))
        initView()
        return binding!!.root
    }

    private fun initView(){

        // The preference holds user IDs joined by commas, e.g. "u1,u2" gives [u1, u2]; an empty or
        // missing value leaves blackList empty.
        val extensionOb =  SPHelper.getStringValue("ADD_USER_BLACK_LIST")
        blackList = ArrayList()
        if (!TextUtils.isEmpty(extensionOb)) {
            val sourArray = extensionOb?.split(",")?.toTypedArray()
            blackList =  ArrayList(sourArray!!.toMutableList())
        }
        binding?.rlRefresh?.setDelegate(this)

        binding?.rlRefresh?.setRefreshViewHolder(CusTomBGARefreshViewHolder(mContext, false))

        binding?.newsListview?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.newsListview?.setSwipeMenuCreator(swipeMenuCreator)
        binding?.newsListview?.setOnItemMenuClickListener(mMenuItemClickListener)

        // The adapter reports item taps through lis, which lands in clickConverSionItem.
        mNewConversionListAdapter = NewConversionListAdapter(activity)
        mNewConversionListAdapter!!.lis = this
        binding?.newsListview?.adapter = mNewConversionListAdapter




        binding?.chatRecyclerview?.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)


        mChatMessageAdapter = ChatMessageAdapter(mContext)
        binding?.chatRecyclerview?.adapter = mChatMessageAdapter

        mSendMsgFaceAdapter = SendMsgFaceAdapter(mContext!!)
        binding?.gridviewFace?.adapter = mSendMsgFaceAdapter
        // Both loads are asynchronous; the list and the face grid fill in when their callbacks
        // run.
        getList()

        getEmojiInfo()

        // On ACTION_DOWN inside the chat list, if the keyboard is active or the face panel is
        // showing, both are hidden and the window shrinks back to 510dp; returning false lets the
        // list still scroll.
        binding?.chatRecyclerview?.addOnItemTouchListener(object: RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val imm = (binding?.etSend?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                if (e.action == MotionEvent.ACTION_DOWN) {

                    if (imm.isActive || (binding?.reFace?.visibility == View.VISIBLE)) {

                        hideSoftInput()
                        binding?.reFace?.visibility = View.GONE
                        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mContext!!.dp2px(510f))
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })

        // Restores the window height, reloads the list and hides the keyboard and face panel, then
        // waits 100 ms before swapping panes and clearing the input. Clearing conversationID and
        // removing the listener stop incoming messages from being appended to a closed chat.
        binding?.btnToolbarLeft?.setOnClickListener {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mContext!!.dp2px(510f))
            getList()
            binding?.reFace?.visibility = View.GONE
            hideSoftInput()
            binding?.etSend?.postDelayed({
                binding?.reConversion?.visibility = View.VISIBLE
                binding?.reChat?.visibility = View.GONE
                binding?.etSend?.setText("")
            },100)

            conversationID=""

            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        }



        // Trimmed empty text is ignored; a send needs a connected network and a peer not in
        // blackList, otherwise a toast is shown and nothing is sent.
        binding?.btnSend?.setOnClickListener {
            val  msg = binding?.etSend?.text.toString().trim()
            if (TextUtils.isEmpty(msg)){
                return@setOnClickListener
            }
            if (isNetworkConnected(mContext!!)) {
                if (blackList.contains(userId)) {
                    mContext!!.koToast("你已将对方拉入黑名单")
                    return@setOnClickListener
                }
                sendMsg(msg)
            } else {
                mContext!!.koToast("网络链接失败，请检查网络")
            }
        }

        // Reloads blackList from preferences (a missing value keeps the current list) and sends
        // the chosen emote's image value after a fixed marker prefix as an ordinary text message.
        binding?.gridviewFace?.setOnItemClickListener { parent, view, position, id ->
            val extensionOb =  SPHelper.getStringValue("ADD_USER_BLACK_LIST")
            if (!TextUtils.isEmpty(extensionOb)) {
                val sourArray = extensionOb?.split(",")?.toTypedArray()
                blackList =  ArrayList(sourArray!!.toMutableList())
            }
            val sendTxt = mMicEmoteList[position]
            var txt = "xepandabtvprivbicemojiconfing="+sendTxt.image
            if (isNetworkConnected(mContext!!)){
                sendMsg(txt)
            }else{
                mContext!!.koToast("网络链接失败，请检查网络")
            }

        }

        // Expands the window to full height and hides the keyboard first, then shows the face
        // panel after 200 ms and scrolls to the last message.
        binding?.btnFace?.setOnClickListener {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding?.etSend?.clearFocus()
            val imm = binding?.etSend?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.hideSoftInputFromWindow(binding?.etSend?.windowToken, 0) //强制隐藏键盘
            binding?.reFace?.postDelayed({
                binding?.reFace?.visibility = View.VISIBLE
                binding?.chatRecyclerview?.smoothScrollToPosition(mChatMessageAdapter?.itemCount!!)
            },200)
        }

        // Focusing the input closes the face panel and returns the window to 510dp, so the
        // keyboard and the panel are not shown together.
        binding?.etSend?.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mContext!!.dp2px(510f))
                    binding?.reFace?.visibility = View.GONE
                    binding?.chatRecyclerview?.smoothScrollToPosition(mChatMessageAdapter?.itemCount!!)
                }
            }

        })

    }

    /**
     * Only one-to-one text messages from the current peer are appended; messages from other users,
     * custom data and group messages are ignored here.
     */
    private val simpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener(){
        override fun onRecvC2CTextMessage(
            msgID: String?,
            sender: V2TIMUserInfo?,
            text: String?
        ) {
            var messageModel = ChatMessageModel()
            if (sender?.userID == userId){
                messageModel.msgId = msgID
                messageModel.user_id = sender?.userID
                messageModel.faceUrl = sender?.faceUrl
                // Arrival time is taken from the local clock in seconds, since the callback
                // supplies no timestamp.
                messageModel.longTime = System.currentTimeMillis()/1000
                messageModel.msgContent = text

                if (userId == sender?.userID){
                    mChatMessageAdapter?.addData(messageModel)
                }

                binding?.chatRecyclerview?.smoothScrollToPosition(mChatMessageAdapter?.itemCount!!)
                // The message is already on screen, so the conversation's unread count is cleared
                // at once.
                clearUnreadMessageCount(conversationID)


            }
        }

        override fun onRecvC2CCustomMessage(
            msgID: String?,
            sender: V2TIMUserInfo?,
            customData: ByteArray?
        ) {
        }

        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
        }

        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
        }

    }

    /**
     * Clears the unread count of a conversation ID in the "c2c_<userId>" form, passing 0 for both
     * extra arguments; success is silent and failures are only logged.
     */
    private fun clearUnreadMessageCount(conversationID:String) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID,0,0, object :
            V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String) {
                Log.i("imsdk", "failure, code:$code, desc:$desc")
            }
        })
    }

    /**
     * Clears the input before sending; on success the returned message is turned into a
     * self-marked model and appended, with the scroll delayed 200 ms so the new item can be laid
     * out first.
     */
    private fun sendMsg(sendTxt:String) {
        binding?.etSend?.setText("")
        V2TIMManager.getInstance()
            .sendC2CTextMessage(sendTxt, userId, object : V2TIMValueCallback<V2TIMMessage>{
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    Log.e("lxl------>",v2TIMMessage?.msgID.toString())
                    val messageModel = ChatMessageModel()

                    messageModel.user_id = v2TIMMessage?.userID
                    messageModel.msgId = v2TIMMessage?.msgID
                    messageModel.isSelf = true
                    messageModel.faceUrl = v2TIMMessage?.faceUrl
                    messageModel.longTime = v2TIMMessage?.timestamp!!
                    messageModel.msgContent = v2TIMMessage.textElem?.text
                    mChatMessageAdapter?.addData(messageModel)
                    binding?.chatRecyclerview?.postDelayed({
                        binding?.chatRecyclerview?.smoothScrollToPosition(mChatMessageAdapter?.itemCount!!)
                    },200)

                    binding?.etSend?.setText("")
                }

                override fun onError(code: Int, desc: String) {
                    // Only error code 20007 shows a toast; every other send failure is silent.
                    if (code == 20007){
                        activity?.koToast("您已被对方加入黑名单")
                    }
                }

            })


    }

    /**检查网络是否连接*/
    private fun isNetworkConnected(context: Context): Boolean {
        // With no active network, activeNetworkInfo is null and the check returns false.
        val mConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = mConnectivityManager.activeNetworkInfo
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnected
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (first) {
            EventBus.getDefault().register(this)
            first = false
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mContext!!.dp2px(510f))
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    /**
     * Builds a TUIC2CChatFragment whose ChatInfo id travels in its arguments under the key
     * "chatInfo", gives it a C2CChatPresenter and adds it to R.id.container;
     * commitAllowingStateLoss does not throw if state is already saved.
     */
    private fun initIM(id:String?){
        tuic2CChatFragment  = TUIC2CChatFragment()
        val chatInfo = ChatInfo()
        chatInfo.id = id
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", chatInfo)
        tuic2CChatFragment?.arguments = bundle
        val c2CChatPresenter = C2CChatPresenter()
        c2CChatPresenter.initListener()
        tuic2CChatFragment?.setPresenter(c2CChatPresenter)
        tuic2CChatFragment?.let { childFragmentManager.beginTransaction().add(R.id.container, it as Fragment).commitAllowingStateLoss() }
    }

    /**
     * Each conversation row gets one right-side delete item, 80dp wide and full row height.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.dimen_80dp)
        val deleteItem = SwipeMenuItem(context)
            .setBackground(R.color.text_F00)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * Closes the swipe menu, then for the right-side menu deletes the conversation at that
     * position from the server and reloads the list on success; delete errors are ignored.
     */
    private val mMenuItemClickListener:OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        if (menuBridge.direction == SwipeRecyclerView.RIGHT_DIRECTION){
            val vals = mNewsFriendLists[adapterPosition]
            V2TIMManager.getConversationManager().deleteConversation(vals.conversationID, object : V2TIMCallback{
                override fun onSuccess() {
                    getList()
                }

                override fun onError(code: Int, desc: String) {
                }

            })
        }
    }

    /**
     * Runs the Retrofit call synchronously on an anko background thread; any exception leaves
     * response null. On the UI thread the emote list is applied only when the response code is 1.
     */
    private fun getEmojiInfo(){
        doAsync {
            var response: CommonResp<EmojiModel>? = null
            val   call = RetrofitManager.getRetrofitService().emojiInfo
            try {
                response = call.execute().body()
                // Network Thread
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    if (response != null && response!!.code == 1) {
                        var model =  response!!.data as EmojiModel
                        mMicEmoteList = model.say_emote
                        mSendMsgFaceAdapter?.setData(mMicEmoteList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Requests up to 20 messages older than msg, or the newest ones when msg is null. Each is
     * inserted at index 0, so a page [m5, m4, m3] becomes [m3, m4, m5] at the top of the list and
     * lastMsg becomes m3, the cursor for the next refresh. Only the first page scrolls to the
     * bottom, and the refresh spinner is stopped on success and failure.
     */
    private fun  getHistoryMsg(msg:V2TIMMessage?){
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20,  msg, object :V2TIMValueCallback<List<V2TIMMessage>>{
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                if (!v2TIMMessages.isEmpty()){
                    lastMsg = v2TIMMessages[v2TIMMessages.size-1]
                }
                for (v2TIMMessage in v2TIMMessages) {
                    val messageModel = ChatMessageModel()
                    messageModel.msgId = v2TIMMessage.msgID
                    messageModel.user_id = v2TIMMessage.userID
                    messageModel.isSelf = v2TIMMessage.isSelf
                    messageModel.faceUrl = v2TIMMessage.faceUrl
                    messageModel.longTime = v2TIMMessage.timestamp
                    messageModel.msgContent = v2TIMMessage.textElem?.text
                    mChatMsgList.add(0, messageModel)
                }
                mChatMessageAdapter?.setData(mChatMsgList)
                if (msg == null){
                    binding?.chatRecyclerview?.smoothScrollToPosition(mChatMessageAdapter?.itemCount!!)
                }

                binding?.rlRefresh?.endRefreshing()
            }

            override fun onError(code: Int, desc: String?) {
                binding?.rlRefresh?.endRefreshing()
            }

        })
    }

    /**
     * Delivered on the main thread; only MESSAGE_CHANGE_NUM events with a positive unread number
     * reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        if (event.mTag == Const.MESSAGE_CHANGE_NUM){
            if (event.unReadNum > 0){
                getList()
            }
        }
    }


    private fun hideSoftInput(){
        val imm = (binding?.etSend?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.etSend?.windowToken, 0)
    }

    /**
     * Public entry point that lets callers reload the conversation list.
     */
    public fun setRoomChatData(){
        getList()
    }
    internal fun  getList(){

        // Loads up to 200 conversations starting at sequence 0 and replaces both mNewsFriendLists
        // and the adapter data with the result; errors are only logged.
        V2TIMManager.getConversationManager().getConversationList(0,200, object : V2TIMValueCallback<V2TIMConversationResult>{
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                v2TIMConversationResult?.nextSeq
                mNewsFriendLists = v2TIMConversationResult?.conversationList as ArrayList<V2TIMConversation>
                mNewConversionListAdapter?.setData(mNewsFriendLists)
                if (v2TIMConversationResult != null) {
                    v2TIMConversationResult.isFinished
                }
            }

            override fun onError(code: Int, desc: String) {
                Log.i("imsdk", "failure, code:$code, desc:$desc")
            }
        })

    }

    /**
     * Unregisters from EventBus and removes the message listener so neither keeps calling into a
     * destroyed dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
    }

    /**
     * Switches to the chat pane for the tapped conversation. The history list and cursor are reset
     * before loading, so messages from the previous peer are not mixed in. The unread count is
     * cleared and simpleMsgListener is attached to receive this peer's live messages.
     */
    override fun clickConverSionItem(bean: V2TIMConversation) {
        binding?.reConversion?.visibility = View.GONE
        binding?.reChat?.visibility = View.VISIBLE
        binding?.tvName?.text = bean.showName
        userId = bean.userID
        mChatMsgList = ArrayList()
        lastMsg = null
        getHistoryMsg(null)
        conversationID = "c2c_$userId"

        clearUnreadMessageCount(conversationID)

        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
    }


}
