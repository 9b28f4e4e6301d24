package de.cyvevia.framework.networking.model.article

import de.cyvevia.framework.models.article.IArticleStream

/**
 * Wraps a list of ApiArticle as the articles of an IArticleStream.
 */
class ApiArticleStream(override val articles: List<ApiArticle>) : IArticleStream
