/*
 * Fetches an ID list on a background thread, then on the UI thread removes duplicates and stores
 * the list as one comma-joined string under the "ADD_USER_BLACK_LIST" preference key. The UI block
 * reads only what the worker left in the shared box.
 */
package com.pridatra.talk.activity

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.utils.SPHelper
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import android.text.TextUtils

object BackListIdsAsyncAction : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<MainActivity>) {
        val call = RetrofitManager.retrofitService.getBackListIds()

        // This mutable box carries the response body from the worker into the uiThread lambda. It
        // stays null if execute throws.
        val commonResp = Ref.ObjectRef<CommonResp<List<String>>>()

        try {
            commonResp.element = call.execute().body()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        doAsync.uiThread {
            try {
                // Only a non-null response with code 1 writes to storage. Any other result keeps
                // the earlier saved string.
                if (commonResp.element != null && commonResp.element!!.code == 1) {
                    val removeDuplication = commonResp.element!!.data as ArrayList<String>
                    val list = ArrayList<String>()
                    removeDuplication.forEach {
                        // The contains check keeps the first occurrence in order, so ["a","b","a"]
                        // is saved as "a,b".
                        if (!list.contains(it)) {
                            list.add(it)
                        }
                    }
                    val backList = TextUtils.join(",", list).toString()
                    SPHelper.putStringValue("ADD_USER_BLACK_LIST", backList)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
