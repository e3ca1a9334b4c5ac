/*
 * Runs on the UI thread with the update-check response, and shows the activity's update dialog
 * only when code is 1 and the reported version is newer.
 */
package com.pridatra.talk.activity

import android.text.TextUtils

import com.pridatra.talk.base.App
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.UpDateModel

class UpdateAppResultUi(private val commonResp: CommonResp<UpDateModel>?, private val activity: MainActivity) :
    (MainActivity) -> Unit {
    override fun invoke(p1: MainActivity) {
        try {
            if (commonResp != null && commonResp.code == 1) {
                val upDateModel = commonResp.data as UpDateModel
                if (!TextUtils.isEmpty(upDateModel.version)) {
                    val version = upDateModel.version
                    // The version string must parse as an integer: "12" against versionCode 11
                    // shows the dialog, while a non-numeric value throws NumberFormatException,
                    // which the catch below swallows.
                    if (version!!.toInt() > App.appContext.versionCode) {
                        activity.mAppUpDateDialog?.setData(upDateModel)
                        activity.mAppUpDateDialog?.show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
