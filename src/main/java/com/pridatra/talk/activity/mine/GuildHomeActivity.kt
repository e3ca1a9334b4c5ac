/*
 * Shows a guild's home screen with its header details, a paged member list and a badge for pending
 * applications. Resume, pull-to-refresh and load-more all go through getMcnHomeData. It fetches
 * the current page, 20 items at a time, for the pid from the intent, refreshes the header through
 * setData and passes ah and the loaded list to GuildHomeAdapter. A main-thread Handler runs
 * getApplylist every 10 seconds, starting in initView and stopping in onDestroy. Editing the
 * intro, removing a member and leaving or dissolving the guild each call the service inside
 * doAsync behind a wait dialog, then update views in uiThread.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.adapter.GuildHomeAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityGuildHomeBinding
import com.pridatra.talk.dialog.GuildEditIntroDialog
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.GuildDetailListModel
import com.pridatra.talk.network.model.GuildDetailModel
import com.pridatra.talk.network.model.McnManageModel
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

/**
 * The activity is its own refresh delegate, adapter click listener and intro dialog save listener,
 * so those callbacks arrive at the BGA methods, deleteMember and onSave below.
 */
class GuildHomeActivity: BaseActivity<ActivityGuildHomeBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate, GuildHomeAdapter.ClickListener, GuildEditIntroDialog.OnSaveListener {

    var mGuildEditIntroDialog: GuildEditIntroDialog?=null
    var mGuildHomeAdapter:GuildHomeAdapter?=null
    /**
     * Starts as an empty model so the click handlers and setData can read it before any response
     * arrives. Each successful page response replaces the whole model.
     */
    var mGuildDetailModel= GuildDetailModel()
    private var pid:String?=null
    /**
     * Backs the adapter. Page 1 replaces it and later pages append to it, so it holds every loaded
     * page in order.
     */
    var mGuildDetailListModels= arrayListOf<GuildDetailListModel>()
    /**
     * The page number is 1-based. Resume, refresh, a saved intro and a removed member reset it to
     * 1, load-more increments it, and a failed later page decrements it.
     */
    var page=1

