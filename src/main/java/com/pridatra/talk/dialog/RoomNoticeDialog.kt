/*
 * Shows a centred, full-width, untitled dialog that displays a room notice. Callers construct it
 * and pass the text to setNoticeData, which writes straight into the bound view and so works
 * whether the dialog is showing or not.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogRoomNoticeBinding

class RoomNoticeDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {

    private var mContext: Context? = context
    private val binding = DialogRoomNoticeBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
    }


    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    fun setNoticeData(content: String?){
        // A null content clears the TextView rather than keeping the previous notice.
        binding.tvNotice.text=content
    }
}
