/*
 * Shows a bottom-anchored dialog where the user types a chat message or picks an emote, then
 * passes the result to a KeybordClickBtnListener and closes. When the dialog resumes, it focuses
 * the text field, shows the soft keyboard and pre-fills the field with userName, which is set
 * through setEitData. The face button hides the keyboard and then opens the emote panel, which is
 * loaded from the server on a background thread into mMicEmoteList and the grid adapter. Both send
 * paths first check for an active network; without one they show a toast and keep the dialog open.
 */
package com.pridatra.talk.dialog

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment

import com.pridatra.talk.R
import com.pridatra.talk.adapter.SendMsgFaceAdapter
import com.pridatra.talk.databinding.DialogKeybordBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.EmojiModel
import com.pridatra.talk.network.model.MicSayEmote
import com.pridatra.talk.widget.koToast

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * If no context is passed to the constructor, onAttach fills it in before onCreateView uses it.
 */
class KeybordFragmentDialog(private var mContext: Context? = null) : DialogFragment() {

    var binding: DialogKeybordBinding? = null

    /**
     * This list is replaced as a whole by getEmojiInfo, and each grid click position indexes into
     * it, so it has to hold the same items the adapter shows.
     */
    private var mMicEmoteList = arrayListOf<MicSayEmote>()

    /**
     * This text is written into the field on every resume and cleared on every close path, so the
     * dialog opens empty unless setEitData runs again first.
     */
    var userName = ""
    private var mSendMsgFaceAdapter: SendMsgFaceAdapter? = null
    /**
     * If no listener is set, a send still dismisses the dialog, and the input is dropped.
     */
    var lis: KeybordClickBtnListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mContext == null) {
            mContext = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DialogKeybordBinding.inflate(LayoutInflater.from(mContext))

        initView()

        initClickListener()
        return binding!!.root
    }

    private fun initView() {
        mSendMsgFaceAdapter = SendMsgFaceAdapter(mContext!!)
        binding?.gridviewFace?.adapter = mSendMsgFaceAdapter
    }

    private fun initClickListener() {
        //表情项点击
        binding?.gridviewFace?.setOnItemClickListener { _, _, position, _ ->
            val emote = mMicEmoteList[position]
            if (isNetworkConnected(mContext!!)) {
                lis?.clickSendMsg(emote)
                dismiss()
            } else {
                mContext!!.koToast("网络链接失败，请检查网络")
            }
        }

        //发送按钮
        binding?.btnSend?.setOnClickListener {
            // The text is trimmed, so whitespace-only input such as "   " is ignored. It is
            // captured before dismiss() clears the field.
            val msg = binding?.editMessage?.text.toString().trim()
            if (TextUtils.isEmpty(msg)) return@setOnClickListener
            if (isNetworkConnected(mContext!!)) {
                lis?.clickSendBtn(msg)
                dismiss()
            } else {
                mContext!!.koToast("网络链接失败，请检查网络")
            }
        }
        //表情按钮
        binding?.btnFace?.setOnClickListener {
            binding?.editMessage?.clearFocus()
            hideSoftInput()
            // The 200 ms delay lets the keyboard finish hiding before the panel appears. The
            // emotes are fetched again on every press.
            binding?.reFace?.postDelayed({
                binding?.reFace?.visibility = View.VISIBLE
                getEmojiInfo()
            }, 200)
        }

        //输入框选中
        binding?.editMessage?.setOnFocusChangeListener { _, b ->
            if (b) {
                binding?.reFace?.visibility = View.GONE
            }
        }

        //输入框输入监听
        binding?.editMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                try {
                    // The length here is untrimmed, so a single space enables the button even
                    // though the click handler ignores that input.
                    val length = editable.toString().length
                    if (length > 0) {
                        binding?.btnSend?.isEnabled = true
                        binding?.btnSend?.setImageResource(R.mipmap.room_send_on)
                    } else {
                        binding?.btnSend?.isEnabled = false
                        binding?.btnSend?.setImageResource(R.mipmap.room_send)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    interface KeybordClickBtnListener {
        fun clickSendBtn(msg: String)
        fun clickSendMsg(bean: MicSayEmote)
    }

    /**
     * This only stores the text; it takes effect at the next onResume.
     */
    fun setEitData(msg: String) {
        this.userName = msg
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The window is set to full width and content height, anchored to the bottom, with a
        // transparent background; the dialog window already exists at this point.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    private fun getEmojiInfo() {
        doAsync {
            val emojiInfo = RetrofitManager.retrofitService.getEmojiInfo()
            var commonResp: CommonResp<EmojiModel>? = null
            try {
                // Any network or parsing exception leaves commonResp null, so the UI step does
                // nothing.
                commonResp = emojiInfo.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // Only code 1 is accepted; for any other code the list and the grid keep their
                    // previous contents.
                    if (commonResp != null && commonResp.code == 1) {
                        val model = commonResp.data as EmojiModel
                        mMicEmoteList = model.say_emote
                        mSendMsgFaceAdapter?.setData(mMicEmoteList)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * 统一隐藏键盘
     */
    private fun hideSoftInput() {
        val manager: InputMethodManager = (binding?.editMessage?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        manager.hideSoftInputFromWindow(binding?.editMessage?.windowToken, 0)
    }


    override fun onResume() {
        binding?.editMessage?.isFocusable = true
        binding?.editMessage?.isFocusableInTouchMode = true
        binding?.editMessage?.requestFocus()

        // The 100 ms delay gives the field time to take focus before the keyboard is shown. The
        // caret goes to the end, for example at position 3 for a userName of "Bob".
        binding?.editMessage?.postDelayed({
            val manager: InputMethodManager = (binding?.editMessage?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            manager.showSoftInput(binding?.editMessage, 0)
            binding?.editMessage?.setText(userName)
            binding?.editMessage?.setSelection(userName.length)
        }, 100)


        super.onResume()
    }

    /**
     * onDismiss and onCancel repeat the same reset, which covers closing by back press or an
     * outside tap. Those paths do not go through this method.
     */
    override fun dismiss() {
        userName = ""
        binding?.editMessage?.setText("")
        hideSoftInput()
        super.dismiss()
    }


    override fun onDismiss(dialog: DialogInterface) {
        userName = ""
        binding?.editMessage?.setText("")
        hideSoftInput()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        userName = ""
        binding?.editMessage?.setText("")
        hideSoftInput()

        super.onCancel(dialog)
    }

    /**
     * This returns false when there is no active network, or when the active network is not
     * connected.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

}
