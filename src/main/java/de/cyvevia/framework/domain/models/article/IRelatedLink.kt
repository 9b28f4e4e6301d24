/*
 * The headline and the link list are both nullable.
 */
package de.cyvevia.framework.domain.models.article

import de.cyvevia.framework.models.article.ILink

/**
 * A group of links related to an article under one headline.
 */
interface IRelatedLink {
    val headline: String?
    val links: List<ILink>?
}
