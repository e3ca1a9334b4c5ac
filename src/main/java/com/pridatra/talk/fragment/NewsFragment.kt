/*
 * Shows three switchable lists: recent chat conversations, the friend list, and incoming friend
 * applications, plus a header row of online friends. chooseType picks which list, header styling
 * and empty-state view are visible. Each list is fetched from the V2TIMManager conversation or
 * friendship manager, stored in a cached field and pushed into its adapter. A text watcher copies
 * matches from the cached list of the active tab into a search list. SDK listeners trigger
 * refetches. Unread and application counts go out together as a FirstEvent on EventBus, and server
 * calls run on doAsync threads with results applied in uiThread.
 */
package com.pridatra.talk.fragment

import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.activity.ChatActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.MessageFriendListAdapter
import com.pridatra.talk.adapter.MessageNewFriendListAdapter
import com.pridatra.talk.adapter.NewConversionListAdapter
import com.pridatra.talk.adapter.NewsChatListAdapter
import com.pridatra.talk.adapter.NewsOnLineHeadAdapter
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.FragmentNewsBinding
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.FriendListModel
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.uiThread

/**
 * Acts as the callback target for the refresh layout, the three list adapters and the password
 * dialog; initView hands itself to each of them through their lis field, so row actions and
 * password input all come back into methods of this class.
 */
