/*
 * Validates a room password over Retrofit on an Anko background thread, then passes the response
 * (null on failure) to OnInPutPassResultAction on the UI thread, along with the activity, room id
 * and password.
 */
package com.pridatra.talk.activity

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Call
import kotlin.jvm.internal.Ref

class EnterRoomPassTask(private val roomId: String, private val pass: String,private  val activity:MainActivity) :
    (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<MainActivity>) {

        val call: Call<CommonResp<String>> = RetrofitManager.getRetrofitService().enterRoomValidatePass(roomId, pass)
        var body: CommonResp<String>? = null
        try {
            // execute() blocks the calling thread; any exception leaves body null for the UI step.
            body = call.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        asyncContext.uiThread(OnInPutPassResultAction(Ref.ObjectRef<CommonResp<String>>().apply { element = body },activity, roomId, pass))
    }
}
