/*
 * Forwards ticker navigation to NavLiveDirections, passing -1 and "-1" when no ticker or entry is
 * given.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.NavLiveDirections

class LiveFragmentDirections private constructor() {
    companion object {
        fun actionLiveFragmentToNavTicker(tickerId : Int = -1, entryId : String = "-1") : NavDirections = NavLiveDirections.actionLiveFragmentToNavTicker(tickerId,entryId)
    }
}
