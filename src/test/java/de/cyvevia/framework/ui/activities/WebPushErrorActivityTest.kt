/*
 * Starts WebPushErrorActivity through the application, as a non-activity caller would, using
 * FLAG_ACTIVITY_NEW_TASK. AppHost then builds the queued activity, and the test inspects its data
 * binding and child views. The message is checked on the presenter and again on the shown text, so
 * a binding that never reaches the view still fails.
 */
package de.cyvevia.framework.ui.activities

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.framework.core.databinding.ActivityWebPushErrorBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The framework's web-push error screen on the whole app, started with the intent its own
 * companion builds: it shows the message it was given and its close button ends it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPushErrorActivityTest {

    /**
     * Nullable, so tearDown can still run if setUp failed before the server started.
     */
    private var server: ApiServer? = null

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server?.stop()
        stopKoin()
    }

    @Test
    fun showsTheGivenMessageAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val message = "Die Mitteilung konnte nicht geöffnet werden."
        val intent = WebPushErrorActivity.createIntent(app, message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity gives null when no manifest entry matches the intent, and the assert
        // catches that before the start.
        assertNotNull("the manifest declares the screen", app.packageManager.resolveActivity(intent, 0))
        // In Robolectric this only queues the intent; nextStartedActivity takes it from the queue,
        // and AppHost.startActivity builds the activity.
        app.startActivity(intent)

        val activity = AppHost.startActivity(AppHost.nextStartedActivity()!!) as WebPushErrorActivity
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The root is the content view's first child, where data binding attached the binding.
        val binding = DataBindingUtil.getBinding<ActivityWebPushErrorBinding>(root)!!
        assertEquals(message, binding.presenter!!.message)
        // Only the direct children of root are collected, not nested views.
        val views = (0 until (root as ViewGroup).childCount).map { root.getChildAt(it) }
        // The first TextView that is not a Button, because Button is a subclass of TextView.
        assertEquals(message, views.filterIsInstance<TextView>().first { it !is Button }.text.toString())

        assertFalse(activity.isFinishing)
        // single() also requires exactly one button among the children.
        views.filterIsInstance<Button>().single().performClick()
        // isFinishing turns true as soon as finish() is called, without idling.
        assertTrue(activity.isFinishing)
    }
}
