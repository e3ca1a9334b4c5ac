// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): runtime permission requests as an Observable.
package com.tbruyelle.rxpermissions

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import rx.Observable
import rx.subjects.PublishSubject

class RxPermissions(private val activity: Activity) {

    /** On subscription asks the activity for [permissions]; emits once whether all of them are granted. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            val fragment = RequestFragment()
            activity.fragmentManager.beginTransaction().add(fragment, null).commitNow()
            fragment.requestPermissions(arrayOf(*permissions), 1)
            fragment.result
        }
    }

    /** Headless fragment that receives the permission result. */
    class RequestFragment : Fragment() {
        val result: PublishSubject<Boolean> = PublishSubject.create()

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            result.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            result.onCompleted()
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
