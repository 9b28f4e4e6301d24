/*
 * Forwards activity lifecycle callbacks and tracking events to a list of trackers that a subclass
 * builds from the config, and most calls are skipped while tracking is disabled in settings.
 * updateTrackerList rebuilds that list, initialises each tracker and refreshes the WebView
 * cookies. The cookies are refreshed through two chained async callbacks: first the IVW multi
 * identifier, then the ATI user id. A cold app start that arrives while no tracker exists is only
 * remembered in a flag. trackAppStartColdIfNeeded later replays it together with an environment
 * event, so it should run after updateTrackerList.
 */
package de.cyvevia.framework.modules

import android.content.Context
import android.os.Handler
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.tracking.ITracker
import de.cyvevia.framework.tracking.PlayerEventType
import de.cyvevia.framework.tracking.PlayerSource
import de.cyvevia.framework.tracking.TrackingEventType
import de.cyvevia.framework.tracking.TrackingInfo
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.UserIdCallback
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Stellt APIs für Tracking bereit
 */
abstract class ATrackingModule(private val context: Context) : ITrackingModule {
  companion object {
    const val TRACKING_PROVIDER_COM_SCORE = "comscore"
    const val TRACKING_PROVIDER_ATI = "ati"
    const val TRACKING_PROVIDER_ADJUST = "adjust"
    const val TRACKING_PROVIDER_AGF_NIELSEN = "agf"
    const val TRACKING_PROVIDER_IVW = "ivw"
  }

  private val dataModule: IDataModule by inject(IDataModule::class.java)
  /**
   * Set when APP_START_COLD arrives while the tracker list is empty, and cleared by
   * trackAppStartColdIfNeeded when it replays the event.
   */
  private var appStartToTrack = false
  private val settingsModule: ISettingsModule by inject(ISettingsModule::class.java)
  private val webViewModule: IWebViewModule by inject(IWebViewModule::class.java)

  /**
   * Filled only by updateTrackerList, so lifecycle and player events that arrive before that call
   * reach no tracker.
   */
  private val trackers: MutableList<ITracker> = arrayListOf()

  override fun onActivityStart() {
    if (settingsModule.isTrackingEnabled) {
      trackers.forEach { it.onActivityStart() }
    }
  }

  override fun onActivityResume() {
    if (settingsModule.isTrackingEnabled) {
      trackers.forEach { it.onActivityResume() }
    }
  }

  override fun onActivityPause() {
    if (settingsModule.isTrackingEnabled) {
      trackers.forEach { it.onActivityPause() }
    }
  }

  override fun onActivityStop() {
    if (settingsModule.isTrackingEnabled) {
      trackers.forEach { it.onActivityStop() }
    }
  }

  /**
   * Aktion tracken. Aktion wird an alle verbundene Tracker weitergereicht.
   * @param eventType Typ/Kategorie des Trackings
   * @param documentPixel Pixel für Document-Tracking (optional)
   * @param mediaPixel Pixel für ReifeMedia-Tracking (optional)
   * @param extraTrackingParams zusätzliche Tracking-Parameter (optional)
   */
  override fun trackAction(eventType: TrackingEventType, documentPixel: IAtiPixel?,
                           mediaPixel: IAtiPixel?, extraTrackingParams: Map<String, String>?) {
    // The no-argument Handler posts to the calling thread's Looper, so the enabled check and the
    // tracker list are read when the message runs, not when trackAction is called.
    Handler().post {
      logTrackingAction(eventType, extraTrackingParams)

      // SETTINGS_TRACKING_OFF and AV_STOP_AND_REMOVE_ALL_PLAYER still pass while tracking is
      // disabled, so trackers receive the opt-out and can stop their players.
      if (!settingsModule.isTrackingEnabled && eventType != TrackingEventType.SETTINGS_TRACKING_OFF
              && eventType != TrackingEventType.AV_STOP_AND_REMOVE_ALL_PLAYER) {
        return@post
      }

      // With no trackers, APP_START_COLD is deferred rather than dropped: the flag becomes true
      // and no tracker is called, while other events simply go nowhere.
      if (eventType == TrackingEventType.APP_START_COLD && trackers.size == 0) {
        appStartToTrack = true
      } else {
        trackers.forEach { it.trackAction(eventType, documentPixel, mediaPixel, extraTrackingParams) }
      }
    }
  }

