/*
 * Holds drawer settings for the menu activities: lock mode, scrim colour and an open/close
 * listener. bindNavigationDrawerListener keeps its current DrawerListener in a view tag under
 * navigation_drawer_listener. On each later call it removes that listener before adding the next,
 * so the drawer never reports to two listeners from this binding at once.
 */
package de.cyvevia.framework.bindings

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import de.cyvevia.framework.interfaces.IOnMenuInteractionListener

/**
 * Binding of the menu drawer of the menu activities.
 */
object CoreMenuBindings {

    /**
     * A locked menu stays closed and cannot be swiped open.
     */
    @JvmStatic
    fun bindLinearLayout(drawerLayout: DrawerLayout, isMenuLock: Boolean) {
        drawerLayout.setDrawerLockMode(
            if (isMenuLock) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }

    /**
     * Tells the listener when the user opened or closed the drawer; a listener bound before is
     * replaced.
     */
    @JvmStatic
    fun bindNavigationDrawerListener(drawerLayout: DrawerLayout, listener: IOnMenuInteractionListener?) {
        (drawerLayout.getTag(TAG_KEY) as? DrawerLayout.DrawerListener)?.let { drawerLayout.removeDrawerListener(it) }
        // A null listener only clears the tag, since the old listener was already removed above.
        if (listener == null) {
            drawerLayout.setTag(TAG_KEY, null)
            return
        }
        val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                listener.onMenuOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                // Every close, whether by swipe, by a tap on the scrim or from code, reports true.
                listener.onCloseMenu(true)
            }
        }
        // Stored before the listener is added, so the next call removes exactly this object.
        drawerLayout.setTag(TAG_KEY, drawerListener)
        drawerLayout.addDrawerListener(drawerListener)
    }

    @JvmStatic
    fun setScrimColor(drawerLayout: DrawerLayout, color: Int) {
        drawerLayout.setScrimColor(color)
    }

    private val TAG_KEY = de.cyvevia.framework.core.R.id.navigation_drawer_listener
}
