/*
 * Shows a leaderboard fetched from the server, putting the first three entries in a top-three
 * header, the rest in the rankList adapter and the current user's own standing in a footer. The
 * board kind comes from the "type" argument set by getInstance, and sort (1, 2 or 3) is picked
 * with three tabs. Each onResume and each tab click calls getRanListData, which runs the request
 * on a background thread and then, on the UI thread, rebuilds the model fields and calls setData
 * to draw them. Touching the list slides the bottom bar out, and releasing slides it back.
 */
package com.pridatra.talk.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RankAdapter
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.databinding.FragmentRankBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RankListModel
import com.pridatra.talk.network.model.RankModel
import com.pridatra.talk.widget.commonImgLoad
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RankFragment : BaseFragment<FragmentRankBinding>() {

    /**
     * Stays -1 until initView reads it from the arguments; it is sent as the request's first
     * parameter and picks the backgrounds in initListBg.
     */
    private var type=-1
    private var mRankAdapter: RankAdapter? = null
    private var scrollFlag = false
    private var startY = 0f
    private var lastVisibleItemPosition = 0

    /**
     * Maps to the textRi, textZhou and textYue tabs in that order; starts at 1 to match
     * initExample(1) in initView.
     */
    private var sort = 1

    /**
     * Holds entries from fourth place onward and is replaced, not appended to, on each successful
     * fetch.
     */
    var mRankModelList = java.util.ArrayList<RankListModel>()
    /**
     * The current user's own entry, drawn in the footer by setData.
     */
    var present = RankListModel()
    var mRankOneModel = RankListModel()
    var mRankTwoModel = RankListModel()
    var mRankThreeModel = RankListModel()

    override fun getViewBinding(inflater: LayoutInflater): FragmentRankBinding {
        return FragmentRankBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from getInstance; a missing key reads as 0.
        type=requireArguments().getInt("type")
        initListBg()
        initExample(1)
        // With no activity the adapter stays null, and setData then skips the list update.
        mRankAdapter = activity?.let { RankAdapter(it) }
        binding.rankList.adapter = mRankAdapter
        initClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so coming back to the screen refreshes the board for the
        // current type and sort.
        getRanListData()
    }

    override fun initData() {

    }

    @SuppressLint("HandlerLeak")
    private fun getRanListData() {
        doAsync {
            var resp:CommonResp<RankModel>?
            resp=try {
                // A thrown exception leaves resp null, and a null body also gives null, so in both
                // cases the screen keeps its previous data.
                val comment=RetrofitManager.retrofitService.getRanList(type.toString(),sort.toString()).execute()
                comment.body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    // Only code 1 counts as success; any other code leaves every field and view
                    // unchanged.
                    if (null!=resp&&resp!!.code==1){
                        // The fields are reset before filling, so a shorter result, such as after
                        // switching tabs, leaves no entries from the previous fetch.
                        mRankOneModel=RankListModel()
                        mRankTwoModel=RankListModel()
                        mRankThreeModel=RankListModel()
                        mRankModelList=ArrayList()
                        val model=resp.data!!
                        // With 5 entries, indices 0–2 fill the three slots and 3–4 go to
                        // mRankModelList; with 2 the third slot stays an empty model; with 0 all
                        // three stay empty.
                        if (model.list.size>0&&model.list.size == 1) {
                            mRankOneModel = model.list[0]
                        } else if (model.list.size>0&&model.list.size == 2) {
                            mRankOneModel = model.list[0]
                            mRankTwoModel = model.list[1]
                        } else if (model.list.size>0&&model.list.size == 3) {
                            mRankOneModel = model.list[0]
                            mRankTwoModel = model.list[1]
                            mRankThreeModel = model.list[2]
                        }else if (model.list.size>3){
                            mRankOneModel= model.list[0]
                            mRankTwoModel = model.list[1]
                            mRankThreeModel = model.list[2]
                            for (i in model.list.indices) {
                                if (i>2){
                                    val data=model.list[i]
                                    mRankModelList.add(data)
                                }
                            }
                        }
                        present=model.present
                        setData()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Draws whatever the fields hold at the moment and is called only after a successful fetch.
     */
    fun setData() {
        mRankAdapter?.setData(mRankModelList)
        activity?.let { commonImgLoad(it, binding.includedRankingLayout.rankOneCover, mRankOneModel.avatar,R.mipmap.default_avatar_icon,true) }
        binding.includedRankingLayout.tvRankOneName.text=mRankOneModel.nickname
        binding.includedRankingLayout.tvRankOneNum.text=mRankOneModel.scores

        activity?.let { commonImgLoad(it, binding.includedRankingLayout.rankTwoCover, mRankTwoModel.avatar,R.mipmap.default_avatar_icon,true) }
        binding.includedRankingLayout.tvRankTwoName.text=mRankTwoModel.nickname
        binding.includedRankingLayout.tvRankTwoNum.text=mRankTwoModel.scores

        activity?.let { commonImgLoad(it, binding.includedRankingLayout.rankThreeCover, mRankThreeModel.avatar,R.mipmap.default_avatar_icon,true) }
        binding.includedRankingLayout.tvRankThreeName.text=mRankThreeModel.nickname
        binding.includedRankingLayout.tvRankThreeNum.text=mRankThreeModel.scores

        // The rank shows only when top is a positive number; for example "12" shows 12, while "0"
        // or an empty value shows "/".
        if (!TextUtils.isEmpty(present.top)){
            if (Integer.parseInt(present.top!!)>0){
                binding.currentInclude.tvRankNum.text=present.top
            }else{
                binding.currentInclude.tvRankNum.text="/"
            }
        }else{
            binding.currentInclude.tvRankNum.text="/"
        }
        activity?.let { commonImgLoad(it, binding.currentInclude.ivHead, present.avatar,R.mipmap.default_avatar_icon,true) }
        // An svip image is loaded only when that value is non-empty; otherwise the view is removed
        // from layout.
        if (!TextUtils.isEmpty(present.svip)){
            binding.currentInclude.ivSvp.visibility=View.VISIBLE
            activity?.let { commonImgLoad(it, binding.currentInclude.ivSvp,present.svip,0,false) }
        }else{
            binding.currentInclude.ivSvp.visibility=View.GONE
        }
        binding.currentInclude.tvName.text=present.nickname
        // Gender 1 gets the man icon, and every other value, 0 included, gets the other icon.
        if (present.gender==1){
            binding.currentInclude.ivSex.setImageResource(R.mipmap.man_sex)
        }else{
            binding.currentInclude.ivSex.setImageResource(R.mipmap.women_sex)
        }
        binding.currentInclude.tvIdNum.text="ID:"+present.id

        // The && short-circuits, so parseInt never runs on an empty value; a score of 0 or less
        // shows the not-ranked text.
        if (!TextUtils.isEmpty(present.scores)&&Integer.parseInt(present.scores!!)>0){
            binding.currentInclude.tvConcern.text=present.scores
        }else{
            binding.currentInclude.tvConcern.text="暂未上榜"
        }
    }

    private fun initClickListener() {
        // Each tab sets sort, moves the highlight and fetches again; tapping the already selected
        // tab also fetches again.
        binding.textRi.setOnClickListener {
            sort = 1
            initExample(sort)
            getRanListData()
        }
        binding.textZhou.setOnClickListener {
            sort = 2
            initExample(sort)
            getRanListData()
        }
        binding.textYue.setOnClickListener {
            sort = 3
            initExample(sort)
            getRanListData()
        }
        // Hide the bottom bar while the list is being touched, show it again on release
        binding.rankList.setOnTouchListener { view, event ->
            when (event.action) {
                // The exit animation runs first, and the bar becomes GONE only when it ends.
                MotionEvent.ACTION_DOWN -> {
                    val animation = AnimationUtils.loadAnimation(activity,R.anim.dialog_exit)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            binding.reButtomBg.visibility = View.GONE}
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    binding.reButtomBg.startAnimation(animation)
                }
                // Only ACTION_UP brings the bar back; the enter animation plays and VISIBLE is set
                // when it ends.
                MotionEvent.ACTION_UP -> {
                    val animation = AnimationUtils.loadAnimation(activity,R.anim.dialog_enter)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            binding.reButtomBg.visibility = View.VISIBLE
                        }
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    binding.reButtomBg.startAnimation(animation)
                }
            }
            // Returning false leaves the event unconsumed, so the list still scrolls normally.
            false
        }
    }

    /**
     * Only types 1 and 2 are handled; any other value keeps the images set in the layout.
     */
    private fun initListBg() {
        when (type) {
            1 -> {
                binding.roomPaihang.setImageResource(R.mipmap.contribution_paihang_bg)
                binding.listImgBg.setImageResource(R.mipmap.contribute_list_bg)
                binding.reButtomBg.setBackgroundResource(R.mipmap.contribute_buttom_bg)
            }
            2 -> {
                binding.roomPaihang.setImageResource(R.mipmap.charm_paihang_bg)
                binding.listImgBg.setImageResource(R.mipmap.charm_list_bg)
                binding.reButtomBg.setBackgroundResource(R.mipmap.charm_buttom_bg)
            }
        }
    }

    /**
     * This parameter shadows the field type and receives the sort value, so it selects a tab, not
     * a board kind.
     */
    private fun initExample(type: Int) {
        when (type) {
            1 -> {
                binding.textRi.isSelected = true
                binding.textZhou.isSelected = false
                binding.textYue.isSelected = false
            }
            2 -> {
                binding.textRi.isSelected = false
                binding.textZhou.isSelected = true
                binding.textYue.isSelected = false
            }
            3 -> {
                binding.textRi.isSelected = false
                binding.textZhou.isSelected = false
                binding.textYue.isSelected = true
            }
        }
    }

    companion object {
        /**
         * Keeping type in the arguments Bundle lets initView read it back, including after the
         * fragment is recreated.
         */
        fun getInstance(type: Int): RankFragment {
            val fragment= RankFragment()
            val bundle= Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
