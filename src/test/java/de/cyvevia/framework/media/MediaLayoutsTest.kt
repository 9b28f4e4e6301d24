/*
 * Inflates each listed player layout from the framework's media modules through DataBindingUtil in
 * the app's context, and fails on the first layout that gives no binding. executePendingBindings
 * then evaluates each binding once with its variables unset, so an expression that throws on unset
 * variables also fails the test.
 */
package de.cyvevia.framework.media

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.cyvevia.android.mdrsportimosten.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every data-binding layout of the player views inflates into its binding through the mappers:
 * the root tag, the tagged views, the views found by id and the included layouts of each layout
 * file match the slots its binding class expects (on the whole app).
 */
@RunWith(RobolectricTestRunner::class)
class MediaLayoutsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun playerLayoutsBindThroughTheMediaMappers() {
        // AppTheme wraps the application context so that theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The parent only supplies layout parameters; attachToParent is false, so it stays empty.
        val parent = FrameLayout(context)
        listOf(
            de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast,
            de.cyvevia.framework.media.base.R.layout.item_pod_cast,
            de.cyvevia.framework.media.floating.R.layout.floating_player_audio_secondary_view,
            de.cyvevia.framework.media.floating.R.layout.floating_player_primary_controls,
            de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_view,
            de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_audio_view,
            de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_video_view,
            de.cyvevia.framework.media.inline.R.layout.inline_player_view,
            de.cyvevia.framework.media.inline.R.layout.inline_player_video_view,
        ).forEach { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, parent, false)
            // The layout's resource entry name is the failure message, naming the file that did
            // not bind.
            assertNotNull(context.resources.getResourceEntryName(layout), binding)
            binding.executePendingBindings()
        }
    }
}
