/*
 * Receives the callback Intent that the Douyin OpenSDK routes back into the app and lets the SDK
 * parse it. onCreate builds the API client and passes it the launching Intent with this activity
 * as the handler. The SDK then calls back onErrorIntent, onReq or onResp. On a successful
 * authorization response, the auth code is posted on the default EventBus as a FirstEvent tagged
 * "2".
 */
package com.pridatra.talk.douyinapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.pridatra.talk.network.model.FirstEvent
import org.greenrobot.eventbus.EventBus

class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {
    /**
     * 抖音OpenSDK客户端接口实例
     */
    private var douYinOpenApi: DouYinOpenApi? = null

    /**
     * override 父类的onCreate方法，处理透传的请求
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        douYinOpenApi?.handleIntent(intent, this)
    }

    override fun onErrorIntent(intent: Intent?) {
        //错误数据
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * 处理来自抖音向第三方应用发送授权请求的响应
     */
    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            4 -> {
            }
            // Type 2 is handled as an authorization result, and the cast expects the SDK to
            // deliver an Authorization.Response for it.
            2 -> {
                //授权结果
                val response = resp as Authorization.Response
                if (resp.isSuccess()) {
                    val authCode = response.authCode
                    EventBus.getDefault().post(FirstEvent(authCode.toString(), "2"))

                    Toast.makeText(this@DouYinEntryActivity as Context, "授权成功", Toast.LENGTH_LONG).show()
                }
            }
        }

        // Runs for every response type, including type 4 and any unmatched type, so the activity
        // always closes after a response.
        finish()
    }

}
