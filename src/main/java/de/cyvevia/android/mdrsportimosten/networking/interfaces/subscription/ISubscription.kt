/*
 * Describes a subscription response of a given type with an optional sport and team.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.ISports

interface ISubscription {
    abstract val type: String?

    abstract val sport: ISports?

    abstract val team : ITeam?
}
