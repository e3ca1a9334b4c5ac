/*
 * Background step of setting an admin. setManager(userId, type) runs on the AnkoAsyncContext's
 * worker, and its body, or null after an error, reaches SetCommonAdminResultAction on the UI
 * thread through a shared ref.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

//设置管理员
internal class SetCommonAdminAction(
    private val userId: String,
    private val type: String,
    private val activity: RoomHomeActivity
) : (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        var response = RetrofitManager.getRetrofitService()
            .setManager(userId,type)
        val commonResp = Ref.ObjectRef<CommonResp<String>>()
        try {
            commonResp.element = response.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The arguments go in (activity, commonResp) order, unlike the other result actions.
        asyncContext.uiThread(SetCommonAdminResultAction(activity,commonResp))
    }
}
