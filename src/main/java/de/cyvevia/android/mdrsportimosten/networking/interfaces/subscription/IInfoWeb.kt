/*
 * Describes a link with its type, display label and URL.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

interface IInfoWeb {

    abstract val linkType: String?

    abstract val label: String?

    abstract val url: String?
}
