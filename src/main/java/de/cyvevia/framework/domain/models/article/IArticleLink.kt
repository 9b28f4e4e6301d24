/*
 * One nullable property, so a link without an address must be handled.
 */
package de.cyvevia.framework.domain.models.article

/**
 * The address a banner of the article list leads to; may be absent.
 */
interface IArticleLink {
    val url: String?
}
