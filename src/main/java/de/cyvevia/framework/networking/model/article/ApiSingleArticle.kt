package de.cyvevia.framework.networking.model.article

import de.cyvevia.framework.models.article.ISingleArticle

/**
 * Wraps one ApiArticle, or null when there is no article.
 */
class ApiSingleArticle(override val article: ApiArticle?) : ISingleArticle
