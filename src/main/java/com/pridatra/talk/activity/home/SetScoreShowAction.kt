/*
 * Background step of the score display switch. setScoreShow(type) runs on the AnkoAsyncContext's
 * worker, and the result, together with type, goes to SetScoreShowResultAction on the UI thread.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

//设置个人互动分显示
internal class SetScoreShowAction(
    private val type: Int,
    private val activity: RoomHomeActivity
) : (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        var response = RetrofitManager.getRetrofitService()
            .setScoreShow(type)
        val commonResp = Ref.ObjectRef<CommonResp<String>>()
        try {
            // A thrown error is only printed, so element stays null and the result action shows
            // nothing.
            commonResp.element = response.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        asyncContext.uiThread(SetScoreShowResultAction(commonResp, activity, type))
    }
}
