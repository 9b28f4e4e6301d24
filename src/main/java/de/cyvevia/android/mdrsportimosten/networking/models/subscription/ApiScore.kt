/*
 * Holds home score, away score and a suffix as nullable strings behind IScore.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IScore

class ApiScore(override val teamHome: String?, override val teamAway: String?, override val suffix: String?) :IScore
