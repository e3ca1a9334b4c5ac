/*
 * Shows a list of guild applications and lets the user act on each one. initView builds a
 * GuildManageAdapter and registers this activity as its click listener, and initData then fetches
 * the list. Each request makes a blocking Retrofit call on a background thread and hands the
 * result to the UI thread. An action sent through dealType reloads the whole list when it
 * succeeds, so the rows match the server's state.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import com.pridatra.talk.R
import com.pridatra.talk.adapter.GuildManageAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityGuildmanageBinding
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.McnManageModel
import com.pridatra.talk.widget.initNoStatusBar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class GuildManageActivity : BaseActivity<ActivityGuildmanageBinding>(), GuildManageAdapter.OnClickListener {

    override fun getViewBinding() = ActivityGuildmanageBinding.inflate(layoutInflater)

    var mGuildManageAdapter: GuildManageAdapter? = null
    var mMcnManageModelLists = arrayListOf<McnManageModel>()

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        mGuildManageAdapter = GuildManageAdapter(this)
        // The adapter reports row actions back to dealType through lis, so this assignment is what
        // connects a row's buttons to applyex.
        mGuildManageAdapter?.lis = this
        binding.listview.adapter = mGuildManageAdapter
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "公会管理"
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        getApplylist()
    }

    fun getApplylist() {
        doAsync {
            val ref = try {
                RetrofitManager.retrofitService.applylist().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    // Only a response whose code is 1 replaces the rows; a thrown call, a null
                    // body or any other code leaves the rows already shown unchanged.
                    if (ref?.code == 1) {
                        mMcnManageModelLists = ref.data as ArrayList<McnManageModel>
                        mGuildManageAdapter?.setData(mMcnManageModelLists)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * The wait dialog is closed on the UI thread whether the call succeeded, failed or threw,
     * because ref is simply null after an exception.
     */
    private fun applyex(bean: McnManageModel, type: String) {
        showWaitDialog()
        doAsync {
            val ref = try {
                RetrofitManager.retrofitService.applyex(bean.user_id, type).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    cancleDialog()
                    if (ref?.code == 1) {
                        // A successful action is not applied to the row locally; the list is
                        // fetched again instead.
                        getApplylist()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun dealType(bean: McnManageModel, type: Int) {
        applyex(bean, type.toString())
    }


}
