package de.cyvevia.framework.media

import android.view.View
import de.cyvevia.framework.media.inline.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiServer
import java.nio.file.Paths

/**
 * The fullscreen button of an inline player opens the fullscreen player screen with the same item
 * at the same position; closing the screen hands the item back to the inline player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MediaTestApplication::class)
class FullscreenPlayerTest {

    private val server = ApiServer(Paths.get("stubs/api-data"), 0)

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun fullscreenButtonHandsTheItemOverAndClosingHandsItBack() {
        val app = RuntimeEnvironment.getApplication() as MediaTestApplication
        val host = Robolectric.buildActivity(MediaTestApplication.HostActivity::class.java).setup().get()
        val mediaModule = app.getSingleton(IMediaModule::class.java)
        val inline = mediaModule.createPlayer(PlayerProperties.inline().build())!!
        inline.addMedia(MediaProperties.builder()
            .mediaModel(MediaTestApplication.mediaModel("video", server.baseUrl() + "files/tone.wav"))
            .build())
        host.inlinePlayerView.setPlayer(inline.id)
        val item = inline.currentPlayerItem!!
        val inlineItemView = host.inlinePlayerView.getCurrentPlayerView() as InlineVideoPlayerItemView

        // started, then paused at a known position
        inlineItemView.findViewById<View>(R.id.playButton).performClick()
        assertTrue(MediaTestApplication.idleUntil { item.state.playing })
        item.pause()
        item.seek(1200)
        assertTrue(MediaTestApplication.idleUntil { !item.state.playing && item.currentPosition == 1200L })

        inlineItemView.findViewById<View>(R.id.fullScreenView).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(FullscreenPlayerActivity::class.java.name, started.component!!.className)

        val fullscreen = Robolectric.buildActivity(FullscreenPlayerActivity::class.java, started).setup().get()
        val fullscreenPlayer = mediaModule.getPlayerByType(PlayerProperties.TYPE_FULLSCREEN, false)!!
        val playerView = fullscreen.findViewById<FullscreenPlayerView>(de.cyvevia.framework.media.fullscreen.R.id.fullscreenPlayerView)
        val fullscreenItemView = playerView.getCurrentPlayerView() as FullscreenVideoPlayerItemView
        assertEquals(item.id, fullscreenItemView.presenter.playerItem!!.id)
        assertEquals(fullscreenPlayer.id, item.currentPlayerId)
        assertEquals(1200L, fullscreenItemView.presenter.playerItem!!.currentPosition)
        // the inline player keeps the item and shows that it plays elsewhere
        assertTrue(mediaModule.isPlayerItemInPlayer(item, PlayerProperties.TYPE_INLINE))
        assertEquals(false, inlineItemView.presenter.isPlayingInThisView.value)

        // playing goes on in the fullscreen player
        fullscreenItemView.findViewById<View>(de.cyvevia.framework.media.fullscreen.R.id.playButton).performClick()
        assertTrue(MediaTestApplication.idleUntil { item.state.playing })

        fullscreen.finish()
        MediaTestApplication.idleUntil { fullscreen.isFinishing }
        assertTrue(fullscreen.isFinishing)
        assertEquals(inline.id, item.currentPlayerId)
        assertTrue(fullscreenPlayer.playerItems.isEmpty())
        assertEquals(true, inlineItemView.presenter.isPlayingInThisView.value)
        assertTrue(item.state.playing)
    }
}
