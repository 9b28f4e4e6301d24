/*
 * Describes a subscription response of a given type that carries only a sport.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.ISports

interface ISubscriptionSport {
    abstract val type: String?

    abstract val sport: ISports?
}
