/*
 * Takes a phone number, checks that it is not empty and is exactly 11 characters long, and opens
 * CaptchaActivity with it in the "phone" extra. The screen is launched through resultLauncher.
 * When CaptchaActivity returns RESULT_OK, this screen also sets RESULT_OK and closes, so the
 * success reaches its own caller.
 */
package com.pridatra.talk.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityOtherphoneBinding
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast

/**
 * Description: 登录其他手机页面
 */
class OtherPhoneActivity : BaseActivity<ActivityOtherphoneBinding>() {

    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result, such as backing out of the code screen, keeps this screen open so
            // the user can try again.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

    override fun getViewBinding(): ActivityOtherphoneBinding =
        ActivityOtherphoneBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        initNoStatusBar()
        initListener()

    }

    override fun initData() {
    }

    private fun initListener() {

        binding.btnToolbarLeft.setOnClickListener { finish() }
        binding.btnGetCode.setOnClickListener {

            val phone = binding.etPhone.text.toString()

            if (TextUtils.isEmpty(phone)) {
                koToast("请输入手机号")
                return@setOnClickListener
            }

            // Length is the only format check here: a 10-character entry is rejected, and any
            // 11-character entry goes on to the code screen.
            if (phone.length != 11) {
                koToast("请输入正确的手机号")
                return@setOnClickListener
            }

            val intent1 = Intent(this@OtherPhoneActivity, CaptchaActivity::class.java)
            intent1.putExtra("phone", phone)
            resultLauncher.launch(intent1)
        }
    }
}
