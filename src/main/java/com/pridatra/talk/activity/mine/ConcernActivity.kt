/*
 * Shows the rooms the user follows as a paged list, fetched 20 at a time on a background thread
 * and applied on the UI thread. Pull-to-refresh and load-more share the `page` counter and
 * `dataList`, and `roomMyfollow` reads both to decide whether to replace or append. Tapping a room
 * opens `RoomHomeActivity`, first finishing any running room screen that shows a different room.
 * Rooms that need a password open a dialog instead, and the screen opens only after the server
 * accepts the password.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.os.Bundle
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.ConcernAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityConcernBinding
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.ConcernModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ConcernActivity : BaseActivity<ActivityConcernBinding>(),BGARefreshLayout.BGARefreshLayoutDelegate,ConcernAdapter.OnConcernAdapterListener,InputPassEnterRoomFragmentDialog.InputPassComeletListener{
    private var mConcernAdapter: ConcernAdapter? = null
    private var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null
    override fun getViewBinding(): ActivityConcernBinding=ActivityConcernBinding.inflate(layoutInflater)
    /**
     * One-based page counter. Refresh resets it to 1, and `roomMyfollow` uses it to choose between
     * replacing and appending, and between ending a refresh and ending a load-more.
     */
    var page: Int = 1
    /**
     * Holds every loaded row. A page-1 response replaces the whole list, and later pages are
     * appended to it.
     */
    var dataList = ArrayList<ConcernModel>()
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        page=1
        roomMyfollow()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // The page number is raised before the request and rolled back if the request fails, so
        // a failed load-more asks for the same page on the next attempt.
        page++
        roomMyfollow()
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initTitle()
        mConcernAdapter = ConcernAdapter(this)
        mConcernAdapter?.lis = this
        binding.listview.adapter=mConcernAdapter
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this,true))
        // The dialog is created once here and reused for every password-protected room.
        mInputPassEnterRoomFragmentDialog= InputPassEnterRoomFragmentDialog(this,)
        mInputPassEnterRoomFragmentDialog?.lis = this
        initClickListener()
    }
    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text="关注房间"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }
    override fun initData() {
        roomMyfollow()
    }
    private fun initClickListener() {
        binding.listview.setOnItemClickListener { parent, view, position, id ->
            if(RoomHomeActivity.isStart&&dataList[position].mid!= RoomHomeActivity.roomId){
                RoomHomeActivity.isStart=false
                RoomHomeActivity.mContext?.finish()
            }
            val intent =Intent(this@ConcernActivity,RoomHomeActivity::class.java)
            intent.putExtra("mid",dataList[position].mid)
            startActivity(intent)
        }
    }
    private fun roomMyfollow(){
        doAsync {
            // The call runs synchronously with `execute()` on the `doAsync` thread. A thrown
            // exception leaves `htr` null, so the UI-thread block treats it as a failed response.
            var info=RetrofitManager.retrofitService.roomMyfollow(page,20)
            var htr: CommonResp<List<ConcernModel>>? = null
            try {
                htr = info.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // Only code 1 counts as success. A null response or any other code leaves
                    // `dataList` and the adapter unchanged.
                    if(htr?.code==1){
                        if(page==1){
                            // The casts expect the parsed list to be an `ArrayList`. A null or
                            // differently typed `data` throws here, and the exception is caught
                            // below without updating the list.
                            dataList= htr?.data as ArrayList<ConcernModel>
                        }else{
                            dataList.addAll(htr?.data as ArrayList<ConcernModel>)
                        }
                        mConcernAdapter?.setData(dataList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For example, a refresh at page 1 ends the refresh spinner. A failed load-more at
                // page 3 ends the footer and sets `page` back to 2.
                if(page==1){
                    binding.rlRefresh.endRefreshing()
                }else{
                    binding.rlRefresh.endLoadingMore()
                    if (htr?.code != 1) page--
                }
            }
        }
    }

    override fun onItemClick(bean: ConcernModel) {
        // For password rooms, the room is not opened here. The dialog collects the password and
        // reports it through `onInPutPass`.
        if(bean.pass){
            mInputPassEnterRoomFragmentDialog?.setConcernData(3,bean)
            mInputPassEnterRoomFragmentDialog?.show(supportFragmentManager,"PassEnterRoomFragment")
        }else{
            if(RoomHomeActivity.isStart&&bean.mid!= RoomHomeActivity.roomId){
                RoomHomeActivity.isStart=false
                RoomHomeActivity.mContext?.finish()
            }
            val intent =Intent(this@ConcernActivity,RoomHomeActivity::class.java)
            intent.putExtra("mid",bean.mid)
            intent.putExtra("pass","")
            startActivity(intent)
        }

    }

    /**
     * Called by the dialog with the room id and the password the user typed.
     */
    override fun onInPutPass(roomId: String, pass: String) {
        enterRoomValidatePass(roomId, pass)
    }

    private fun enterRoomValidatePass(roomId: String,pass:String){
        doAsync {
            var info=RetrofitManager.retrofitService.enterRoomValidatePass(roomId,pass)
            var htr: CommonResp<String>? = null
            try {
                htr = info.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // On success, the dialog is dismissed and the room is opened with the accepted
                    // password passed along. On failure, the server's message is shown as a toast
                    // and the dialog stays open for another try.
                    if(htr?.code==1){
                        mInputPassEnterRoomFragmentDialog?.dismiss()
                        if(RoomHomeActivity.isStart&&roomId!= RoomHomeActivity.roomId){
                            RoomHomeActivity.isStart=false
                            RoomHomeActivity.mContext?.finish()
                        }
                        val intent =Intent(this@ConcernActivity,RoomHomeActivity::class.java)
                        intent.putExtra("mid",roomId)
                        intent.putExtra("pass",pass)
                        startActivity(intent)
                    }else{
                        htr?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