    private val handler = Handler(Looper.getMainLooper())
    // Polls the pending application list every 10 seconds
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            refreshData()  
            // Reposting from inside run keeps a single pending callback at a time, and that is
            // what removeCallbacks in onDestroy cancels.
            handler.postDelayed(this, 10000) 
        }
    }

    override fun getViewBinding(): ActivityGuildHomeBinding {
        return ActivityGuildHomeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState:Bundle?) {
        initNoStatusBar(this)
        initTitle()
        // May be null when the extra is missing. It is passed unchanged to getMcnHome.
        pid=intent.getStringExtra("pid")
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(this, true))

        // The dialog is created once here and reused for every edit.
        mGuildEditIntroDialog= GuildEditIntroDialog(this).also { it.lis = this }
        mGuildHomeAdapter= GuildHomeAdapter(this).also { it.lis = this }
        binding.listview.adapter=mGuildHomeAdapter

        initClickListener()
        
        // Nothing calls getApplylist sooner, so the badge is first checked 10 seconds after the
        // screen opens.
        handler.postDelayed(runnable, 10000)
    }

    
    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.white_left_back)
        binding.includedLayout.tvToolbarTitle.text = "公会主页"
        binding.includedLayout.tvToolbarTitle.setTextColor(resources.getColor(R.color.white))
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    
    private fun refreshData() {
        getApplylist()
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume picks up changes made while another screen, such as
        // GuildManageActivity, was in front.
        page =1
        getMcnHomeData()
    }

    override fun initData() {

    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page =1
        getMcnHomeData()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // The page advances before the request, and getMcnHomeData steps it back if that page
        // fails. Returning true tells BGARefreshLayout that a load is under way, so its indicator
        // stays until endLoadingMore.
        page +=1
        getMcnHomeData()
        return true
    }

    private fun initClickListener(){
        binding.ivInform.setOnClickListener {//通知
            startActivity<GuildManageActivity>()
        }
        binding.ivEdit.setOnClickListener {//编辑
            // The dialog is given text only when the current model has a description. Otherwise
            // setData is skipped and the dialog opens without new text.
            mGuildDetailModel.description?.let {
                it?.let {
                    mGuildEditIntroDialog?.setData(it)
                }
            }

            mGuildEditIntroDialog?.show()
        }
        binding.btnOutGuild.setOnClickListener {//退出公会或者解散公会
            var title=""
            var content=""
            // Uses the same ah test as setData, so the prompt wording matches the button label.
            if(mGuildDetailModel.ah>0){
                title="解散公会"
                content="您是否确定解散公会"
            }else{
                title="退出公会"
                content="您是否确定退出公会"
            }
            MyDialog.comfirm(this@GuildHomeActivity,title,content,true,object : MyDialog.SureCallback() {
                override fun onClick(which: Int) {
                    // Only the RIGHT button starts leaveMcn. Other buttons do nothing here.
                    if(which== RIGHT){
                        leaveMcn()
                    }
                }
            },)
        }
    }

    private fun getApplylist() {
        doAsync {
            // A network exception or an empty body leaves commonResp null, and the UI step then
            // leaves the badge unchanged.
            val mcnHome = RetrofitManager.retrofitService.applylist()
            var commonResp: CommonResp<List<McnManageModel>>? = null
            try {
                commonResp = mcnHome.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    commonResp?.let{
                        if (it.getCode() == 1) {
                            // The badge shows while at least one application is pending and hides
                            // when the list is empty. Null data throws on the cast, the exception
                            // is caught and the badge keeps its state.
                            if ((it.data as ArrayList<McnManageModel>).size>0){
                                binding.unreadMsg.visibility=View.VISIBLE
                            }else{
                                binding.unreadMsg.visibility=View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    internal fun getMcnHomeData() {
        doAsync {
            // The page is read when the background block runs, and 20 items are requested per
            // page.
            val mcnHome = RetrofitManager.retrofitService.getMcnHome(pid,page,20)
            var commonResp: CommonResp<GuildDetailModel>? = null
            try {
                commonResp = mcnHome.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                val requestPage = page
                try {
                    commonResp.let{
                        if (it != null && it.getCode() == 1) {
                            // If a success response has no data, this throws and the catch skips
                            // the adapter update. The refresh indicator is still stopped below
                            // because that step sits outside the try.
                            mGuildDetailModel=it.data!!
                            setData()
                            // Page 1 swaps in the server list; later pages append to it.
                            if (page==1){
                                mGuildDetailListModels=mGuildDetailModel.list
                            }else{
                                mGuildDetailListModels.addAll(mGuildDetailModel.list)
                            }
                        } else {
                            // A failed or non-1 response on page 1 empties the list shown, while
                            // mGuildDetailModel keeps its last value; a failed later page is
                            // asked for again on the next load-more.
                            if (page==1){
                                mGuildDetailListModels=arrayListOf()
                            }else{
                                page--
                            }
                        }
                    }
                    // Runs after both branches. For example, if page 3 fails, page drops back to 2
                    // and the adapter shows the two loaded pages again, together with the ah from
                    // the last successful response.
                    mGuildHomeAdapter?.setData(mGuildDetailModel.ah,mGuildDetailListModels)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Uses the requested page to decide which indicator to stop; onResume also sets
                // page to 1, so a resume-triggered load ends the pull-to-refresh state.
                if (requestPage==1){
                    binding.rlRefresh.endRefreshing()
                }else{
                    binding.rlRefresh.endLoadingMore()
                }
            }
        }
    }
    internal fun setData(){
        // getMcnHomeData calls this after each successful response. A positive ah shows the edit
        // and notification icons and the dissolve label, and any other value hides them and shows
        // the leave label.
        commonImgLoad(this, binding.ivHead, mGuildDetailModel.image, R.mipmap.default_avatar_icon, false)
        binding.tvName.text=mGuildDetailModel.name
        binding.tvContent.text=mGuildDetailModel.description
        if (mGuildDetailModel.ah>0){//会长
            binding.ivEdit.visibility = View.VISIBLE
            binding.ivInform.visibility=View.VISIBLE
            binding.btnOutGuild.text = "解散公会"
        }else{//成员
            // INVISIBLE keeps the edit icon's space in the layout, while GONE removes the
            // notification icon's space.
            binding.ivEdit.visibility = View.INVISIBLE
            binding.ivInform.visibility=View.GONE
            binding.btnOutGuild.text = "退出公会"
        }
    }
    override fun deleteMember(bean: GuildDetailListModel) {
        // The nickname is put into the confirmation text. A null user_id skips removeUser even
        // after the user confirms.
        MyDialog.reMovecomfirm(this@GuildHomeActivity,"删除成员","您确定要移除'"+bean.nickname+"'吗?",true,object : MyDialog.SureCallback() {
            override fun onClick(which: Int) {
                if(which== RIGHT){
                    bean.user_id?.let {
                        it?.let {
                            removeUser(it)
                        }
                    }

                }
            }
        })
    }
    override fun onSave(intro: String) {
        // The dialog is dismissed only when mcnEdit gets code 1. On a non-1 code it stays open and
        // the server message is shown as a toast.
        mcnEdit(intro)
    }

    private fun mcnEdit(intro: String) {
        // cancleDialog is the first step in uiThread, so the wait dialog closes on every outcome,
        // including a null response.
        showWaitDialog()
        doAsync {
            val mcnEdit = RetrofitManager.retrofitService.mcnEdit("",intro, "")
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = mcnEdit.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    commonResp?.let{
                        if (it.getCode() == 1) {
                            mGuildEditIntroDialog?.dismiss()
                            koToast("编辑简介成功")
                            // Reloads page 1 so the header shows the intro as the server now
                            // returns it.
                            page=1
                            getMcnHomeData()
                        } else {
                            // A non-1 code shows the server message when there is one. A null
                            // response shows nothing beyond closing the wait dialog.
                            it?.msg?.let { it1 -> koToast(it1) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    internal fun removeUser(userId: String) {
        showWaitDialog()
        doAsync {
            val removeUser = RetrofitManager.retrofitService.removeUser(userId)
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = removeUser.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    commonResp?.let{
                        if (it.getCode() == 1) {
                            koToast("移除成功")
                            // Resetting to page 1 rebuilds the member list from the first page and
                            // drops any later pages loaded before the removal.
                            page=1
                            getMcnHomeData()
                        } else {
                            it?.msg?.let { it1 -> koToast(it1) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    internal fun leaveMcn() {
        showWaitDialog()
        doAsync {
            val leaveMcn = RetrofitManager.retrofitService.leaveMcn()
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = leaveMcn.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    commonResp?.let{
                        if (it.getCode() == 1) {
                            // Reads ah from the model used by the last setData, so the toast
                            // matches the button label and the confirmation the user saw.
                            if(mGuildDetailModel.ah>0){
                                koToast("解散公会申请已提交，请耐心等待审核")
                            }else{
                                koToast("退出公会成功")
                            }
                            // The screen closes after success in both cases. On failure it stays
                            // open and shows the server message.
                            finish()
                        } else {
                            it?.msg?.let { it1 -> koToast(it1) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
