/*
 * Wires the floating window's lifecycle, touch and drag callbacks into an EasyFloat callback
 * builder; only the drag and drag-end handlers get the activity, which they use to show and hide
 * the remove area.
 */
package com.pridatra.talk.activity

import com.lzf.easyfloat.interfaces.FloatCallbacks

class FloatCallbacksRegistration(val activity: MainActivity) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(registerCallback: FloatCallbacks.Builder) {
        registerCallback.createResult(FloatCreateResultCallback)

        registerCallback.show(FloatShowCallback)

        registerCallback.hide(FloatHideCallback)

        registerCallback.dismiss(FloatDismissCallback)

        registerCallback.touchEvent(FloatTouchEventCallback)

        registerCallback.drag(FloatDragCallback(activity))

        registerCallback.dragEnd(FloatDragEndCallback(activity))

    }
}
