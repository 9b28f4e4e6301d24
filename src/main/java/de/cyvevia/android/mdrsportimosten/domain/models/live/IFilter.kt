package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * One filter option of the live list, which groups league filters under one label.
 */
interface IFilter {
    /**
     * Filterwerte
     */
    fun getFilter(): String

    /**
     * Filter Label
     */
    fun getLabel(): String

    /**
     * Filterentitäten
     */
    fun getLeagues(): List<ILeagueFilter>

    /**
     * Filterentitäten
     */
    fun getType(): String
}
