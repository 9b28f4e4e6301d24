/*
 * A lifecycle observer pairs the add with a remove on ON_DESTROY.
 */
package de.cyvevia.framework.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import de.cyvevia.framework.modules.INavigationModule

/**
 * Registers the navigator until the owner is destroyed.
 */
fun INavigationModule.registerScreenNavigator(screenNavigator: IScreenNavigator, lifecycleOwner: LifecycleOwner) {
    // A destroyed lifecycle sends no more events, so the navigator would never be removed.
    if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    addScreenNavigator(screenNavigator)
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer also removes itself, so the lifecycle drops its reference to the
                // navigator and the module.
                source.lifecycle.removeObserver(this)
                removeScreenNavigator(screenNavigator)
            }
        }
    })
}
