/*
 * Searches users and rooms for a keyword and lets the user act on the results. search() moves the
 * keyword to the front of history, saves it, hides the keyboard and fetches results on a
 * background thread. It then shows the user list, the room list or the no-result view. The
 * adapters call back into addFriend and onEnterRoom. A locked room goes through
 * InputPassEnterRoomFragmentDialog, whose onInPutPass checks the password with the server before
 * enterRoom starts RoomHomeActivity. Clearing the keyword brings the history tags back.
 */
package com.pridatra.talk.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.SearchRoomAdapter
import com.pridatra.talk.adapter.SearchUserAdapter
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivitySearchBinding
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.SearchModel
import com.pridatra.talk.network.model.SearchRoomModel
import com.pridatra.talk.network.model.SearchUserModel
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.dp2px
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.Serializable

/**
 * Searches users and rooms by keyword (keyboard search action or a history tag). The history is
 * kept newest first, comma-joined, under SP SEARECH_CACHE_DATA and shown while there are no results.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(),
    SearchUserAdapter.OnClickAddFriendListener, SearchRoomAdapter.OnClickEnterRoomListener,
    InputPassEnterRoomFragmentDialog.InputPassComeletListener {
    private var mSearchUserAdapter: SearchUserAdapter? = null
    private var mSearchRoomAdapter: SearchRoomAdapter? = null
    private var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null
    /**
     * Keywords newest first and without duplicates, since search removes a keyword before putting
     * it at the front.
     */
    private var history = ArrayList<String>()

    override fun getViewBinding(): ActivitySearchBinding = ActivitySearchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        binding.btnToolbarLeft.setOnClickListener { finish() }
        mSearchUserAdapter = SearchUserAdapter(this)
        mSearchUserAdapter?.lis = this
        binding.userList.adapter = mSearchUserAdapter
        mSearchRoomAdapter = SearchRoomAdapter(this)
        mSearchRoomAdapter?.lis = this
        binding.roomList.adapter = mSearchRoomAdapter
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(this)
        mInputPassEnterRoomFragmentDialog?.lis = this
        binding.etKeyword.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etKeyword.setSingleLine()
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(binding.etKeyword.text.toString().trim())
            // Returning true only for the search action consumes that action; other actions keep
            // their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.imgDelete.setOnClickListener {
            // Clearing the keyword swaps the results back for the history tags.
            binding.etKeyword.setText("")
            showHistory()
        }
    }

    override fun initData() {
        val saved = SPHelper.getStringValue(AppConfig.SEARECHCACHEDATA)
        // The empty check matters: splitting an empty string gives one empty element, which would
        // show as a blank tag.
        if (!TextUtils.isEmpty(saved)) history = ArrayList(saved!!.split(","))
        showHistory()
    }

    private fun showHistory() {
        // Tags are rebuilt from history each time, so a reordered history leaves no stale or
        // repeated tags.
        binding.tagflowlayout.removeAllViews()
        // One 8dp unit sets the tag padding (8dp at the sides, 4dp top and bottom) and the right
        // and bottom margins.
        val pad = dp2px(8f)
        for (word in history) {
            val tv = TextView(this)
            tv.text = word
            tv.setBackgroundResource(R.drawable.corner10_solid_f6f7f9)
            tv.setPadding(pad, pad / 2, pad, pad / 2)
            // A tapped tag fills the box and searches, which also moves it to the front of history
            // for the next showing.
            tv.setOnClickListener {
                binding.etKeyword.setText(word)
                search(word)
            }
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 0, pad, pad)
            binding.tagflowlayout.addView(tv, lp)
        }
        // History shows while every result view is hidden.
        binding.tagflowlayout.visibility = View.VISIBLE
        binding.llNoSearch.visibility = View.GONE
        binding.llUser.visibility = View.GONE
        binding.llRoom.visibility = View.GONE
    }

    private fun search(keywords: String) {
        // An empty keyword returns before history or the network is touched.
        if (TextUtils.isEmpty(keywords)) return
        // Remove-then-insert keeps entries unique. History [a, b, c] with keyword b gives [b, a,
        // c], saved as "b,a,c".
        history.remove(keywords)
        history.add(0, keywords)
        SPHelper.putStringValue(AppConfig.SEARECHCACHEDATA, history.joinToString(","))
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.etKeyword.windowToken, 0)
        // The wait dialog opened here is closed first thing on the UI thread, whatever the result.
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.retrofitService.getSearhInfo(keywords)
            var resp: CommonResp<SearchModel>? = null
            try {
                // A thrown exception leaves resp null. The UI block then shows neither results nor
                // a toast.
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    // Code 1 is success. The data is read with !!, so a null throws into the catch
                    // below.
                    if (resp?.code == 1) {
                        val data = resp!!.data!!
                        mSearchUserAdapter?.setData(data.user)
                        mSearchRoomAdapter?.setData(data.room)
                        // Each section shows only when it has entries, and the no-result view only
                        // when both are empty. The history tags are hidden on every successful
                        // response.
                        binding.tagflowlayout.visibility = View.GONE
                        binding.llUser.visibility = if (data.user.isEmpty()) View.GONE else View.VISIBLE
                        binding.llRoom.visibility = if (data.room.isEmpty()) View.GONE else View.VISIBLE
                        binding.llNoSearch.visibility =
                            if (data.user.isEmpty() && data.room.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        // On failure the server's message is shown, if there is one.
                        resp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * type 1: friend request through IM (as on the homepage); 2 (mutual friends): private chat.
     */
    override fun addFriend(type: Int, data: SearchUserModel) {
        // Type 1 sends a friend request for the user's id with addType 2. Any other type opens a
        // private chat.
        if (type == 1) {
            val application = V2TIMFriendAddApplication("${data.id}")
            application.addType = 2
            V2TIMManager.getFriendshipManager().addFriend(application, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(result: V2TIMFriendOperationResult?) {
                    // syncIm runs before the toast on a successful request. On error the SDK's
                    // description is shown.
                    syncIm()
                    koToast("添加好友申请已成功,请等待对方同意")
                }

                override fun onError(code: Int, desc: String?) {
                    desc?.let { koToast(it) }
                }
            })
        } else {
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("chooseType", "4")
            // ChatActivity reads this extra as a SearchUserModel under chooseType "4".
            intent.putExtra("itemData", data as Serializable)
            startActivity(intent)
        }
    }

    override fun onEnterRoom(data: SearchRoomModel) {
        // A room with a password opens the password dialog, set up with type 2. Otherwise the room
        // is entered with an empty password.
        if (data.pass) {
            mInputPassEnterRoomFragmentDialog?.setSearchData(2, data)
            mInputPassEnterRoomFragmentDialog?.show(supportFragmentManager, "PassEnterRoomFragment")
        } else {
            enterRoom("${data.mid}", "")
        }
    }

    override fun onInPutPass(roomId: String, pass: String) {
        // The password is checked on the server. Only code 1 closes the dialog and enters the
        // room; otherwise the server message is shown and the dialog stays open.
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
                    if (resp?.code == 1) {
                        mInputPassEnterRoomFragmentDialog?.dismiss()
                        enterRoom(roomId, pass)
                    } else {
                        resp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Only one room runs: another open room is finished first. */
    private fun enterRoom(mid: String, pass: String) {
        // A running room with a different id is marked stopped and finished before the new one
        // starts. The same id only starts RoomHomeActivity again.
        if (RoomHomeActivity.isStart && mid != RoomHomeActivity.roomId) {
            RoomHomeActivity.isStart = false
            RoomHomeActivity.mContext?.finish()
        }
        // RoomHomeActivity.initView reads these two extras.
        val intent = Intent(this, RoomHomeActivity::class.java)
        intent.putExtra("mid", mid)
        intent.putExtra("pass", pass)
        startActivity(intent)
    }
}
