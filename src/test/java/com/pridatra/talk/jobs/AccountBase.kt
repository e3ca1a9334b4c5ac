package com.pridatra.talk.jobs

import android.app.Activity
import android.view.View
import android.widget.ListView
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.FragmentMineBinding
import com.pridatra.talk.fragment.MineFragment
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import stub.server.BackendStub

/** Shared steps of the Account* job tests: Main's Mine tab, list rows, confirm dialogs, server calls. */
abstract class AccountBase : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads RetrofitManager's current service.
     */
    val svc get() = RetrofitManager.retrofitService
    /**
     * The id of whoever signed in last. The !! fails the test if the stored user has no id.
     */
    val myId: String get() = DataManager.getInstance().mUserInfo.id!!

    /** The call's data, failing the test unless the server answered code 1. */
    fun <T> Call<CommonResp<T>>.ok(): T? = execute().body()!!.also { assertEquals(it.msg, 1, it.code) }.data

    /** Signs [mobile] in, starts the app from its launcher and shows Main's Mine tab. */
    fun mine(mobile: String = newMobile()): FragmentMineBinding {
        signIn(mobile)
        val main = launch() as MainActivity
        click(main.binding.reMine)
        // first throws if Main has not added a MineFragment by the time the tab click returns.
        return (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).binding
    }

    fun open(v: View): Activity {
        click(v)
        return startNext()
    }

    /**
     * Builds row i afresh from the adapter; the list never lays it out.
     */
    fun row(list: ListView, i: Int = 0): View = list.adapter.getView(i, null, list)

    /**
     * Taps submit on the newest dialog, so call this right after the step that shows it.
     */
    fun confirm() = click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit))

    /**
     * The code the stub server holds for this mobile. The !! fails the test if none was requested.
     */
    fun code(mobile: String) = BackendStub.smsCode(mobile)!!
}
