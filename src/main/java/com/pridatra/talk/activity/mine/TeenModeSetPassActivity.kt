/*
 * First step of turning on teen mode: it collects a password and stores nothing itself. A complete
 * entry is sent to TeenModeSetTwoPassActivity in the "pass" extra for confirmation. The keyboard
 * opens on resume the same way as on the close screen.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityTeenModelSetPassBinding
import com.pridatra.talk.widget.initNoStatusBar

/**
 * @Description 青少年模式密码设置
 */
class TeenModeSetPassActivity : BaseActivity<ActivityTeenModelSetPassBinding>() {

    override fun getViewBinding(): ActivityTeenModelSetPassBinding =
        ActivityTeenModelSetPassBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initListener()
    }

    override fun initData() {
    }

    private fun initListener() {
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }
        binding.verificationPass.setOnTextChangeListener { str, complete ->
            if (complete) {
                val intent = Intent(this, TeenModeSetTwoPassActivity::class.java)
                intent.putExtra("pass", str)
                startActivity(intent)
                // Finishing here means back from the confirmation step leaves the whole flow
                // instead of returning to this entry screen.
                finish()
            }
        }
    }

    override fun onResume() {
        binding.verificationPass.requestFocus()
        binding.verificationPass.postDelayed({
            val inputManager: InputMethodManager =
                binding.verificationPass.context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.verificationPass, 0)
        }, 100)
        super.onResume()
    }
}
