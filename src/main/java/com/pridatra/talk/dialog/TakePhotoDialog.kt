/*
 * Shows a bottom sheet with a take-photo option and a choose-picture option. The dialog itself
 * wires only its close control. The caller gets both option views through getTakePhotoView and
 * getPicView and must attach its own click handlers, so neither option does anything until the
 * caller does.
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
import com.pridatra.talk.databinding.DialogTakePhotoBinding

class TakePhotoDialog(context: Context?) :
    Dialog(context!!, R.style.myChooseDialog) {
    private var mContext: Context? = null
    private var binding: DialogTakePhotoBinding? = null
    init {
        mContext = context
        binding = DialogTakePhotoBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
    }


    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)
        window?.setGravity(Gravity.BOTTOM) //底部展示
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun initClickListener() {
       binding!!.reClose.setOnClickListener { dismiss() }
    }

    /**
     * Returns the bound view itself, so a handler set on it replaces any earlier one. Dismissing
     * the dialog is left to the caller.
     */
    fun getTakePhotoView(): LinearLayout {
        return binding!!.takePhoto
    }
    fun getPicView(): LinearLayout {
        return binding!!.chosePic
    }

}
