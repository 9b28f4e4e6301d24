/*
 * Read-only contract that exposes one page of articles as a list.
 */
package de.cyvevia.framework.models.article

/**
 * A page of articles.
 */
interface IArticleStream {
    val articles: List<IArticle>
}
