package com.pridatra.talk.jobs

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.dialog.BusinessCardDialog
import com.pridatra.talk.dialog.RoomToolDialog
import com.pridatra.talk.fragment.HomeFragment
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.RetrofitService
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.network.model.MessageBean
import com.google.gson.Gson
import com.tencent.imsdk.v2.IMService
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

/** Room helpers: an owner with a room, more users acting through the backend, entering from Home. */
abstract class RoomBBase : AppTest() {
    /**
     * Keeps a user's id, token and profile from sign-in, because the next user() replaces the
     * app's current user.
     */
    class U(val id: String, val token: String, val info: LoginModel)

    /** AppTest leaves the room id of an earlier test's room behind; Home would then ask to leave it first. */
    @Before
    fun clearRoom() {
        RoomHomeActivity.roomId = ""
        RoomHomeActivity.password = ""
    }

    val server: RetrofitService get() = RetrofitManager.retrofitService

    /** Signs a user in (becoming the app's current user). */
    fun user(): U {
        // Each call signs in anew, so the last user() decides whose session the app runs.
        signIn()
        val d = DataManager.getInstance()
        return U(d.mUserInfo.user_id!!, d.mToken, d.mUserInfo)
    }

    /** Runs [f] against the backend with [u]'s token, then restores the app's user. */
    fun <T> asUser(u: U, f: RetrofitService.() -> T): T = withToken(u.token) { server.f() }

    /** A verified user who created a room; returns the room id. */
    fun ownRoom(u: U): String = asUser(u) {
        userReal("测试", "11010119900307001X").execute()
        createRoom().execute().body()!!.data!!.mid!!
    }

    /**
     * Joins with an empty password and returns the body, so tests can read its msg and code.
     */
    fun join(u: U, mid: String) = asUser(u) { enterRoom(mid, "").execute().body()!! }

    /** Launches the app, opens the Home "all" tab and taps the room [mid]. */
    fun enter(mid: String): RoomHomeActivity {
        val main = launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        click(home.binding.btnAll)
        val list = home.binding.listview
        // Builds every row afresh to find the one showing [mid]; first() throws if the room isn't
        // listed.
        val row = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .first { text(it.findViewById(R.id.tv_roomid)).contains(mid) }
        click(row.findViewById(R.id.re_item))
        // The room screen is whatever activity the row click started.
        return startNext() as RoomHomeActivity
    }

    /** Opens the room tools and taps the tool [id]; returns the ids the menu offered. */
    fun tool(room: RoomHomeActivity, id: Int): List<Int> {
        click(room.binding.includedButtomLayout.btnMoreTool)
        val tools = dialog() as RoomToolDialog
        // Ids are read before tapping, so the result is the menu as offered.
        val ids = tools.mDataList.map { it.id }
        val grid = tools.v<GridView>(R.id.grid_room_tool)
        // An id not in the menu is not tapped, so tests pass 0 to read the menu only.
        if (id in ids) grid.performItemClick(null, ids.indexOf(id), 0)
        // Lets the tapped tool's dialog or request finish before the caller asserts.
        settle()
        return ids
    }

    /** Opens [u]'s business card from the room's online list. */
    fun card(room: RoomHomeActivity, u: U): BusinessCardDialog {
        click(room.binding.includedLocationLayout.btnAll)
        val list = dialog().v<ListView>(R.id.listviewonline)
        // Rows are matched by nickname, so two members with the same nickname resolve to the
        // first.
        clickRow(list, rowTexts(list, R.id.tv_name).indexOf(u.info.nickname), R.id.re_item)
        return dialog() as BusinessCardDialog
    }

    /** Room control messages sent to group [gid]. */
    fun sent(gid: String): List<MessageBean> =
        IMService.groupMessages(gid).mapNotNull { it.customElem?.data }.map { Gson().fromJson(String(it), MessageBean::class.java) }

    /** [u]'s device sends a room control message of [type] (about [to]) to the room group. */
    fun control(u: U, mid: String, type: String, to: String? = null) {
        // Joins first so the message goes out as a member of the group.
        IMService.joinGroup(u.id, mid)
        // The payload is MessageBean JSON as bytes, the same form sent() reads back.
        IMService.sendGroupMessage(u.id, mid, null, Gson().toJson(MessageBean().also { it.type = type; it.receiveid = to }).toByteArray())
        // The room handles the message before the caller asserts.
        settle()
    }

    fun confirm() = click(dialog().v(R.id.btn_submit))

    /** Binds row [i] of [a] into a fresh view holder under [parent]. */
    fun row(parent: RecyclerView, a: RecyclerView.Adapter<*>, i: Int): View {
        // The cast lets createViewHolder and bindViewHolder take the adapter's own holder type.
        @Suppress("UNCHECKED_CAST") val ad = a as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Makes a new holder each call; it is not attached to [parent].
        return ad.createViewHolder(parent, ad.getItemViewType(i)).also { ad.bindViewHolder(it, i) }.itemView
    }

    /**
     * Only the latest dialog, so read it right after the click that opens it.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun <V : View> Dialog.v(id: Int): V = findViewById(id)

    /** Clicks row [i] of a ListView (its adapter's view, item view [id]). */
    fun clickRow(list: AdapterView<*>, i: Int, id: Int) = click(list.adapter.getView(i, null, list).findViewById(id))

    /**
     * Each call builds fresh row views, so it shows the adapter's current data.
     */
    fun rowTexts(list: AdapterView<*>, id: Int) = (0 until list.adapter.count).map { (list.adapter.getView(it, null, list).findViewById<TextView>(id)).text.toString() }
}
