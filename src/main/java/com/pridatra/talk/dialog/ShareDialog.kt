/*
 * Shows a bottom-anchored sheet that shares a room to WeChat, QQ or Douyin. The host activity
 * passes the room in through setShareData, and each button reads the room's name, image, mid and
 * user_id only when it is tapped. Each button then builds that platform's share payload around one
 * fixed description text. The WeChat path first loads the room image through Glide, then shrinks
 * and JPEG-compresses it into thumbnail bytes before sending. QQ and Douyin receive the image URL
 * directly, and QQ reports its result to a listener that only logs it.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.databinding.DialogShareBinding
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.utils.WeChatShareUtils
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class ShareDialog(context: RoomHomeActivity?) :
    Dialog(context!!, R.style.myTopChooseDialog) {
    /**
     * Kept as RoomHomeActivity because Glide.with, shareToQQ and DouYinOpenApiFactory.create all
     * take this context.
     */
    private var mContext: RoomHomeActivity? = null
    /**
     * Starts as an empty model, so a tap before setShareData shares blank fields.
     */
    private var mRoomModel: RoomModel = RoomModel()
    private val binding: DialogShareBinding

    /**
     * Order matters: the binding must exist before initView sets it as content, and before
     * initClickListener reaches its buttons.
     */
    init {

        mContext = context
        binding = DialogShareBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
    }


    /**
     * Passed to shareToQQ, so every QQ outcome is written to the log only and the user sees
     * nothing.
     */
    private val listener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            Log.d("share----->onComplete", response.toString())
        }

        override fun onCancel() {
            Log.d("share----->onCancel", "arg0.toString()")
        }

        override fun onError(error: UiError) {
            Log.d("share----->onError", error.toString())
        }
        override fun onWarning(warning: Int) {
            Log.d("share----->onError", warning.toString())
        }
    }

    private fun initView() {
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM) //底部展示
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // A fixed 190dp height, converted to pixels.
        lp?.height = SelectTextHelper.dp2px(190f)
        window?.attributes = lp
    }

    /**
     * Stores the reference only; the click handlers read it later, so a call any time before a tap
     * takes effect.
     */
    fun setShareData(roomModel: RoomModel) {
        mRoomModel=roomModel
    }

    private fun initClickListener() {
        binding!!.btnShareWeixin.setOnClickListener { //微信
            // Glide decodes the image asynchronously, and the share runs only once onResourceReady
            // delivers the bitmap.
            Glide.with(mContext!!).asBitmap().load(mRoomModel!!.image)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        try {
                            // Posting to the button queues the request-building on its UI thread.
                            binding!!.btnShareWeixin.post {
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl =
                                    "http://voice-share.example/index/h5/share?mid=" + mRoomModel!!.mid + "&u=" + mRoomModel!!.user_id
                                val msg = WXMediaMessage(webpage)
                                msg.title = mRoomModel!!.name
                                TextUtils.isEmpty(mRoomModel!!.intro)
                                msg.description = "超有趣的语音聊天社交平台，用声音邂逅有趣的灵魂，来一场“走声”的交流"
                                // The thumbnail is first scaled to 100x100 and then re-encoded as
                                // JPEG at quality 10, which keeps the thumbData byte array small.
                                var bipmap = Bitmap.createScaledBitmap(resource, 100, 100, true)!!
                                bipmap = getCompressBitmap(bipmap, 10)
                                msg.thumbData = WeChatShareUtils.getInstance(mContext)
                                    .bmpToByteArray(bipmap, true)
                                val req = SendMessageToWX.Req()
                                // The current millisecond time gives each request its own
                                // transaction tag.
                                req.transaction = System.currentTimeMillis().toString()
                                req.message = msg
                                // WXSceneSession sends the link to a chat conversation.
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                // If mIWXAPI is null, the safe call skips sending without any
                                // message.
                                App.appContext.mIWXAPI?.sendReq(req)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        binding!!.btnShareQq.setOnClickListener { //QQ
            val params = Bundle()
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            params.putString(QQShare.SHARE_TO_QQ_TITLE, mRoomModel!!.name)
            TextUtils.isEmpty(mRoomModel!!.intro)
            params.putString(
                QQShare.SHARE_TO_QQ_SUMMARY,
                "超有趣的语音聊天社交平台，用声音邂逅有趣的灵魂，来一场“走声”的交流"
            )
            params.putString(
                QQShare.SHARE_TO_QQ_TARGET_URL,
                "http://voice-share.example/index/h5/share?mid=" + mRoomModel!!.mid + "&u=" + mRoomModel!!.user_id
            )
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mRoomModel!!.image)
            // If mTencent is null, nothing is shared and the listener is never called.
            App.appContext.mTencent?.shareToQQ(mContext, params, listener)
        }


        binding!!.btnShareDouyin.setOnClickListener {
            val openApi = DouYinOpenApiFactory.create(mContext)
            val contactObj = ContactHtmlObject()
            contactObj.setHtml("http://voice-share.example/index/h5/share?mid=" + mRoomModel!!.mid + "&u=" + mRoomModel!!.user_id)
            TextUtils.isEmpty(mRoomModel!!.intro)
            contactObj.setDiscription("超有趣的语音聊天社交平台，用声音邂逅有趣的灵魂，来一场“走声”的交流")
            contactObj.setTitle(mRoomModel!!.name)
            contactObj.setThumbUrl(mRoomModel!!.image)
            val request = ShareToContact.Request()
            request.htmlObject = contactObj
            // Older Douyin installs cannot share to contacts; they get a toast instead of a
            // request.
            if (openApi.isAppSupportShareToContacts) {
                openApi.shareToContacts(request)
            } else {
                Toast.makeText(mContext, "当前抖音版本不支持", Toast.LENGTH_LONG).show()
            }
        }
        
        binding!!.btnCancel.setOnClickListener { dismiss() }

    }

    /**
     * Encodes the bitmap to JPEG at the given quality (0 to 100) and decodes it back, so the
     * result keeps its size but carries the compression loss. The !! throws if decoding yields
     * null.
     */
    fun getCompressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        var image = bitmap
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        val isBm = ByteArrayInputStream(baos.toByteArray())
        image = BitmapFactory.decodeStream(isBm)!!
        isBm.close()
        baos.close()
        return image
    }

    /**
     * Encodes losslessly as PNG; Android ignores the quality value for PNG.
     */
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

}
