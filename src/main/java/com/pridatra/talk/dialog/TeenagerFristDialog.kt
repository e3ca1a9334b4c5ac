/*
 * Shows a centered prompt about teenager mode that tapping outside cannot close. The close icon
 * and the submit button both just dismiss the dialog. The open button launches
 * TeenagerModeActivity from the stored context and then dismisses.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.TeenagerModeActivity
import com.pridatra.talk.databinding.DialogTeenagerBinding

class TeenagerFristDialog(context: Context?) :
    Dialog(context!!, R.style.myChooseDialog) {
    private var mContext: Context? = null
    private var binding: DialogTeenagerBinding? = null
    init {
        mContext = context
        binding = DialogTeenagerBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
    }


    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)
        window?.setGravity(Gravity.CENTER) //居中
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // Outside taps are ignored so the user must choose a button. The back key can still
        // cancel, because cancelable is left at its default.
        setCanceledOnTouchOutside(false)
    }

    private fun initClickListener() {
       binding!!.ivClose.setOnClickListener { dismiss() }
        binding!!.tvSubmit.setOnClickListener {
            dismiss()
        }
        binding!!.btnOpen.setOnClickListener {
            // The activity is started before dismiss, using the context given to the constructor.
            val intent=Intent(mContext,TeenagerModeActivity::class.java);
            mContext?.startActivity(intent)
            dismiss()
        }
    }

}
