/*
 * Hands the resource list from a code-1 response to MainActivity.downloadFiles. A null or other
 * response does nothing. Any exception, including a failed cast of data to ArrayList, is caught
 * and printed.
 */
package com.pridatra.talk.activity

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.ResourceModel
import kotlin.jvm.internal.Ref

class ResourceListUiAction(
    private val commonResp: Ref.ObjectRef<CommonResp<List<ResourceModel>>>,
    private val activity: MainActivity
) : (MainActivity) -> Unit {
    override fun invoke(it: MainActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                val resources = commonResp.element!!.data as ArrayList<ResourceModel>
                activity.downloadFiles(resources)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
