package com.pridatra.talk

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README "Start", `mvn -B test -Dtest=AppStart`): runs the app from its
 * launcher under Robolectric against the stand-ins and prints the screen it reaches. Its name
 * keeps it out of the test suite.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        val activity = launch()
        println("== ${activity.javaClass.simpleName}")
        show(activity.window.decorView, "")
        // A dialog is printed only if it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let {
            println("== dialog")
            show(it.window!!.decorView, "")
        }
    }

    private fun show(view: View, indent: String) {
        // Hidden views are skipped along with their children.
        if (!view.isShown) return
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { println("$indent$it") }
        // Each level of children is indented two more spaces.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
