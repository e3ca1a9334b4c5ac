/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent hand the intent to an
 * IWXAPI instance, which calls back onReq for requests coming from WeChat and onResp for results
 * of calls this app made. A show-message request stores the room id and pass from the message
 * extension on App.appContext and opens LunchActivity. Login and payment results are posted on the
 * default EventBus as FirstEvent objects for subscribers. The activity finishes itself after every
 * response and after launching LunchActivity.
 */
package com.pridatra.talk.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pridatra.talk.activity.LunchActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.Const
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.WeChatRoomBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true)
        /**
         * 获取启动intent以及中的参数（这里用于接收微信发过来的消息）
         */
        if (api != null) {
            // handleIntent is what triggers onReq or onResp for the intent that started this
            // activity.
            api!!.handleIntent(intent, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before that intent is
        // dispatched to this handler.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // Room state is cleared for every incoming request, before the type check, so a room id or
        // pass from an earlier message does not carry over.
        App.appContext.roomId = ""
        App.appContext.pass=false
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            val showReq: ShowMessageFromWX.Req = req
            val wxMsg = showReq.message
            val messageExt = wxMsg.messageExt
            Log.e("lxl------>wx", messageExt ?: "")

            // messageExt should be WeChatRoomBean JSON. When it parses, its mid and pass become the
            // room state that LunchActivity starts with.
            val weChatRoomBean = try {
                Gson().fromJson(messageExt, WeChatRoomBean::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // When parsing throws JsonParseException or yields null, roomId stays empty and pass
            // stays false.
            if (weChatRoomBean != null) {
                App.appContext.roomId = weChatRoomBean.mid
                App.appContext.pass = weChatRoomBean.pass
            }
            val intent = Intent(this, LunchActivity::class.java)
            intent.putExtra("wxChooseType",1)
            startActivity(intent)
            this@WXEntryActivity.finish()
        }

    }

    override fun onResp(baseResp: BaseResp?) {
        Log.d("lxl----------->", baseResp?.type.toString() + "")
        when (baseResp?.type) {
            // For a login result the auth code is posted with tag "1"; cancel and denied results
            // are only logged, and any other error code does nothing.
            ConstantsAPI.COMMAND_SENDAUTH -> {
                Log.d("lxl------>wx", baseResp.errCode.toString())
                when (baseResp?.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        Log.d("lxl--->", "登录成功")
                        // The cast relies on COMMAND_SENDAUTH responses being SendAuth.Resp
                        // instances.
                        val code = (baseResp as SendAuth.Resp).code
                        EventBus.getDefault().post(FirstEvent("$code", "1"))
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        Log.d("lxl--->", "用户取消登录")
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        Log.d("lxl--->", "用户取消登录")
                    }
                }
            }
            // Share results are only logged; nothing is posted.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                when (baseResp?.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        Log.d("lxl--->11", "分享成功")
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        Log.d("lxl--->11", "用户取消分享")
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        Log.d("lxl--->11", "用户取消分享")
                    }
                }
            }

            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // 0 is the SDK's success code. The whole response is serialized with fastjson and
                // posted with the tag Const.WX_PAY_SUCCEED, while failures post nothing.
                if (baseResp?.errCode == 0) {
                    val data = JSON.toJSONString(baseResp)
                    Log.d("lxl----------->支付成功", data)
                    EventBus.getDefault().post(FirstEvent(data, Const.WX_PAY_SUCCEED))
                }
            }

        }
        // Finishes for every response, including a null one or an unhandled type.
        this.finish()
    }


}
