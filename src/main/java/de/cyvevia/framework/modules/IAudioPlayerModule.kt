package de.cyvevia.framework.modules

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.cyvevia.framework.models.media.MediaScheme

/**
 * The audio player shown as a bottom sheet of the menu activities (the older player, before the
 * media module).
 */
interface IAudioPlayerModule {

    /**
     * Plays the audio given by [mediaScheme]; with [lockScreenControl] the player shows its
     * controls on the lock screen. [retryParams] is passed only as null in the tree, which shows
     * nothing of its type.
     */
    fun play(mediaScheme: MediaScheme, lockScreenControl: Boolean, retryParams: Any?)

    /** Pauses what is playing. */
    fun pause()

    /** Shows the player (again) in the given activity's root layout. */
    fun reuseInit(activity: Activity, coordinatorLayout: CoordinatorLayout)
}
