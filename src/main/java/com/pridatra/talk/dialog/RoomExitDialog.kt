/*
 * Shows a top-anchored, full-width dialog with the exit layout and no title. It loads no data, and
 * initClickListener has no handlers to wire.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogRoomExitBinding

/**
 * A null context throws a NullPointerException here, before the layout is inflated.
 */
class RoomExitDialog(context: Context?) : Dialog(context!!, R.style.myTopChooseDialog) {

    private var mContext: Context? = context
    private val binding = DialogRoomExitBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
        initClickListener()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Gravity.TOP pins the window to the top edge, and MATCH_PARENT below stretches it to full
        // width.
        window?.setGravity(Gravity.TOP)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun initClickListener() {

    }
}