  /**
   * Uses the same gate and cold-start deferral as the other overload, but runs synchronously on
   * the caller's thread.
   */
  override fun trackAction(trackingInfo: TrackingInfo?, eventType: TrackingEventType) {
    if (settingsModule.isTrackingEnabled || eventType == TrackingEventType.SETTINGS_TRACKING_OFF
            || eventType == TrackingEventType.AV_STOP_AND_REMOVE_ALL_PLAYER) {
      if (eventType == TrackingEventType.APP_START_COLD && trackers.size == 0) {
        appStartToTrack = true
      } else {
        trackers.forEach { it.trackAction(trackingInfo, eventType) }
      }
    }
  }

  /**
   * Player events have no exceptions to the enabled check.
   */
  override fun trackPlayerEvent(trackingInfo: TrackingInfo?, type: PlayerEventType, source: PlayerSource) {
    if (settingsModule.isTrackingEnabled) {
      trackers.forEach { it.trackPlayerEvent(trackingInfo, type, source) }
    }
  }

  /**
   * Initialisiert/Konfiguriert alle im Framework unterstützten Tracking-Provider.
   */
  override fun updateTrackerList() {
    // Clearing first keeps repeated calls from adding duplicate trackers, and a null result from
    // createTracker leaves the list empty.
    trackers.clear()

    createTracker(dataModule.configLogic.getConfig(false))?.let { trackers.addAll(it) }

    trackers.forEach { it.init(context) }
    updateCookies()
  }

  override fun trackAppStartColdIfNeeded(extraParams: Map<String, String>, envStartParams: Map<String, String>) {
    if (appStartToTrack) {
      appStartToTrack = false

      // Both calls go through the posted overload, so they run after this method returns and are
      // checked against the tracking setting at that time.
      trackAction(TrackingEventType.APP_START_COLD, null, null, extraParams)

      trackAction(TrackingEventType.APP_START_ENV, null, null, envStartParams)
    }
  }

  override fun init(context: Context) {}

  /**
   * This is not gated, so trackers are also told when tracking is turned off, and the cookies
   * follow the new setting.
   */
  override fun onTrackingEnabled(enabled: Boolean) {
    trackers.forEach { it.onTrackingEnabled(enabled) }
    updateCookies()
  }

  /**
   * aktualisiert die WebView-Cookies abhängig von opt in/out
   */
  private fun updateCookies() {
    // The WebView update happens only after both the IVW multi identifier and the ATI user id have
    // been delivered, and it happens asynchronously.
    IOLSession.getSessionForType(IOLSessionType.SZM).run {
      requestMultiIdentifier(object : IOLSession.MultiIdentifierCallback {
        override fun onMultiIdentifier(ivwMultiIdentifierString: String) {
          ATInternet.getInstance().defaultTracker.getUserId(object : UserIdCallback {
            // isTrackingEnabled is read when this callback fires, not when updateCookies was
            // called.
            override fun receiveUserId(userId: String) {
              // Update cookie in webview
              webViewModule.updateCookies(context, settingsModule.isTrackingEnabled, ivwMultiIdentifierString, userId)
            }
          })
        }
      })
    }
  }

  private fun logTrackingAction(eventType: TrackingEventType, parameters: Map<String, String>?) {

    // The NOT_SENT prefix reflects the tracking setting at the moment the log line is built.
    var logString = "${if (settingsModule.isTrackingEnabled) "" else "NOT_SENT "}${eventType.name}"

    parameters?.let {
      for (p in it) {
        logString += " | ${p.key}->${p.value}"
      }
    }

    Timber.d(logString)

  }

  /**
   * Returns the trackers for the given config, and null adds none.
   */
  protected abstract fun createTracker(config: IConfig?): Collection<ITracker>?
}
