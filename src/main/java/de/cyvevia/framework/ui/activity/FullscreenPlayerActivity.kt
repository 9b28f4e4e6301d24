/*
 * Hosts a fullscreen player view bound to the player ID passed in the intent, and switches to
 * picture-in-picture when the user leaves. Both onCreate and onNewIntent inflate the layout and
 * bind that ID. The injected media module sends its events to a picture-in-picture helper, which
 * is added as a listener in onCreate and removed in onDestroy. Closing goes through the player
 * view: the task is removed only after the view reports its item view gone, or at once when the
 * layout has no player view.
 */
package de.cyvevia.framework.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.TextureView
import androidx.core.app.ActivityOptionsCompat
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.appsfactory.mvplib.view.MVPActivity
import de.cyvevia.framework.media.fullscreen.R
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.pictureInPicture.PictureInPictureHelper
import de.cyvevia.framework.pictureInPicture.navToLauncherTask
import de.cyvevia.framework.presenter.FullscreenPlayerPresenter
import de.cyvevia.framework.ui.fragments.APlayerView
import de.cyvevia.framework.ui.view.APlayerItemView
import de.cyvevia.framework.ui.view.FullscreenPlayerView

class FullscreenPlayerActivity : MVPActivity<FullscreenPlayerPresenter>() {
    @MVPInject
        private lateinit var mediaModule: IMediaModule

    private lateinit var pictureInPictureHelper: PictureInPictureHelper

    override fun createPresenter() = FullscreenPlayerPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so rotation follows the sensor in every direction from the
        // start.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        super.onCreate(savedInstanceState)
        // Fills the @MVPInject field; mediaModule must be set before the helper below is built and
        // registered with it.
        MVPInjector.inject(this, this)

            setContentView(R.layout.fullscreen_player_activity)
            handleIntent(intent)

        // Holds back the enter transition passed through the ActivityOptions in start.
        postponeEnterTransition()

        pictureInPictureHelper = PictureInPictureHelper(this, mediaModule)
        mediaModule.addListener(pictureInPictureHelper)

        val playerView: FullscreenPlayerView? = findViewById(R.id.fullscreenPlayerView)
        // Once the item view leaves the player view, this removes the task, brings the launcher
        // task forward on API 23 and up, disposes the view and suppresses the exit animation.
        playerView?.setListener(object : APlayerView.Listener {
            override fun onPlayerItemViewRemoved(itemView: APlayerItemView<*>) {

                finishAndRemoveTask()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this@FullscreenPlayerActivity.navToLauncherTask()
                }
                playerView.dispose()
                overridePendingTransition(0, 0)
            }
        })

        // Without a player view in the layout there is nothing to wait for, so the task closes
        // right away.
        if (playerView == null) {
            finishAndRemoveTask()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@FullscreenPlayerActivity.navToLauncherTask()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // finish makes the same presenter call, so closing can reach the presenter from both
        // paths.
        mPresenter.onCloseFullscreenPlayer(this)

            // Only when the resource flag is set and on API 27 and up does the activity ask for
            // sensor portrait while being destroyed.
            if (resources.getBoolean(R.bool.fullscreen_player_force_portrait_on_destroy) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

        mediaModule.removeListener(pictureInPictureHelper)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-inflates the layout so the new intent binds a fresh player view.
        setContentView(R.layout.fullscreen_player_activity)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent) {

            // A missing PLAYER_ID extra is passed on as an empty string.
            findViewById<FullscreenPlayerView>(R.id.fullscreenPlayerView).setPlayer(
                intent.getStringExtra(PLAYER_ID) ?: "")


    }

    /**
     * Does not call super.finish. Instead it swaps in a listener, so the task is removed only
     * after the player view reports its item view gone.
     */
    override fun finish() {

        mPresenter.onCloseFullscreenPlayer(this)

        // The task is finished once the player view reports its item view as removed.
        val playerView: FullscreenPlayerView? = findViewById(R.id.fullscreenPlayerView)
        playerView?.setListener(object : APlayerView.Listener {
            override fun onPlayerItemViewRemoved(itemView: APlayerItemView<*>) {

                finishAndRemoveTask()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this@FullscreenPlayerActivity.navToLauncherTask()
                }
                playerView.dispose()
                overridePendingTransition(0, 0)
            }
        })
        if (playerView == null) {
            finishAndRemoveTask()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@FullscreenPlayerActivity.navToLauncherTask()
            }
        }
    }

    /**
     * Leaving via Home or an app switch enters picture-in-picture, but only when the layout has
     * both the player view and its video TextureView.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        val playerView = findViewById<FullscreenPlayerView?>(R.id.fullscreenPlayerView)
        val surface = playerView?.findViewById<TextureView>(R.id.videoSurfaceView)

        if (playerView != null && surface != null) {
            pictureInPictureHelper.enterPiPMode(surface, playerView)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Passes the new mode, the configuration and the player view to the helper so it can adapt
        // the view.
        findViewById<FullscreenPlayerView>(R.id.fullscreenPlayerView).let {
            pictureInPictureHelper.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig, it)
        }
    }

    companion object {
        const val PLAYER_ID = "player.id"

        /**
         * sourcePlayerId may be null, in which case handleIntent receives an empty ID; animParams
         * supplies the transition bundle for startActivity.
         */
        fun start(context: Context, sourcePlayerId: String? = null, animParams: ActivityOptionsCompat) {
            Intent(context, FullscreenPlayerActivity::class.java).apply {
                putExtra(PLAYER_ID, sourcePlayerId)
            }.let { context.startActivity(it, animParams.toBundle()) }
        }
    }
}
