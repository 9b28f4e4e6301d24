/*
 * Loads the filter list and the paged news list for one feed. The filters come from a first-page
 * request with an empty filter. The news stream restarts whenever reloadNews is called or the
 * selected filter changes. Each new stream replaces and cancels the previous one through
 * switchMap.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import de.cyvevia.android.mdrsportimosten.domain.usecases.NewsUseCase
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider.Companion.toFilterListModelList
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.FilterListModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NewsViewModel(
	private val repository: GetNewsRxRepository,
	newsUseCase: NewsUseCase,
	type: String,
	id: Int
) : ViewModel() {

	private val refreshAction = PublishSubject.create<Long>()
	private val filterAction = PublishSubject.create<Unit>()

	/**
	 * Loads once at start; a response without filters yields an empty list.
	 */
	private val filters: Observable<List<FilterListModel>> = filterAction.startWith(Unit)
		.switchMapSingle {
			newsUseCase.getNews("", type, id)
		}
		.map { it.filters?.toFilterListModelList()?.toList() ?: emptyList() }

	val filterProvider = FilterProvider(filters)

	/**
	 * replay(1) with autoConnect(1) starts the chain at the first subscriber and hands later
	 * subscribers the latest PagingData. cachedIn keeps loaded pages for the ViewModel's lifetime.
	 */
	val news: Observable<PagingData<INewsItem>> = refreshAction.startWith(System.currentTimeMillis())
		.switchMap { filterProvider.selectedFilterObservable }
		.switchMap { filter ->
			repository.getNews(filter.filter)
				.cachedIn(viewModelScope)
				.toObservable()
		}
		.replay(1)
		.autoConnect(1)

	fun reloadNews() = refreshAction.onNext(System.currentTimeMillis())
}
