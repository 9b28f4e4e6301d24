/*
 * Holds a match score as strings for home and away, plus a suffix.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

interface IScore {
    abstract val teamHome: String?
    abstract val teamAway: String?
    abstract val suffix: String?
}
