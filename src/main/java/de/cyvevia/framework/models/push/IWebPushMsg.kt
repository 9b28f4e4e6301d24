/*
 * Read-only push target: sophoraId, subType and type are required; the message, web view address,
 * article and framework link are optional.
 */
package de.cyvevia.framework.models.push

import de.cyvevia.framework.models.article.IPushMsg
import de.cyvevia.framework.models.article.ISingleArticle

/**
 * Content a push message points to.
 */
interface IWebPushMsg {
    val pushMsg: IPushMsg?
    val sophoraId: String
    val subType: Int
    val type: String
    val webviewUrl: String?
    val article: ISingleArticle?
    val mdrframeworkUrl: String?
}
