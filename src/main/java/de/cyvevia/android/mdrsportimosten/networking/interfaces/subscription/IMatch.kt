/*
 * Pairs an optional label with one match's content.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

interface IMatch {
    abstract val label: String?
    abstract val match: IMatchContent
}
