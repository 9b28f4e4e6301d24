/*
 * Wraps one nullable article, so callers must handle its absence.
 */
package de.cyvevia.framework.models.article

/**
 * One article loaded on its own (from a push or a link).
 */
interface ISingleArticle {
    val article: IArticle?
}
