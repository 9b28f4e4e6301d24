/*
 * Data record for an incoming push message, read through ISpioPushMsg. Every field is nullable, so
 * a message may carry any subset of type, subtype, match id, push text, web view URL and match
 * document.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.push

import de.cyvevia.android.mdrsportimosten.networking.interfaces.ISpioPushMsg
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiMatchContent
import de.cyvevia.framework.networking.model.article.ApiPushMsg

data class ApiSpioPushMsg(
    override val type: String?,
    override val subType: Int?,
    override val matchId: Int?,
    override val pushMsg: ApiPushMsg?,
    override val webviewUrl: String?,
    override val matchDocument: ApiMatchContent?
) : ISpioPushMsg
