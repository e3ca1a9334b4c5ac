/*
 * Confirmation screen opened after a successful real-name verification. It has a back arrow with
 * an empty title and an exit button.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityRealnamesuceessBinding
import com.pridatra.talk.widget.initNoStatusBar

class RealNameSucessActivity : BaseActivity<ActivityRealnamesuceessBinding>() {
    override fun getViewBinding(): ActivityRealnamesuceessBinding =
        ActivityRealnamesuceessBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        initClickListener()
    }

    override fun initData() {
    }
    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = ""
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }

    private fun initClickListener() {
        // Both buttons only finish this screen. RealNameActivity has already finished itself, so
        // the user returns to the screen before it.
        binding.btnExit.setOnClickListener{
            finish()
        }
    }
}
