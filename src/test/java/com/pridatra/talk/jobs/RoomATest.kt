package com.pridatra.talk.jobs

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.LunchActivity
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.fragment.HomeFragment
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.utils.SPHelper
import com.tencent.imsdk.v2.IMService
import com.tencent.trtc.TRTCCloud
import org.json.JSONObject
import org.junit.Before

/** Shared steps of the room tests: a room with its owner in it, a visitor entering it. */
abstract class RoomATest : AppTest() {
    val api get() = RetrofitManager.retrofitService
    var ownerToken = ""
    var ownerId = ""
    var mid = ""
    lateinit var main: MainActivity

    /** Room statics AppTest leaves alone (a finished room screen is never destroyed here). */
    @Before
    fun resetRoom() {
        RoomHomeActivity.roomId = ""
        RoomHomeActivity.password = ""
        RoomHomeActivity.colseVoice = true
        RoomHomeActivity.stopsound = true
        RoomHomeActivity.isWxEnter = false
        LunchActivity.wxChoosetype = 0
        App.appContext.cacheMicrophoneList = ArrayList()
        TRTCCloud.destroySharedInstance()
    }

    /** The owner (real-name checked, with an avatar) creates the room and is in it, so Recommend lists it. */
    fun ownerRoom() {
        signIn()
        avatar()
        mid = ownRoom()
        ownerToken = DataManager.getInstance().mToken
        ownerId = DataManager.getInstance().mUserInfo.user_id!!
        IMService.joinGroup(ownerId, mid)
    }

    /** Gives the signed-in user an avatar (seat views treat a seat without one as empty). */
    fun avatar() = api.alterUserInfo("data:image/png;base64,iVBORw0KGgo=", null, null, null, null, null).execute()

    /** Runs [call] with the owner's token, as the owner's own device would. */
    fun <T> asOwner(call: () -> T): T = withToken(ownerToken, call)

    /** Another user enters the room on their own device (and takes seat [pid] when given); returns their id. */
    fun guest(pid: String? = null): String {
        val dm = DataManager.getInstance()
        val token = dm.mToken
        val me = dm.mUserInfo
        signIn()
        avatar()
        api.enterRoom(mid, "").execute()
        pid?.let { api.upMicrophone(it).execute() }
        val id = dm.mUserInfo.user_id!!
        dm.mToken = token
        dm.mUserInfo = me
        SPHelper.putStringValue(AppConfig.AUTHORIZATION, token)
        return id
    }

    /** A new user starts the app and taps the owner's room in the Home list. */
    fun enterFromHome(): RoomHomeActivity {
        signIn()
        avatar()
        main = launch() as MainActivity
        tapHomeRoom(mid)
        return startNext() as RoomHomeActivity
    }

    fun tapHomeRoom(m: String) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        click(home.binding.btnAll)
        val row = home.mHomeRoomListModels.indexOfFirst { it.mid == m }
        click(home.mHomeRoomAdapter!!.getView(row, null, home.binding.listview)!!.findViewById<View>(R.id.re_item))
    }

    /** The owner starts the app and opens the room with the extras the create-room path passes. */
    fun ownerEnters(): RoomHomeActivity {
        ownerRoom()
        return ownerOpens()
    }

    fun ownerOpens(): RoomHomeActivity {
        main = launch() as MainActivity
        return start(RoomHomeActivity::class.java, Intent().putExtra("mid", mid).putExtra("pass", ""))
    }

    fun seat(pid: Int) = api.getMicroInfo(mid).execute().body()!!.data!![pid - 1]

    /** Types of the custom messages the room group got, in order. */
    fun groupMsgs(): List<JSONObject> = IMService.groupMessages(mid).map { JSONObject(String(it.customElem.data)) }

    fun groupTypes() = groupMsgs().map { it.optString("type") }

    /** Taps row [pos] of a RecyclerView (on the view [id] inside it when given). */
    fun RecyclerView.tap(pos: Int, id: Int = 0) {
        val a = adapter!!
        val vh = a.createViewHolder(this, a.getItemViewType(pos))
        a.bindViewHolder(vh, pos)
        click(if (id == 0) vh.itemView else vh.itemView.findViewById(id))
    }

    /** The list of the popup window shown last. */
    @Suppress("UNCHECKED_CAST")
    fun popupList(): ListView {
        val c = Class.forName("android.view.WindowManagerGlobal")
        val views = c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>
        return views.last().findViewById(R.id.rv_list)
    }

    fun ListView.tap(pos: Int) {
        performItemClick(adapter.getView(pos, null, this), pos, 0)
        settle()
    }
}
