/*
 * Sends the kick-from-room request for a seat pid and user id from an Anko async block and hands
 * the response to KickToRoomResultHandler on the UI thread.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class KictToRoomAsync(private val pid: String, private val userId: String, private val activity: RoomHomeActivity) : (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        val call = RetrofitManager.getRetrofitService().kictToRoom(pid, userId)
        var commonResp: CommonResp<String>? = null
        try {
            commonResp = call.execute().body();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the request threw, commonResp stays null and the handler receives a Ref whose element
        // is null.
        asyncContext.uiThread(KickToRoomResultHandler(activity, Ref.ObjectRef<CommonResp<String>>().apply { element = commonResp }))
    }
}
