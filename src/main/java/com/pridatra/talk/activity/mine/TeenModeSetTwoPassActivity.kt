/*
 * Second step of turning on teen mode: it checks a repeated password against the one passed in the
 * "pass" extra. On a match it saves the password under the "TEENPASS" key in SPHelper, which
 * TeenModeCloseActivity later checks. It then posts a TEENAGER_MODEL_PASS_SET event and closes.
 * The earlier step has already finished, so a mismatch can only be retried here.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.ActivityTeenModelSetPassBinding
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import org.greenrobot.eventbus.EventBus

/**
 * @Description 青少年二次密码设置
 */
class TeenModeSetTwoPassActivity : BaseActivity<ActivityTeenModelSetPassBinding>() {

    /**
     * Holds the first entry, read from the intent once in initView.
     */
    private var olaPass = ""

    override fun getViewBinding(): ActivityTeenModelSetPassBinding =
        ActivityTeenModelSetPassBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        olaPass = intent.getStringExtra("pass").toString()
        initListener()
    }

    override fun initData() {
        // The shared layout is relabelled as a confirmation field.
        binding.tvPass.text = "确认密码"
    }

    private fun initListener() {
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }
        binding.verificationPass.setOnTextChangeListener { str, complete ->
            if (complete) {
                // On a mismatch only a toast is shown; nothing is saved and the screen stays open.
                if (olaPass != str) {
                    koToast("两次输入密码不相同")
                } else {
                    SPHelper.putStringValue("TEENPASS", str!!)
                    EventBus.getDefault().post(FirstEvent("青少年密码设置", Const.TEENAGER_MODEL_PASS_SET))
                    koToast("青少年模式已打开")
                    finish()
                }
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
