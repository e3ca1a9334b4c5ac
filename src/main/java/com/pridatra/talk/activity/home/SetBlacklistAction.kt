/*
 * Background step of blacklisting. It calls setBlacklist with type and userId on the
 * AnkoAsyncContext's worker. The result then passes through a shared ref to
 * SetBlacklistResultAction, which uiThread runs on the main thread.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

//设置黑名单
internal class SetBlacklistAction(
    private val type: String,
    private val userId: String,
    private val activity: RoomHomeActivity
) : (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        var response = RetrofitManager.getRetrofitService()
            .setBlacklist(type, userId)
        val commonResp = Ref.ObjectRef<CommonResp<String>>()
        try {
            // A thrown error is only printed and leaves element null, which the result action
            // treats as a silent failure.
            commonResp.element = response.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        asyncContext.uiThread(SetBlacklistResultAction(commonResp, activity, userId))
    }
}
