/*
 * Shows one category of backpack items as a paged grid and lets the user equip or unequip the
 * selected item. The category code comes in through the arguments bundle, and an EventBus message
 * can replace it later. Pull-to-refresh, load-more, becoming visible, onStart and a successful
 * equip request all reset or advance the shared page and call getBackList. getBackList runs its
 * network request on a background thread and applies the result on the UI thread. It also picks
 * the equipped item as the current selection, and the item-click handler and the save button both
 * work on that selection.
 */
package com.pridatra.talk.fragment.backpack

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.pridatra.talk.adapter.BackPackAdapter
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.FragmentHeadFrameBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.BackPackModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.widget.CusTomBGARefreshViewHolder
import com.pridatra.talk.widget.koToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class HeadFrameFragment : BaseFragment<FragmentHeadFrameBinding>(), BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Set from outside; called with the current category code and the tapped item on every grid
     * tap.
     */
    var lis: OnChanageListener? = null

    interface OnChanageListener {
        fun onChange(type: Int, bean: BackPackModel)
    }

    var mBackPackAdapter: BackPackAdapter? = null
    var type = -1
    var page = 1
    var mBackPackModels = ArrayList<BackPackModel>()
    /**
     * Starts as a blank model, so the save button's empty-id check rejects a save before any item
     * is selected or found equipped.
     */
    var mBackPackModel: BackPackModel = BackPackModel()

    companion object {
        // Stores the category code under "type"; initData reads it back with requireArguments, so
        // instances must come from here.
        fun getInstance(type: Int): HeadFrameFragment {
            return HeadFrameFragment().also {
                Bundle().apply {
                    putInt("type", type)
                }.also { bundle ->
                    it.arguments = bundle
                }
            }
        }
    }


    override fun getViewBinding(inflater: LayoutInflater): FragmentHeadFrameBinding =
        FragmentHeadFrameBinding.inflate(inflater, null, false)




    /**
     * Pull-to-refresh reloads from page 1; getBackList then replaces the list instead of appending
     * to it.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        getBackList()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // The page is advanced before the request and is rolled back if it fails.
        page++
        getBackList()
        // Returning true keeps the layout in its loading-more state until getBackList calls
        // endLoadingMore.
        return true
    }

    override fun initView() {
        // Routes the layout's refresh and load-more callbacks to the two delegate methods above.
        binding.rlRefresh.setDelegate(this)
        binding.rlRefresh.setRefreshViewHolder(CusTomBGARefreshViewHolder(activity, true))


        initClickListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("dev------>", hidden.toString())
        // Reloads page 1 each time the fragment is shown again after being hidden.
        if (hidden == false) {
            page = 1
            getBackList()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        when (event.mTag) {
            Const.CHOOSE_BACKPACK_INDEX -> {
                // maps the selected tab index to the backpack item type; unknown indexes keep the current type
                type = when (event.mMsg?.toInt()) {
                    0 -> {
                        100
                    }
                    1 -> {
                        4
                    }
                    2 -> {
                        7
                    }
                    3 -> {
                        2
                    }
                    4 -> {
                        3
                    }
                    5 -> {
                        6
                    }
                    6 -> {
                        101
                    }
                    7 -> {
                        8
                    }
                    else -> type
                }
                // A changed category makes the old pages meaningless, so paging restarts at 1.
                page = 1
                getBackList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("dev------>", false.toString())
    }


    override fun initData() {
        // Category code 100 hides the save button; any other code shows it.
        type  = requireArguments().getInt("type")
        if (type == 100) {
            binding.btnSave.visibility = View.GONE
        }else{
            binding.btnSave.visibility = View.VISIBLE
        }
        mBackPackAdapter = activity?.let {
            BackPackAdapter(it)
        }
        // The adapter is null if the fragment has no activity yet; the grid then gets no adapter.
        binding.gridView.setAdapter(mBackPackAdapter)
        getBackList()

    }


    private fun initClickListener() {
        // Marks only the tapped item with preview 1 and clears the flag on all others, so at most
        // one item previews at a time.
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            mBackPackModel = mBackPackModels[position]

            for (index in 0 until mBackPackModels.size) {
                if (index == position) {
                    mBackPackModels[index].preview = 1
                } else {
                    mBackPackModels[index].preview = 0

                }
            }

            // The label follows the tapped item's eq flag: 1 gets the cancel label, anything else
            // gets the save label.
            if (mBackPackModel.eq == 1) {
                binding.btnSave.text = "取消装扮"
            } else {
                binding.btnSave.text = "保存装扮"
            }

            // The adapter is refreshed after the listener runs, so the grid redraws with the new
            // preview flags.
            lis?.onChange(type, mBackPackModel)
            mBackPackAdapter?.setData(mBackPackModels, type)
        }

        binding.btnSave.setOnClickListener {
            if (TextUtils.isEmpty(mBackPackModel.id)) {
                activity?.let { it1 -> koToast(it1, "请选择需要装扮道具") }
                return@setOnClickListener
            }

            // Items whose category code is above 99 are refused here, before any request is sent.
            if (mBackPackModel.type > 99) {
                activity?.let { it1 -> koToast(it1, "抱歉，该道具不能使用") }
                return@setOnClickListener
            }

            // eq 0 sends action 1. Otherwise the local flag is cleared first and action 2 is sent;
            // a page-1 reload follows only if the request succeeds.
            if (mBackPackModel.eq==0) {
                dressUp(1)

            } else {
                mBackPackModel.eq=0
                dressUp(2)
            }
        }


    }

    override fun onStart() {
        super.onStart()
        page = 1
        getBackList()
    }


    fun getBackList() {
        // The blocking execute call runs inside doAsync, and all view and list changes happen in
        // the uiThread block.
        doAsync {
            val call = RetrofitManager.getRetrofitService().backList(
                type,
                page,
                20)
            var commonResp: CommonResp<List<BackPackModel>>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (commonResp?.code == 1) {
                        // A null data makes the cast throw, which the catch swallows; the list then
                        // stays as it was. A failed request keeps it too, while the server's
                        // non-1 answer to page 1 empties it.
                        var cur = commonResp?.data as ArrayList<BackPackModel>
                        if (page == 1) {
                            mBackPackModels = cur
                        } else {
                            mBackPackModels.addAll(cur)
                        }

                    } else if (page == 1 && commonResp != null) {
                        mBackPackModels = arrayListOf()
                    }

                    // Selects the first equipped item and marks it for preview. If no item is
                    // equipped, mBackPackModel keeps its previous value, possibly an item from an
                    // earlier list.
                    if (mBackPackModels.size > 0) {
                        for (bean in mBackPackModels) {
                            if (bean.eq == 1) {
                                bean.preview = bean.eq
                                mBackPackModel = bean
                                break
                            }
                        }
                    }

                    if (mBackPackModel.eq == 1) {
                        binding.btnSave.text = "取消装扮"
                    } else {
                        binding.btnSave.text = "保存装扮"
                    }

                    mBackPackAdapter?.setData(mBackPackModels, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Page 1 ends the refresh indicator and later pages end load-more. For
                    // example, a failed or non-1 answer to page 3 sets page back to 2, so the next
                    // load-more asks for page 3 again.
                    if (page == 1) {
                        binding.rlRefresh.endRefreshing()
                    } else {
                        binding.rlRefresh.endLoadingMore()
                        if (commonResp?.code != 1) page--
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The parameter shadows the category field: 1 equips and any other value cancels. It is sent
     * with the selected item's id.
     */
    private fun dressUp(type: Int) {
        doAsync {
            val call = RetrofitManager.getRetrofitService().dressUp(
                mBackPackModel.id,
                type)
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // On success the list reloads from page 1, so the eq flags and the selection
                    // come from the server again.
                    if (commonResp?.code == 1) {
                        if (type == 1) {
                            activity?.let { it1 -> koToast(it1, "装扮成功") }
                        } else {
                            activity?.let { it1 -> koToast(it1, "取消装扮成功") }
                        }

                        page = 1
                        getBackList()
                        // Reads the user info from DataManager and discards the value.
                        DataManager.getInstance().userInfo

                    } else {
                        // On failure the server message is shown only when the response and its
                        // msg are non-null; a failed request shows nothing.
                        commonResp?.msg?.let { msg ->
                            activity?.let { it1 ->
                                koToast(it1, msg)
                            }

                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Answers true, so receiveMsg can take FirstEvent posts while this fragment is registered with
     * EventBus.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }


}
