/*
 * Shows the signed-in user's fans in a pull-to-refresh list that loads 20 per page. The refresh
 * layout's delegate callbacks set page and call getFansList. That method runs the request on a
 * background thread, then on the UI thread replaces or extends dataList and ends the matching
 * refresh or load-more animation. The page field is state shared by both steps: it picks the page
 * that is requested and also which branch of the result handling runs.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.adapter.FansAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityFansBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FansModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FansActivity : BaseActivity<ActivityFansBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate {


    override fun getViewBinding(): ActivityFansBinding {
        return ActivityFansBinding.inflate(layoutInflater)
    }

    var mFansAdapter: FansAdapter? = null
    /**
     * Page number of the next request; it starts at 1 and goes back to 1 on every pull-to-refresh.
     */
    var page = 1
    var dataList: ArrayList<FansModel> = ArrayList()
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        getFansList()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // Incremented before the request so the call fetches the next page; getFansList decrements
        // it again if that page fails.
        page++
        getFansList()
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initTitle()

        mFansAdapter = FansAdapter(this@FansActivity)
        binding.listview.setAdapter(mFansAdapter)
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this, true))
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "我的粉丝"
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.tvAllFans.text =
            "全部粉丝(" + DataManager.getInstance().mUserInfo.fans.toString() + ")"
        getFansList()
    }

    private fun getFansList() {
        doAsync {
            val call = RetrofitManager.getRetrofitService().fansList("", page, 20)
            var respBody: CommonResp<List<FansModel>>? = null

            try {
                // A network error leaves respBody null, which the UI block handles the same way as
                // a failed response.
                respBody = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // On a failed or null response the old list stays on screen, and a load-more
                    // page counter is moved back below.
                    if (respBody != null && respBody.getCode() == 1) {
                        if (page == 1) {
                            // Page 1 replaces the list object itself, so later pages append to the
                            // list just loaded; for example, after pages 1 and 2 with 20 items
                            // each, dataList holds 40.
                            dataList = respBody.data as ArrayList<FansModel>
                        } else {
                            dataList.addAll(respBody.data as ArrayList<FansModel>)
                        }
                        mFansAdapter?.setData(dataList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (page == 1) {
                    binding.rlRefresh.endRefreshing()
                } else {
                    binding.rlRefresh.endLoadingMore()
                    if (respBody?.getCode() != 1) page--
                }
            }
        }
    }

}
