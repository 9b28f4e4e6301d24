/*
 * Contract for fetching widget data for a filter value, as ApiWidget or null, in one blocking
 * call.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic.interfaces

import de.cyvevia.android.mdrsportimosten.networking.models.widget.ApiWidget

interface IWidgetLogic {
    /**
     * Blocking; an empty filter loads the unfiltered widget feed. Null when it cannot be loaded.
     */
    fun getWidgetData(filter: String = ""): ApiWidget?
}
