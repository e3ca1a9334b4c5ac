/*
 * Runs a one-to-one text chat with a single peer through the IM SDK. initView works out the peer's
 * id and display name from the serialized "itemData" extra, based on "chooseType". It also wires
 * the input box, the emoji grid and pull-to-refresh, and registers the incoming-message listener
 * that onDestroy removes again. initData then loads the newest history page, clears the
 * conversation's unread count and fetches the emoji list from the app server on a background
 * thread. History pages are kept in mChatMsgList in display order and handed to ChatMessageAdapter
 * as a whole. Sent and received messages are appended through its addData, and lastMsg anchors the
 * next older page.
 */
package com.pridatra.talk.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.adapter.ChatMessageAdapter
import com.pridatra.talk.adapter.SendMsgFaceAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityChatBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BusinessCardModel
import com.pridatra.talk.network.model.ChatMessageModel
import com.pridatra.talk.network.model.EmojiModel
import com.pridatra.talk.network.model.HomePageUserModel
import com.pridatra.talk.network.model.MicSayEmote
import com.pridatra.talk.network.model.SearchUserModel
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 1:1 chat with the user named by "itemData" (chooseType "1" V2TIMConversation, "2" V2TIMFriendInfo,
 * "3" BusinessCardModel, "4" SearchUserModel, "5" HomePageUserModel), as in RoomChatFragmentDialog:
 * C2C history (pull down for older), text and emoji messages, incoming messages of this peer.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Peer's IM id. It filters incoming messages and is the target of sends and history requests.
     * It stays null when chooseType matches no branch.
     */
    private var userId: String? = null
    /**
     * Derived from userId in initView, so "123" becomes "c2c_123". It is used only to clear the
     * unread count.
     */
    private var conversationID = ""
    /**
     * Last message of the latest non-empty history page, used as the anchor for the next older
     * page. An empty page leaves it unchanged.
     */
    private var lastMsg: V2TIMMessage? = null
    /**
     * History models, oldest first. Each older page is put in front of what is already there.
     */
    private var mChatMsgList = ArrayList<ChatMessageModel>()
    private var mChatMessageAdapter: ChatMessageAdapter? = null
    private var mSendMsgFaceAdapter: SendMsgFaceAdapter? = null
    /**
     * Replaced by the server list on a successful emoji fetch. Grid positions index straight into
     * it.
     */
    private var mMicEmoteList = ArrayList<MicSayEmote>()

    override fun getViewBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        // Each branch below casts this extra to the type the caller sent for that chooseType, so
        // the two extras must agree.
        val item = intent.getSerializableExtra("itemData")
        var name: String? = null
        when (intent.getStringExtra("chooseType")) {
            "1" -> (item as V2TIMConversation).let { userId = it.userID; name = it.showName }
            "2" -> (item as V2TIMFriendInfo).let { userId = it.userID; name = it.userProfile?.nickName }
            "3" -> (item as BusinessCardModel).let { userId = "${it.id}"; name = it.nickname }
            "4" -> (item as SearchUserModel).let { userId = "${it.id}"; name = it.nickname }
            "5" -> (item as HomePageUserModel).let { userId = "${it.id}"; name = it.nickname }
        }
        binding.tvName.text = name
        conversationID = "c2c_$userId"
        binding.btnToolbarLeft.setOnClickListener { finish() }
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this, false))
        binding.chatRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mChatMessageAdapter = ChatMessageAdapter(this)
        binding.chatRecyclerview.adapter = mChatMessageAdapter
        mSendMsgFaceAdapter = SendMsgFaceAdapter(this)
        binding.gridviewFace.adapter = mSendMsgFaceAdapter
        // Text is trimmed, so an empty or whitespace-only box sends nothing.
        binding.btnSend.setOnClickListener {
            val msg = binding.etSend.text.toString().trim()
            if (!TextUtils.isEmpty(msg)) sendMsg(msg)
        }
        // Emoji go out as text: the prefix ChatMessageAdapter recognises, then the image url.
        binding.gridviewFace.setOnItemClickListener { _, _, position, _ ->
            sendMsg("xepandabtvprivbicemojiconfing=" + mMicEmoteList[position].image)
        }
        // Focus is cleared and the keyboard hidden before the face panel shows. The focus listener
        // below hides the panel again once the box regains focus, so panel and keyboard take
        // turns.
        binding.btnFace.setOnClickListener {
            binding.etSend.clearFocus()
            hideSoftInput()
            binding.reFace.visibility = View.VISIBLE
        }
        binding.etSend.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.reFace.visibility = View.GONE
        }
        // Registered here and removed in onDestroy, so messages stop reaching this screen once it
        // is gone.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
    }

    override fun initData() {
        getHistoryMsg(null)
        clearUnreadMessageCount()
        getEmojiInfo()
    }

    /**
     * Pull-down asks for the page older than lastMsg. A null lastMsg asks for the newest page
     * again.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        getHistoryMsg(lastMsg)
    }

    /**
     * Returning false tells the layout there is nothing to load at the bottom. Older messages come
     * only from pulling down.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean = false

    private val simpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {
            // Messages from anyone but this peer are ignored here.
            if (sender?.userID != userId) return
            val messageModel = ChatMessageModel()
            messageModel.msgId = msgID
            messageModel.user_id = sender?.userID
            messageModel.faceUrl = sender?.faceUrl
            // Local receive time in seconds, the same unit as the SDK timestamp that toModel
            // copies.
            messageModel.longTime = System.currentTimeMillis() / 1000
            messageModel.msgContent = text
            mChatMessageAdapter?.addData(messageModel)
            // Scrolls to the new last row, then clears the unread count so an open chat stays at
            // zero.
            binding.chatRecyclerview.smoothScrollToPosition(mChatMessageAdapter!!.itemCount - 1)
            clearUnreadMessageCount()
        }
    }

    /**
     * Only the text element is read, so a message without one gets null content. The receive
     * listener builds its model by hand and leaves isSelf at the model's default.
     */
    private fun toModel(m: V2TIMMessage): ChatMessageModel {
        val messageModel = ChatMessageModel()
        messageModel.msgId = m.msgID
        messageModel.user_id = m.userID
        messageModel.isSelf = m.isSelf
        messageModel.faceUrl = m.faceUrl
        messageModel.longTime = m.timestamp
        messageModel.msgContent = m.textElem?.text
        return messageModel
    }

    /** Pages of 20 older than msg (the newest when null); each page goes above what is shown. */
    private fun getHistoryMsg(msg: V2TIMMessage?) {
        // Loads 20 messages older than msg. A null msg means the newest 20.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, msg, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                if (v2TIMMessages.isNotEmpty()) lastMsg = v2TIMMessages[v2TIMMessages.size - 1]
                // Each message is inserted at index 0, which reverses the page. With the page
                // returned newest first as [m20..m1], m1 ends at the top, and a later, older page
                // lands above it.
                for (v2TIMMessage in v2TIMMessages) mChatMsgList.add(0, toModel(v2TIMMessage))
                // The whole list is handed to the adapter again after each page.
                mChatMessageAdapter?.setData(mChatMsgList)
                // A null anchor (the first load, or a pull before any page arrived) jumps to the
                // newest message. Anchored pages make no scroll call.
                if (msg == null) binding.chatRecyclerview.scrollToPosition(mChatMsgList.size - 1)
                // The spinner is stopped on success and on error alike.
                binding.rlRefresh.endRefreshing()
            }

            override fun onError(code: Int, desc: String?) {
                binding.rlRefresh.endRefreshing()
            }
        })
    }

    /**
     * A peer in the local block list gets nothing sent. The SP value is split on commas and
     * compared as whole ids, so with "12,345" the id "34" is not blocked.
     */
    private fun sendMsg(sendTxt: String) {
        // The local block list is comma-joined ids in SP ADD_USER_BLACK_LIST.
        if (SPHelper.getStringValue("ADD_USER_BLACK_LIST")?.split(",")?.contains(userId) == true) {
            koToast("你已将对方拉入黑名单")
            return
        }
        // The box is cleared before the send result is known.
        binding.etSend.setText("")
        V2TIMManager.getInstance().sendC2CTextMessage(sendTxt, userId, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                // The message is shown only after the SDK accepted it. It is built from the
                // returned message, so isSelf and the timestamp come from the SDK.
                mChatMessageAdapter?.addData(toModel(v2TIMMessage!!))
                binding.chatRecyclerview.smoothScrollToPosition(mChatMessageAdapter!!.itemCount - 1)
            }

            override fun onError(code: Int, desc: String) {
                // Only error code 20007 shows a toast; other failures are silent.
                if (code == 20007) koToast("您已被对方加入黑名单")
            }
        })
    }

    private fun clearUnreadMessageCount() {
        // Both results are ignored, so a failed clear leaves the count as it was.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, object : V2TIMCallback {
            override fun onSuccess() {}

            override fun onError(code: Int, desc: String) {}
        })
    }

    private fun getEmojiInfo() {
        // The request runs on a background thread, and the adapter is updated on the UI thread.
        doAsync {
            var response: CommonResp<EmojiModel>? = null
            try {
                // execute() blocks. A thrown exception leaves response null, which the check below
                // treats as failure.
                response = RetrofitManager.retrofitService.getEmojiInfo().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                // Only code 1 replaces the emoji list; otherwise the grid keeps its previous
                // items.
                if (response?.code == 1) {
                    mMicEmoteList = response!!.data!!.say_emote
                    mSendMsgFaceAdapter?.setData(mMicEmoteList)
                }
            }
        }
    }

    private fun hideSoftInput() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.etSend.windowToken, 0)
    }

    /**
     * The listener is removed before super.onDestroy runs.
     */
    override fun onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        super.onDestroy()
    }
}
