/*
 * Shows the user's block list page by page, 20 rows per request, and lets a row be removed after a
 * confirm dialog. Block ids are also kept on the device as one comma-joined string under
 * "ADD_USER_BLACK_LIST". Each successful page load merges the server ids into blackList and writes
 * it back. A removal drops the id and reloads from page 1. page, blackList and dataList are shared
 * by the background request code and the pull-to-refresh and load-more callbacks. All UI changes
 * happen in uiThread blocks.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.text.TextUtils

import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.pridatra.talk.R
import com.pridatra.talk.adapter.UserBlackListAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityUserBlackListBinding
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.UserBlackListModel
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 用户黑名单
 */
class UserBlackListActivity : BaseActivity<ActivityUserBlackListBinding>(),
    BGARefreshLayout.BGARefreshLayoutDelegate, UserBlackListAdapter.UserBlackListener {
    private var mUserBlackListAdapter: UserBlackListAdapter? = null
    /**
     * Ids as strings, mirroring the stored comma-joined value.
     */
    var blackList = ArrayList<String>()

    /**
     * One-based page number sent to the server.
     */
    private var page = 1

    override fun getViewBinding(): ActivityUserBlackListBinding =
        ActivityUserBlackListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        mUserBlackListAdapter = UserBlackListAdapter(this)
        // Lets the adapter call back into removeUserBlack when a row asks to be removed.
        mUserBlackListAdapter!!.lis = this
        binding.listview.adapter = mUserBlackListAdapter
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this, true))

        initClickListener()
    }

    private fun initClickListener() {
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "黑名单"
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val add_user_black_list_string =
            SPHelper.getStringValue("ADD_USER_BLACK_LIST")
        // Reset first, so an empty stored string leaves an empty list. For example, "12,34"
        // becomes ["12","34"].
        blackList = ArrayList()
        if (!TextUtils.isEmpty(add_user_black_list_string)) {
            blackList = java.util.ArrayList(add_user_black_list_string?.split(","))
        }
        getFansList()
    }

    /**
     * Rows from every page loaded so far, handed to the adapter as a whole.
     */
    var dataList = ArrayList<UserBlackListModel>()
    private fun getFansList() {

        doAsync {
            var respFans: CommonResp<List<UserBlackListModel>>? = null
            val callFans = RetrofitManager.getRetrofitService().getFriendBlackList(page, 20)
            // A network error or exception leaves respFans null, and the UI step below treats that
            // as a failed load.
            try {
                val responseFans = callFans.execute()
                respFans = responseFans.body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var finalRespFans = respFans
            uiThread {
                try {
                    if (finalRespFans != null && finalRespFans!!.code == 1) {
                        var newList = finalRespFans!!.data as ArrayList<UserBlackListModel>
                        // 同步本地保存的黑名单id
                        newList.forEach {
                            // Ids that are not already present are appended. Ids stored locally
                            // but absent from the server reply are kept.
                            if (!blackList.contains(it.id)) {
                                blackList.add(it.id.toString())
                            }
                        }
                        val join =
                            TextUtils.join(",", blackList).toString()
                        SPHelper.putStringValue("ADD_USER_BLACK_LIST", join)

                        // Page 1 replaces the shown rows; later pages are appended to them.
                        if (page == 1) dataList = newList
                        else dataList!!.addAll(newList)

                        if(mUserBlackListAdapter != null) mUserBlackListAdapter!!.setData(dataList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stops whichever indicator this request belongs to, whether or not the load
                // succeeded.
                if (page == 1) binding.rlRefresh.endRefreshing()
                else binding.rlRefresh.endLoadingMore()
                // A failed load-more rolls the counter back. For example, if page 3 fails, page
                // becomes 2, so the next load-more asks for 3 again.
                if (page > 1 && finalRespFans?.code != 1) page--
            }
        }
    }

    /**
     * Pull-to-refresh always restarts from the first page.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        getFansList()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // The page moves forward before the request and is rolled back if it fails.
        page++
        getFansList()
        // Returning true tells the refresh layout to show its loading-more state until
        // endLoadingMore is called.
        return true
    }

    override fun removeUserBlack(bean: UserBlackListModel) {
        MyDialog.reMovecomfirm(this, "温馨提示", "是否移除?", true, object : MyDialog.SureCallback() {
            override fun onClick(tag: Int) {
                // Only the right-hand dialog button starts the delete; other buttons just close
                // the dialog.
                if (tag == RIGHT) {
                    delFriendBlack(bean.id)
                }
            }
        })
    }

    private fun delFriendBlack(userId: String?) {

        // Dismissed by cancleDialog in the UI step, whatever the result.
        showWaitDialog()
        doAsync {

            var respFans: CommonResp<String>? = null
            val callDel = RetrofitManager.getRetrofitService().delFriendBlack(userId)
            try {
                respFans = callDel.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var finalRespFans = respFans
            uiThread {
                try {
                    cancleDialog()
                    if (finalRespFans != null && finalRespFans!!.code == 1) {
                        koToast("操作成功")
                        // The id leaves the local list and storage only after the server confirms
                        // the removal.
                        blackList.remove(userId)
                        val join =
                            TextUtils.join(",", blackList).toString()
                        SPHelper.putStringValue("ADD_USER_BLACK_LIST", join)

                        page = 1
                        // Reloading from page 1 rebuilds dataList without the removed row.
                        getFansList()
                    } else {
                        // The server message is shown only when one is present; a null response
                        // shows no toast.
                        if (finalRespFans != null && finalRespFans!!.msg != null) {
                            koToast(finalRespFans!!.msg!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
