/*
 * Shows a centered, full-width dialog with no title, using the off-line layout, that the user
 * cannot cancel. Its exit button is the only way to close it.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogOffLineBinding

/**
 * The context is force-unwrapped, so constructing the dialog with null throws.
 */
class LogOutDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {


    private var mContext: Context? = null
    private val binding: DialogOffLineBinding

    init {
        mContext = context;
        binding = DialogOffLineBinding.inflate(LayoutInflater.from(context))
        initView()
        initListener()
    }

    private fun initView() {
        // requestWindowFeature must run before setContentView, which is why initView runs these
        // steps in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0);
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // Back presses and outside taps do not close the dialog; only the exit button does.
        setCancelable(false)
    }

    private fun initListener() {
        binding.btnExit.setOnClickListener { dismiss() }

    }
}
