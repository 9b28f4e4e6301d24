package de.cyvevia.framework.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.framework.enums.AudioPlaybackSpeed
import de.cyvevia.framework.enums.VideoPlaybackSpeed
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.FullscreenPlayer
import de.cyvevia.framework.module.InlinePlayer
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.modules.media.IFullscreenListener
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IPlayerFactory
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.networking.model.media.ApiMediaModel
import de.cyvevia.framework.ui.activity.FullscreenPlayerActivity
import de.cyvevia.framework.ui.view.InlinePlayerView
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The media part of the app's registry (BaseApplication and ModuleDi register the same types):
 * the media module with the inline, floating and fullscreen player factories, settings kept in
 * memory and a tracker that records what it is given.
 */
class MediaTestApplication : MVPApplication() {

    val settings = mutableMapOf<String, Any?>()
    val tracked = mutableListOf<String>()

    override fun registerInjections() {
        addSingleton(IMediaModule::class.java, creator {
            MediaModule(this, arrayOf<IPlayerFactory>(InlinePlayer.Factory(), FloatingPlayer.Factory(), FullscreenPlayer.Factory()))
        })
        addSingleton(ISettingsModule::class.java, creator { inMemorySettings() })
        addSingleton(ITrackingModule::class.java, creator { recordingTracker() })
    }

    /** The settings the players read and write, by key; everything else reads as unset. */
    private fun inMemorySettings(): ISettingsModule = proxy(ISettingsModule::class.java) { name, args ->
        when (name) {
            "videoAutoPlayWifiEnabled" -> settings["video.auto.play.enabled.wifi"] ?: false
            "videoAutoPlayMobileEnabled" -> settings["video.auto.play.enabled.mobile"] ?: false
            "getVideoPlaybackSpeed" -> settings["video.playback.speed"] ?: VideoPlaybackSpeed.NORMAL
            "setVideoPlaybackSpeed" -> settings.put("video.playback.speed", args[0]).let { null }
            "getAudioPlaybackSpeed" -> settings["audio.playback.speed"] ?: AudioPlaybackSpeed.NORMAL
            "setAudioPlaybackSpeed" -> settings.put("audio.playback.speed", args[0]).let { null }
            else -> UNSET
        }
    }

    private fun recordingTracker(): ITrackingModule = proxy(ITrackingModule::class.java) { name, args ->
        if (name.startsWith("track")) tracked.add(args.firstOrNull().toString())
        UNSET
    }

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(classLoader, arrayOf(type)) { _, method, args ->
            val result = answer(method.name, args ?: emptyArray())
            if (result !== UNSET) result else when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        })

    private fun <T> creator(create: () -> T) = object : MVPInstanceCreator<T> {
        override fun create(context: Context): T = create()
    }

    /**
     * A screen with an inline player, as the news and live screens have. Like the app's
     * MainActivity it opens the fullscreen player screen when the media module asks for it.
     */
    class HostActivity : AppCompatActivity(), IFullscreenListener {
        lateinit var inlinePlayerView: InlinePlayerView

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            inlinePlayerView = InlinePlayerView(this)
            setContentView(FrameLayout(this).apply {
                addView(inlinePlayerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            })
            MediaModule.from(this)!!.setFullscreenListener(this)
        }

        override fun startFullscreenActivity(playerItem: IPlayerItem) {
            startActivity(Intent(applicationContext, FullscreenPlayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private val UNSET = Any()

        /** A media document as the API delivers it, whose progressive stream is [streamUrl]. */
        fun mediaModel(type: String, streamUrl: String): IMediaModel = Gson().fromJson(
            """{"type":"$type","sophoraId":"$type-1","mediaContent":{"title":"Tor des Tages","duration":2,
               "mediaStreams":{"progressive":"$streamUrl"}}}""",
            ApiMediaModel::class.java
        )

        /**
         * Lets time pass on the main looper (where the player reports) while the player loads and
         * plays on its own threads, until [done] or ten seconds of real time.
         */
        fun idleUntil(done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
            return done()
        }
    }
}
