/*
 * No-op handler run when the floating window is shown.
 */
package com.pridatra.talk.activity

import android.view.View

object FloatShowCallback : (View) -> Unit {
    override fun invoke(p1: View) {

    }
}
