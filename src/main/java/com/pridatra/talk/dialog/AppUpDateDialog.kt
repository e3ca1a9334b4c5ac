/*
 * Shows an app-update prompt in a centred, full-width dialog that outside taps never close. The
 * caller fills it through setData, and the stored model then drives the version label, the update
 * text and the submit button, which opens the model's url with a view intent. When the model is
 * forced, the cancel button is hidden, so the dialog offers no button that closes it.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogAppupdateBinding
import com.pridatra.talk.network.model.UpDateModel

class AppUpDateDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {

    private var mContext: Context? = null
    private val binding: DialogAppupdateBinding
    /**
     * Holds a default model until setData runs, so a submit tap before that parses whatever url
     * the default UpDateModel holds.
     */
    private var mUpDateModel: UpDateModel = UpDateModel()



    init {
        mContext = context
        val mInflater = LayoutInflater.from(context)
        binding = DialogAppupdateBinding.inflate(mInflater)
        // Runs only after binding is assigned, because initView uses binding.root as the content
        // view.
        initView()
        initListener()
    }

    private fun initView() {
        // This has to come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes are edited and then assigned back to the window, which is what applies
        // the full-width layout.
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)

    }

    fun setData(upDateModel: UpDateModel){
        mUpDateModel = upDateModel

        if (upDateModel.force){
            binding.btnCancel.visibility = View.GONE
        }else{
            binding.btnCancel.visibility = View.VISIBLE

        }
        // For example, a versionName of "2.1" is shown as "V2.1".
        binding.tvVersion.text = "V"+mUpDateModel.versionName
        binding.tvUpContent.text = mUpDateModel.content

    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // Reads mUpDateModel when the button is tapped, so the latest setData decides which
            // url is opened.
            val uri = Uri.parse(mUpDateModel.url)
            val it = Intent(Intent.ACTION_VIEW, uri)
            mContext?.startActivity(it)
        }

    }

    override fun dismiss() {
        super.dismiss()

    }

    var lis: onLogOutListener? = null

    interface onLogOutListener {
        fun onLogOutDialog()
    }
}
