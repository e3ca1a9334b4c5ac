/*
 * Checks a room password for rmId off the UI thread and always schedules PassValidateResultAction
 * on the UI thread with the response.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * 验证密码
 */
class ValidatePassAsync(private val rmId: String, private val pass: String, private val activity: RoomHomeActivity) : (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        val call = RetrofitManager.getRetrofitService().enterRoomValidatePass(rmId, pass)
        var commonResp: CommonResp<String>? = null
        try {
            commonResp = call.execute().body();
        } catch (e: Exception) {
            e.printStackTrace()
            activity.cancleDialog()
        }
        // When the request threw, commonResp stays null, so the action takes its failure branch,
        // shows no message and calls cancleDialog.
        asyncContext.uiThread(PassValidateResultAction(Ref.ObjectRef<CommonResp<String>?>().apply { element = commonResp }, activity, pass, rmId))
    }
}
