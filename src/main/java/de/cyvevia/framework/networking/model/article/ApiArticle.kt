package de.cyvevia.framework.networking.model.article

import de.cyvevia.framework.models.article.IArticle

/**
 * Holds only the article id, exactly as passed to the constructor.
 */
class ApiArticle(override val id: String) : IArticle
