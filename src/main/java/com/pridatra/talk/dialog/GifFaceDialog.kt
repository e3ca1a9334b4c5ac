/*
 * Shows a dialog at the bottom of the screen with mic emotes in a five-column grid, and passes the
 * tapped emote to its listener. getEmojiInfo fetches the list on a background thread with a
 * blocking Retrofit call. It then fills the adapter on the UI thread, but only when the response
 * has code 1 and a non-empty mic_emote list. The dialog registers itself as the adapter's
 * listener, so clickItem forwards the tapped item through lis and then closes the dialog.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.pridatra.talk.R
import com.pridatra.talk.adapter.GiftFaceAdapter
import com.pridatra.talk.databinding.DialogGifFaceBinding
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.EmojiModel
import com.pridatra.talk.network.model.MicEmote
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class GifFaceDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog), GiftFaceAdapter.GiftFaceAdapterListener  {

    private var mContext: Context? = null
    private val binding: DialogGifFaceBinding
    var mGiftFaceAdapter : GiftFaceAdapter?=null
    init {
        mContext = context
        binding = DialogGifFaceBinding.inflate(LayoutInflater.from(context))
        initView()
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

        // The layout manager, the adapter and the adapter's listener are all set up once here, so
        // later data updates only need to call the adapter's setData.
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
        mGiftFaceAdapter = GiftFaceAdapter(mContext)
        mGiftFaceAdapter?.lis = this
        binding.recyclerview.adapter = mGiftFaceAdapter
    }

    fun getEmojiInfo() {

        doAsync {
            // Any exception from the request or from reading the body is printed and becomes null,
            // so the UI step skips the update and the grid keeps its current items.
            val apiWork = RetrofitManager.retrofitService.getEmojiInfo()
            //同步调用
            val result = try {
                apiWork.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            uiThread {
                try {
                    if (result != null) {
                        if (result.code == 1) {
                            // The cast throws if data is not an EmojiModel; the catch below prints
                            // the error and leaves the grid unchanged.
                            val data = result.data as EmojiModel
                            // An empty list does not clear the adapter, so items from an earlier
                            // successful load stay on screen.
                            if (data.mic_emote.size > 0){
                                mGiftFaceAdapter?.setData(data.mic_emote)
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    var lis: GifFaceDialogListener? = null
    interface GifFaceDialogListener {
        fun onSendGifFace(item:MicEmote)
    }

    override fun clickItem(item: MicEmote) {
        // lis may be null, in which case nothing is sent, but the dialog is still dismissed.
        lis?.onSendGifFace(item)
        dismiss()
    }

}