class NewsFragment : BaseFragment<FragmentNewsBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate,
    MessageNewFriendListAdapter.OnMessageNewFriendtener, MessageFriendListAdapter.OnMessageFriendListListener,
    NewsChatListAdapter.OnConversationListListener, InputPassEnterRoomFragmentDialog.InputPassComeletListener, NewConversionListAdapter.ConverSionListListener {
    /**
     * Latest total unread message count, kept so that every FirstEvent posted from here carries
     * both this value and addFriendNum, even when only one of them changed.
     */
    private var newsChatNum = 0
    private var addFriendNum = 0
    /**
     * Set to 1 by pull-down refresh, by the friend tab and by deleteFriend/addBlackFriend, and
     * incremented by load-more.
     */
    var page = 0//页数
    /**
     * True while the search box holds text. The friend row click reads it to choose between the
     * filtered and full lists. getFriendList resets it to false because it replaces the adapter
     * data with the full list.
     */
    private var isSreach = false
    private var chooseType = 1//1：消息 2：好友 3查看好友申请
    /**
     * Filled only by getUserRawList. The online row click indexes it by position, so it must be
     * the same list last passed to mNewsOnLineHeadAdapter.
     */
    var mOnLineFriendLists = ArrayList<FriendListModel>()
    /**
     * Full conversation list from the latest getList; search on the message tab filters from this
     * list, never from a previous result.
     */
    private var mNewsFriendLists = ArrayList<V2TIMConversation>()

    private var mFriendListModels = ArrayList<V2TIMFriendInfo>()

    private var mApplyForFriendListModels = ArrayList<V2TIMFriendApplication>()

    private var mSearchNewsFriendLists = ArrayList<V2TIMConversation>()

    /**
     * Points at whichever list the conversation adapter is currently showing, either
     * mNewsFriendLists or mSearchNewsFriendLists. getList and the search watcher reassign it each
     * time they call setData.
     */
    private var mShownNewsFriendLists = ArrayList<V2TIMConversation>()

    private var mSearchFriendListModels = ArrayList<V2TIMFriendInfo>()

    private var mSearchApplyForFriendListModels = ArrayList<V2TIMFriendApplication>()

    private var mNewConversionListAdapter: NewConversionListAdapter? = null
    private var mMessageFriendListAdapter: MessageFriendListAdapter? = null
    var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null
    private var mMessageNewFriendListAdapter: MessageNewFriendListAdapter? = null
    var mNewsOnLineHeadAdapter: NewsOnLineHeadAdapter? = null
    /**
     * Set only in onHiddenChanged, so onResume refreshes conversations only after the fragment has
     * at least once been shown through a hide/show change.
     */
    private var isShowing = false
    /**
     * Shared by the friend row click and the conversation click, so a tap on either list within
     * one second of the last accepted tap on either list is dropped.
     */
    private var lastClickTime: Long = 0
    private val MIN_CLICK_INTERVAL: Int = 1000

    private var blackList = ArrayList<String>()

    override fun getViewBinding(inflater: LayoutInflater): FragmentNewsBinding {
        // Inflated with no parent and attachToRoot false; the fragment machinery attaches the root
        // view later.
        return FragmentNewsBinding.inflate(inflater, null, false)
    }

    /**
     * Pull-down refresh restarts at page 1 and refetches the friend list; endRefreshing is called
     * from getFriendList's callbacks.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        getFriendList()
    }

    /**
     * Advances the page and refetches friends; returning true lets the layout go on into its
     * load-more state.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        page = page + 1
        getFriendList()
        return true
    }

    /**
     * Called from a row in the application list. It accepts with the agree-and-add mode, so a
     * friend relation is created for both sides. On error, only the SDK's description is shown and
     * the cached list is left as it was.
     */
    override fun onSure(position: Int, bean: V2TIMFriendApplication) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(
            bean,
            V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD,
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(t: V2TIMFriendOperationResult?) {
                    activity?.koToast("同意好友申请")
                    // The handled application leaves the list at once, and getFriendApplyList then
                    // rebuilds the list.
                    mApplyForFriendListModels.remove(bean)
                    syncIm()
                    getFriendApplyList()
                }

                override fun onError(code: Int, desc: String) {
                    activity?.koToast(desc)
                }
            })
    }

    /**
     * Refuses the application through the SDK. The toast builds its text from the applicant's
     * nickname, and failure only shows the SDK's description.
     */
    override fun onRefuse(position: Int, bean: V2TIMFriendApplication) {
        V2TIMManager.getFriendshipManager()
            .refuseFriendApplication(bean, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(t: V2TIMFriendOperationResult?) {
                    activity?.koToast("您拒绝了好友" + bean.nickname + "的申请")
                    // As in onSure, the refused application leaves the list at once, before the
                    // refetch rebuilds it.
                    mApplyForFriendListModels.remove(bean)
                    syncIm()
                    getFriendApplyList()
                }

                override fun onError(code: Int, desc: String) {
                    activity?.koToast(desc)
                }
            })
    }

    /**
     * Wires the refresh layout, the three adapters and the password dialog back to this fragment.
     * It registers the conversation and friendship listeners, then installs all click, touch,
     * search and layout listeners.
     */
    override fun initView() {
        // Starts with the message header selected, matching the initial chooseType of 1.
        binding.tvNewst.isSelected = true
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(activity, false))

        // The header adapter exists only if the fragment is attached; if activity is null the
        // online list gets a null adapter and setData calls on it are skipped.
        mNewsOnLineHeadAdapter = activity?.let { NewsOnLineHeadAdapter(it) }
        binding.onlineListview.adapter = mNewsOnLineHeadAdapter

        binding.newsListview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        //添加侧滑菜单，显示在右侧
        binding.newsListview.setSwipeMenuCreator(swipeMenuCreator)
        //给条目菜单添加点击事件
        binding.newsListview.setOnItemMenuClickListener(mMenuItemClickListener)
        mNewConversionListAdapter = NewConversionListAdapter(activity)
        mNewConversionListAdapter?.lis = this
        binding.newsListview.adapter = mNewConversionListAdapter

        mMessageFriendListAdapter = MessageFriendListAdapter(activity)
        mMessageFriendListAdapter?.lis = this
        binding.friendListview.adapter = mMessageFriendListAdapter

        mMessageNewFriendListAdapter = MessageNewFriendListAdapter(activity)
        mMessageNewFriendListAdapter?.lis = this
        binding.friendNewListview.adapter = mMessageNewFriendListAdapter

        // requireActivity throws if the fragment is not attached, so initView must run while it
        // is.
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(requireActivity())
        mInputPassEnterRoomFragmentDialog?.lis = this
        val conversationManager = V2TIMManager.getConversationManager()
        // Paired with removeConversationListener in onDestroyView, so each created view adds one
        // listener and removes the same instance.
        conversationManager.addConversationListener(conversationListener);

        V2TIMManager.getFriendshipManager().setFriendListener(v2TIMFriendshipListener)
        initClickListener()
    }

    override fun onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDestroyView()
    }

    /**
     * Each time the fragment becomes visible again, it reloads the online header, the list for the
     * current tab and the unread count. Hiding only clears isShowing and stops nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isShowing = true
            getUserRawList()
            when (chooseType) {
                1 -> {
                    getList()
                }
                2 -> {
                    getFriendList()
                }
                3 -> {
                    getFriendApplyList()
                }
            }
            getUnreadNum()
        } else {
            isShowing = false
        }
    }

    /**
     * Only two callbacks act: a changed conversation triggers a full getList, and a new total
     * unread count updates the badge and posts the counts. The other callbacks only log.
     */
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onSyncServerStart() {
            Log.d("imsdk", "onSyncServerStart");
        }

        override fun onSyncServerFinish() {
            Log.d("imsdk", "onSyncServerFinish")
        }


        override fun onSyncServerFailed() {
            Log.d("imsdk", "onSyncServerFailed")
        }

        override fun onNewConversation(conversationList: List<V2TIMConversation>) {
            Log.d("imsdk", "onNewConversation")
        }


        override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
            Log.d("imsdk", "onConversationChanged")
            // Refetches the whole list rather than merging conversationList, which also resets the
            // adapter to the unfiltered list.
            getList()
        }


        override fun onConversationDeleted(conversationIDList: List<String>) {
            Log.d("imsdk", "onConversationDeleted")
        }


        // Same handling as getUnreadNum's success path but driven by the SDK push. toInt keeps the
        // low 32 bits of the Long, and the try block keeps a binding failure from escaping the SDK
        // callback.
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            try {
                Log.d("imsdk", totalUnreadCount.toString())
                newsChatNum = totalUnreadCount.toInt()
                EventBus.getDefault()
                    .post(FirstEvent("刷新首页消息", Const.MESSAGE_CHANGE_NUM, newsChatNum, addFriendNum))
                // The red dot is shown only for a count above zero; zero hides it completely with
                // GONE.
                if (totalUnreadCount > 0) {
                    binding.unreadNewMsg.visibility = View.VISIBLE
                } else {
                    binding.unreadNewMsg.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onUnreadMessageCountChangedByFilter(
            filter: V2TIMConversationListFilter,
            totalUnreadCount: Long
        ) {
            Log.d("imsdk", "onUnreadMessageCountChangedByFilter")
        }
    }

    /**
     * An incoming application refetches the application list. Any friend add or delete and any
     * blacklist change refetches the whole friend list, so the friend tab never patches its cached
     * list in place.
     */
    private var v2TIMFriendshipListener = object : V2TIMFriendshipListener() {
        override fun onFriendApplicationListAdded(infoList: MutableList<V2TIMFriendApplication>?) {//申請
            getFriendApplyList()
        }

        override fun onFriendListAdded(users: MutableList<V2TIMFriendInfo>?) {//添加
            getFriendList()
        }

        override fun onBlackListAdd(users: MutableList<V2TIMFriendInfo>?) {//拉入黑名单
            getFriendList()
        }

        override fun onFriendListDeleted(userList: MutableList<String>?) {
            super.onFriendListDeleted(userList)//删除
            getFriendList()
        }

        override fun onBlackListDeleted(users: MutableList<String>?) {//移除黑名单

            getFriendList()
        }
    }

    /**
     * Sets up the three tab headers: each one sets chooseType, enlarges its title to 18sp and
     * shrinks the others to 14sp, swaps which list and marker are visible, hides the keyboard and
     * fetches that tab's data. It also sets up row clicks, unread clearing, the
     * tap-to-hide-keyboard behavior, search filtering and a keyboard-height listener.
     */
    private fun initClickListener() {
        binding.reNewest.setOnClickListener {
            chooseType = 1
            binding.tvNewst.textSize = 18f
            binding.tvFriend.textSize = 14f
            binding.tvNewFriend.textSize = 14f

            binding.tvNewst.isSelected = true
            binding.tvFriend.isSelected = false
            binding.tvNewFriend.isSelected = false

            // The message tab is the only one that shows the clear-unread button; rlRefresh is the
            // container made visible only for the friend tab.
            binding.btnClear.visibility = View.VISIBLE
            binding.newsListview.visibility = View.VISIBLE
            binding.rlRefresh.visibility = View.GONE
            binding.friendNewListview.visibility = View.GONE
            // The empty-state view is hidden first and only shown again by the fetch callback when
            // the result is empty.
            binding.reNoData.visibility = View.GONE

            binding.ivNewst.visibility = View.VISIBLE
            binding.ivFriend.visibility = View.GONE
            binding.ivNewFriend.visibility = View.GONE

            // The empty-state image and text are swapped per tab; each tab's fetch only toggles
            // reNoData while chooseType still matches that tab.
            binding.noDataImage.imageResource = R.mipmap.no_message
            binding.tvNoContent.text = "暂无消息"
            hideSoftInput()
            getList()
        }

        binding.reFriend.setOnClickListener {
            chooseType = 2
            binding.tvNewst.textSize = 14f
            binding.tvFriend.textSize = 18f
            binding.tvNewFriend.textSize = 14f

            binding.tvNewst.isSelected = false
            binding.tvFriend.isSelected = true
            binding.tvNewFriend.isSelected = false

            binding.btnClear.visibility = View.GONE
            binding.newsListview.visibility = View.GONE
            binding.rlRefresh.visibility = View.VISIBLE
            binding.friendNewListview.visibility = View.GONE
            binding.reNoData.visibility = View.GONE

            binding.ivNewst.visibility = View.GONE
            binding.ivFriend.visibility = View.VISIBLE
            binding.ivNewFriend.visibility = View.GONE

            binding.noDataImage.imageResource = R.mipmap.no_friend
            binding.tvNoContent.text = "暂无好友"

            // Reset before fetching so later load-more steps count from the first page again.
            page = 1
            hideSoftInput()
            getFriendList()
        }

        binding.reNewFriend.setOnClickListener {
            chooseType = 3
            binding.tvNewst.textSize = 14f
            binding.tvFriend.textSize = 14f
            binding.tvNewFriend.textSize = 18f

            binding.tvNewst.isSelected = false
            binding.tvFriend.isSelected = false
            binding.tvNewFriend.isSelected = true

            binding.btnClear.visibility = View.GONE
            binding.newsListview.visibility = View.GONE
            binding.rlRefresh.visibility = View.GONE
            binding.friendNewListview.visibility = View.VISIBLE
            binding.reNoData.visibility = View.GONE

            binding.ivNewst.visibility = View.GONE
            binding.ivFriend.visibility = View.GONE
            binding.ivNewFriend.visibility = View.VISIBLE

            binding.noDataImage.imageResource = R.mipmap.no_record
            binding.tvNoContent.text = "暂无记录"
            hideSoftInput()
            getFriendApplyList()
        }

        // Opens the room of the tapped online friend. If a RoomHomeActivity is already running for
        // a different room, it is finished first so only one room screen stays open. For the same
        // room id, a new start is issued without finishing the running one.
        binding.onlineListview.setOnItemClickListener { parent, view, position, id ->
            val model: FriendListModel = mOnLineFriendLists[position]
            if (RoomHomeActivity.isStart && model.mid != RoomHomeActivity.roomId) {
                RoomHomeActivity.isStart = false
                RoomHomeActivity.mContext?.finish()
            }
            val intent = Intent(activity, RoomHomeActivity::class.java)
            intent.putExtra("mid", model.mid)
            startActivity(intent)
        }

        binding.friendListview.setOnItemClickListener { parent, view, position, id ->
            val currentClickTime = SystemClock.uptimeMillis()
            // Debounce: with lastClickTime 5000, a tap at 5600 gives 600 < 1000 and is ignored; a
            // tap at 6000 gives exactly 1000 and is accepted.
            if (currentClickTime - lastClickTime < MIN_CLICK_INTERVAL) {
                return@setOnItemClickListener
            }
            lastClickTime = currentClickTime
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("chooseType", "2")
            // The adapter position only matches the list the adapter was last given, so the search
            // results are indexed while searching and the full list otherwise.
            if (isSreach) {
                intent.putExtra("itemData", mSearchFriendListModels[position])
            } else {
                intent.putExtra("itemData", mFriendListModels[position])
            }
            startActivity(intent)
            hideSoftInput()
        }

        // Asks the SDK to clear unread counts and reloads conversations only on success; a failure
        // is just logged and the list stays as it is.
        binding.btnClear.setOnClickListener {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                "",
                0,
                0,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        getList()
                    }

                    override fun onError(code: Int, desc: String) {
                        Log.i("imsdk", "failure, code:$code, desc:$desc")
                    }
                })
        }


        // On any finger-down inside the root, the keyboard is hidden if some view in the activity
        // has focus. Returning false leaves the event unconsumed so normal touch handling
        // continues.
        binding.rootView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (activity?.currentFocus != null) {
                    if (activity?.currentFocus?.windowToken != null) {
                        // Hides using the fragment view's window token rather than the focused
                        // view's; both belong to the same activity window.
                        val imm = activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.hideSoftInputFromWindow(
                            view?.windowToken, 0
                        )
                    }
                }
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Runs after every edit. Non-empty text rebuilds the search list of the current tab
            // from its full cached list by substring match on display name or userID. Clearing the
            // text restores the full list. Example: query "12" keeps a conversation whose userID
            // is "a123". Matching is case-sensitive, and lists of the other tabs are not touched.
            override fun afterTextChanged(editable: Editable) {
                try {
                    if (editable.toString().isNotEmpty()) {
                        isSreach = true
                        if (chooseType == 1) {
                            mSearchNewsFriendLists = ArrayList()
                            for (item in mNewsFriendLists) {
                                // A conversation whose showName is null would throw here; the
                                // surrounding try then stops the filter and leaves the adapter on
                                // its previous data.
                                if (item.showName.contains(editable.toString()) || item.userID.contains(editable.toString())) {
                                    mSearchNewsFriendLists.add(item)
                                }
                            }
                            mNewConversionListAdapter?.setData(mSearchNewsFriendLists)
                            // Keeps swipe-delete positions aligned with the filtered rows now on
                            // screen.
                            mShownNewsFriendLists = mSearchNewsFriendLists
                        } else if (chooseType == 2) {
                            mSearchFriendListModels = ArrayList()
                            for (item in mFriendListModels) {
                                if (item.userProfile.nickName.contains(editable.toString()) || item.userID.contains(editable.toString())) {
                                    mSearchFriendListModels.add(item)
                                }
                            }
                            mMessageFriendListAdapter?.setData(mSearchFriendListModels)
                        } else if (chooseType == 3) {
                            mSearchApplyForFriendListModels = ArrayList()
                            for (item in mApplyForFriendListModels) {
                                if (item.nickname.contains(editable.toString()) || item.userID.contains(editable.toString())) {
                                    mSearchApplyForFriendListModels.add(item)
                                }
                            }
                            mMessageNewFriendListAdapter?.setData(mSearchApplyForFriendListModels)
                        }
                    } else {
                        isSreach = false
                        if (chooseType == 1) {
                            mNewConversionListAdapter?.setData(mNewsFriendLists)
                            mShownNewsFriendLists = mNewsFriendLists
                        } else if (chooseType == 2) {
                            mMessageFriendListAdapter?.setData(mFriendListModels)
                        } else if (chooseType == 3) {
                            mMessageNewFriendListAdapter?.setData(mApplyForFriendListModels)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Listens on the activity's decor view for every layout pass; activity!! throws if the
        // fragment is detached when initClickListener runs.
        val v = activity?.window!!.decorView
        v.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            private var mPreviousKeyboardHeight = -1

            override fun onGlobalLayout() {
                val r = Rect()
                v.getWindowVisibleDisplayFrame(r)
                // Keyboard height is the root height minus the bottom of the visible frame, e.g.
                // root 2400 px with visible bottom 1500 px gives 900 px; with no keyboard the
                // difference is typically only any bottom system bar.
                val keyboardHeight = v.rootView.height - r.bottom
                if (keyboardHeight != mPreviousKeyboardHeight) {
                    mPreviousKeyboardHeight = keyboardHeight
                }
            }

        })
    }

    /**
     * Drops focus from the search box before hiding the keyboard, so it does not reopen when the
     * fragment regains focus; called on tab switches and before opening a chat.
     */
    private fun hideSoftInput() {
        binding.etSearch.clearFocus()
        val imm = activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(
            view?.windowToken, 0
        )
    }

    /**
     * Reloads conversations on return from another screen, such as after reading a chat, but only
     * while this fragment is the visible one.
     */
    override fun onResume() {
        super.onResume()
        if (isShowing) {
        getList()
        }
    }

    //设置删除菜单
    private val swipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
            val width = resources.getDimensionPixelSize(R.dimen.dimen_80dp)
            val color: Int = R.color.text_F00
            val deleteItem = SwipeMenuItem(context)
                .setBackground(color)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem) //添加菜单到右侧。
        }

    //删除单个会话
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
            menuBridge.closeMenu() //先关闭菜单
            val direction: Int = menuBridge.direction // 左侧还是右侧菜单。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                showWaitDialog()
                // This position indexes the list the adapter currently shows, filtered or not.
                var conversation = mShownNewsFriendLists.get(position)
                V2TIMManager.getConversationManager().deleteConversation(conversation.conversationID, object :
                    V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        cancleDialog()
                    }

                    override fun onSuccess() {
                        getList()
                        cancleDialog()
                    }
                })
            }
        }


    /**
     * Initial load: online header, unread count and pending applications. Conversations and
     * friends are fetched by tab clicks, onHiddenChanged, onResume and the listeners.
     */
    override fun initData() {
        getUserRawList()
        getUnreadNum()
        getFriendApplyList()

    }

    /**
     * Performs the blocking Retrofit call on a background thread. A network or parse exception is
     * printed and leaves resp null, so nothing is applied. The header list is replaced only when
     * the server code is 1.
     */
    private fun getUserRawList() {
        doAsync {
            val call = RetrofitManager.retrofitService.getUserRawList()
            var resp: CommonResp<List<FriendListModel>>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let { resp ->
                        if (resp.code == 1) {
                            mOnLineFriendLists = resp.data as ArrayList<FriendListModel>
                            mNewsOnLineHeadAdapter?.setData(mOnLineFriendLists)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads every conversation in one page from sequence 0 with Int.MAX_VALUE as the count. The
     * cached list, the adapter data and mShownNewsFriendLists are all replaced by the full result,
     * so an active search filter is dropped from the adapter while the search text remains.
     */
    fun getList() {
        try {
            binding.reNoData.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val conversationManager = V2TIMManager.getConversationManager()

        conversationManager.getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onError(code: Int, desc: String) {
                Log.i("imsdk", "failure, code:$code, desc:$desc")
                binding.reNoData.visibility = View.VISIBLE
            }

            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                try {
                    v2TIMConversationResult?.let { result ->
                        result.nextSeq
                    }
                    val conversationList = v2TIMConversationResult?.conversationList
                    // If the SDK's list is not an ArrayList the cast throws, the outer catch
                    // swallows it, and the previous list stays on screen.
                    mNewsFriendLists = conversationList as ArrayList<V2TIMConversation>
                    mNewConversionListAdapter?.setData(mNewsFriendLists)
                    mShownNewsFriendLists = mNewsFriendLists
                    v2TIMConversationResult!!.isFinished
                    // The empty state is only touched when the message tab is active, so a
                    // background refresh cannot overwrite another tab's empty view; INVISIBLE
                    // keeps its layout space, VISIBLE shows it.
                    if (chooseType == 1) {
                        try {
                            binding.reNoData.visibility = if (mNewsFriendLists.size > 0) View.INVISIBLE else View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * One-shot read of the total unread count for initial display and on becoming visible, with
     * the same badge and event handling as the push listener; an error or a null count changes
     * nothing.
     */
    private fun getUnreadNum() {
        val conversationManager = V2TIMManager.getConversationManager()
        conversationManager.getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onError(code: Int, errMsg: String) {

            }

            override fun onSuccess(totalUnreadCount: Long?) {
                try {
                    if (totalUnreadCount != null) {
                        newsChatNum = totalUnreadCount.toInt()
                        EventBus.getDefault()
                            .post(FirstEvent("刷新首页消息", Const.MESSAGE_CHANGE_NUM, newsChatNum, addFriendNum))
                        if (totalUnreadCount > 0) {
                            binding.unreadNewMsg.visibility = View.VISIBLE
                        } else {
                            binding.unreadNewMsg.visibility = View.GONE
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

    }

    /**
     * Fetches the whole friend list from the SDK. Both callbacks end the refresh animation.
     * Success replaces the cached list and the adapter data and clears search mode, so the next
     * row click indexes the full list.
     */
    fun getFriendList() {
        try {
            binding.reNoData.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onError(code: Int, desc: String) {
                binding.rlRefresh.endRefreshing()
                binding.reNoData.visibility = View.VISIBLE
            }

            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>?) {
                try {
                    v2TIMFriendInfos.let {
                        mFriendListModels = v2TIMFriendInfos as ArrayList<V2TIMFriendInfo>
                        mMessageFriendListAdapter?.setData(mFriendListModels)
                        isSreach = false
                        binding.rlRefresh.endRefreshing()
                        if (chooseType == 2) {
                            // Only the friend tab's empty state is decided here, using the same
                            // INVISIBLE/VISIBLE rule as getList.
                            binding.reNoData.visibility = if (mFriendListModels.size > 0) View.INVISIBLE else View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Rebuilds pending applications from scratch: it keeps only incoming ones, de-duplicates by
     * userID, updates addFriendNum, posts both counts, toggles the badge and refreshes the
     * adapter. Example: incoming applications from A, B and A again, plus one outgoing, give [A,
     * B] and addFriendNum 2.
     */
    private fun getFriendApplyList() {
        try {
            binding.reNoData.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onError(code: Int, desc: String) {
                binding.reNoData.visibility = View.VISIBLE
            }

            override fun onSuccess(t: V2TIMFriendApplicationResult?) {
                try {
                    t?.let {
                        var friendApplicationList = t.friendApplicationList as ArrayList<V2TIMFriendApplication>
                        mApplyForFriendListModels = ArrayList()
                        for (i in friendApplicationList) {
                            if (i.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                                mApplyForFriendListModels.add(i)
                            }
                        }
                        // 按 userID 去重
                        val seen: MutableSet<Any> = HashSet()
                        val newList =
                            mApplyForFriendListModels.filter { seen.add(it.userID) }


                        mApplyForFriendListModels = newList as ArrayList<V2TIMFriendApplication>
                        addFriendNum = mApplyForFriendListModels.size
                        EventBus.getDefault()
                            .post(FirstEvent("刷新首页消息", Const.MESSAGE_CHANGE_NUM, newsChatNum, addFriendNum))
                        // The application badge reflects the de-duplicated count, not the raw SDK
                        // list size.
                        binding.unreadNewFriendMsg.visibility = if (mApplyForFriendListModels.size > 0) View.VISIBLE else View.GONE

                        mMessageNewFriendListAdapter?.setData(mApplyForFriendListModels)
                        if (chooseType == 3) {
                            binding.reNoData.visibility = if (mApplyForFriendListModels.size > 0) View.INVISIBLE else View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Sends the friendHandle request with userId and type on a background thread; a failed call
     * leaves resp null, and the UI-thread step only reads the response code.
     */
    private fun friendHandleData(userId: String, type: Int) {
        doAsync {
            val call = RetrofitManager.retrofitService.friendHandle(userId, type)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.code
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Row action from the friend adapter: type 1 deletes the friend and type 2 blacklists them;
     * any other type does nothing.
     */
    override fun onItemFriendClick(type: Int, bean: V2TIMFriendInfo) {
        when (type) {
            1 -> {//删除
                val deleteTypes: MutableList<String> = ArrayList()
                deleteTypes.add(bean.userID)
                // Deletion uses the two-way type, so the relation is removed on both sides;
                // success refetches the friend list and an error is ignored.
                V2TIMManager.getFriendshipManager().deleteFromFriendList(
                    deleteTypes, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {

                        override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                            getFriendList()
                            syncIm()
                        }


                        override fun onError(code: Int, desc: String) {


                        }

                    })
                // Issued right away, without waiting for the friend deletion. The one-to-one
                // conversation ID is built as "c2c_" plus the userID, and both outcomes are
                // ignored.
                V2TIMManager.getConversationManager().deleteConversation("c2c_${bean.userID}", object : V2TIMCallback {
                    override fun onSuccess() {

                    }

                    override fun onError(code: Int, desc: String) {

                    }

                })
            }
            2 -> {//加入黑名单
                ImAddBlackFriend(bean.userID.toString())
            }
        }
    }

    /**
     * Delete request from a conversation row; it shows the same wait dialog and refetches as the
     * swipe menu, but it works from the bean rather than a position.
     */
    override fun onItemDelConversation(bean: V2TIMConversation) {
        showWaitDialog()
        V2TIMManager.getConversationManager().deleteConversation(bean.conversationID, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                cancleDialog()
            }

            override fun onSuccess() {
                getList()
                cancleDialog()
            }
        })
    }

    /**
     * Server-side friend deletion. The wait dialog is dismissed before the response is inspected,
     * so it also closes when the call failed and resp is null. Code 1 resets paging and refetches;
     * otherwise the server message is shown.
     */
    private fun deleteFriend(userId: String) {
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.retrofitService.deleteFriend(userId)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    resp?.let { resp ->
                        if (resp.code == 1) {
                            page = 1
                            getFriendList()
                            activity?.koToast("删除成功")
                        } else {
                            resp?.msg?.let { activity?.koToast(it) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Blacklists through the SDK, then mirrors the id into a comma-joined string stored under
     * ADD_USER_BLACK_LIST. Example: stored "u1,u2" plus u3 becomes "u1,u2,u3", while adding u2
     * again leaves it unchanged and writes nothing.
     */
    private fun ImAddBlackFriend(userId: String) {
        var userIds = ArrayList<String>()
        userIds.add(userId)
        V2TIMManager.getFriendshipManager().addToBlackList(userIds, object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                var array: String? = SPHelper.getStringValue("ADD_USER_BLACK_LIST")
                blackList = ArrayList()

                // TextUtils.isEmpty is true for both null and "", so a missing value starts an
                // empty list instead of splitting.
                if (!TextUtils.isEmpty(array)) {
                    blackList = ArrayList(array?.split(",").orEmpty())
                }
                if (!blackList.contains(userId)) {
                    blackList.add(userId)
                    array = TextUtils.join(",", blackList).toString()
                    SPHelper.putStringValue("ADD_USER_BLACK_LIST", array)
                    //存入SP
                }
                // The friend list is refetched whether or not the id was new to the stored list.
                syncIm()
                getFriendList()
                activity?.koToast("您已把该用户加入黑名单")
            }

            override fun onError(code: Int, desc: String) {
                activity?.koToast("加入黑名单失败")
            }

        })
    }

    /**
     * Server-side blacklist with the same stored-list bookkeeping as ImAddBlackFriend. It runs
     * only when the server returns code 1; any other code shows the server message.
     */
    private fun addBlackFriend(userId: String) {
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.retrofitService.addBlackFriend(userId)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    resp?.let { resp ->
                        if (resp.code == 1) {
                            page = 1
                            var array: String? = SPHelper.getStringValue("ADD_USER_BLACK_LIST")
                            blackList = ArrayList()

                            if (!TextUtils.isEmpty(array)) {
                                blackList = ArrayList(array?.split(",").orEmpty())
                            }
                            if (!blackList.contains(userId)) {
                                blackList.add(userId)
                                array = TextUtils.join(",", blackList).toString()
                                SPHelper.putStringValue("ADD_USER_BLACK_LIST", array)
                                //存入SP
                            }
                            getFriendList()
                            activity?.koToast("您已把该用户加入黑名单")
                        } else {
                            resp?.msg?.let { activity?.koToast(it) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called by the password dialog with the room id and the entered password; validation runs on
     * the server before any room screen is opened.
     */
    override fun onInPutPass(roomId: String, pass: String) {
        enterRoomValidatePass(roomId, pass)
    }

    /**
     * On code 1, the dialog's keyboard is hidden before the dialog is dismissed. Any running
     * RoomHomeActivity for a different room is closed, and the room opens with both mid and pass
     * extras. Any other code keeps the dialog open and shows the server message.
     */
    private fun enterRoomValidatePass(roomId: String, pass: String) {
        doAsync {
            val call = RetrofitManager.retrofitService.enterRoomValidatePass(roomId, pass)
            var resp: CommonResp<String>? = null
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    resp?.let { resp ->
                        if (resp.code == 1) {
                            mInputPassEnterRoomFragmentDialog?.hideSoftInput()
                            mInputPassEnterRoomFragmentDialog?.dismiss()
                            if (RoomHomeActivity.isStart && roomId != RoomHomeActivity.roomId) {
                                RoomHomeActivity.isStart = false
                                RoomHomeActivity.mContext?.finish()
                            }
                            val intent = Intent(activity, RoomHomeActivity::class.java)
                            intent.putExtra("mid", roomId)
                            intent.putExtra("pass", pass)
                            startActivity(intent)
                        } else {
                            resp?.msg?.let { activity?.koToast(it) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens a chat for a conversation row with chooseType "1", where friend rows send "2". It
     * shares lastClickTime with the friend list, so the one-second debounce spans both lists.
     */
    override fun clickConverSionItem(bean: V2TIMConversation) {
        val currentClickTime = SystemClock.uptimeMillis()
        if (currentClickTime - lastClickTime < MIN_CLICK_INTERVAL) {
            return
        }
        lastClickTime = currentClickTime
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("chooseType", "1")
        intent.putExtra("itemData", bean as Serializable)
        startActivity(intent)
        hideSoftInput()
    }
}
