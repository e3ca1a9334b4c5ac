/*
 * Receives WeChat Pay results. The starting or new intent is passed to IWXAPI, which calls onResp.
 * A successful payment response is serialized with fastjson and posted on the default EventBus as
 * a FirstEvent with the tag Const.WX_PAY_SUCCEED. The activity finishes after every response, and
 * requests coming from WeChat are ignored.
 */
package com.pridatra.talk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.alibaba.fastjson.JSON
import com.pridatra.talk.base.Const
import com.pridatra.talk.network.model.FirstEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
            api!!.handleIntent(intent, this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current before the new intent is dispatched to this handler.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp?) {
        Log.d("lxl----------->", baseResp?.type.toString() + "")
        if (baseResp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success; failed or cancelled payments finish without posting anything.
            if (baseResp?.errCode == 0) {
                val data = JSON.toJSONString(baseResp)
                EventBus.getDefault().post(FirstEvent(data, Const.WX_PAY_SUCCEED))
            }
        }
        // Finishes for every response, including a null one or a type other than payment.
        this.finish()
    }

    override fun onReq(req: BaseReq?) {

    }
}
