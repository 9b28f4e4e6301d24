package de.cyvevia.framework.media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Parcel
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import de.cyvevia.framework.logic.delegate.LocalRealPlayer
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.module.PlayerItem
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.media.IRealPlayerListener
import de.cyvevia.framework.networking.model.media.ApiMediaContent
import de.cyvevia.framework.parcerableModels.media.video.MediaContentModel
import de.appsfactory.mvplib.injection.MVPApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.ApiServer

/**
 * The rules the players rest on: which codes the real player reports for what ExoPlayer does
 * (1 buffering, 2 playing, 3 paused, 4 ended, 5 error with the cause), and when media starts by
 * itself (never audio; video when the user's setting for the current network allows it or the
 * media overrides the settings, and then muted), on the whole app with its settings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaRulesTest {

    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication() as MVPApplication
    private val settings get() = app.getSingleton(ISettingsModule::class.java)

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
    fun realPlayerReportsTheFrameworkEventCodes() {
        val codes = mutableListOf<Int>()
        val extras = mutableListOf<Any?>()
        // the two-second tone may play out between two looks of the test: paused as soon as it plays
        var pauseWhenPlaying = true
        val player = LocalRealPlayer()
        player.init(app)
        player.setListener(object : IRealPlayerListener {
            override fun onPlayerStateChanged(state: Int, extra: Any?) {
                codes.add(state)
                extras.add(extra)
                if (state == 2 && pauseWhenPlaying) {
                    pauseWhenPlaying = false
                    player.pause()
                }
            }
        })
        player.media = MediaProperties.builder()
            .mediaModel(MediaHost.mediaModel("audio", server.baseUrl() + "files/tone.wav"))
            .autoPlay(true)
            .build()
        assertTrue(MediaHost.idleUntil { codes.contains(3) })
        assertEquals(listOf(1, 2, 3), codes)

        player.seek(1900)
        player.play()
        assertTrue(MediaHost.idleUntil { codes.last() == 4 })
        assertEquals(2000L, player.duration)

        // a stream the server does not have: error code with ExoPlayer's error, caused by the HTTP answer
        player.media = MediaProperties.builder()
            .mediaModel(MediaHost.mediaModel("audio", server.baseUrl() + "files/missing.wav"))
            .autoPlay(true)
            .build()
        assertTrue(MediaHost.idleUntil { codes.last() == 5 })
        val cause = (extras.last() as PlaybackException).cause
        assertTrue(cause is HttpDataSource.InvalidResponseCodeException)
        assertEquals(404, (cause as HttpDataSource.InvalidResponseCodeException).responseCode)
        player.destroy()
    }

    @Test
    fun autoplayOnlyForVideoThatTheSettingsOrTheMediaAllowAndThenMuted() {
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
        // audio never starts by itself, not even when the media overrides the settings
        assertAutoPlay(false, false, item("audio", ignoreSettings = true))
        // video with both settings off
        settings.enableWifiVideoAutoPlay(false)
        settings.enableMobileVideoAutoPlay(false)
        assertAutoPlay(false, false, item("video"))
        // video overriding the settings starts, muted
        assertAutoPlay(true, true, item("video", ignoreSettings = true))

        settings.enableWifiVideoAutoPlay(true)
        assertAutoPlay(true, true, item("video"))
        // the Wi-Fi setting does not count on a mobile network
        onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertAutoPlay(false, false, item("video"))
        settings.enableMobileVideoAutoPlay(true)
        assertAutoPlay(true, true, item("video"))
        // media that does not ask to start never starts
        assertAutoPlay(false, false, item("video", autoPlay = false))
    }

    @Test
    fun mediaContentKeepsItsBroadcastThroughAParcel() {
        val content = MediaContentModel(Gson().fromJson("""{"title":"Tor des Tages","broadcast":{"title":"Abendsport",
            "seriesTitle":"Fußball","channel":"Radio","startDate":"2026-12-14T18:00:00","endDate":"2026-12-14T19:00:00",
            "broadcastingTime":"18:00 Uhr"}}""", ApiMediaContent::class.java))
        val parcel = Parcel.obtain()
        content.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val broadcast = MediaContentModel.createFromParcel(parcel).mediaBroadcast!!
        parcel.recycle()
        assertEquals(listOf("Abendsport", "Fußball", "Radio", "2026-12-14T18:00:00", "2026-12-14T19:00:00", "18:00 Uhr"),
            listOf(broadcast.title, broadcast.seriesTitle, broadcast.channel, broadcast.startDate, broadcast.endDate, broadcast.avBroadcastingTime))
    }

    private fun item(type: String, autoPlay: Boolean = true, ignoreSettings: Boolean = false) =
        PlayerItem(app, MediaProperties.builder()
            .mediaModel(MediaHost.mediaModel(type, ""))
            .autoPlay(autoPlay)
            .ignoreUserAutoPlaySettings(ignoreSettings)
            .build(), "inline")

    private fun assertAutoPlay(autoPlay: Boolean, muted: Boolean, item: PlayerItem) {
        assertEquals(autoPlay, item.media.autoPlay)
        assertEquals(muted, item.media.muted)
        if (muted) assertEquals(0f, item.state.volume) else assertFalse(item.state.volume == 0f)
        item.destroy()
    }

    private fun onNetwork(transport: Int) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }
}
