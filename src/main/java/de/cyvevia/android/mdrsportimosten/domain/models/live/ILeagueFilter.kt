/*
 * Describes a league-level filter entry listed under IFilter.leagues, with a value, a type, and an
 * optional gender and label.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.live

interface ILeagueFilter {
    /**
     * Filterwert
     */
    val filter: String

    /**
     * Geschlecht
     */
    val gender: String?

    /**
     * Filterlabel
     */
    val label: String?

    /**
     * Filterentintät
     */
    val type: String
}
