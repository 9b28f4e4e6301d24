/*
 * Checks the live detail's inline player against the module's event stream. A recorder registered
 * with the media module logs every item event code in order. A one-shot callback presses pause
 * from inside the playing event, so the short tone cannot end first. The seek bar is then driven
 * through its own change listener, and the item's position must reach the chosen value while
 * playback stays paused.
 */
package de.cyvevia.framework.media

import android.view.View
import android.widget.SeekBar
import de.cyvevia.framework.media.inline.R
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.ui.view.InlineVideoPlayerItemView
import de.appsfactory.mvplib.injection.MVPApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The inline player of the app's live detail screen: the item view's play button starts the real
 * player on a two-second tone from the stand-in server, pause and the seek bar act on it. (A video
 * document is used: its views are the framework's own; Robolectric has no video decoder, so its
 * stream is sound only.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InlinePlayerTest {

    private lateinit var server: ApiServer
    /**
     * Event codes in the order the module reports them; the list is cleared just before play, so
     * only the events from that press count.
     */
    private val events = mutableListOf<Int>()
    /**
     * Run on the next EVENT_PLAYING, then cleared by the recorder.
     */
    private var onPlaying: (() -> Unit)? = null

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
    fun playPauseAndSeekActOnTheRealPlayer() {
        val playerView = MediaHost.liveDetailPlayerView()
        val mediaModule = (RuntimeEnvironment.getApplication() as MVPApplication).getSingleton(IMediaModule::class.java)
        // Registered before any media is added, so no item event is missed.
        mediaModule.addListener(recorder)
        val player = mediaModule.getPlayer(playerView.player)!!
        player.addMedia(MediaProperties.builder()
            .mediaModel(MediaHost.mediaModel("video", server.baseUrl() + "files/tone.wav"))
            .build())
        val item = player.currentPlayerItem!!
        assertTrue(MediaHost.idleUntil { playerView.getCurrentPlayerView() != null })
        val itemView = playerView.getCurrentPlayerView() as InlineVideoPlayerItemView
        // The presenter's item id ties this view to the item that the player made.
        assertEquals(item.id, itemView.presenter.playerItemId)

        // the two-second tone may play out between two looks of the test: pause is pressed as soon as it plays
        onPlaying = { itemView.findViewById<View>(R.id.pauseButton).performClick() }
        events.clear()
        itemView.findViewById<View>(R.id.playButton).performClick()
        // events.toString() is the failure message, so it shows which events did arrive.
        assertTrue(events.toString(), MediaHost.idleUntil { events.contains(MediaModule.EVENT_PAUSED) })
        // Only playing and paused are compared, so buffering and other codes may come in between.
        // Exactly one playing followed by one paused is expected.
        assertEquals(listOf(MediaModule.EVENT_PLAYING, MediaModule.EVENT_PAUSED), events.filter { it == MediaModule.EVENT_PLAYING || it == MediaModule.EVENT_PAUSED })
        assertTrue(!item.state.playing)
        val pausedAt = item.currentPosition

        val seekBar = itemView.findViewById<View>(R.id.bottomControlsOnDemand).findViewById<SeekBar>(R.id.progress_seek_bar)
        // The test treats progress as milliseconds: the progress set below must become the item's
        // position.
        assertEquals(2000, seekBar.max)
        // somewhere the paused player is not (the short tone may have played far before the pause)
        val target = if (pausedAt < 1000L) 1500 else 500
        drag(seekBar, target)
        // The item is still paused after the seek, so seeking must not start playback.
        assertTrue(MediaHost.idleUntil { item.currentPosition == target.toLong() })
        assertTrue(!item.state.playing)
    }

    /** What the user's finger does to a seek bar: touch, move to [progress], let go. */
    private fun drag(seekBar: SeekBar, progress: Int) {
        // Robolectric's shadow exposes the listener that the item view set, so the calls below
        // reach the view's own code.
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        // The bar's progress is set before onProgressChanged, so a listener that reads
        // seekBar.progress sees the same value; true marks the change as made by the user.
        seekBar.progress = progress
        listener.onProgressChanged(seekBar, progress, true)
        listener.onStopTrackingTouch(seekBar)
    }

    /**
     * A property initialised when the test object is built, so it exists before the test runs; the
     * other callbacks are deliberately empty.
     */
    private val recorder = object : IMediaModuleListener {
        override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
            events.add(eventType)
            // The .also runs after every playing event, whether or not a callback was set, so
            // pause is pressed at most once.
            if (eventType == MediaModule.EVENT_PLAYING) onPlaying?.invoke().also { onPlaying = null }
        }

        override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) {}

        override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {}

        override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {}
    }
}
