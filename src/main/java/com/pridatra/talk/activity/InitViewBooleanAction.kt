package com.pridatra.talk.activity

/**
 * Callback whose Boolean argument is ignored.
 */
object InitViewBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The value is not used.
    }
}
