/*
 * When a drag of the floating window ends, checks whether the item's top-left screen corner lies
 * inside the remove area; if so, dismisses the float and finishes the room activity, then always
 * hides the remove area again.
 */
package com.pridatra.talk.activity

import android.view.View
import android.widget.RelativeLayout

import com.lzf.easyfloat.EasyFloat
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity

class FloatDragEndCallback(val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewInstance = view.findViewById<RelativeLayout>(R.id.item)

        val location = IntArray(2)
        viewInstance.getLocationOnScreen(location)

        // Dropped onto the remove area: close the float and the room
        if (activity.isPointInsideView(
                activity.binding.reRemove,
                location[0].toFloat(), location[1].toFloat()
            )
        ) {
            EasyFloat.dismiss()
            RoomHomeActivity.mContext?.finish()
        }

        activity.binding.reRemove.visibility = View.GONE
    }
}
