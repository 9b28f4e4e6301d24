/*
 * Turns the use case's running and finished events into list resources for the live screen, with
 * Rx streams driven by tab selection, reload requests, the chosen filter and the split-pane state.
 * A reload or tab change restarts both feeds through the filter provider's current filter. Each
 * feed is smoothed by a scan and then shared through replay(1).autoConnect(1), whose connection is
 * held in the CompositeDisposable that is cleared in onCleared. The live feed is also combined
 * with push subscription status and split into a top item, a list and filter options.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.comm.asResourceWithRetry
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveUseCase
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider.Companion.toFilterListModelList
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.mapSingleMatch
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.LivePushHelper
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.ScrollToTopActionProvider
import de.cyvevia.android.mdrsportimosten.utils.TimeStampRefreshState
import de.cyvevia.android.mdrsportimosten.utils.doOnFirst
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NullableResource
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.toNullableResource
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.tracking.TrackingEventType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class LiveViewModel(
    private val liveUseCase: LiveUseCase,
    networkConnectivity: NetworkConnectivity,
    private val trackingModule: ITrackingModule,
    private val scrollToTopActionProvider: ScrollToTopActionProvider,
    private val timeStampRefreshState: TimeStampRefreshState
) : ViewModel(), KoinComponent {

    /**
     * Used as the tab key: the selected tab drives reloads, and scrollToTop emissions are tagged
     * with it.
     */
    enum class EventTime {
        Live,
        Finished,
    }

    private var disposable = CompositeDisposable()
    private val reloadDataAction = PublishSubject.create<EventTime>()
    private val selectedFilterAction =
        BehaviorSubject.createDefault<FilterListModel>(FilterProvider.NO_FILTER)
    private val scrollToTopAction = PublishSubject.create<Unit>()
    /**
     * Because the default is Live, reload emits as soon as anything subscribes, so the first load
     * needs no explicit reload call.
     */
    private val selectedEventAction = BehaviorSubject.createDefault(EventTime.Live)
    private val isSplitPaneAction = BehaviorSubject.create<Boolean>()

    /**
     * distinctUntilChanged means that choosing the tab that is already selected does not reload
     * either feed.
     */
    val selectedEvent = selectedEventAction.distinctUntilChanged()

    /**
     * The EventTime value of a reload is ignored by both data feeds, so reload(Finished) also
     * refetches the live events; only scrollToTop reads the value.
     */
    private val reload = reloadDataAction.mergeWith(selectedEvent)


    private val navigationAction = PublishSubject.create<NavDirections>()
    val navigation: Observable<NavDirections> = navigationAction

    fun showTicker(match: ILiveEvent) {
        navigationAction.onNext(LiveFragmentDirections.actionLiveFragmentToNavTicker(tickerId = match.matchId))
    }

    /**
     * The helper is handed the shared CompositeDisposable, which onCleared clears.
     */
    val livePushHelper: LivePushHelper by inject {
        parametersOf(disposable)
    }

    private val eventData = reload
        .switchMap { filterProvider.selectedFilterAction }
        .switchMap {
            liveUseCase.getRunningEvents(it)
                .doOnFirst {
                    trackingModule.trackFeedCall("live.aktuell", "LIVE AKTUELL")
                }
                .asResourceWithRetry(networkConnectivity)
        }
        .toNullableResource().scan { acc, cur ->
            if (acc.status == ResStatus.Loading && cur.status is ResStatus.Failed) {
                NullableResource(null, cur.status)
            } else if (cur.value == null && acc.value != null) {
                acc.copy(status = cur.status)
            } else {
                cur
            }
        }

    private val finishedEventData = reload
        .switchMap { filterProvider.selectedFilterAction }
        .switchMap {
            liveUseCase.getFinishedEvents(it)
                .doOnFirst {
                    trackingModule.trackFeedCall("live.aktuell", "LIVE AKTUELL")
                }
                .asResourceWithRetry(networkConnectivity)
        }
        .toNullableResource().scan { acc, cur ->
            if (acc.status == ResStatus.Loading && cur.status is ResStatus.Failed) {
                NullableResource(null, cur.status)
            } else if (cur.value == null && acc.value != null) {
                acc.copy(status = cur.status)
            } else {
                cur
            }
        }


    private val liveEvents = Observables.combineLatest(
        eventData,
        livePushHelper.subscriptionStatus
    ) { eventData, subscriptionStatus ->

        val status = ResStatus.combinedStatus(eventData, subscriptionStatus)

        // Until both the event data and the subscription status have a value, only the combined
        // status is emitted, with no content.
        if (eventData.value != null && subscriptionStatus.value != null) {

            val availableSubscriptionStatus = subscriptionStatus.value

            val cluster = eventData.value?.let { data ->

                val topItem = data.liveEvents.firstOrNull().takeIf {
                    it?.avContent != null || it?.image != null
                }?.let {
                    it.mapSingleMatch(availableSubscriptionStatus)
                }

                // Example: for events [A with image, B, C], the top item is A and the list is [B,
                // C]. If A has neither AV content nor an image, the list is [A, B, C].
                val topItemShiftedMatchList = if (topItem == null) {
                    // no topItem. In this case, we will not removing the first item
                    data.liveEvents
                } else {
                    // we have a topItem. In this case, we expect topItem to be the
                    // first element in the list. we don't want to display this in the
                    // live list, so we are removing this item from the list.
                    data.liveEvents.drop(1)
                }

                // If every event maps to null, or none remain, the list holds a single
                // no_live_events placeholder, so it is never empty.
                var liveEventLM = topItemShiftedMatchList.mapNotNull { raw ->
                    raw.mapSingleMatch(availableSubscriptionStatus)
                }.takeIf {
                    it.isNotEmpty()
                } ?: listOf(
                    LiveEventItemModel.LiveEventEventNoItemModel(
                        R.string.no_live_events
                    )
                )


                val optionsLM = data.filterOptions?.let { filterOption ->
                    filterOption.toFilterListModelList().toList()
                }

                Triple(topItem, liveEventLM, optionsLM)
            }

            NullableResource(
                cluster,
                status
            )
        } else {
            NullableResource(null, status)
        }
    }.observeOn(AndroidSchedulers.mainThread())
        .replay(1)
        .autoConnect(1) { disposable += it }
        .switchMap {
            val data = it.value
            // isSplitPaneAction has no default value, so nothing passes this point until
            // splitPane() has been called at least once.
            isSplitPaneAction.map { isSplitPane ->
                if (isSplitPane && data != null && data.first == null) {
                    val list = data.second
                    if (list != null && list.isNotEmpty()) {
                        NullableResource(
                            Triple(list.first(), list.drop(1).toList(), data.third),
                            it.status
                        )
                    } else {
                        it
                    }
                } else {
                    it
                }
            }
        }
        .distinctUntilChanged()

    private val finishedEvents = finishedEventData
        .map { raw ->
            if (raw.value != null) {

                // Finished events are mapped without subscription status. An empty result becomes
                // a single no_finished_events placeholder.
                var finishedEventsLM = raw.value?.liveEvents?.mapNotNull { raw ->
                    raw.mapSingleMatch()
                }?.takeIf { it.isNotEmpty() } ?: listOf(
                    LiveEventItemModel.LiveEventEventNoItemModel(R.string.no_finished_events)
                )

                val optionsLM = raw.value?.filterOptions?.let {
                    it.toFilterListModelList().toList()
                }

                NullableResource(finishedEventsLM to optionsLM, raw.status)
            } else {
                NullableResource(null, raw.status)
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .replay(1)
        .autoConnect(1) { disposable += it }

    /**
     * Only emissions that carry content feed the filter provider; a missing options list becomes
     * an empty list.
     */
    val filterProvider: FilterProvider = FilterProvider(
        dataToFilter = liveEvents
            .filter { it.value != null }
            .map {
                it.value?.third ?: emptyList<FilterListModel>()
            }
    )

    /**
     * For Live, this returns the middle list of the triple, without the top item. For Finished, it
     * returns the first element of the pair.
     */
    fun data(eventTime: EventTime): Observable<NullableResource<List<LiveEventItemModel>>> {
        return when (eventTime) {
            EventTime.Live -> liveEvents.map { NullableResource(it.value?.second, it.status) }
            EventTime.Finished -> finishedEvents.map { NullableResource(it.value?.first, it.status) }
        }
    }

    /**
     * Exposes the full triple, so the top item stays reachable here even though data() leaves it
     * out.
     */
    val matchMedia = liveEvents

    /**
     * Each reload or tab change starts a new inner stream. Taps from this screen and from the
     * navigation provider are then tagged with the EventTime of the most recent reload or tab.
     */
    val scrollToTop = reload.switchMap { event ->
        scrollToTopAction.mergeWith(scrollToTopActionProvider.scrollToTopAction).map { event }
    }

    fun scrollToTop() {
        scrollToTopAction.onNext(Unit)
    }

    /**
     * contentId must be a decimal integer string, because toInt() throws a NumberFormatException
     * on anything else.
     */
    fun togglePushState(currentSubscription: Boolean, contentId: String) {
        livePushHelper.toggleSubscriptionAction.onNext(
            contentId.toInt() to currentSubscription
        )
    }

    fun reload(eventTime: EventTime) {
        reloadDataAction.onNext(eventTime)
    }

    fun splitPane(enabled: Boolean) {
        isSplitPaneAction.onNext(enabled)
    }

    fun onFragmentPaused() {
        // Sets only a flag on the use case; how it is used is left to LiveUseCase.
        liveUseCase.shouldUpdate = false
    }

    fun onFragmentResumed() {
        liveUseCase.shouldUpdate = true
    }

    fun update() {
        // The refresh state decides the type of refresh. Only FULL resets the filter to NO_FILTER,
        // which restarts both event feeds with no filter applied.
        val refresh = timeStampRefreshState.getAndUpdateRefreshState()

        if (refresh == TimeStampRefreshState.RefreshType.FULL) {
            filterProvider.selectedFilterAction.onNext(FilterProvider.NO_FILTER)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the composite ends the autoConnect connections of both feeds, along with
        // anything else added to it.
        disposable.clear()
    }

    companion object {
        private fun ITrackingModule.trackFeedCall(name: String, title: String) {
            // Each call launches a new coroutine on the main dispatcher that is not tied to the
            // ViewModel's lifecycle. Both feeds report the same feed name and title.
            CoroutineScope(Dispatchers.Main).launch {
                trackAction(
                    TrackingEventType.FEED_CALL,
                    null,
                    null,
                    mapOf(
                        ".name" to name,
                        ".title" to title
                    )
                )
            }
        }
    }
}
