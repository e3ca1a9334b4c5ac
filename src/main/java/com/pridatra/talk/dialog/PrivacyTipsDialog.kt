/*
 * Shows the privacy consent prompt as a full-width, content-height dialog that tapping outside
 * cannot close. The two links open WebViewActivity with a URL and a title extra. Refusing ends the
 * whole process, while confirming only calls the listener in lis; the caller is left to dismiss
 * the dialog and carry on.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.databinding.DialogPrivacyTipsBinding
import kotlin.system.exitProcess

class PrivacyTipsDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {

    private var mContext: Context? = context
    private val binding: DialogPrivacyTipsBinding = DialogPrivacyTipsBinding.inflate(LayoutInflater.from(context))

    /**
     * Assigned by the caller; while it is null, the confirm button does nothing.
     */
    var lis: PrivacyListener? = null

    init {
        initView()
        initClickListener()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        //设置弹出框宽度占满屏幕
        window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
    }


    private fun initClickListener() {
        binding.tvService.setOnClickListener {
            // The activity starts from the dialog's context, so the dialog stays showing
            // underneath and the user comes back to the prompt.
            var intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("url", "http://host.example/protocol/agreement")
            intent.putExtra("title", "用户协议")
            mContext?.startActivity(intent)
        }

        binding.tvPrivacy.setOnClickListener {
            var intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("url", "http://host.example/protocol/privacy")
            intent.putExtra("title", "隐私政策")
            mContext?.startActivity(intent)
        }

        binding.btnRefuse.setOnClickListener {
            // exitProcess(0) ends the process immediately, so nothing after it runs, including any
            // dismiss.
            exitProcess(0)
        }

        binding.btnConfrim.setOnClickListener {
            lis?.clickConfrim()
        }
    }

    /**
     * Only confirmation has a callback, because refusal never returns.
     */
    interface PrivacyListener {
        fun clickConfrim()
    }
}
