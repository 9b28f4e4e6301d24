/*
 * Describes one filter option for the live list: its value, label and type, plus optional nested
 * league filters.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.live

interface IFilter {
    /**
     * Filterwerte
     */
    val filter: String

    /**
     * Filter Label
     */
    val label: String?

    /**
     * Filterentitäten
     */
    val leagues: List<ILeagueFilter>?

    /**
     * Filterentitäten
     */
    val type: String
}
