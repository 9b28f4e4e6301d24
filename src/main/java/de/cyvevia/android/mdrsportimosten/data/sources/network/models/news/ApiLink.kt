/*
 * Carries a link's type and URL from network data as an ILink.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.models.news

import de.cyvevia.android.mdrsportimosten.domain.models.news.ILink

data class ApiLink(
    override val linkType: String,
    override val url: String
    ) : ILink
