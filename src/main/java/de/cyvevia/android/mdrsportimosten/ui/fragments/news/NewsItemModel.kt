/*
 * Represents one news list entry as either a media item or an article, with the common fields kept
 * in the sealed base. Because the class is sealed, a when over NewsItemModel can cover Media and
 * Article without an else branch.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaContent
import java.util.Date

sealed class NewsItemModel(
    val uuid: String,
    val timestamp: Date?,
    val isBreakingNews: Boolean,
    val title: String,
    val image: IAdaptableImage?,
    val url: String,
    val sportIconUrl: String
) : INewsItem {

    /**
     * Adds the media payload and its type. playerId is the only mutable field and stays null
     * unless it is assigned after construction.
     */
    class Media(
        val type: NewsType,
        val mediaContent: IMediaContent,
        val sophoraId: String,
        uuid: String,
        isBreakingNews: Boolean,
        timestamp: Date?,
        title: String,
        image: IAdaptableImage?,
        url: String,
        sportIconUrl: String,
        var playerId: String? = null
    ) : NewsItemModel(uuid, timestamp, isBreakingNews, title, image, url, sportIconUrl)

    /**
     * Adds no fields of its own, so it differs from Media only in its type.
     */
    class Article(
        uuid: String,
        timestamp: Date?,
        isBreakingNews: Boolean,
        title: String,
        image: IAdaptableImage?,
        url: String,
        sportIconUrl: String
    ) : NewsItemModel(uuid, timestamp, isBreakingNews, title, image, url, sportIconUrl)
}
