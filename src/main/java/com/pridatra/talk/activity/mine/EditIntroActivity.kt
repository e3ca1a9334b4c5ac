/*
 * Lets the user edit an intro text passed in by the caller and hand it back as an activity result.
 * initView sets up the toolbar and the save button, initData fills the editor from the "intro"
 * extra, and the save click returns RESULT_OK with the edited text under the same "intro" key.
 */
package com.pridatra.talk.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityEditintroBinding
import com.pridatra.talk.utils.TextNumUtil
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast

class EditIntroActivity : BaseActivity<ActivityEditintroBinding>() {

    override fun getViewBinding(): ActivityEditintroBinding {
        return ActivityEditintroBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initTitle()
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "编辑简介"
        // Finishing here sets no result, so the caller gets Android's default RESULT_CANCELED and
        // keeps its old intro.
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        TextNumUtil.initTextNum(this, binding.etIntro, binding.numText)
        val intro = intent.getStringExtra("intro")
        binding.etIntro.setText(intro)
    }

    private fun initClickListener() {
        binding.tvSave.setOnClickListener {
            var intro = binding.etIntro.text.toString()
            // Blank input is refused with a toast, and the screen stays open so the user can keep
            // typing.
            if (TextUtils.isEmpty(intro)) {
                koToast("请输入您的兴趣爱好")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("intro", intro)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
