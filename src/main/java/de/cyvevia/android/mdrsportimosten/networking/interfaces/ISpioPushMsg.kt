/*
 * Describes a push message payload: its type and subtype, the wrapped push message, and optional
 * match data or a web view URL.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatchContent
import de.cyvevia.framework.models.article.IPushMsg

interface ISpioPushMsg {
    abstract val type: String?

    abstract val subType: Int?

    abstract val pushMsg: IPushMsg?

    abstract val matchId: Int?

    abstract val matchDocument: IMatchContent?

    abstract val webviewUrl: String?
}
