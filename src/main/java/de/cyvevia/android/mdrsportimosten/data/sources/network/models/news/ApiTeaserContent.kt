/*
 * Holds what a teaser shows: image, link, titles, text, a breaking-news flag and a time, each of
 * which may be null.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.models.news

import com.google.gson.annotations.SerializedName

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaserContent
import de.cyvevia.framework.models.media.ApiAdaptableImage

import java.util.Date

/**
 * Gson maps isBreakingNews to isFlashNews and webTime to timeStamp. timeStamp is a var, so it can
 * be changed after parsing.
 */
data class ApiTeaserContent(
    override val image: ApiAdaptableImage?,
    override val link: ApiLink?,
    override val shortTitle: String?,
    override val text: String?,
    override val title: String?,
    override val topline: String?,

    @SerializedName("isBreakingNews")
    override val isFlashNews: Boolean?,

    @SerializedName("webTime")
    override var timeStamp: Date?
    ) : ITeaserContent
