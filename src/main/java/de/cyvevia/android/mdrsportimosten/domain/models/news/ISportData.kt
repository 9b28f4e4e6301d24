/*
 * Sport data attached to a teaser: sport key, optional label, and teams.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.news

interface ISportData {
    val sport: String
    val sportLabel: String?
    val teams: List<ITeam>
}
