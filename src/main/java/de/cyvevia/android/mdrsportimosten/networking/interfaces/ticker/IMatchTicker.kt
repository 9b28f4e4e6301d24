/*
 * Describes a ticker response: a type together with the content of one match.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.ticker

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatchContent

interface IMatchTicker {
    abstract val type: String

    abstract val match: IMatchContent
}
