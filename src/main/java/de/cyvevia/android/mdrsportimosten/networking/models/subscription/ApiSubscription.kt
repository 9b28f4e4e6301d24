/*
 * Subscription model pairing a nullable type with an optional ApiTeam and an optional ApiSports,
 * exposed through ISubscription; neither target has to be present.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiTeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.ISubscription
import de.cyvevia.android.mdrsportimosten.networking.models.onBoarding.ApiSports

class ApiSubscription(override val type: String?, override val team: ApiTeam?, override val sport: ApiSports?) :ISubscription
