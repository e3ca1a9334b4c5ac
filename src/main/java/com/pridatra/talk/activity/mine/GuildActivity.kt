/*
 * Lists guilds with search, pull-to-refresh and paging, and lets the user ask to join one or open
 * their own. getMcnList is the only loader: the search box's text watcher, onResume, the refresh
 * delegate and a successful join request all set page and call it, and it sends the current search
 * text with a page size of 20. Its UI block stores the response in mAssociationModel, relabels the
 * create button through setData and rebuilds mAssociationListModels for the adapter. Join clicks
 * come back from GuildAdapter through addGuild, which asks for confirmation in a dialog before
 * addGuildApply sends the request.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.adapter.GuildAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityGuildBinding
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.AssociationListModel
import com.pridatra.talk.network.model.AssociationModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.uiThread

class GuildActivity : BaseActivity<ActivityGuildBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate, GuildAdapter.ClickListener {


    override fun getViewBinding(): ActivityGuildBinding {
        return ActivityGuildBinding.inflate(layoutInflater)
    }

    var mGuildAdapter: GuildAdapter? = null
    var page = 1
    /**
     * Holds the latest successful response; its ah and mcn_id fields decide what the create button
     * shows and what it opens.
     */
    var mAssociationModel = AssociationModel()
    var mAssociationListModels: ArrayList<AssociationListModel>? = ArrayList();
    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initTitle()
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this,true))
        mGuildAdapter = GuildAdapter(this)
        // Registers this activity as the adapter's ClickListener, so addGuild receives the join
        // clicks.
        mGuildAdapter!!.lis = this
        binding.listview.setAdapter(mGuildAdapter)
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.white_left_back)
        binding.includedLayout.tvToolbarTitle.text = "公会"
        binding.includedLayout.tvToolbarTitle.setTextColor(resources.getColor(R.color.white))
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.edtGuildId.addTextChangedListener(object :TextWatcher{
            // Each edit restarts from page 1 with the new search text, so every keystroke sends
            // one request.
            override fun afterTextChanged(editable: Editable) {
                page =1
                getMcnList()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        getMcnList()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        page++
        getMcnList()
        return true
    }

    /**
     * Reloading here refreshes both the list and the button label after the user returns from
     * CreateGuildActivity or GuildHomeActivity.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getMcnList()
    }

    fun getMcnList() {
        doAsync {
            val call = RetrofitManager.getRetrofitService().getMcnList(page,20,binding.edtGuildId.text.toString())
            var respBody: CommonResp<AssociationModel>? = null
            try {
                respBody = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                // Captured before the failure branch below can decrement page, so the animation
                // that is ended still matches the page that was requested; for example, a failed
                // page 3 sets page to 2 but still ends load-more.
                val requestPage = page
                try {
                    if (respBody != null && respBody.getCode() == 1) {
                        mAssociationModel = respBody.data!!
                        // setData runs only on success, so after a failure the button keeps its
                        // previous label.
                        setData()
                        if (page == 1) {
                            mAssociationListModels = mAssociationModel.list
                        } else {
                            // Appends to the list kept from earlier pages, and the adapter then
                            // receives that same growing list.
                            mAssociationListModels!!.addAll(mAssociationModel.list)
                        }

                    } else {
                        // A failed first page clears the list shown; a failed later page keeps
                        // the loaded data and steps the page counter back.
                        if (requestPage == 1) {
                            mAssociationListModels = ArrayList()
                        } else {
                            page--
                        }
                    }
                    mGuildAdapter?.setData(mAssociationListModels)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (requestPage == 1) {
                    binding.rlRefresh.endRefreshing()
                } else {
                    binding.rlRefresh.endLoadingMore()
                }
            }
        }
    }

    fun setData() {
        // An ah value of -1 selects the create label and any other value the my-guild label;
        // initClickListener checks the same field, so the label and the click target always agree.
        if (mAssociationModel.ah == -1) {
            binding.btnCreate.text = "创建公会"
        } else {
            binding.btnCreate.text = "我的公会"
        }
    }

    private fun initClickListener() {
        binding.btnCreate.setOnClickListener {
            if (mAssociationModel.ah == -1) {
                AnkoInternals.internalStartActivity(this, CreateGuildActivity::class.java, emptyArray())
            } else {
                val intent = Intent(this, GuildHomeActivity::class.java)
                intent.putExtra("pid", mAssociationModel.mcn_id)
                startActivity(intent)
            }
        }

    }

    override fun addGuild(id: String) {
        // Called by GuildAdapter with the guild id; only the dialog's RIGHT button sends the join
        // request, and any other tag does nothing.
        MyDialog.comfirm(
            this,
            "温馨提示",
            "是否加入该公会?",
            true,
            object : MyDialog.SureCallback() {
                override fun onClick(tag: Int) {
                    if (tag == RIGHT) {
                        addGuildApply(id);//加入申请
                    }
                }
            })
    }

    //加入申请
    private fun addGuildApply(id: String) {
        // The wait dialog is closed first thing in the UI block, whichever way the request ends,
        // including a network error.
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.getRetrofitService().mcnApplyfor(id)
            var respBody: CommonResp<String>? = null
            try {
                respBody = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    cancleDialog()
                    if (respBody != null && respBody.getCode() == 1) {
                        koToast("加入申请成功")
                        page = 1
                        // After a successful request the list is fetched again from page 1.
                        getMcnList()
                    } else if (respBody != null) {
                        respBody.getMsg()?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
