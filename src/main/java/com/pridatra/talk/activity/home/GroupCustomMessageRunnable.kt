/*
 * Runs on the given Handler, re-posting itself until the shared counter in len is reached.
 */
package com.pridatra.talk.activity.home

import android.os.Handler
import com.pridatra.talk.network.model.MessageBean
import kotlin.jvm.internal.Ref

/**
 * Plays the message animation repeatedly, 50 ms apart, until [len] runs are done.
 */
class GroupCustomMessageRunnable internal constructor(private val activity:RoomHomeActivity,
                                           private val bean:MessageBean, private val len:Ref.IntRef,
                                          private val handler:Handler
) : Runnable{
    /**
     * Starting at 1 means len runs in total: with len 3 the increments give 2, 3, then 4, which
     * stops after the third animation.
     */
    var count = 1

    override fun run() {
        activity.loadAniData(bean, 2)
        count++
        if (count > len.element) {
            handler.removeCallbacks(this)
        } else {
            handler.postDelayed(this, 50)
        }
    }
}
