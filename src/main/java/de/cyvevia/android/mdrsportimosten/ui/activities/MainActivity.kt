/*
 * Hosts the app's navigation graph, wires injected modules into it, and moves playing media to
 * fullscreen when the device is tilted. onCreate injects the modules and observes the process
 * lifecycle. It then locks orientation from resources, handles crash-report consent, attaches the
 * floating player and registers URI handlers that map paths to navigation destinations. The
 * process stop event stores a timestamp, and the next start compares against it to reset the back
 * stack. The nested sensor listener is enabled in onResume and disabled in onPause, and the media
 * module calls back startFullscreenActivity to open the fullscreen screen.
 */
package de.cyvevia.android.mdrsportimosten.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.annotations.MVPInjectSuperClass
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.BuildConfig
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.ActivityMainBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragmentArgs
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBarArgs
import de.cyvevia.android.mdrsportimosten.utils.ResumeTimeStampProvider
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.module.TransferPlayerItem
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.modules.media.IFullscreenListener
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.navigation.NavControllerScreenNavigator
import de.cyvevia.framework.navigation.NavigationDestinations
import de.cyvevia.framework.navigation.buildUriHandler
import de.cyvevia.framework.navigation.registerScreenNavigator
import de.cyvevia.framework.pictureInPicture.PictureInPictureHelper
import de.cyvevia.framework.presenter.delegates.MediaModuleInjectDelegate
import de.cyvevia.framework.storeDialog.StoreRatingDialogHelper
import de.cyvevia.framework.ui.activity.FullscreenPlayerActivity
import de.cyvevia.framework.util.AppCenterHelper
import org.koin.android.ext.android.getKoin

/**
 * Implements IFullscreenListener so the media module can ask it to open the fullscreen screen. It
 * is a LifecycleObserver so the annotated methods receive process-wide start and stop events
 * rather than this activity's own.
 */
@MVPInjectSuperClass
class MainActivity : AppCompatActivity(), IFullscreenListener, LifecycleObserver {
    /**
     * The four module fields are filled by MVPInjector.inject in onCreate; being lateinit, any
     * read before that call throws UninitializedPropertyAccessException.
     */
    @field:MVPInject
    private lateinit var mediaModule: IMediaModule

    @field:MVPInject
    private lateinit var settingModule: ISettingsModule

    @field:MVPInject
    private lateinit var navigationModule: INavigationModule

    @field:MVPInject
    private lateinit var trackingModule: ITrackingModule

    private lateinit var binding: ActivityMainBinding

    /**
     * Built in onCreate; onResume and onPause assume it already exists.
     */
    private lateinit var orientationListener: OrientationEventListener

    val mediaModuleInjectDelegate = MediaModuleInjectDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fullscreen listener registration happen before super.onCreate, so the
        // modules are in place when restored fragments are recreated there.
        MVPInjector.inject(this, this)
        mediaModuleInjectDelegate.inject(this)
        mediaModule.setFullscreenListener(this)

        super.onCreate(savedInstanceState)

        val lifecycleListener = ProcessLifecycleOwner.get()
        // The observer is removed again in onDestroy.
        lifecycleListener.lifecycle.addObserver(this)

