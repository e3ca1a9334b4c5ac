/*
 * Shows a paged list of recharge records with pull-to-refresh and load-more. The refresh layout's
 * delegate callbacks set page and call getRechargeList, which fetches 20 records per page on a
 * background thread. It then returns to the UI thread to replace or extend dataList, hand it to
 * the adapter and stop the matching indicator. initData starts the first load with page 1.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RechargeAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityIncomeRecordBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RechargeListModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class WalltRecordActivity : BaseActivity<ActivityIncomeRecordBinding>(),BGARefreshLayout.BGARefreshLayoutDelegate {

    var mRechargeAdapter: RechargeAdapter?=null

    /**
     * Page 1 means the response replaces the list, and any higher page appends to it; after two
     * successful load-mores page is 3 and the list holds up to 60 records.
     */
    var page = 1
    var dataList:ArrayList<RechargeListModel> = ArrayList()

    override fun getViewBinding(): ActivityIncomeRecordBinding =ActivityIncomeRecordBinding.inflate(layoutInflater)

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        // Resetting to 1 makes the next response replace dataList instead of appending.
        page = 1
        getRechargeList()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        // page is raised before the request and lowered again if the request fails, so a failed
        // load-more asks for the same page on the next try.
        page++
        getRechargeList()
        return true
    }



    override fun initView(savedInstanceState: Bundle?) {

        initNoStatusBar(this)
        initTitle()
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this, true))

        mRechargeAdapter = RechargeAdapter(this)
        binding.listview.adapter = mRechargeAdapter

        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.setText("充值明细")
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        getRechargeList()
    }

    private fun getRechargeList(){
        doAsync {
            // The call is built with the page value read at this moment, and execute runs it
            // synchronously on the background thread.
            val rechargeList = RetrofitManager.retrofitService.getRechargeList(page, 20)
            var commonResp: CommonResp<List<RechargeListModel>>? = null
            try {
                commonResp = rechargeList.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // A failed request or a thrown exception leaves commonResp null, so the list
                    // stays as it was; the indicator is stopped and a load-more page is given back.
                    if (commonResp?.code == 1) {
                        if (page == 1) {
                            // If the cast fails, the exception is caught below before the
                            // assignment, so the list is left as it was.
                            dataList = commonResp!!.data as ArrayList<RechargeListModel>
                        } else {
                            dataList.addAll(commonResp!!.data as ArrayList<RechargeListModel>)
                        }
                        mRechargeAdapter?.setData(dataList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The same page value picks which indicator to stop, so a refresh and a load-more
                // each end their own animation.
                if (page == 1) {
                    binding.rlRefresh.endRefreshing()
                } else {
                    binding.rlRefresh.endLoadingMore()
                    // For example, a load-more moves page from 2 to 3; if it fails, page drops
                    // back to 2.
                    if (commonResp?.code != 1) page--
                }
            }
        }
    }

    private fun initClickListener() {

    }
}
