/*
 * Holds one page of news teasers from the network, with paging data and filters, as an INews.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.models.news

import com.google.gson.annotations.SerializedName

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiFilter
import de.cyvevia.android.mdrsportimosten.domain.models.news.INews

/**
 * Gson reads filters from the JSON key filterOptions, and the list may be null.
 * JvmSuppressWildcards keeps the Java type as a plain List<ApiFilter>.
 */
data class ApiNews(
    override val docType: String,
    override val sophoraId: String,
    override val teasers: ArrayList<ApiTeaser>,
    override val title: String,
    override val type: String,
    override val nextLink: String,
    override val pageIndex: Int,
    @SerializedName("filterOptions")
    override val filters: @JvmSuppressWildcards List<ApiFilter>?

    ) : INews
