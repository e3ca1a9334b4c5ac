/*
 * Shows a bottom dialog, 510dp tall, that lists the online users of the room in
 * RoomHomeActivity.roomId, 20 per page. setChooseType stores the mode and loads page 1. The
 * refresh layout's delegate callbacks either reset or advance page and then call getRoomInfoData.
 * That method fetches off the UI thread, then on the UI thread replaces or appends to the list,
 * stops the matching spinner, and undoes a failed load-more. Tapping a row hands the item and
 * chooseType to lis and closes the dialog.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.RoomOnLineAdapter
import com.pridatra.talk.databinding.DialogRoomOnlineBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RoomOnLineListModel
import com.pridatra.talk.network.model.RoomOnLineModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.dp2px
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RoomOnlineDialog(context: Context?) : Dialog(context!!, R.style.myTopChooseDialog), RoomOnLineAdapter.OnRoomLineListener,BGARefreshLayout.BGARefreshLayoutDelegate {


    private var mContext: Context? = context
    private var mRoomOnLineAdapter: RoomOnLineAdapter? = null
    private var mRoomOnLineModelList = ArrayList<RoomOnLineListModel>()
    /**
     * The mode is not interpreted here; it is only passed back to lis with the tapped item.
     */
    private var chooseType = 1
    var lis: OnLineListener? = null
    /**
     * Pages are 1-based: page 1 replaces the list and any higher page appends to it.
     */
    private var page = 1
    private val binding = DialogRoomOnlineBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // A pull-to-refresh always starts again from the first page.
        page = 1
        getRoomInfoData()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // Incremented before the request and rolled back when it fails, so a failed load asks for
        // that page again on the next pull.
        page++
        getRoomInfoData()
        // Returning true tells the refresh layout that loading more has begun; getRoomInfoData
        // ends it later.
        return true
    }

    override fun onLineClickItem(item: RoomOnLineListModel) {
        lis?.onClickItem(item, chooseType)
        // The listener is notified before the dialog closes.
        dismiss()
    }

    interface OnLineListener {
        fun onClickItem(item: RoomOnLineListModel, chooseType: Int)
    }


    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // mContext cannot be null here, because the constructor already required a non-null
        // context.
        lp?.height = mContext?.dp2px(510f)!!
        window?.attributes = lp
        mRoomOnLineAdapter = mContext?.let { RoomOnLineAdapter(it) }
        mRoomOnLineAdapter?.lis = this
        binding.listviewonline.adapter = mRoomOnLineAdapter
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(mContext, true))

    }

    fun setChooseType(chooseType: Int) {
        this.chooseType = chooseType
        // Changing the mode restarts paging, so rows from the old mode are replaced.
        page = 1
        getRoomInfoData()
    }

    private fun getRoomInfoData() {
        // Taking a snapshot keeps the result tied to the page it asked for, even if another pull
        // changes page before the response arrives.
        val requestPage = page
        doAsync {
            val call = RetrofitManager.retrofitService.getOnLineList(requestPage, 20, RoomHomeActivity.roomId)
            var response: CommonResp<RoomOnLineModel>? = null
            try {
                response = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (response != null && response.code == 1) {
                        var itm = response.data as RoomOnLineModel
                        if (requestPage == 1) {
                            // On the first page, the server's list object becomes the backing list
                            // itself.
                            mRoomOnLineModelList = itm.list
                        } else {
                            mRoomOnLineModelList.addAll(itm.list)
                        }
                        mRoomOnLineAdapter?.setData(mRoomOnLineModelList)
                    } else {
                        if (response != null && response.msg != null)
                            mContext?.koToast(response.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The spinner is stopped whether the request succeeded or not; decided by the page
                // that was requested.
                if(requestPage==1)
                    binding.rlRefresh.endRefreshing()
                else
                    binding.rlRefresh.endLoadingMore()
                // The rollback happens only if no later request has moved page. For example, if
                // page 3 fails while page is still 3, page drops to 2 and the next load-more asks
                // for 3 again. A null response also counts as a failure.
                if (requestPage > 1 && page == requestPage && response?.code != 1) page--
            }
        }
    }
}
