/*
 * Shows a bottom-anchored, full-width dialog that lists blacklisted users and lets each one be
 * removed. Nothing loads until a caller invokes getBlacklistData, which fetches page 1 with up to
 * 200 entries on a background thread and then, on the UI thread, either gives the list to the
 * adapter or toasts the server message. The adapter calls clickItemRemove, which asks for
 * confirmation before setBlacklist sends the removal; a successful removal reloads the whole list.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RoomBlackListAdapter
import com.pridatra.talk.databinding.DialogRoomBlacklistBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BlackListModel
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * A null context throws a NullPointerException here, before any other code runs.
 */
class RoomBlackListDialog(context: Context?) : Dialog(context!!, R.style.myTopChooseDialog),
    RoomBlackListAdapter.ClickRemoveListener {

    private var mContext: Context? = context

    private var mRoomBlackListAdapter: RoomBlackListAdapter? = null
    private var mBlackListModelList = ArrayList<BlackListModel>()
    /**
     * Property initialisers and init blocks run in declaration order, so this must stay above init
     * for initView to find the binding inflated.
     */
    private val binding = DialogRoomBlacklistBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
        initClickListener()
    }

    private fun initView() {
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the width, height and gravity changes to the window.
        window?.attributes = lp
        mRoomBlackListAdapter = mContext?.let { RoomBlackListAdapter(it) }
        // Wires the adapter's remove taps back to clickItemRemove.
        mRoomBlackListAdapter?.lis = this
        binding.listviewblacklist.adapter = mRoomBlackListAdapter
    }

    private fun initClickListener() {

    }

    fun getBlacklistData() {
        doAsync {
            val call = RetrofitManager.retrofitService.getBlacklist(1, 200)
            var response: CommonResp<List<BlackListModel>>? = null
            try {
                // Network or parse failures leave response null, so the UI block shows nothing.
                response = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (response != null && response.code == 1) {
                        // The server list replaces the old one wholesale; nothing is merged.
                        mBlackListModelList = response.data as ArrayList<BlackListModel>
                        mRoomBlackListAdapter?.setData(mBlackListModelList)
                    } else {
                        if (response != null && response.msg != null)
                            mContext?.koToast(response.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun clickItemRemove(bean: BlackListModel) {
        MyDialog.reMovecomfirm(mContext, "温馨提示", "是否移除?", true
        , object : MyDialog.SureCallback() { override fun onClick(tag: Int) {
            if (tag == MyDialog.SureCallback.RIGHT) {
                // Removal sends type "2" and the entry's id as a string.
                setBlacklist("2", bean.id.toString())//移除
            }
        } })
    }

    private fun setBlacklist(type: String, userid: String) {
        doAsync {
            val call = RetrofitManager.retrofitService.setBlacklist(type, userid)
            var response: CommonResp<String>? = null
            try {
                response = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (response != null && response!!.code == 1) {
                        mContext?.koToast("移除成功")
                        // After a successful removal the list is fetched again rather than edited
                        // locally.
                        getBlacklistData()
                    } else {
                        if (response != null && response.msg != null)
                            mContext?.koToast(response.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
