/*
 * Reads src/main/res/values/public.xml from the working directory and, for each pinned entry,
 * looks up the matching field of R by reflection. The app's resources must name that id as
 * com.pridatra.talk:type/name. An empty match list fails the test, so a moved or empty file
 * doesn't pass silently.
 */
package com.pridatra.talk.res

import android.app.Application
import com.pridatra.talk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The linked resource table holds each resource pinned in public.xml at the id R.java names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    @Test
    fun everyPinnedResourceSitsAtItsRJavaId() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pins = Regex("""<public type="(\w+)" name="([^"]+)" id="0x([0-9a-f]+)"""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        assertTrue(pins.isNotEmpty())
        for (pin in pins) {
            val (type, name) = pin.destructured
            // Nested R classes are reached as R$type, and dots in a name become underscores as
            // they do in R field names.
            val rId = Class.forName("${R::class.java.name}\$$type")
                .getField(name.replace('.', '_')).getInt(null)
            // The type/name pair doubles as the failure message, showing which pin broke.
            assertEquals("$type/$name", "com.pridatra.talk:$type/$name", resources.getResourceName(rId))
        }
    }
}
