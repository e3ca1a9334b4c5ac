/*
 * Home screen fragment that shows a banner carousel and a paged list of rooms, and routes taps to
 * creating, searching, ranking or entering rooms. Each network call runs on a background thread
 * with doAsync and applies its result in uiThread, and the list loads share the mutable page and
 * roomListType fields. Refresh, tab clicks, being shown again, resuming while shown and the
 * room-change event all reset page to 1 before reloading, while load-more advances it. Entering a
 * room finishes any running RoomHomeActivity for a different room. Password rooms go through
 * InputPassEnterRoomFragmentDialog, whose onInPutPass callback performs the server check.
 */
package com.pridatra.talk.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.youth.banner.Banner

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

/**
 * Acts as its own refresh delegate, password dialog listener and adapter item listener, so those
 * widgets call back straight into the methods below.
 */
class HomeFragment1 : BaseFragment<FragmentHomeBinding>() ,
    BGARefreshLayout.BGARefreshLayoutDelegate, InputPassEnterRoomFragmentDialog.InputPassComeletListener,
    HomeRoomAdapter.OnHomeRoomAdapterListener {

    /**
     * These header widgets live in the inflated list header view rather than in the binding, so
     * they are kept as fields after initView finds them; they stay null until then and every use
     * goes through ?.
     */
    private var homeBanner: Banner? = null
    private var reCreateRoom: RelativeLayout? = null
    private var reRank: RelativeLayout? = null
    private var btnAll: TextView? = null
    private var btnRecommend: TextView? = null
    /**
     * Set by onHiddenChanged so that onResume only reloads while this fragment is the visible one;
     * it starts false, so the first load comes from initData instead.
     */
    private var isShowing = false
    var mHomeRoomAdapter:HomeRoomAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater): FragmentHomeBinding {
        // Inflates with no parent and attachToRoot false, leaving attachment of the root view to
        // the caller.
        return FragmentHomeBinding.inflate(inflater, null, false)
    }

    var mInputPassEnterRoomFragmentDialog: InputPassEnterRoomFragmentDialog? = null
    var mRealNameDialog: RealNameDialog? = null

    /**
     * Pull-to-refresh reloads the banners and restarts the list at page 1 of whichever list type
     * was loaded last, because getHomeRoomList records roomListType.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        getHomeDatas()
        getHomeRoomList(roomListType)
    }

    /**
     * Advances page before requesting; if that request fails, getHomeRoomList steps page back so
     * the same page is asked for again next time.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        page++
        getHomeRoomList(roomListType)
        // Returning true keeps the layout in loading-more state until getHomeRoomList calls
        // endLoadingMore.
        return true
    }

    override fun initView() {
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(activity, true))
        var view = layoutInflater.inflate(R.layout.home_add_head_view,null)

        homeBanner = view.findViewById(R.id.home_banner)
        reRank = view.findViewById(R.id.re_rank)
        reCreateRoom = view.findViewById(R.id.re_create_room)
        btnRecommend = view.findViewById(R.id.btn_recommend)
        btnAll = view.findViewById(R.id.btn_all)
        // The header is added before setAdapter, the order ListView required on older API levels
        // for header views.
        binding.listview.addHeaderView(view)
        mHomeRoomAdapter = activity?.let { HomeRoomAdapter(it) }
        mHomeRoomAdapter?.lis = this
        binding.listview.setAdapter(mHomeRoomAdapter)

        // Both dialogs are built once here and reused for every room tap and every create-room
        // attempt.
        mInputPassEnterRoomFragmentDialog = InputPassEnterRoomFragmentDialog(requireActivity())
        mInputPassEnterRoomFragmentDialog?.lis = this

        mRealNameDialog = RealNameDialog(activity)

        initClickListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again forces the recommended list (type 1) from page 1, so a previously
        // selected tab is not kept.
        if (!hidden) {
            page = 1
            isShowing = true
            try {
                // The avatar is reloaded each time the fragment is shown, and the catch keeps the
                // screen working when the shared user info is not available.
                activity?.commonImgLoad(binding.imgHeader, DataManager.getInstance().mUserInfo.avatar)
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
        // Reloads only if onHiddenChanged last reported this fragment as shown, so a hidden
        // instance does no network work when the activity resumes.
        if (isShowing) {
            try {
                activity?.commonImgLoad(binding.imgHeader, DataManager.getInstance().mUserInfo.avatar)
            }catch (e:Exception){
                e.printStackTrace()
            }

            page = 1
            getHomeDatas()
            getHomeRoomList(1)
        }
    }

    override fun initData() {
        try {
            activity?.commonImgLoad(binding.imgHeader, DataManager.getInstance().mUserInfo.avatar)
        }catch (e:Exception){
            e.printStackTrace()
        }

        getHomeDatas()
        getHomeRoomList(1)
    }

    private fun initClickListener() {
        // Both tabs restart at page 1; type 1 is the recommended list and type 2 the full list,
        // and the chosen type is then reused by refresh and load-more.
        btnRecommend?.setOnClickListener {
            page = 1
            getHomeRoomList(1)
        }
        btnAll?.setOnClickListener {
            page = 1
            getHomeRoomList(2)
        }
        binding.imgHeader.setOnClickListener {
            val intent = Intent(activity, PersonCenterInfoActivity::class.java)
            intent.putExtra("userId", DataManager.getInstance().mUserInfo.user_id)
            activity?.startActivity(intent)
        }
        reRank?.setOnClickListener {
            startActivity(Intent(activity, RankActivity::class.java))
        }
        reCreateRoom?.setOnClickListener {
            // Creating a room first refreshes the user profile so the real-name check runs on
            // current data.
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
     * Fetches the user profile off the main thread; on code 1 it replaces the shared user info,
     * then shows the real-name dialog if idcard is empty or goes on to createRoom.
     */
    private fun getUserInfo() {
        doAsync {
            var ref: CommonResp<LoginModel>? = null
            try {
                ref = RetrofitManager.getRetrofitService().userInfo.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (ref != null && ref!!.code == 1) {
                        // The fetched profile overwrites the shared one, so other screens that
                        // read DataManager see it too.
                        DataManager.getInstance().mUserInfo = ref!!.data!!
                        if (TextUtils.isEmpty(ref!!.data!!.idcard)) {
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
     * 获取首页内容
     */
    private fun getHomeDatas() {
        // Loads banner data; a null body, a failed call or any code other than 1 leaves the
        // current banner untouched.
        doAsync {
            var ref: CommonResp<List<BannerModel>>? = null
            try {
                ref = RetrofitManager.getRetrofitService().banners.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (ref != null && ref!!.code == 1) {
                        val models = ref!!.data as ArrayList<BannerModel>
                        // An empty banner list is ignored, so the carousel keeps its previous
                        // images.
                        if (models.size > 0) {
                            initBanner(models)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks the server for a room and opens it; code 1 starts the room screen, code 5 sends the
     * user to real-name verification, and any other response shows the server message if one came
     * back.
     */
    fun createRoom(){
        // The wait dialog is closed first thing on the UI thread, before the result is checked, so
        // it is dismissed on success and failure alike.
        showWaitDialog()
        doAsync {
            var ref: CommonResp<RoomModel>? = null
            try {
                ref = RetrofitManager.getRetrofitService().createRoom().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (ref != null && ref!!.code == 1) {
                        var mid = ref!!.data as RoomModel

                        // If a room screen is already running for a different room id, its flag is
                        // cleared and that activity finished before the new one starts, so only
                        // one room screen stays open.
                        if (RoomHomeActivity.isStart){
                            if (!mid.mid.equals(RoomHomeActivity.roomId)){
                                RoomHomeActivity.isStart = false
                                RoomHomeActivity?.mContext?.finish()

                            }
                        }
                        var intent = Intent(activity, RoomHomeActivity::class.java)
                        intent.putExtra("mid",mid.mid)
                        // An empty pass is sent for the user's own new room, as no password check
                        // is done here.
                        intent.putExtra("pass","")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }else if(ref!=null&&ref!!.code==5){
                        activity?.startActivity<RealNameActivity>()
                    } else {
                        if(ref?.msg!=null)
                        activity?.koToast(ref!!.msg!!)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Holds every row loaded so far; page 1 replaces it with the response list and later pages
     * append to it before the whole list is handed to the adapter.
     */
    var mHomeRoomListModels: ArrayList<HomeRoomListModel> = ArrayList()
    var page = 1
    /**
     * Remembers the last requested list type so refresh and load-more continue with the same tab.
     */
    private var roomListType = 1

    /**
     * 获取首页房间列表
     */
    private fun getHomeRoomList(type: Int) {
        // Recorded before the request starts, so a refresh during the call already uses the new
        // type.
        roomListType = type
        doAsync {
            var ref: CommonResp<List<HomeRoomListModel>>? = null
            try {
                // Requests 20 rooms per page for the current page number and the given type.
                ref =
                    RetrofitManager.getRetrofitService().getHomeRoomList(page, 20, type).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (ref != null && ref!!.code == 1) {
                        if (page == 1) {
                            mHomeRoomListModels = ref!!.data as java.util.ArrayList<HomeRoomListModel>
                        } else {
                            mHomeRoomListModels!!.addAll(ref!!.data as java.util.ArrayList<HomeRoomListModel>)
                        }
                        mHomeRoomAdapter?.setData(mHomeRoomListModels)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Ends whichever spinner matches the request; page 1 ends the pull-to-refresh
                // indicator and any other page ends load-more.
                if (page == 1) {
                    binding.rlRefresh.endRefreshing()
                } else {
                    binding.rlRefresh.endLoadingMore()
                    // On a failed later page the counter is rolled back: page 3 failing returns
                    // page to 2, so the next load-more asks for 3 again instead of skipping it.
                    if (ref?.code != 1) page--
                }
            }
        }
    }

    /**
     * 获取首页所有房间内容
     */
    private fun getHomeAllRoomList() {
        // Loads the full room list with the same page field and the same replace-or-append rule as
        // getHomeRoomList, but shows a wait dialog and never rolls page back on failure.
        showWaitDialog()
        doAsync {
            var ref: CommonResp<List<HomeRoomListModel>>? = null
            try {
                ref = RetrofitManager.getRetrofitService().getAllRoomList(page, 20).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (ref != null && ref!!.code == 1) {
                        val models = ref!!.data as java.util.ArrayList<HomeRoomListModel>
                        if (page == 1) {
                            mHomeRoomListModels = models
                        } else {
                            mHomeRoomListModels!!.addAll(models)
                        }
                        mHomeRoomAdapter?.setData(mHomeRoomListModels)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (page == 1) {
                    binding.rlRefresh.endRefreshing()
                } else {
                    binding.rlRefresh.endLoadingMore()
                }
            }
        }
    }

    /**
     * 初始化轮播图
     */
    fun initBanner(datas: List<BannerModel>) {
        // Builds the image URL list in the same order as datas, so the position in the click
        // listener indexes back into datas.
        val list = ArrayList<String>()
        for (model in datas) {
            list.add("${model.image}")
        }
        //设置图片加载器
        homeBanner?.setImageLoader(GlideImageLoader())
        //设置图片集合
        homeBanner?.setImages(list)
        //设置banner样式
        homeBanner?.setBannerStyle(1)
        //设置指示器位置
        homeBanner?.setIndicatorGravity(6)
        // Auto-play is enabled before start so the carousel begins cycling as soon as it starts.
        homeBanner?.isAutoPlay(true)
        // Each tap opens the banner link in a WebViewActivity; when a login token exists it is
        // appended as a token query parameter, so a url of a/b becomes a/b?token= followed by the
        // token, and the banner name becomes the title.
        homeBanner?.setOnBannerListener { position ->
            val model = datas.get(position)
            val intent = Intent(activity, WebViewActivity::class.java)
            if (TextUtils.isEmpty(DataManager.getInstance().mToken)) {
                intent.putExtra("url", model.url)
            } else {
                intent.putExtra("url", "${model.url}?token=" + DataManager.getInstance().mToken)
            }
            intent.putExtra("title", model.name)
            startActivity(intent)
        }
        //开始轮播
        homeBanner?.start()
    }

    /**
     * Called by the password dialog once the user submits a password for the chosen room.
     */
    override fun onInPutPass(roomId: String, pass: String) {
        enterRoomValidatePass(roomId, pass)
    }

    /**
     * 输入密码进入房间
     * roomId 房间号
     * pass 密码
     */
    private fun enterRoomValidatePass(roomId: String, pass: String) {
        // Validates the room password on the server; on code 1 it closes the keyboard and the
        // dialog, finishes any room screen for another room and opens this one with the password,
        // otherwise it shows the server message.
        doAsync {
            var ref: CommonResp<String>? = null
            try {
                ref = RetrofitManager.getRetrofitService().enterRoomValidatePass(roomId, pass).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (ref != null && ref!!.code == 1) {
                        mInputPassEnterRoomFragmentDialog?.hideSoftInput()
                        mInputPassEnterRoomFragmentDialog?.dismiss()

                        if (RoomHomeActivity.isStart){
                            if (!roomId.equals(RoomHomeActivity.roomId)){
                                RoomHomeActivity.isStart = false
                                RoomHomeActivity?.mContext?.finish()

                            }
                        }

                        var intent = Intent(activity, RoomHomeActivity::class.java)
                        intent.putExtra("mid",roomId)
                        // The validated password is passed on to the room screen along with the
                        // room id.
                        intent.putExtra("pass",pass)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        if(ref?.msg!=null)
                        activity?.koToast(ref!!.msg!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on the main thread because it starts a UI list reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        // Only this tag triggers a reload, and it returns the list to page 1 of the recommended
        // type.
        if (event.mTag.equals(Const.ALTERROOMRESHHOMEDATA)) {
            page = 1
            getHomeRoomList(1)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this subscriber from the default EventBus so no event reaches the fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(bean: HomeRoomListModel) {
        // An empty shared room id means the user is in no room, so the tap opens the room
        // directly, or the password dialog for a locked room.
        if(TextUtils.isEmpty(RoomHomeActivity.roomId)){//未在房间中
            if (bean.pass) {
                mInputPassEnterRoomFragmentDialog?.setData(bean)
                mInputPassEnterRoomFragmentDialog?.show(
                    childFragmentManager,
                    "PassEnterRoomFragment"
                )
            } else {
                if (RoomHomeActivity.isStart){
                    if (!bean.mid.equals(RoomHomeActivity.roomId)){
                        RoomHomeActivity.isStart = false
                        RoomHomeActivity?.mContext?.finish()

                    }
                }

                var intent = Intent(activity, RoomHomeActivity::class.java)
                intent.putExtra("mid",bean.mid)
                intent.putExtra("pass","")
                startActivity(intent)
            }
        }else{
            // Tapping the room the user is already in just brings that room screen back, with no
            // prompt.
            if (RoomHomeActivity.isStart&&bean.mid.equals(RoomHomeActivity.roomId)){
                var intent = Intent(activity, RoomHomeActivity::class.java)
                intent.putExtra("mid",bean.mid)
                intent.putExtra("pass","")
                startActivity(intent)
            }else{
                // Any other room asks for confirmation first, since entering it leaves the current
                // room.
                MyDialog.comfirm(activity, "温馨提示", "进入该房间，将退出当前房间",
                    true,object : MyDialog.SureCallback() {
                        override fun onClick(tag: Int) {
                            // Only the RIGHT button continues, repeating the password-or-direct
                            // entry used when the user is in no room; any other tag does nothing.
                            if (tag == RIGHT) {
                                if (bean.pass) {
                                    mInputPassEnterRoomFragmentDialog?.setData(bean)
                                    mInputPassEnterRoomFragmentDialog?.show(
                                        childFragmentManager,
                                        "PassEnterRoomFragment"
                                    )
                                } else {
                                    if (RoomHomeActivity.isStart){
                                        if (!bean.mid.equals(RoomHomeActivity.roomId)){
                                            RoomHomeActivity.isStart = false
                                            RoomHomeActivity?.mContext?.finish()

                                        }
                                    }

                                    var intent = Intent(activity, RoomHomeActivity::class.java)
                                    intent.putExtra("mid",bean.mid)
                                    intent.putExtra("pass","")
                                    startActivity(intent)
                                }
                            }
                        }
                    })
            }
        }
    }

}
