/*
 * Maps a fetched news page to its list model: each teaser becomes a Media or an Article row, and
 * the page's next link decides whether more pages follow or an end-of-list row closes the list.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaser
import de.cyvevia.android.mdrsportimosten.utils.buildLiveSportIconUrl

/**
 * One page of the feed: its teasers as rows and, when there is no next page, the end-of-list row after them.
 * The JSON may lack nextLink on the last page.
 */
fun INews.toNewsModel(): NewsModel {
	val next: String? = nextLink
	// A null, empty or whitespace-only nextLink all count as the last page.
	val hasNext = !next.isNullOrBlank()
	val items: List<INewsItem> = teasers.map { it.toNewsItemModel() }
	return NewsModel(
		hasNext = hasNext,
		nextLink = next,
		newsItems = if (hasNext) items else items + NoMoreElements
	)
}

/**
 * A video or audio teaser that carries its media becomes a Media row (inline player), any other an Article row.
 */
private fun ITeaser.toNewsItemModel(): NewsItemModel {
	val content = teaser
	// An unknown type string matches no entry and gives null, which always yields an Article row.
	val newsType = NewsType.values().firstOrNull { it.type == type }
	val media = when (newsType) {
		NewsType.VIDEO -> video
		NewsType.AUDIO -> audio
		else -> null
	}
	// A null flag counts as not breaking, and a missing title or link becomes an empty string
	// rather than null.
	val isBreakingNews = content.isFlashNews == true
	val title = content.title ?: ""
	val url = content.link?.url ?: ""
	val sportIconUrl = buildLiveSportIconUrl(sportsData?.sport)
	return if (newsType != null && media != null) {
		NewsItemModel.Media(
			type = newsType,
			mediaContent = media,
			sophoraId = sophoraId,
			uuid = uuid,
			isBreakingNews = isBreakingNews,
			timestamp = content.timeStamp,
			title = title,
			image = content.image,
			url = url,
			sportIconUrl = sportIconUrl
		)
	} else {
		NewsItemModel.Article(
			uuid = uuid,
			timestamp = content.timeStamp,
			isBreakingNews = isBreakingNews,
			title = title,
			image = content.image,
			url = url,
			sportIconUrl = sportIconUrl
		)
	}
}
