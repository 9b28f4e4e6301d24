/*
 * Drives Picture-in-Picture for one activity and keeps its single overlay action in step with
 * playback. enterPiPMode sets the window's aspect ratio and a pause action, then enters PiP.
 * onPictureInPictureModeChanged toggles the player controls and registers the inner receiver only
 * while in PiP. That receiver turns action broadcasts into play or pause on the media module's
 * last active player. As a media listener, onPlayerItemEvent swaps the action between pause, play
 * and none. The params builder is shared state, reused on every update so the ratio and actions
 * carry over.
 */
package de.cyvevia.framework.pictureInPicture

import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import android.view.TextureView
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.ui.fragments.APlayerView

/**
 * Encapsulates what´s needed to implement Picture-in-Picture.
 *
 * @param activity - the activity for which the PiP mode should be enabled.
 */
class PictureInPictureHelper(private val activity: Activity,
                             private val mediaModule: IMediaModule) : IMediaModuleListener {

    /**
     * The action string and extra key are shared by the PendingIntents that are sent and the
     * receiver's filter and lookup.
     */
    companion object {
        // constants for communication between this class and PiPReceiver
        private const val ACTION_MEDIA_CONTROL = "media_control"
        private const val EXTRA_CONTROL_TYPE = "control_type"
        /**
         * Control types start at 1 because getIntExtra falls back to 0 when the extra is missing,
         * and onReceive ignores 0.
         */
        private const val CONTROL_TYPE_PLAY = 1
        private const val CONTROL_TYPE_PAUSE = 2

        // Request Codes for PendingIntent
        private const val REQUEST_PLAY = 1
        /**
         * Distinct request codes keep the play and pause PendingIntents apart. Intents that differ
         * only in extras would otherwise match and reuse the older extras.
         */
        private const val REQUEST_PAUSE = 2

        /**
         * starts the given activity in a new task if a task with it as base activity is running
         */
        fun restartActivityIfRunning(ctx: Context, clazz: Class<*>) {
            val isRunning = isRunningGivenActivity(ctx, clazz)
            // Null means no task of this app has the class as its base activity, so nothing is
            // started.
            if (isRunning != null) {
                val intent = Intent(ctx, clazz)
                // NEW_TASK is needed because ctx need not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            }
        }

        /**
         * finishes the PiP-Activity
         */
        fun finishPipActivity(ctx: Context, clazz: Class<*>) {
            val isRunning = isRunningGivenActivity(ctx, clazz)
            // Finishes the matching task and removes it from recents. Nothing happens when no task
            // matches.
            isRunning?.finishAndRemoveTask()
        }

        private fun isRunningGivenActivity(ctx: Context, clazz: Class<*>): ActivityManager.AppTask? {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return am.appTasks.find {
                // The match is case-insensitive on the class name, and find returns the first
                // match. A task with no base activity compares its null name and never matches.
                it.taskInfo.baseActivity?.className.equals(clazz.name, true)
            }
        }
    }

    /**
     * A single receiver instance, so the unregister call removes the same object that was
     * registered.
     */
    private val pipReceiver: PiPReceiver = PiPReceiver()

    /**
     * Stays null below API 26, and every PiP call then does nothing.
     */
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = PictureInPictureParams.Builder()
        }
    }

    /**
     * set aspect ratio of PiP-Window
     * adds actions that are shown within the PiP mode
     */
    fun enterPiPMode(textureView: TextureView, playerView: APlayerView<*>) {
        if (pipParamsBuilder != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // PiP is entered only during active playback or buffering. Otherwise the call has
                // no effect.
                if (playerView.isPlaying() || playerView.isBuffering()) {
                    updatePictureInPictureActions(R.drawable.ic_pause, activity.getString(R.string.cd_player_pause), CONTROL_TYPE_PAUSE, REQUEST_PAUSE)
                    // The ratio follows the view's pixel size, e.g. a 1920×1080 view gives
                    // 1920/1080, i.e. 16:9.
                    pipParamsBuilder!!.setAspectRatio(Rational(textureView.width, textureView.height))
                    activity.enterPictureInPictureMode(pipParamsBuilder!!.build())
                }
            }
        }
    }

    /**
     * To be called from onPictureInPictureModeChanged()
     * hides all controls when Activity is in PiP-Mode and register Receiver to handle pending intents.
     * when PiP-Mode is left the Player-Controls are visible and the Receiver are unregistered
     */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean,
                                         newConfig: Configuration?,
                                         playerView: APlayerView<*>) {
        if (isInPictureInPictureMode) {
            playerView.hideAllControls()
            // Action taps are handled only while this receiver is registered, i.e. only in PiP.
            activity.registerReceiver(pipReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
        } else {
            playerView.showAllControls()
            // Requires an earlier call with true, since unregisterReceiver fails for a receiver
            // that is not registered.
            activity.unregisterReceiver(pipReceiver)
        }
    }

    private fun updatePictureInPictureActions(iconId: Int, title: String, controlType: Int, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pipParamsBuilder != null) {
                val actions = ArrayList<RemoteAction>()
                val intent = PendingIntent.getBroadcast(activity, requestCode, Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), 0)
                val icon = Icon.createWithResource(activity, iconId)
                actions.add(RemoteAction(icon, title, title, intent))
                // The list always holds exactly one action, replacing whatever was set before.
                // setPictureInPictureParams applies it at once, also while already in PiP.
                pipParamsBuilder!!.setActions(actions)
                activity.setPictureInPictureParams(pipParamsBuilder!!.build())
            }
        }
    }

    private inner class PiPReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null || intent.action != ACTION_MEDIA_CONTROL) {
                return
            }
            // A missing extra yields 0, which matches no branch and is ignored.
            when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                CONTROL_TYPE_PAUSE -> {
                    // Acts on whichever player was last active. With none, the tap is dropped.
                    mediaModule.getLastActivePlayer()?.pause()
                }
                CONTROL_TYPE_PLAY -> {
                    mediaModule.getLastActivePlayer()?.play()
                }
            }
        }
    }

    override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
        // Events without an item or state leave the actions unchanged.
        val itemState = playerItem?.state ?: return
        if (pipParamsBuilder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Buffering is checked first, so a state that is both buffering and playing shows no
            // action.
            if (itemState.buffering) {
                pipParamsBuilder!!.setActions(ArrayList())
                activity.setPictureInPictureParams(pipParamsBuilder!!.build())
            } else if (itemState.playing) {
                updatePictureInPictureActions(R.drawable.ic_pause, activity.getString(R.string.cd_player_pause), CONTROL_TYPE_PAUSE, REQUEST_PAUSE)
            } else {
                updatePictureInPictureActions(R.drawable.ic_play, activity.getString(R.string.cd_player_play), CONTROL_TYPE_PLAY, REQUEST_PLAY)
            }
        }
    }

    /**
     * The remaining listener callbacks need no PiP update.
     */
    override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) { }

    override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) { }

    override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) { }
}
