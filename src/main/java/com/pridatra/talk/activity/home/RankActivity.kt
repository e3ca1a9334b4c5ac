/*
 * Shows a three-tab ranking screen in a ViewPager2: two RankFragment pages created with 1 and 2,
 * and a RankRoomFragment page created with 3. Header clicks and page swipes both call initFontSize
 * to restyle the header and switchFragment to move the pager. Positions 0, 1 and 2 are shared by
 * fragmentList order, the header listeners and the initFontSize branches, so all three must stay
 * in step.
 */
package com.pridatra.talk.activity.home

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityRankBinding
import com.pridatra.talk.fragment.RankFragment
import com.pridatra.talk.fragment.RankRoomFragment
import com.pridatra.talk.widget.initNoStatusWhiteBar

class RankActivity : BaseActivity<ActivityRankBinding>() {
    /**
     * Add order sets page positions. Index 0 is contribution, 1 is charm and 2 is room, matching
     * the header listeners and initFontSize.
     */
    val fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Lazy, so it is first built when initView adds it. The value 1 is passed through unchanged to
     * getInstance.
     */
    private val mContributeFragment: RankFragment by lazy {
        RankFragment.getInstance(1)
    }

    private val mCharmFragment: RankFragment by lazy {
        RankFragment.getInstance(2)
    }


    /**
     * Uses the separate room fragment type, created with 3.
     */
    private val mRoomFragment: RankRoomFragment by lazy {
        RankRoomFragment.getInstance(3)
    }

    override fun getViewBinding() = ActivityRankBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusWhiteBar()

        fragmentList.add(mContributeFragment)
        fragmentList.add(mCharmFragment)
        fragmentList.add(mRoomFragment)

        // Styles tab 0 up front because the pager starts on position 0.
        initFontSize(0)
        initViewPager()
        initClickListener()
    }

    override fun initData() {}

    private fun initViewPager() {
        binding.viewPager.isUserInputEnabled = true //是否可以用手滑动页面
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            // Fires for both swipes and setCurrentItem calls, so header styling follows swipes
            // too.
            override fun onPageSelected(position: Int) {
                initFontSize(position)
                switchFragment(position)
            }
        })
        // With 3 pages and a limit of 2, every page is within reach of any other. From page 0,
        // pages 1 and 2 stay kept.
        binding.viewPager.offscreenPageLimit = 2 //预加载的view数目
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = fragmentList.size

            // Returns the instance already held in fragmentList for that position rather than
            // creating a new one.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
    }

    /**
     * Smooth-scrolls to the page. Changing the page also triggers onPageSelected.
     */
    fun switchFragment(index: Int) {
        binding.viewPager.setCurrentItem(index, true)
    }

    private fun initClickListener() {
        binding.includedHeaderLayout.btnToolbarLeft.setOnClickListener { finish() }
        binding.includedHeaderLayout.llContribution.setOnClickListener {
            initFontSize(0)
            switchFragment(0)
        }
        binding.includedHeaderLayout.llCharm.setOnClickListener {
            initFontSize(1)
            switchFragment(1)
        }
        binding.includedHeaderLayout.llRoom.setOnClickListener {
            initFontSize(2)
            switchFragment(2)
        }
    }

    /**
     * The selected tab gets 18sp text and its indicator icon, the others get 14sp with their icons
     * hidden, and the page background is swapped to match. A type outside 0 to 2 matches no branch
     * and leaves the header unchanged.
     */
    private fun initFontSize(type: Int) {
        when (type) {
            0 -> {
                binding.includedHeaderLayout.ivContribution.visibility = View.VISIBLE
                binding.includedHeaderLayout.ivCharm.visibility = View.GONE
                binding.includedHeaderLayout.ivRoom.visibility = View.GONE
                binding.roomRankBg.setImageResource(R.mipmap.contribution_bg)
                binding.includedHeaderLayout.tvContribution.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                binding.includedHeaderLayout.tvCharm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.includedHeaderLayout.tvRoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            1 -> {
                binding.includedHeaderLayout.ivContribution.visibility = View.GONE
                binding.includedHeaderLayout.ivCharm.visibility = View.VISIBLE
                binding.includedHeaderLayout.ivRoom.visibility = View.GONE
                binding.roomRankBg.setImageResource(R.mipmap.charm_bg)
                binding.includedHeaderLayout.tvContribution.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.includedHeaderLayout.tvCharm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                binding.includedHeaderLayout.tvRoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            2 -> {
                binding.includedHeaderLayout.ivContribution.visibility = View.GONE
                binding.includedHeaderLayout.ivCharm.visibility = View.GONE
                binding.includedHeaderLayout.ivRoom.visibility = View.VISIBLE
                binding.roomRankBg.setImageResource(R.mipmap.room_rank_bg)
                binding.includedHeaderLayout.tvContribution.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.includedHeaderLayout.tvCharm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.includedHeaderLayout.tvRoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }
    }

}
