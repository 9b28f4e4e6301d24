/*
 * Maps a teaser's TeaserState and the accessibility mode onto view flags: OPEN sets selected, READ
 * sets activated, and any other state, or null, clears both.
 */
package de.cyvevia.framework.bindings

import android.view.View
import de.cyvevia.framework.enums.TeaserState

/**
 * Teaser state set from data-binding layouts onto a teaser's views.
 */
object ArticleStateBindings {

    /**
     * Puts the teaser's state into the view's drawable state (selected while the teaser is open,
     * activated once it was read), so state-list backgrounds and colours follow it. In the
     * disability access mode the view is read out as one element.
     */
    @JvmStatic
    fun setTeaserState(view: View, state: TeaserState?, inDisabilityAccessMode: Boolean) {
        view.isSelected = state == TeaserState.OPEN
        view.isActivated = state == TeaserState.READ
        // AUTO hands the decision back to the system, so leaving the mode undoes the YES set
        // before.
        view.importantForAccessibility =
            if (inDisabilityAccessMode) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
