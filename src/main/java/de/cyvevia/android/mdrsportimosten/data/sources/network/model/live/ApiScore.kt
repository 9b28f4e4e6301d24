/*
 * Home and away score strings plus a suffix, exposed as IScore, all nullable.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IScore

class ApiScore(
    override val teamHome: String?,
    override val teamAway: String?,
    override val suffix: String?
) : IScore
