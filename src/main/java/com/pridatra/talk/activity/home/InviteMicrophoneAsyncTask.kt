/*
 * Sends the invite-to-seat request synchronously inside an Anko async block, keeps the parsed body
 * in a shared holder and hands that holder to InviteMicrophoneResultHandler on the UI thread.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RoomPositionModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class InviteMicrophoneAsyncTask(private val pid: String, private val userId: String, private val activity: RoomHomeActivity) : Function1<AnkoAsyncContext<RoomHomeActivity>, Unit> {
    override fun invoke(it: AnkoAsyncContext<RoomHomeActivity>) {
        val httpCall = RetrofitManager.retrofitService.inviteMicrophone(pid, userId)
        // The holder stays null when the call throws or the body is null, and the handler treats
        // null as "do nothing".
        var commonResp = Ref.ObjectRef<CommonResp<List<RoomPositionModel>>>()
        try {
            // execute() blocks until the server answers, so this must stay off the main thread.
            commonResp.element = httpCall.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        it.uiThread(InviteMicrophoneResultHandler(activity, commonResp))
    }
}
