/*
 * Shows a full-width dialog pinned to the bottom of the screen with the room cover image, loaded
 * from the server on request. Construction runs initView and then initClickListener. setRoomInfo
 * starts getRoomInfoData, which makes the request on a background thread and handles the result on
 * the UI thread. A code of 1 passes the data to setData, which loads the cover image; any other
 * code shows the server message as a toast.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RoomCoverAdapter
import com.pridatra.talk.databinding.DialogRoomSetBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RoomInfoModel
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 房间设置
 */
class RoomSetDialog(context: Context) : Dialog(context, R.style.myTopChooseDialog) {

    /**
     * Inflated with no parent view; it is attached to the dialog only by setContentView in
     * initView.
     */
    private val binding = DialogRoomSetBinding.inflate(LayoutInflater.from(context));
    var mContext: Context = context
    private var mRoomCoverAdapter: RoomCoverAdapter? = null

    private fun initView() {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The window attributes are changed in place and then written back, so the sheet stretches
        // across the full screen width and wraps its content height.
        var layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
        mRoomCoverAdapter = RoomCoverAdapter(mContext)
        binding.backrecyclerview.setAdapter(mRoomCoverAdapter)
    }

    fun setRoomInfo(){
        getRoomInfoData()
    }

    private fun getRoomInfoData() {
        doAsync {
            val roomInfoCall = RetrofitManager.retrofitService.getRoomInfo()
            var mResults: CommonResp<RoomInfoModel>? = null;
            try {
                // execute() blocks, which is allowed only because this runs inside doAsync;
                // Retrofit's body() is null for a non-2xx response, and a thrown exception also
                // leaves mResults null.
                mResults = roomInfoCall.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // A null result, from a network failure or an error status, is dropped with no
                    // message to the user.
                    if (mResults != null) {
                        if (mResults.code == 1) {
                            setData(mResults.data)
                        } else {
                            mResults.msg?.let { mContext.koToast(it) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun setData(bean: RoomInfoModel?) {
        // A null bean passes a null image to commonImgLoad.
        mContext.commonImgLoad(binding.imgRoomCover, bean?.image, 0)
    }

    private fun initClickListener() {
        // 点击事件
        binding.imgRoomCover.setOnClickListener {

        }
    }

    /**
     * Placed after every property initializer, so binding and mContext are already set when
     * initView runs.
     */
    init {
        initView()
        initClickListener()
    }
}
