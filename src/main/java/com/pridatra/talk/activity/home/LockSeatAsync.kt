/*
 * Sends the lock-seat request for a seat pid off the UI thread and passes the response, which may
 * carry a list of seat models, to LockSeatResultAction on the UI thread.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RoomPositionModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * 锁麦
 */
class LockSeatAsync(private val pid: String, private val activity: RoomHomeActivity) : (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        val call = RetrofitManager.getRetrofitService().lockSeat(pid)
        var commonResp: CommonResp<MutableList<RoomPositionModel>?>? = null
        try {
            // execute() blocks here; any exception is printed and leaves commonResp null, which
            // LockSeatResultAction treats as a failure with no message to show.
            commonResp = call.execute().body();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        asyncContext.uiThread(LockSeatResultAction(Ref.ObjectRef<CommonResp<MutableList<RoomPositionModel>?>?>().apply { element = commonResp }, activity))
    }
}
