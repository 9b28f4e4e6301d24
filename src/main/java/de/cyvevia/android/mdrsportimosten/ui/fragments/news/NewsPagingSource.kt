/*
 * Pages a news feed for one type and id into Paging, using RxJava and running requests on the io
 * scheduler. The first load, and any load keyed FILTER, asks the use case for the feed under the
 * given filter. Later loads follow the URL key from the previous page. There are no previous
 * pages, and a refresh restarts at the first page of the current filter. Failures become error
 * results. A missing connection becomes NoConnectionException, and a failure while loading past
 * the last page becomes EndOfListException.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import de.cyvevia.android.mdrsportimosten.domain.usecases.NewsUseCase
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NoConnectionException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NewsPagingSource(
	private val newsUseCase: NewsUseCase,
	private val connectivity: NetworkConnectivity,
	private val type: String,
	private val id: Int
) : RxPagingSource<Pair<KeyType, String>, INewsItem>() {

	/**
	 * The filter of the feed this source pages through (set by GetNewsRxRepository).
	 */
	var filter: String = ""

	/**
	 * A refresh starts the feed again at the first page of its filter.
	 */
	override fun getRefreshKey(state: PagingState<Pair<KeyType, String>, INewsItem>): Pair<KeyType, String>? {
		return Pair(KeyType.FILTER, filter)
	}

	/**
	 * If hasNext is true and nextLink is null, the next key is (URL, ""). If hasNext is false, it
	 * is (EMPTY, ""), which marks the end of the feed for mapError.
	 */
	private fun toLoadResult(data: NewsModel): PagingSource.LoadResult<Pair<KeyType, String>, INewsItem> {
		val nextLink = data.newsItems
		return PagingSource.LoadResult.Page(
			data = nextLink,
			prevKey = null,
			nextKey = if (data.hasNext) Pair(KeyType.URL, data.nextLink ?: "") else Pair(KeyType.EMPTY, "")
		)
	}

	/**
	 * A lost connection is checked first, so it wins over the end-of-list case. Any other error is
	 * passed through unchanged.
	 */
	private fun mapError(error: Throwable, key: KeyType): PagingSource.LoadResult<Pair<KeyType, String>, INewsItem> {
		var err = error
		err =
			if (!connectivity.isAvailable()) NoConnectionException()
			else if (key == KeyType.EMPTY) EndOfListException()
			else err
		return PagingSource.LoadResult.Error(err)
	}

	/**
	 * A null key means the first load. It is fetched like a FILTER key with an empty filter, and
	 * its errors are mapped as FILTER errors.
	 */
	override fun loadSingle(params: PagingSource.LoadParams<Pair<KeyType, String>>): Single<PagingSource.LoadResult<Pair<KeyType, String>, INewsItem>> {
		val key = params.key
		val fromNetwork =
			if (key == null || key.first == KeyType.FILTER) newsUseCase.getNews(key?.second ?: "", type, id)
			else newsUseCase.getNewsNextPage(key.second ?: "")
		return fromNetwork
			.subscribeOn(Schedulers.io())
			.map { news -> news.toNewsModel() }
			.map { data -> toLoadResult(data) }
			.onErrorReturn { mapError(it, key?.first ?: KeyType.FILTER) }
	}
}
