/*
 * No-op handler run when the floating window is dismissed.
 */
package com.pridatra.talk.activity

object FloatDismissCallback : () -> Unit {
    override fun invoke() {

    }
}
