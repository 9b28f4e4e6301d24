package de.cyvevia.framework.modules

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The audio player shown as a bottom sheet of the menu activities (the older player, before the
 * media module).
 */
interface IAudioPlayerModule {

    /** Pauses what is playing. */
    fun pause()

    /** Shows the player (again) in the given activity's root layout. */
    fun reuseInit(activity: Activity, coordinatorLayout: CoordinatorLayout)
}
