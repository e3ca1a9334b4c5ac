/*
 * Shows the home screen: a banner carousel, a paged room list split into two tabs, and the entry
 * points for joining or creating a room. Data is loaded from initData, from onHiddenChanged when
 * the fragment becomes visible, from onResume while shown, and from pull-to-refresh, load-more,
 * the tab buttons and an EventBus event. Each request runs on a background thread via doAsync and
 * applies its result inside uiThread. The fields page and type are shared by every list request
 * and decide what is asked for and whether a late answer is kept. Every room-entry path reads
 * RoomHomeActivity's static isStart and roomId so a different active room is finished before
 * another is opened.
 */
package com.pridatra.talk.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.R
import com.pridatra.talk.activity.SearchActivity
import com.pridatra.talk.activity.SignTaskActivity
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.activity.home.RankActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.mine.PersonCenterInfoActivity
import com.pridatra.talk.activity.mine.RealNameActivity
import com.pridatra.talk.adapter.HomeRoomAdapter
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.FragmentHomeBinding
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.dialog.RealNameDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BannerModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.HomeRoomListModel
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.view.GlideImageLoader
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import com.youth.banner.BannerConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

/**
 * Acts as its own refresh delegate, password-dialog listener and adapter item listener, so those
 * three callbacks all come back into this fragment.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(),BGARefreshLayout.BGARefreshLayoutDelegate,
    InputPassEnterRoomFragmentDialog.InputPassComeletListener, HomeRoomAdapter.OnHomeRoomAdapterListener {

    /**
     * Null until initView runs, and stays null if no activity is attached at that point.
     */
    var mHomeRoomAdapter: HomeRoomAdapter? = null
    /**
     * Built once and reused for every password-protected room; because its listener is this
     * fragment, a typed password arrives at onInPutPass.
     */
    var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null
    var mRealNameDialog: RealNameDialog? = null
    /**
     * Replaced when page 1 arrives and appended to for later pages; the adapter is handed this
     * same list through setData.
     */
    var mHomeRoomListModels = ArrayList<HomeRoomListModel>()
    /**
     * 1-based page index: every full reload resets it to 1, load-more increments it, and
     * getHomeRoomList rolls it back when that page fails.
     */
    var page = 1
    /**
     * Tab selector sent with each list request: 1 after btnRecommend, 2 after btnAll.
     */
    private var type = 1
    /**
     * Set when the fragment is unhidden and cleared when hidden; onResume reloads only while it is
     * true.
     */
    private var isShowing = false

    override fun getViewBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }



    /**
     * Pull-to-refresh reloads the banners and page 1 of the current tab; chooseType 1 skips the
     * wait dialog because the refresh header already shows progress.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        page = 1
        getHomeDatas()
        getHomeRoomList(1)
    }

    /**
     * page is advanced before the request is sent; returning true keeps the layout in its
     * loading-more state until getHomeRoomList calls endLoadingMore.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        page++
        getHomeRoomList(1)
        return true
    }

    override fun initView() {
        // The delegate must be set here, before the user can pull, or the two refresh callbacks
        // above are never reached.
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(activity,true))

        mHomeRoomAdapter = activity?.let { HomeRoomAdapter(it) }
        mHomeRoomAdapter?.lis = this
        binding.listview.adapter = mHomeRoomAdapter

        // requireActivity throws if the fragment is not attached, unlike the activity?.let guard
        // used for the adapter.
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(requireActivity())
        mInputPassEnterRoomFragmentDialog?.lis = this
        mRealNameDialog = RealNameDialog(activity)
        initClickListener()
    }

    /**
     * Becoming visible reloads the avatar, the banners and page 1; any exception from the avatar
     * load is printed and ignored so the data reload still runs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            page = 1
            isShowing = true
            try {
                activity?.let {
                    commonImgLoad(it,binding.imgHeader,  DataManager.getInstance().mUserInfo.avatar, R.mipmap.default_avatar_icon,true)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            getHomeDatas()
            getHomeRoomList(1)
        } else {
            isShowing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Only reloads while the fragment is marked as shown, so a resume while hidden sends no
        // requests.
        if (isShowing){
            try {
                activity?.let {
                    commonImgLoad(it,binding.imgHeader,  DataManager.getInstance().mUserInfo.avatar, R.mipmap.default_avatar_icon,true)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            page = 1
            getHomeDatas()
            getHomeRoomList(1)
        }

    }

    /**
     * First load after the view is set up: avatar, banners and page 1 of the default tab.
     */
    override fun initData() {
        try {
            activity?.let {
                commonImgLoad(it,binding.imgHeader,  DataManager.getInstance().mUserInfo.avatar, R.mipmap.default_avatar_icon,true)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        getHomeDatas()
        getHomeRoomList(1)
    }

    private fun initClickListener() {
        // Both tabs reset page to 1 and set type before requesting; chooseType 2 shows the wait
        // dialog, and because the request snapshots page and type, a slow answer for the other tab
        // is discarded.
        binding.btnRecommend.setOnClickListener {
            page = 1
            type = 1
            getHomeRoomList(2)
        }
        binding.btnAll.setOnClickListener {
            page = 1
            type = 2
            getHomeRoomList(2)
        }
        binding.imgHeader.setOnClickListener {
            val intent = Intent(activity, PersonCenterInfoActivity::class.java)
            intent.putExtra("userId", DataManager.getInstance().mUserInfo.user_id)
            activity?.startActivity(intent)
        }
        binding.reRank.setOnClickListener {
            startActivity(Intent(activity, RankActivity::class.java))
        }
        binding.reCreateRoom.setOnClickListener {
            // Creating a room first refreshes the user profile so the real-name check uses current
            // data.
            getUserInfo()
        }


        binding.btnSign.setOnClickListener {
            startActivity(Intent(activity, SignTaskActivity::class.java))
        }

        binding.btnSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    /**
     * On success the fetched profile replaces the stored one; an empty idcard opens the real-name
     * dialog, otherwise createRoom runs. A failed call or a code other than 1 does nothing.
     */
    private fun getUserInfo() {
        doAsync {
            val call = RetrofitManager.retrofitService.getUserInfo()
            var mLoginModel: CommonResp<LoginModel>? = null
            try {
                // A network error leaves the response null, which the UI-thread block treats the
                // same as a failure.
                mLoginModel = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (mLoginModel != null && mLoginModel.code == 1) {
                        DataManager.getInstance().mUserInfo = mLoginModel.data!!
                        if (TextUtils.isEmpty(mLoginModel.data!!.idcard)) {
                            mRealNameDialog?.show()
                        } else {
                            createRoom()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fetches the banner list; an empty or failed result leaves the current banner as it is.
     */
    private fun getHomeDatas() {
        doAsync {
            val call = RetrofitManager.retrofitService.getBanners()
            var commResp: CommonResp<List<BannerModel>>? = null
            try {
                commResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (commResp != null && commResp.code == 1) {
                        val data = commResp.data as ArrayList<BannerModel>
                        if (data.size > 0)
                            initBanner(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The wait dialog is dismissed first on the UI thread, whatever the result. Code 1 opens the
     * new room with an empty password, code 5 closes the real-name dialog and opens
     * RealNameActivity, and any other code shows the server message; a null response shows
     * nothing.
     */
    fun createRoom() {
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.retrofitService.createRoom()
            var commonResp: CommonResp<RoomModel>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (commonResp != null && commonResp.code == 1) {
                        val model = commonResp.data!!
                        // Example: room A is active and the server returns mid B, so A's activity
                        // is finished and isStart cleared before B opens; if the mid equals A, the
                        // running room is left alone and the intent opens it again.
                        if (RoomHomeActivity.isStart) {
                            if (model.mid != RoomHomeActivity.roomId) {
                                RoomHomeActivity.isStart = false
                                RoomHomeActivity.mContext?.finish()
                            }
                        }
                        val intent = Intent(activity, RoomHomeActivity::class.java)
                        intent.putExtra("mid", model.mid)
                        intent.putExtra("pass", "")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        if (commonResp?.code == 5) {
                            mRealNameDialog?.dismiss()
                            activity?.startActivity<RealNameActivity>()
                        } else {
                            commonResp?.msg?.let {
                                activity?.koToast(it)
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    // chooseType 2 is a tab switch and shows the wait dialog
    private fun getHomeRoomList(chooseType: Int) {
        // A tab switch shows the wait dialog; every call dismisses it when the answer arrives.
        if (chooseType == 2) {
            showWaitDialog()
        }
        // page and type are captured before leaving the main thread so the check after the
        // response can tell whether a refresh or tab tap changed them meanwhile.
        val reqPage = page
        val reqType = type
        doAsync {
            val call = RetrofitManager.retrofitService.getHomeRoomList(reqPage, 20, reqType)
            var commResp: CommonResp<List<HomeRoomListModel>>? = null
            try {
                commResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    // Example: on Recommend the user loads page 2 (reqPage 2, reqType 1), then
                    // taps All, making page 1 and type 2; the late page-2 answer fails the match
                    // and is dropped instead of mixing into the All list.
                    if (commResp != null && commResp.code == 1 && reqPage == page && reqType == type) {
                        // Page 1 replaces the whole list so a refresh discards old rows; any later
                        // page is appended.
                        if (reqPage == 1) {
                            mHomeRoomListModels =
                                commResp.data as ArrayList<HomeRoomListModel>
                        } else {
                            mHomeRoomListModels.addAll(commResp.data as ArrayList<HomeRoomListModel>)
                        }
                        mHomeRoomAdapter?.setData(mHomeRoomListModels)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Ending the refresh or load-more runs in its own try so the layout is released
                // even if applying the data threw.
                try {
                    if (reqPage == 1) {
                        binding.rlRefresh.endRefreshing()
                    } else {
                        binding.rlRefresh.endLoadingMore()
                        // Rolls page back only if the failed page is still current: load-more to
                        // page 3 fails, page returns to 2, and the next load-more asks for 3
                        // again. If a refresh reset page to 1 meanwhile, reqPage 3 no longer
                        // matches and page is left alone.
                        if (commResp?.code != 1 && reqPage == page) page--
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Image loader, style and autoplay are set again on every call. The click listener indexes the
     * datas passed here, which lines up with the image list built in the same order.
     */
    fun initBanner(datas: List<BannerModel>) {
        val list = ArrayList<String>()
        for (model in datas) {
            list.add("${model.image}")
        }
        binding.homeBanner.setImageLoader(GlideImageLoader())
        binding.homeBanner.setImages(list)
        binding.homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        binding.homeBanner.setIndicatorGravity(BannerConfig.CENTER)
        binding.homeBanner.isAutoPlay(true)
        binding.homeBanner.setOnBannerListener { position ->
            val model = datas[position]
            val intent = Intent(activity, WebViewActivity::class.java)
            // With no token the banner url is opened as is; otherwise "?token=" and the token are
            // appended to it.
            if (TextUtils.isEmpty(DataManager.getInstance().mToken)) {
                intent.putExtra("url", model.url)
            } else {
                intent.putExtra(
                    "url",
                    model.url + "?token=" + DataManager.getInstance().mToken
                )
            }
            intent.putExtra("title", model.name)
            startActivity(intent)
        }
        binding.homeBanner.start()
    }

    /**
     * Called by the password dialog with the room and the typed password; the server check decides
     * whether the room opens.
     */
    override fun onInPutPass(roomId: String, pass: String) {
        enterRoomValidatePass(roomId, pass)
    }

    /**
     * Code 1 closes the keyboard and the dialog, finishes a different active room and opens this
     * one with the password. Any other result shows the server message and leaves the dialog open
     * for another try.
     */
    private fun enterRoomValidatePass(roomId: String, pass: String) {
        doAsync {
            val call = RetrofitManager.retrofitService.enterRoomValidatePass(roomId, pass)
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (commonResp?.code == 1) {
                        mInputPassEnterRoomFragmentDialog?.hideSoftInput()
                        mInputPassEnterRoomFragmentDialog?.dismiss()
                        if (RoomHomeActivity.isStart) {
                            if (roomId != RoomHomeActivity.roomId) {
                                RoomHomeActivity.isStart = false
                                RoomHomeActivity.mContext?.finish()
                            }
                        }
                        val intent = Intent(activity, RoomHomeActivity::class.java)
                        intent.putExtra("mid", roomId)
                        intent.putExtra("pass", pass)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        commonResp?.msg?.let {
                            activity?.koToast(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on the main thread; the ALTERROOMRESHHOMEDATA tag reloads page 1 of the current tab
     * without the wait dialog and without reloading banners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        if (event.mTag == Const.ALTERROOMRESHHOMEDATA) {
            page = 1
            getHomeRoomList(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the default EventBus so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The branch depends on RoomHomeActivity.roomId. When it is empty, a password room opens the
     * password dialog, and any other room finishes a different running room and opens directly.
     * When it is set, tapping the running room reopens it; any other room needs confirmation
     * first.
     */
    override fun onItemClick(bean: HomeRoomListModel) {
        if (TextUtils.isEmpty(RoomHomeActivity.roomId)) {
            if (bean.pass) {
                mInputPassEnterRoomFragmentDialog?.setData(bean)
                mInputPassEnterRoomFragmentDialog?.show(childFragmentManager, "PassEnterRoomFragment")
            } else {
                if (RoomHomeActivity.isStart) {
                    if (bean.mid != RoomHomeActivity.roomId) {
                        RoomHomeActivity.isStart = false
                        RoomHomeActivity.mContext?.finish()
                    }
                }
                val intent = Intent(activity, RoomHomeActivity::class.java)
                intent.putExtra("mid", bean.mid)
                intent.putExtra("pass", "")
                startActivity(intent)
            }
        } else {
            if (RoomHomeActivity.isStart) {
                if (bean.mid == RoomHomeActivity.roomId) {
                    val intent = Intent(activity, RoomHomeActivity::class.java)
                    intent.putExtra("mid", bean.mid)
                    intent.putExtra("pass", "")
                    startActivity(intent)
                    return
                }
            }
            // The prompt warns that entering this room leaves the current one; only the RIGHT
            // button goes on, with the same password or direct-open handling as above, and any
            // other tag does nothing.
            MyDialog.comfirm(activity, "温馨提示", "进入该房间，将退出当前房间", true, object :
                MyDialog.SureCallback() {
                override fun onClick(tag: Int) {
                    if (tag == RIGHT) {
                        if (bean.pass) {
                            mInputPassEnterRoomFragmentDialog?.setData(bean)
                            mInputPassEnterRoomFragmentDialog?.show(childFragmentManager, "PassEnterRoomFragment")
                        } else {
                            if (RoomHomeActivity.isStart) {
                                if (bean.mid != RoomHomeActivity.roomId) {
                                    RoomHomeActivity.isStart = false
                                    RoomHomeActivity.mContext?.finish()
                                }
                            }
                            val intent = Intent(activity, RoomHomeActivity::class.java)
                            intent.putExtra("mid", bean.mid)
                            intent.putExtra("pass", "")
                            startActivity(intent)
                        }
                    }
                }
            })
        }
    }
}
