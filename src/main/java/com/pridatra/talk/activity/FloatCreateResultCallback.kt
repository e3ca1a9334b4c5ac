/*
 * No-op handler for the floating window's creation result.
 */
package com.pridatra.talk.activity

import android.view.View

object FloatCreateResultCallback : (Boolean, String?, View?) -> Unit {
    override fun invoke(p1: Boolean, p2: String?, p3: View?) {

    }
}
