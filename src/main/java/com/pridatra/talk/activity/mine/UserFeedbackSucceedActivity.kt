/*
 * Shows a feedback-success screen in which the toolbar back arrow and the exit button both just
 * finish the activity.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle

import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityFeedbacksuceessBinding
import com.pridatra.talk.widget.initNoStatusBar

class UserFeedbackSucceedActivity : BaseActivity<ActivityFeedbacksuceessBinding>() {
    override fun getViewBinding(): ActivityFeedbacksuceessBinding =
        ActivityFeedbacksuceessBinding.inflate(layoutInflater)

    /**
     * The screen loads no data.
     */
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        initClickListener()
    }

    private fun initClickListener() {
        binding.btnExit.setOnClickListener { finish() }
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        // The toolbar title is set to an empty string, so only the back arrow shows.
        binding.includedLayout.tvToolbarTitle.text = ""
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }
}
