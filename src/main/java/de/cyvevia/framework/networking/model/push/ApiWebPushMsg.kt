/*
 * Gson model of a web push message, exposed through IWebPushMsg. Only article is renamed, and it
 * is read from the JSON key "appDocument". Every other property uses its own name as its key.
 */
package de.cyvevia.framework.networking.model.push

import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.push.IWebPushMsg
import de.cyvevia.framework.networking.model.article.ApiPushMsg
import de.cyvevia.framework.networking.model.article.ApiSingleArticle

class ApiWebPushMsg(
    override val pushMsg: ApiPushMsg?,
    override val sophoraId: String,
    override val subType: Int,
    override val type: String,
    override val webviewUrl: String?,
    @SerializedName("appDocument") override val article: ApiSingleArticle?,
    override val mdrframeworkUrl: String?
) : IWebPushMsg