        // If landscape is disallowed, portrait is forced; otherwise, if portrait is disallowed,
        // landscape is forced; if both resources are true, requestedOrientation is left unchanged.
        if (resources.getBoolean(R.bool.screen_orientation_landscape) == false) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (resources.getBoolean(R.bool.screen_orientation_portrait) == false) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        orientationListener = OrientationListener(this, mediaModule)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!settingModule.getIsCrashDialogShown()) {
            askForCrashReports(this, settingModule)
        }

        // show() returns at once, so this reads the setting as stored before the user answers any
        // dialog opened just above.
        if (settingModule.isSendingCrashes) {
            AppCenterHelper.init(
                this,
                "YOUR_APP_CENTER_APP_SECRET",
                false
            )
        }

        StoreRatingDialogHelper.checkShowRateDialog(settingModule, this)

        // getOrCreate may return null, hence the safe call before attaching the overlay view to
        // floatingPlayerContainer.
        val floatingPlayer = FloatingPlayer.getOrCreate(this, PlayerProperties.floating().build())
        floatingPlayer?.createOverlayPlayerView(this, R.id.floatingPlayerContainer)

        // Recreated without a configuration change: pause the last active player and clear the floating player
        if (!OrientationListener.isConfigurationChanged && savedInstanceState != null) {
            // isConfigurationChanged is a static flag written by the previous instance's
            // isChangingConfigurations. After a rotation it is true and playback continues
            // untouched.
            val player = mediaModule.lastActivePlayer
            if (player != null) {
                player.pause()
                (mediaModule.getPlayerByType(2) as? FloatingPlayer)?.removeAllPlayerItems()
            }
        }

        // Chooses between dialog and fragment destinations for most handlers below; the "/webView"
        // handler always uses the fragment destination.
        val isDialog = resources.getBoolean(R.bool.show_as_dialog)

        // Hard cast: if the container is missing or not a NavHostFragment, this throws and the
        // activity fails to start.
        val finalHost = supportFragmentManager
            .findFragmentById(R.id.container) as NavHostFragment
        val navController = finalHost.navController
        // Each handler pairs a path pattern with a destination and optional argument bundle. A
        // missing tickerId becomes -1, and a non-numeric one makes toInt throw
        // NumberFormatException. Missing url or title become empty strings, and isOverlay is true
        // only for the text "true" in any case.
        navigationModule.registerScreenNavigator(
            NavControllerScreenNavigator(
                navController,
                listOf(
                    buildUriHandler(
                        "/ticker/tickerId=$",
                        trackingModule
                    ) { params ->
                        R.id.liveDetailFragment to LiveDetailFragmentArgs(
                            params["tickerId"]?.toInt() ?: -1,
                            null,
                            true
                        ).toBundle()
                    },
                    buildUriHandler(
                        "/onBoarding",
                        if (isDialog) R.id.onBoardingDialogFragment else R.id.onBoardingFragment,
                        trackingModule
                    ),
                    buildUriHandler(
                        NavigationDestinations.Info.destinationUri,
                        if (isDialog) R.id.dialogFragmentAppInfo else R.id.fragmentAppInfo,
                        trackingModule
                    ),
                    buildUriHandler(
                        NavigationDestinations.Contact.destinationUri,
                        if (isDialog) R.id.dialogFragmentContact else R.id.fragmentContact,
                        trackingModule
                    ),
                    buildUriHandler(
                        NavigationDestinations.Settings.destinationUri,
                        if (isDialog) R.id.dialogFragmentSettings else R.id.fragmentSettings,
                        trackingModule
                    ),
                    buildUriHandler(
                        "/webViewMenu/url=$/title=$",
                        trackingModule
                    ) { vars ->
                        (if (isDialog) R.id.dialogWebViewWithNavigationBar else R.id.webViewWithNavigationBar) to WebViewWithBurgerMenuNavigationBarArgs(
                            bundleArgUrl = vars["url"] ?: "",
                            title = vars["title"] ?: ""
                        ).toBundle()
                    },
                    buildUriHandler(
                        "/webView/url=$/title=$/isOverlay=$",
                        trackingModule
                    ) { vars ->
                        R.id.webViewWithNavigationBar to WebViewWithBurgerMenuNavigationBarArgs(
                            bundleArgUrl = vars["url"] ?: "",
                            title = vars["title"] ?: "",
                            isOverlay = vars["isOverlay"]?.toBoolean() ?: false
                        ).toBundle()
                    }
                )
            ),
            this
        )
    }

    override fun onResume() {
        super.onResume()

        // When the device has no usable sensor the listener is never enabled, so tilting never
        // triggers a fullscreen transfer.
        if (orientationListener.canDetectOrientation()) {
            // enable only if the landscape orientation resource is not set
            if (resources.getBoolean(R.bool.screen_orientation_landscape) == false) {
                orientationListener.enable()
            }
        }
        PictureInPictureHelper.restartActivityIfRunning(
            this,
            FullscreenPlayerActivity::class.java
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with enable in onResume so the sensor is not read while the activity is paused;
        // disabling a listener that was never enabled does nothing.
        orientationListener.disable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Example: a stop stored at 1,000,000 ms and a start at 3,000,000 ms give a diff of
        // 2,000,000 ms, which is then compared with the refresh threshold.
        val diff = System.currentTimeMillis() - resumeTimeStampProvider.timestampMillis
        if (diff > BuildConfig.RESFRESH_TIME) { // 30 min
            // Safe cast, so a missing host simply skips the reset instead of crashing.
            val containerFragment = supportFragmentManager
                .findFragmentById(R.id.container) as? NavHostFragment
            containerFragment?.navController?.navigate(
                R.id.bottomNavigationFragment,
                null,
                navOptions {
                    // Inclusive popUpTo removes the existing bottom navigation entry and
                    // everything above it, leaving one fresh instance instead of a second copy.
                    popUpTo(R.id.bottomNavigationFragment) {
                        inclusive = true
                    }
                }
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Written on every process stop and read on the next process start.
        resumeTimeStampProvider.timestampMillis = System.currentTimeMillis()
    }

    /**
     * Each call records the result in the static flag, which the next instance's onCreate reads to
     * tell a rotation from a system recreation.
     */
    override fun isChangingConfigurations(): Boolean {
        OrientationListener.isConfigurationChanged = super.isChangingConfigurations()
        return OrientationListener.isConfigurationChanged
    }

    override fun onDestroy() {
        super.onDestroy()

        val lifecycleListener = ProcessLifecycleOwner.get()
        // Without removal the process-wide lifecycle would keep referencing and notifying this
        // destroyed activity.
        lifecycleListener.lifecycle.removeObserver(this)
    }

    /**
     * With a TransferPlayerItem that has shared elements, the screen starts from this activity
     * with a scene transition. Otherwise it starts from the application context. Because that
     * context is not an activity, FLAG_ACTIVITY_NEW_TASK is required.
     */
    override fun startFullscreenActivity(playerItem: IPlayerItem) {
        if (playerItem is TransferPlayerItem) {
            val transitionProperties = playerItem.transitionProperties
            val animProperties = transitionProperties.animProperties

            if (animProperties.isNotEmpty()) {
                val cachedIntent = Intent(this, FullscreenPlayerActivity::class.java)
                val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *animProperties.toTypedArray())
                startActivity(cachedIntent, optionsCompat.toBundle())
                return
            }
        }
        // else or if empty:
        val cachedIntent = Intent(applicationContext, FullscreenPlayerActivity::class.java)
        cachedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(cachedIntent)
    }

    /**
     * Either button stores the choice through enableSendingCrashes; dismissing the dialog with
     * back calls neither.
     */
    private fun askForCrashReports(context: Context, settingsModule: ISettingsModule) {
        AlertDialog.Builder(context)
            .setTitle(R.string.crash_dialog_title)
            .setMessage(R.string.crash_dialog_message)
            .setNegativeButton(R.string.crash_dialog_no) { _, _ ->
                settingsModule.enableSendingCrashes(false, context)
            }
            .setPositiveButton(R.string.crash_dialog_yes) { _, _ ->
                settingsModule.enableSendingCrashes(true, context)
            }
            .show()
    }

    /**
     * Resolved from the Koin root scope on first use by the lifecycle callbacks; synchronized mode
     * guarantees one resolution even with concurrent first access.
     */
    private val resumeTimeStampProvider: ResumeTimeStampProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get()
    }

    /**
     * Holds its own orientation state starting at portrait, so the first landscape reading after
     * construction can already trigger a transfer.
     */
    private class OrientationListener(context: Context, _mediaModule: IMediaModule) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
        companion object {
            /** A flag to specify if the configuration of this app have been changed  */
            var isConfigurationChanged = false

            /** A flag to specify if the current orientation is portrait   */
            const val ORIENTATION_PORTRAIT: Int = 0

            /** A flag to specify if the current orientation is landscape   */
            const val ORIENTATION_LANDSCAPE: Int = 1

            /** The start value of left landscape angle   */
            const val START_LANDSCAPE_LEFT_ANGLE: Int = 230

            /** The end value of left landscape angle   */
            const val END_LANDSCAPE_LEFT_ANGLE: Int = 290

            /** The start value of right landscape angle   */
            const val START_LANDSCAPE_RIGHT_ANGLE: Int = 70

            /** The end value of right landscape angle   */
            const val END_LANDSCAPE_RIGHT_ANGLE: Int = 100
        }

        /** The current orientation (one of the ORIENTATION_X constants)   */
        private var currentOrientation: Int = ORIENTATION_PORTRAIT

        /**
         * Set once in init from the constructor argument.
         */
        val mediaModule: IMediaModule

        init {
            this.mediaModule = _mediaModule
        }

        /**
         * Examples: 250 and 85 count as landscape, 180 and 20 as portrait, and ORIENTATION_UNKNOWN
         * (device lying flat) leaves the state unchanged. A transfer happens only on the change
         * into landscape; further landscape readings do nothing.
         */
        override fun onOrientationChanged(angle: Int) {
            // Determine the orientation from the measured angle.
            if ((angle in START_LANDSCAPE_LEFT_ANGLE..END_LANDSCAPE_LEFT_ANGLE) || (angle in START_LANDSCAPE_RIGHT_ANGLE..END_LANDSCAPE_RIGHT_ANGLE)) {
                if (currentOrientation != ORIENTATION_LANDSCAPE) {
                    currentOrientation = ORIENTATION_LANDSCAPE
                    // get the last active player from the mediaModule.
                    val lastActivePlayer = mediaModule.lastActivePlayer
                    if (lastActivePlayer != null) {
                        // get a current playing item from the active player.
                        val currentPlayerItem = mediaModule.lastActivePlayer?.currentPlayerItem
                        // get the current state (is the media playing or not)
                        val isPlaying = currentPlayerItem?.state?.playing == true
                        // Transfers only media that is actually playing and not being cast. The
                        // item goes over with zero position, forced playback and wasAlreadyStart
                        // set.
                        if (currentPlayerItem != null && isPlaying && !mediaModule.isConnectedToChromecast) {
                            val properties = TransitionProperties.builder()
                                .position(0, 0, 0, 0)
                                .forcePlay(isPlaying)
                                .wasAlreadyStart(true)
                                .build()
                            // get the fullscreen player.
                            val fullscreenPlayer: IPlayer? = mediaModule.getPlayerByType(1)
                            if (fullscreenPlayer != null) {
                                // start the transition to the fullscreen player.
                                mediaModule.transferMedia(lastActivePlayer, fullscreenPlayer, currentPlayerItem, properties)
                            }
                        }
                    }
                }
            } else if (angle != ORIENTATION_UNKNOWN) {
                // Returning to portrait only resets the state so the next landscape entry can
                // transfer again; media is not moved back here.
                if (currentOrientation != ORIENTATION_PORTRAIT) {
                    currentOrientation = ORIENTATION_PORTRAIT
                }
            }
        }
    }
}
