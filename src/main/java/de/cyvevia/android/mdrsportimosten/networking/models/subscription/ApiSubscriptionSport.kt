/*
 * Pairs a nullable type with a sport typed as the ISports interface rather than the concrete
 * ApiSports.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.ISports
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.ISubscriptionSport

class ApiSubscriptionSport(override val type: String?, override val sport: ISports?): ISubscriptionSport
