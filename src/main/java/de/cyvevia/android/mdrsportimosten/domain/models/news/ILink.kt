/*
 * Describes a link as a URL string paired with a link-type string.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.news

interface ILink {
    val url: String
    val linkType: String
}
