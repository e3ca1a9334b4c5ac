/*
 * Converts dp to pixels with the system display density and truncates the result, e.g. 3 dp at
 * density 2.75 gives 8.25, so 8 px.
 */
package com.pridatra.talk.utils

import android.content.res.Resources
import android.util.TypedValue

object DpUtil {
    fun dp2px(dp: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
