/*
 * Shows the user's income and withdrawal records in a pull-to-refresh list, loaded 20 rows per
 * page. BGARefreshLayout callbacks set page and call getWithdrawalList. That method fetches the
 * page off the UI thread, then on the UI thread replaces or extends dataList before handing it to
 * the adapter. The shared page counter decides whether a response replaces or appends, which
 * indicator is stopped, and whether a failure rolls the counter back.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.adapter.InComeAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityIncomeRecordBinding
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.WithdrawalDetailListModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class InComeRecordActivity : BaseActivity<ActivityIncomeRecordBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate {

    override fun getViewBinding() = ActivityIncomeRecordBinding.inflate(layoutInflater)

    var mInComeAdapter: InComeAdapter? = null
    /**
     * One-based index of the most recently requested page; 1 means the request is a refresh.
     */
    var page = 1
    var dataList = arrayListOf<WithdrawalDetailListModel>()

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        mInComeAdapter = InComeAdapter(this)
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this, true))
        binding.listview.adapter = mInComeAdapter
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "收支明细"
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    private fun initClickListener() {
    }

    override fun initData() {
        getWithdrawalList()
    }

    private fun getWithdrawalList() {
        doAsync {
            val ref = try {
                RetrofitManager.retrofitService.getWithdrawalList(page, 20).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    if (ref?.code == 1) {
                        if (page == 1) {
                            // Page 1 replaces the rows, so a refresh drops any rows that earlier
                            // load-more calls appended.
                            dataList = ref.data as ArrayList<WithdrawalDetailListModel>
                        } else {
                            dataList.addAll(ref.data as ArrayList<WithdrawalDetailListModel>)
                        }
                        mInComeAdapter?.setData(dataList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after every outcome, including a failed request or a caught cast
                // error, so the matching refresh or load-more indicator always stops.
                if (page == 1) {
                    binding.rlRefresh.endRefreshing()
                } else {
                    binding.rlRefresh.endLoadingMore()
                }
                // The page > 1 guard keeps a failed refresh at page 1; a failed load-more that
                // moved page from 2 to 3 brings it back to 2.
                if (ref?.code != 1 && page > 1) {
                    page--
                }
            }
        }
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1
        getWithdrawalList()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // The page is advanced before the request and is rolled back when it fails, so the
        // next load-more retries that page; returning true tells the layout that loading has
        // started.
        page++
        getWithdrawalList()
        return true
    }


}
