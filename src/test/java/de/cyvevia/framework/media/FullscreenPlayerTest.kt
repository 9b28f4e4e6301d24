/*
 * Checks the hand-over between the live detail's inline player and FullscreenPlayerActivity on the
 * whole app. The item is loaded and paused at a known position in the inline player. The
 * fullscreen button's intent is then taken from Robolectric's queue of started activities and
 * built into a real activity. The test reads the module's player ids and both views' presenters on
 * each side of the hand-over; finishing the activity must move the item back and keep it playing.
 */
package de.cyvevia.framework.media

import android.view.View
import de.cyvevia.framework.media.inline.R
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.ui.activity.FullscreenPlayerActivity
import de.cyvevia.framework.ui.view.FullscreenPlayerView
import de.cyvevia.framework.ui.view.FullscreenVideoPlayerItemView
import de.cyvevia.framework.ui.view.InlineVideoPlayerItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The fullscreen button of the live detail's inline player: the app's main screen opens the
 * fullscreen player screen with the same item at the same position; closing the screen hands the
 * item back to the inline player.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FullscreenPlayerTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = MediaHost.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun fullscreenButtonHandsTheItemOverAndClosingHandsItBack() {
        val app = RuntimeEnvironment.getApplication() as MVPApplication
        val inlineView = MediaHost.liveDetailPlayerView()
        val mediaModule = app.getSingleton(IMediaModule::class.java)
        // getPlayer maps the view's player handle to the module's player; the !! fails the test if
        // there is none.
        val inline = mediaModule.getPlayer(inlineView.player)!!
        inline.addMedia(MediaProperties.builder()
            .mediaModel(MediaHost.mediaModel("video", server.baseUrl() + "files/tone.wav"))
            .build())
        val item = inline.currentPlayerItem!!
        // The item view does not exist right after addMedia, so the test idles until it appears.
        assertTrue(MediaHost.idleUntil { inlineView.getCurrentPlayerView() != null })
        val inlineItemView = inlineView.getCurrentPlayerView() as InlineVideoPlayerItemView

        // started (the short tone may play out between two looks), then paused at a known position
        inlineItemView.findViewById<View>(R.id.playButton).performClick()
        assertTrue(MediaHost.idleUntil { item.state.playing || item.state.ended })
        item.pause()
        // 1200 ms lies inside the two-second tone, so it can be reached whether or not the tone
        // had already ended.
        item.seek(1200)
        // The test waits for a paused item at exactly 1200 so that the position check after the
        // hand-over compares against a settled value.
        assertTrue(MediaHost.idleUntil { !item.state.playing && item.currentPosition == 1200L })

        inlineItemView.findViewById<View>(R.id.fullScreenView).performClick()
        // The click only queues an intent, which Robolectric records instead of starting, so the
        // test reads it from the application's shadow and builds the activity by hand.
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(FullscreenPlayerActivity::class.java.name, started.component!!.className)

        // setup() takes the activity through create, start and resume. By then the item must
        // already sit in the fullscreen player, as the asserts below check.
        val fullscreen = Robolectric.buildActivity(FullscreenPlayerActivity::class.java, started).setup().get()
        val fullscreenPlayer = mediaModule.getPlayerByType(PlayerProperties.TYPE_FULLSCREEN, false)!!
        val playerView = fullscreen.findViewById<FullscreenPlayerView>(de.cyvevia.framework.media.fullscreen.R.id.fullscreenPlayerView)
        val fullscreenItemView = playerView.getCurrentPlayerView() as FullscreenVideoPlayerItemView
        // The same item id and the position 1200 show that the item was moved, not rebuilt from
        // its media document.
        assertEquals(item.id, fullscreenItemView.presenter.playerItem!!.id)
        assertEquals(fullscreenPlayer.id, item.currentPlayerId)
        assertEquals(1200L, fullscreenItemView.presenter.playerItem!!.currentPosition)
        // the inline player keeps the item and shows that it plays elsewhere
        assertTrue(mediaModule.isPlayerItemInPlayer(item, PlayerProperties.TYPE_INLINE))
        assertEquals(false, inlineItemView.presenter.isPlayingInThisView.value)

        // playing goes on in the fullscreen player
        fullscreenItemView.findViewById<View>(de.cyvevia.framework.media.fullscreen.R.id.playButton).performClick()
        assertTrue(MediaHost.idleUntil { item.state.playing })

        fullscreen.finish()
        // Lets the main looper run the work queued by finish() before the hand-back is checked;
        // the result is not used, because the next line asserts the state itself.
        MediaHost.idleUntil { fullscreen.isFinishing }
        assertTrue(fullscreen.isFinishing)
        assertEquals(inline.id, item.currentPlayerId)
        // The fullscreen player ends with no items, so the item was moved back and not copied.
        assertTrue(fullscreenPlayer.playerItems.isEmpty())
        assertEquals(true, inlineItemView.presenter.isPlayingInThisView.value)
        assertTrue(item.state.playing)
    }
}
