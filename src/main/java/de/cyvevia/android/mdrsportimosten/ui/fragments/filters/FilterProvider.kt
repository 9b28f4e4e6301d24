/*
 * Keeps the selected filter in a BehaviorSubject seeded with NO_FILTER and combines it with the
 * list of filter models. filters emits a (selection, list) pair whenever either side changes, once
 * both have a value. It subscribes on the io scheduler and delivers on the main thread. filterBy
 * pushes a new selection, which re-emits with the latest list. The companion converts IFilter
 * lists into models, with NO_FILTER first.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.filters

import de.cyvevia.android.mdrsportimosten.domain.models.live.IFilter
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.FilterListModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class FilterProvider(dataToFilter: Observable<List<FilterListModel>>) {

    /**
     * As a BehaviorSubject it replays the latest selection, so each new subscriber to filters
     * starts from the current choice.
     */
    val selectedFilterAction: BehaviorSubject<IFilterListModel> = BehaviorSubject.createDefault(NO_FILTER)

    /**
     * This returns the same subject instance, not a copy.
     */
    val selectedFilterObservable : BehaviorSubject<IFilterListModel>
        get() = selectedFilterAction

    val filters = Observables.combineLatest(selectedFilterObservable, dataToFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun filterBy(filter: FilterListModel) {
        selectedFilterAction.onNext(filter)
    }

    companion object {
        /**
         * All fields are empty or null; the dialog shows an empty label as its "all" option.
         */
        val NO_FILTER = FilterListModel(filter = "", type = "", label = "", gender = null)

        /**
         * Always yields NO_FILTER first; filters and leagues with a null label add no entry for
         * themselves. Lazy sequence, evaluated on each iteration.
         */
        fun List<IFilter>.toFilterListModelList() = sequence {
            // Example: filter X with a label and leagues a and b, plus filter Y with a null label,
            // yields NO_FILTER, X, a, b.
            yield(NO_FILTER)

            forEach { filter ->
                filter.label?.let { label ->
                    yield(FilterListModel(
                        filter = filter.filter,
                        type = filter.type,
                        label = label,
                        gender = null
                    ))
                }

                // League entries are labelled with their own label
                filter.leagues?.forEach { league ->
                    league.label?.let { label ->
                        yield(FilterListModel(
                            filter = league.filter,
                            type = league.type,
                            label = label,
                            gender = league.gender
                        ))
                    }
                }
            }
        }
    }
}
