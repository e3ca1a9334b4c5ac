/*
 * Shows whether teenager mode is on, judged only by whether the stored "TEENPASS" string is
 * non-empty, and restyles the screen to match. setView paints either the on or the off state; it
 * runs from initData and again when the matching EventBus event arrives. The main button sends the
 * user to the set-password screen or the close screen, picked by that same stored value. Because
 * isRegisterEventBus returns true, a FirstEvent tagged TEENAGER_MODEL_PASS_SET refreshes the view
 * and then closes this screen.
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.ActivityTeenagerModeBinding
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.initNoStatusBar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class TeenagerModeActivity : BaseActivity<ActivityTeenagerModeBinding>() {
    override fun getViewBinding(): ActivityTeenagerModeBinding =
        ActivityTeenagerModeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        initClickListener()
    }

    override fun initData() {
        setView()
    }

    private fun initClickListener() {
        // Set up off the main thread of setView: the stored value is read again on each click, so
        // the choice follows whatever the other screens saved.
        binding.btnOpen.setOnClickListener { //为空，去设置
            if (TextUtils.isEmpty(SPHelper.getStringValue("TEENPASS"))) {
                startActivity<TeenModeSetPassActivity>()
            } else {
                // A non-empty stored password means the mode is on, so the button leads to the
                // close screen.
                startActivity<TeenModeCloseActivity>()
            }
        }
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.white_left_back)
        binding.includedLayout.tvToolbarTitle.textColor = resources.getColor(R.color.white)
        binding.includedLayout.tvToolbarTitle.text = "青少年模式"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }

    /**
     * Returning true opts this activity into EventBus registration, which receiveMsg needs in
     * order to be called.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        // Only this tag is handled; a FirstEvent with any other tag is ignored.
        if (event.mTag == Const.TEENAGER_MODEL_PASS_SET) {
            setView()
            // The view is refreshed first and the screen is then closed.
            finish()
        }
    }

    /**
     * Both branches set the same views, so calling this again always switches fully between the
     * two states. tvAlterPass is hidden in both.
     */
    private fun setView() {
        if (!TextUtils.isEmpty(SPHelper.getStringValue("TEENPASS"))) {
            binding.ivImg.imageResource = R.mipmap.teenager_umbrella_on
            binding.tvHint.text = "青少年模式已开启"
            binding.tvHint.textColor = resources.getColor(R.color.text_FF82EC)
            binding.reDotOne.background = resources.getDrawable(R.drawable.shape_ff82ec_yuan)
            binding.reDotTwo.background = resources.getDrawable(R.drawable.shape_ff82ec_yuan)
            binding.tvAlterPass.visibility = View.GONE
            binding.txtWay.visibility = View.GONE
            binding.txtWayOn.visibility = View.VISIBLE
            binding.btnOpen.text = "关闭青少年模式"
            binding.btnOpen.background =
                resources.getDrawable(R.drawable.btn_logout_submit_ff82ec)
        } else {
            binding.ivImg.imageResource = R.mipmap.teenager_umbrella_off
            binding.tvHint.text = "青少年模式暂未开启"
            binding.tvHint.textColor = resources.getColor(R.color.text_333333)
            binding.reDotOne.background = resources.getDrawable(R.drawable.shape_9773fe_yuan)
            binding.reDotTwo.background = resources.getDrawable(R.drawable.shape_9773fe_yuan)
            binding.tvAlterPass.visibility = View.GONE
            binding.txtWay.visibility = View.VISIBLE
            binding.txtWayOn.visibility = View.GONE
            binding.btnOpen.text = "开启青少年模式"
            binding.btnOpen.background = resources.getDrawable(R.drawable.btn_logout_submit)
        }
    }
}
