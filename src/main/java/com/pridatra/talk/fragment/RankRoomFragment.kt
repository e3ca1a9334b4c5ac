/*
 * Shows a ranking list whose type comes from the fragment arguments and whose sort (day, week or
 * month tab) is picked by the user. getRanListData fetches on a background thread on each onResume
 * and each tab tap. On the UI thread it splits the result into three podium entries, the remaining
 * rows for RankRoomAdapter, and the viewer's own entry held in present. setData then renders all
 * of these. initView must run first, since it reads the type and creates the adapter; a touch
 * listener on the list slides the bottom "my rank" bar out on press and back on release.
 */
package com.pridatra.talk.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RankRoomAdapter
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.databinding.FragmentRankBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RankRoomListModel
import com.pridatra.talk.network.model.RankRoomModel
import com.pridatra.talk.widget.commonImgLoad
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 排行榜
 */
class RankRoomFragment : BaseFragment<FragmentRankBinding>() {
    companion object {
        /**
         * 榜单类型
         * @param type
         */
        fun getInstance(type: Int): RankRoomFragment {
            // The type is stored under the "type" key that initView reads through
            // requireArguments, which throws if the fragment was created without arguments.
            val fragment = RankRoomFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 榜单类型
     */
    private var type = 3
    /**
     * 排序
     */
    private var sort = 1
    /**
     * 滑动标记
     */
    private var scrollFlag: Boolean = false
    /**
     * 最后可见项
     */
    private var lastVisibleItemPosition: Int = 0
    /**
     * adapter
     */
    private var mRankRoomAdapter: RankRoomAdapter? = null
    /**
     * 列表list
     */
    internal var mRankRoomListModel = ArrayList<RankRoomListModel>()
    /**
     * 我的标记
     */
    internal var present = RankRoomListModel()
    /**
     * 第一名数据
     */
    internal var mRankOneModel = RankRoomListModel()
    /**
     * 第二名数据
     */
    internal var mRankTwoModel = RankRoomListModel()
    /**
     * 第三名数据
     */
    internal var mRankThreeModel = RankRoomListModel()

    override fun getViewBinding(inflater: LayoutInflater): FragmentRankBinding {
        // Inflated with no parent and not attached, so the root view gets no layout params from a
        // container here.
        val viewBinding = FragmentRankBinding.inflate(inflater, null, false)
        return viewBinding
    }

    public override fun initView() {
        // Replaces the field's default of 3; getInt yields 0 if the bundle lacks the key.
        type = requireArguments().getInt("type")
        initListBg()
        // Selecting the day tab matches sort's initial value of 1.
        initExample(1)
        // The adapter is null if the fragment has no activity yet, and setData's safe call then
        // skips updating the list.
        mRankRoomAdapter = activity?.let { RankRoomAdapter(it) }
        binding.rankList.adapter = mRankRoomAdapter
        initClickListener()
    }

    /**
     * Nothing loads here; every fetch starts from onResume or a tab tap.
     */
    public override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume with the current type and sort, so returning to the screen
        // keeps the last chosen tab.
        getRanListData()
    }

    /**
     * 请求数据
     */
    private fun getRanListData() {
        // execute() is a blocking call, so the request runs in doAsync. A failure leaves ref null,
        // and the UI keeps its previous data.
        doAsync {
            var ref: CommonResp<RankRoomModel>? = null
            val ranRoomList = RetrofitManager.getRetrofitService().getRanRoomList(type.toString(), sort.toString())
            try {
                ref = ranRoomList.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // Only a response with code 1 refreshes anything; other codes leave the fields
                    // and views untouched.
                    if (ref != null && ref!!.code == 1) {
                        // All three podium models and the row list are reset first, so a shorter
                        // result leaves empty models instead of stale ranks from the previous tab.
                        mRankOneModel = RankRoomListModel()
                        mRankTwoModel = RankRoomListModel()
                        mRankThreeModel = RankRoomListModel()
                        mRankRoomListModel = ArrayList()
                        // A null data or list throws here and is caught below. setData is then
                        // skipped and the views keep their old contents.
                        val model = ref!!.data!!
                        // Sizes 1 to 3 fill only the podium. For size 0 every slot stays empty.
                        // For a list of 10, indexes 0 to 2 go to the podium and indexes 3 to 9 (7
                        // rows) go to the adapter.
                        if (model.list!!.size > 0 && model.list!!.size == 1) {
                            mRankOneModel = model.list!![0]
                        } else if (model.list!!.size > 0 && model.list!!.size == 2) {
                            mRankOneModel = model.list!![0]
                            mRankTwoModel = model.list!![1]
                        } else if (model.list!!.size > 0 && model.list!!.size == 3) {
                            mRankOneModel = model.list!![0]
                            mRankTwoModel = model.list!![1]
                            mRankThreeModel = model.list!![2]
                        } else if (model.list!!.size > 3) {
                            mRankOneModel = model.list!![0]
                            mRankTwoModel = model.list!![1]
                            mRankThreeModel = model.list!![2]
                            for (i in 0 until model.list!!.size) {
                                if (i > 2) {
                                    mRankRoomListModel.add(model.list!![i])
                                }
                            }
                        }
                        // A null present throws, so setData is skipped even though the fields
                        // above were already replaced.
                        present = model.present!!
                        setData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 填充
     */
    internal fun setData() {
        //设置Adapter
        mRankRoomAdapter?.setData(mRankRoomListModel)
        // Image loads need the activity and are skipped when detached, but the name and score
        // texts are set regardless.
        activity?.let {
            commonImgLoad(it, binding.includedRankingLayout.rankOneCover, mRankOneModel.image,
                    R.mipmap.default_avatar_icon, true)
        }
        binding.includedRankingLayout.tvRankOneName.text = mRankOneModel.name
        binding.includedRankingLayout.tvRankOneNum.text = mRankOneModel.scores
        activity?.let {
            commonImgLoad(it, binding.includedRankingLayout.rankTwoCover, mRankTwoModel.image,
                    R.mipmap.default_avatar_icon, true)
        }

        binding.includedRankingLayout.tvRankTwoName.text = mRankTwoModel.name
        binding.includedRankingLayout.tvRankTwoNum.text = mRankTwoModel.scores
        activity?.let {
            commonImgLoad(it, binding.includedRankingLayout.rankThreeCover, mRankThreeModel.image,
                    R.mipmap.default_avatar_icon, true)
        }

        binding.includedRankingLayout.tvRankThreeName.text = mRankThreeModel.name
        binding.includedRankingLayout.tvRankThreeNum.text = mRankThreeModel.scores
        //我的榜单
        if (present.mid == 0) {
            // 没有上榜
            binding.reButtomBg.visibility = View.GONE
            // A mid of 0 marks the viewer as unranked, and the whole bottom bar is hidden.
            binding.currentInclude.reData.visibility = View.GONE
            binding.currentInclude.reNoData.visibility = View.GONE
        } else {
            // reNoData stays hidden in both branches; only reData is toggled.
            binding.reButtomBg.visibility = View.VISIBLE
            binding.currentInclude.reData.visibility = View.VISIBLE
            binding.currentInclude.reNoData.visibility = View.GONE
        }
        // The rank shows only when top parses to a positive integer; "0" or empty shows "/". A
        // non-numeric top throws NumberFormatException, which the catch in getRanListData absorbs,
        // leaving the views below unset.
        if (!TextUtils.isEmpty(present.top) && present.top!!.toInt() > 0) {
            binding.currentInclude.tvRankNum.text = present.top
        } else {
            binding.currentInclude.tvRankNum.text = "/"
        }
        activity?.let {
            commonImgLoad(it, binding.currentInclude.ivHead, present.image,
                    R.mipmap.default_avatar_icon, true)
        }
        binding.currentInclude.ivSex.visibility = View.GONE
        binding.currentInclude.tvName.text = present.name
        // For an unranked viewer this reads "ID:0", but the section is hidden then.
        binding.currentInclude.tvIdNum.text = "ID:" + present.mid
        // Same rule as the rank: a score of "0" or empty shows the not-ranked text.
        if (!TextUtils.isEmpty(present.scores) && present.scores!!.toInt() > 0) {
            binding.currentInclude.tvConcern.text = present.scores
        } else {
            binding.currentInclude.tvConcern.text = "暂未上榜"
        }

    }

    /**
     * 点击事件
     */
    private fun initClickListener() {
        // Each tab sets sort to 1, 2 or 3 using the same numbering as initExample, updates the
        // selection, then refetches. The type is left unchanged.
        binding.textRi.setOnClickListener {
            sort = 1
            initExample(1)
            getRanListData()
        }
        binding.textZhou.setOnClickListener {
            sort = 2
            initExample(2)
            getRanListData()

        }
        binding.textYue.setOnClickListener {
            sort = 3
            initExample(3)
            getRanListData()

        }
        //滚动监听
        binding.rankList.setOnTouchListener { v, event ->
            when (event.action) {
                // On press, the bar is animated out and set to GONE when the animation ends. This
                // applies only to viewers with a positive mid, matching setData, which shows the
                // bar for ranked viewers.
                MotionEvent.ACTION_DOWN ->
                    if (present.mid > 0) {
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_exit)
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            //动画结束时执行
                            override fun onAnimationEnd(animation: Animation) {
                                binding.reButtomBg.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                            override fun onAnimationStart(animation: Animation) {}
                        })
                        binding.reButtomBg.startAnimation(animation)
                    }
                // On release, the enter animation plays and the bar is made VISIBLE again once it
                // finishes.
                MotionEvent.ACTION_UP -> if (present.mid > 0) {
                    val animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_enter)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            binding.reButtomBg.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationStart(animation: Animation) {}
                    })
                    binding.reButtomBg.startAnimation(animation)

                }
            }

            // Returning false leaves the event unconsumed, so the list still scrolls normally.
            false
        }
    }

    /**
     * 展示图片
     */
    private fun initListBg() {
        // These backgrounds are set in code rather than taken from the layout.
        binding.roomPaihang.setImageResource(R.mipmap.room_paihang_bg)
        binding.listImgBg.setImageResource(R.mipmap.rank_room_list_bg)
        binding.reButtomBg.setBackgroundResource(R.mipmap.rank_room_buttom_bg)

    }

    /**
     * 选择榜单
     * @param type
     */
    private fun initExample(type: Int) {
        // The parameter is the sort value (1 day, 2 week, 3 month), not the type field it shadows.
        // Any other value leaves the tab selection unchanged.
        when (type) {
            //日榜
            1 -> {
                binding.textRi.isSelected = true
                binding.textZhou.isSelected = false
                binding.textYue.isSelected = false
            }
        //周榜
            2 -> {
                binding.textRi.isSelected = false
                binding.textZhou.isSelected = true
                binding.textYue.isSelected = false
            }
        //月榜
            3 -> {
                binding.textRi.isSelected = false
                binding.textZhou.isSelected = false
                binding.textYue.isSelected = true
            }
        }
    }
}
