/*
 * Asserts that the app's R and the framework core's R give app_name the same id and the same text,
 * under a plain Application so none of the app's own start-up runs.
 */
package de.cyvevia.android.mdrsportimosten

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appAndFrameworkRShareOneResourceTable() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Sport", context.getString(R.string.app_name))
        assertEquals(R.string.app_name, de.cyvevia.framework.core.R.string.app_name)
        assertEquals(context.getString(R.string.app_name), context.getString(de.cyvevia.framework.core.R.string.app_name))
    }
}
