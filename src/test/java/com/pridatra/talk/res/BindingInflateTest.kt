/*
 * Loads every generated binding class in com.pridatra.talk.databinding and calls its static
 * inflate under the app theme. Each failure thrown by an inflate is collected with the binding's
 * name rather than stopping the run. The test fails if the package holds no bindings or if any
 * inflate failed, listing them all.
 */
package com.pridatra.talk.res

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pridatra.talk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Each compiled binding inflates its layout and finds every view it binds, with the type it binds it as. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    @Test
    fun everyCompiledBindingInflatesItsLayout() {
        val pkg = "com.pridatra.talk.databinding"
        // The class directory is read as a plain folder on the test classpath; File(URI) fails if
        // the package sits in a jar instead.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        // Sorting keeps the failure list in the same order on every run.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertTrue(names.isNotEmpty())
        // The theme wrapper lets theme attributes in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PandaVoice)
        val inflater = LayoutInflater.from(context)
        val failures = names.mapNotNull { name ->
            try {
                Class.forName("$pkg.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // Comparing with an empty string puts every failure into the assertion message in one go.
        assertEquals("", failures.joinToString("\n"))
    }
}
