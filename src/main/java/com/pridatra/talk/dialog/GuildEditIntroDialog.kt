/*
 * Shows a dialog at the bottom of the screen for editing a guild introduction. setData prefills
 * the text field. The save button passes the current text to lis.onSave when it is non-empty, and
 * otherwise shows a toast. Saving does not close the dialog; here only the close icon dismisses
 * it, so the listener decides when it should close.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogEditGuildIntroBinding
import com.pridatra.talk.widget.koToast

class GuildEditIntroDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {

    private var mContext: Context? = null
    private val binding: DialogEditGuildIntroBinding
    private var userId: String? = null

    init {
        mContext = context
        val mInflater = LayoutInflater.from(context)
        binding = DialogEditGuildIntroBinding.inflate(mInflater)
        initView()
        initListener()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    fun setData(editStr: String) {
        // This only writes the text field, so it can be called before or after the dialog is
        // shown.
        binding.etIntro.setText(editStr)



    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            val editStr = binding.etIntro.text.toString()
            // TextUtils.isEmpty only checks for zero length, so text made only of spaces, such as
            // "  ", still reaches onSave.
            if (!TextUtils.isEmpty(editStr)){
                lis?.onSave(editStr)
            }else{
                mContext?.koToast("请输入简介内容")

            }

        }

    }

    var lis: OnSaveListener? = null

    interface OnSaveListener {
        fun onSave(intro: String)
    }

}
