/*
 * Asks the user to complete real-name verification in a full-width, content-height dialog. Cancel
 * only dismisses it. Confirm dismisses it first and then opens RealNameActivity on the stored
 * context through Anko's startActivity extension.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.RealNameActivity
import com.pridatra.talk.databinding.DialogRealNameBinding
import org.jetbrains.anko.startActivity

class RealNameDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {
    private var mContext: Context? = context
    private val binding: DialogRealNameBinding = DialogRealNameBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
        initListener()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        //设置弹出框宽度占满屏幕
        window?.decorView?.setPadding(0, 0, 0, 0)
        // setCanceledOnTouchOutside is never called here, so a touch outside follows the theme's
        // default behaviour.
        var layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSure.setOnClickListener {
            // Because the dialog is dismissed before the activity starts, it is already gone when
            // the user navigates back.
            dismiss()
            mContext?.startActivity<RealNameActivity>()
        }
    }
}
