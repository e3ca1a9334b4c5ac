/*
 * Collects a real name and an ID card number, checks them on the device and submits them for
 * real-name verification. The submit click runs the checks in order and stops at the first failure
 * with a toast. userReal then shows a wait dialog and sends the request in the background. On the
 * UI thread, code 1 opens the success screen and closes this one, and any other code shows the
 * server message.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityRealNameBinding
import com.pridatra.talk.dialog.AppUpDateDialog
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 *  实名认证
 */
class RealNameActivity : BaseActivity<ActivityRealNameBinding>() {
    private var mAppUpDateDialog: AppUpDateDialog? = null
    override fun getViewBinding(): ActivityRealNameBinding =
        ActivityRealNameBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        mAppUpDateDialog = AppUpDateDialog(this)
        initClickListener()
    }
    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "实名认证"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }

    private fun initClickListener() {
        // Checks run name, card, length, then agreement, so only the first problem found is
        // reported.
        binding.tvSubmit.setOnClickListener {
            val name = binding.edtName.text.toString()
            val card = binding.edtCard.text.toString()
            if(TextUtils.isEmpty(name)){
                koToast("请输入真实姓名")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(card)){
                koToast("请输入身份证")
                return@setOnClickListener
            }
            // Only the character count is checked; for example, 17 characters are rejected, while
            // any 18 characters pass.
            if(card.length != 18){
                koToast("请输入正确的身份证")
                return@setOnClickListener
            }
            if (!binding.realnameCk.isChecked ) {
                koToast("请仔细阅读一下须知同意并勾选")
                return@setOnClickListener
            }
            userReal(name,card)
        }
    }
    private fun userReal(name: String, card: String) {
        // The dialog is closed first thing in the uiThread block, so it goes away on every
        // outcome, including a failed request where resp is null and no message appears.
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.retrofitService.userReal(name, card)
            val resp = try {
                call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    cancleDialog()
                    if (resp != null) {
                        if (resp.code == 1) {
                            koToast("实名认证成功")
                            val intent = Intent(this@RealNameActivity, RealNameSucessActivity::class.java)
                            startActivity(intent)
                            // Finishing here means Back on the success screen does not return to
                            // this form.
                            finish()
                        } else {
                            // A null msg for a non-1 code ends the flow silently.
                            resp.msg?.let { koToast(it) }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData() {

    }
}
