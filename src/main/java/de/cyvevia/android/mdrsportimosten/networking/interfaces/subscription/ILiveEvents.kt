/*
 * Describes a live events response: a type, the available filter options and the matches.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

import de.cyvevia.android.mdrsportimosten.domain.models.live.IFilter

interface ILiveEvents {

    abstract val type: String

    abstract val filterOptions: List<IFilter>

    abstract val matches: List<IMatchContent>
}
