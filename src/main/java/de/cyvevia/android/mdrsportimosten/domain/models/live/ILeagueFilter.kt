package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * A single league entry inside a filter, distinguished by gender as well as label.
 */
interface ILeagueFilter {
    /**
     * Filterwert
     */
    fun getFilter(): String

    /**
     * Geschlecht
     */
    fun getGender(): String

    /**
     * Filterlabel
     */
    fun getLabel(): String

    /**
     * Filterentintät
     */
    fun getType(): String
}
