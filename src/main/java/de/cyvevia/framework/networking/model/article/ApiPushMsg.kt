package de.cyvevia.framework.networking.model.article

import de.cyvevia.framework.models.article.IPushMsg

/**
 * Carries one push message text, which may be null.
 */
class ApiPushMsg(override val message: String?) : IPushMsg
