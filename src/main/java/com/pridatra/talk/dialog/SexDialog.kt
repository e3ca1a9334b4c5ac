/*
 * Shows a choice between two options at the bottom of the screen. The dialog itself handles only
 * the close button. The caller gets the two option views through the getters and attaches its own
 * click handling, including any dismiss.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogSelectSexBinding

class SexDialog(context: Context) : Dialog(context, R.style.myChooseDialog) {

    private val binding = DialogSelectSexBinding.inflate(LayoutInflater.from(context))

    private var mContext: Context? = context

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
    }

    private fun initClickListener() {
        binding.reClose.setOnClickListener { dismiss() }
    }

    /**
     * Returns the bound view itself, so any listener the caller sets here replaces an earlier one.
     */
    fun getSelectManView():LinearLayout{
        return binding.llMan
    }

    fun getSelectWoManView():LinearLayout{
        return binding.llWoman
    }

    init {
        initView()
        initClickListener()
    }
}
