package com.pridatra.talk.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityLaunchBinding
import com.pridatra.talk.utils.SPHelper

/**
 * Launcher: goes to LoginActivity without a saved token, else to MainActivity (DataManager reads the
 * token from SP itself). wxChooseType 1 (from WXEntryActivity) is kept in wxChoosetype for MainActivity.onResume.
 */
class LunchActivity : BaseActivity<ActivityLaunchBinding>() {
    companion object {
        /**
         * Kept in the companion because this screen finishes right away; MainActivity.onResume
         * reads it later.
         */
        var wxChoosetype = 0
    }

    override fun getViewBinding(): ActivityLaunchBinding = ActivityLaunchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        wxChoosetype = intent.getIntExtra("wxChooseType", 0)
    }

    override fun initData() {
        val token = SPHelper.getStringValue(AppConfig.AUTHORIZATION)
        // A missing or empty token both lead to login.
        if (TextUtils.isEmpty(token)) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("wxChooseType", wxChoosetype)
            startActivity(intent)
        }
        // Finished in both branches, so Back from the next screen never returns here.
        finish()
    }
}
