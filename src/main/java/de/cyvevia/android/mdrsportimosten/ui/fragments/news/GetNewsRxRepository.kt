/*
 * Turns a filter into a Flowable of paged news rows, using a Pager with the API's page size and no
 * placeholders, exposed through Paging's RxJava 2 flowable.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import io.reactivex.Flowable

/**
 * Pages the news feed: each call starts a new feed at the first page for the filter; Paging gets a new source for
 * every generation (a refresh after invalidation), which pages on with the same filter.
 */
class GetNewsRxRepository(private val pagingSourceFactory: () -> NewsPagingSource) {

	/**
	 * The factory takes no arguments, so the filter is set on each source right after it is
	 * created.
	 */
	fun getNews(filter: String): Flowable<PagingData<INewsItem>> =
		Pager(
			config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
			initialKey = Pair(KeyType.FILTER, filter),
			pagingSourceFactory = { pagingSourceFactory().also { it.filter = filter } }
		).flowable

	companion object {
		/**
		 * The API's page size (INewsApi's default).
		 */
		private const val PAGE_SIZE = 15
	}
}
