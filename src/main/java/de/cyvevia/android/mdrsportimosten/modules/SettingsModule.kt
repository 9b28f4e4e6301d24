/*
 * Customizes the framework settings: it turns crash reporting on or off through AppCenterHelper
 * and keeps a pause timestamp in memory. It fixes audio playback at normal speed and supplies the
 * layouts and setting keys that ASettingsModule handles in its own way.
 */
package de.cyvevia.android.mdrsportimosten.modules

import android.content.Context
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.framework.enums.AudioPlaybackSpeed
import de.cyvevia.framework.modules.ASettingsModule
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.util.AppCenterHelper

class SettingsModule(context: Context, trackingModule: ITrackingModule, dataModule: IDataModule) : ASettingsModule(context, trackingModule, dataModule) {
    /**
     * Starts at Long.MAX_VALUE until setPauseTimeStamp is called and lives only in this instance,
     * so a new module starts from that value again.
     */
    private var pauseTimeStamp = Long.MAX_VALUE

    override fun enableSendingCrashes(enabled: Boolean, context: Context?) {
        super.enableSendingCrashes(enabled, context)
        // The base class handles the flag first; then enabling starts AppCenterHelper, and
        // disabling switches off its crash reporting.
        if (enabled) {
            AppCenterHelper.init(context, "YOUR_APPCENTER_APP_SECRET", false)
        } else {
            AppCenterHelper.disableAppCenterCrashes()
        }
    }

    fun getPauseTimeStamp(): Long {
        return pauseTimeStamp
    }

    fun setPauseTimeStamp(pauseTimeStamp: Long) {
        this.pauseTimeStamp = pauseTimeStamp
    }

    override fun getViewsWithoutDecor(): ArrayList<Int> {
        return arrayListOf(
                R.layout.item_settings_mobile_quality_audio,
                R.layout.item_settings_section_header
        )
    }

    /**
     * The speed is always NORMAL, whatever was passed to setAudioPlaybackSpeed.
     */
    override fun getAudioPlaybackSpeed(): AudioPlaybackSpeed {
        return AudioPlaybackSpeed.NORMAL
    }

    /**
     * The argument is ignored, so a chosen playback speed never takes effect.
     */
    override fun setAudioPlaybackSpeed(audioPlaybackSpeed: AudioPlaybackSpeed?) {
    }

    override fun getBlackList(): List<String> {
        // A new list with eleven keys is built on each call, so a caller that changes it does not
        // affect later calls.
        return arrayListOf<String>().apply {
            add("test_path")
            add("dev.config")
            add("mock.endpoint")
            add("mock.endpoint.name")
            add("video.auto.play.enabled.wifi")
            add("video.auto.play.enabled.mobile")
            add("disability.access.mode.enabled")
            add("show.player.on.start")
            add("video.subtitles.enabled")
            add("video.playback.speed")
            add("video.loop.enabled")
        }
    }
}
