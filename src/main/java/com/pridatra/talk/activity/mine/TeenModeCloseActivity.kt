/*
 * Turns teen mode off once the user enters the password that was set when it was enabled. It
 * reuses the set-password layout, so initData rewrites the hint and reveals the bottom area. A
 * complete entry is compared with the "TEENPASS" value in SPHelper. On a match, the value is
 * cleared, an event is posted and the screen closes.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.view.View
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
 * @Description 青少年关闭
 */
class TeenModeCloseActivity : BaseActivity<ActivityTeenModelSetPassBinding>() {

    override fun getViewBinding(): ActivityTeenModelSetPassBinding =
        ActivityTeenModelSetPassBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        initListener()
    }

    override fun initData() {
        binding.tvPassHint.text = "关闭青少年模式，请输入开启时设置的密码"
        binding.llButtom.visibility = View.VISIBLE
    }

    private fun initListener() {
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }
        binding.verificationPass.setOnTextChangeListener { str, complete ->
            if (complete) {
                // A wrong entry only shows a toast, and the screen stays open for another try.
                if (SPHelper.getStringValue("TEENPASS").toString() != str) {
                    koToast("输入密码错误")
                } else {
                    // The stored password is overwritten with an empty string. The posted event
                    // reuses the TEENAGER_MODEL_PASS_SET type that the set-password flow sends.
                    SPHelper.putStringValue("TEENPASS", "")
                    EventBus.getDefault().post(FirstEvent("关闭青少年模式", Const.TEENAGER_MODEL_PASS_SET))
                    koToast("青少年模式已关闭")
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        // Focus is requested first, and the keyboard is requested 100 ms later on the input view.
        // showSoftInput only takes effect for a view that already holds focus.
        binding.verificationPass.requestFocus()
        binding.verificationPass.postDelayed({
            val inputManager: InputMethodManager =
                binding.verificationPass.context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.verificationPass, 0)
        }, 100)
        super.onResume()
    }
}
