/*
 * Read-only article contract that exposes only its string id.
 */
package de.cyvevia.framework.models.article

/**
 * An article of the content API.
 */
interface IArticle {
    val id: String
}
