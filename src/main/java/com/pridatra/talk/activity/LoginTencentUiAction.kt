/*
 * Handles a login response. It stores the user info, requests the ID list through getBackListIds,
 * and logs into the Tencent UI core with the user's id and im values. Only after that login
 * succeeds does it join a fixed IM group. Each outcome is logged. Nothing runs unless the response
 * is non-null with code 1.
 */
package com.pridatra.talk.activity

import android.util.Log
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.LoginModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import kotlin.jvm.internal.Ref

// Tencent IM SDKAppID
private const val SDKAppID = 0

class LoginTencentUiAction(
    private val commonResp: Ref.ObjectRef<CommonResp<LoginModel>>,
    private val activity: MainActivity
) : (MainActivity) -> Unit {

    override fun invoke(it: MainActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                // If code is 1 but data is null, data!! throws. The catch below prints the
                // exception, so neither getBackListIds nor the login runs.
                DataManager.instance.mUserInfo = commonResp.element!!.data!!
                activity.getBackListIds()
                // The file-level SDKAppID constant is passed as the app identifier.
                TUILogin.login(
                    activity,
                    SDKAppID,
                    DataManager.instance.mUserInfo.id.toString(),
                    DataManager.instance.mUserInfo.im, object : TUICallback() {
                        override fun onSuccess() {
                            Log.d("lxl------>2", "\u9427\u8bf2\u7d8d\u93b4\u612c\u59db")
                            // The group join is nested in onSuccess, so it is attempted only after
                            // the UI core login succeeds.
                            V2TIMManager.getInstance()
                                .joinGroup("@TGS#a2I2XQJO6", "", object : V2TIMCallback {
                                    override fun onSuccess() {
                                        Log.d("lxl------>3", "\u9354\u72b2\u53c6\u93b4\u612c\u59db")
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                        Log.d("lxl------>4", desc!!)
                                    }
                                })
                        }

                        override fun onError(errorCode: Int, errorMsg: String?) {
                            Log.d("lxl------>1", "\u9427\u8bf2\u7d8d\u6fb6\u8fab\u89e6" + errorCode + "-->" + errorMsg)
                        }
                    })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
