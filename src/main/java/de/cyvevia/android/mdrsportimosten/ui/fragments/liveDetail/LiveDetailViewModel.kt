/*
 * Builds the live match detail state from the match ticker loaded by the use case, the selected
 * tab, refresh requests and push subscription status. A tab change or refresh starts a new load
 * through switchMap, which cancels any load still running. The scan step compares each loaded
 * model with the previous one to record new ticker entries and whether to show the jump-to-ticker
 * anchor. The result is then combined with the subscription status to set the header's push
 * status, and replayed to late subscribers. Subscriptions are collected in one
 * CompositeDisposable, which is also handed to LivePushHelper, and both are cleared in onCleared.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail

import androidx.lifecycle.ViewModel
import de.cyvevia.android.mdrsportimosten.comm.asResourceWithRetry
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveDetailUseCase
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.VotingLogic
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.LiveDetailModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.toEpisodeModel
import de.cyvevia.android.mdrsportimosten.networking.models.push.PushChannelModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.LivePushHelper
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NullableResource
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.toNullableResource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Suppress("UNCHECKED_CAST")
class LiveDetailViewModel(
    private val id: Int,
    private val entryId: Int,
    private val liveDetailUseCase: LiveDetailUseCase,
    private val votingLogic: VotingLogic,
    private val connectivity: NetworkConnectivity
) : ViewModel(), KoinComponent {
    val scrollToTopAction: PublishSubject<TabType> = PublishSubject.create()
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Starts at unknown. selectedTab drops repeats, so selecting the current tab again does not
     * reload.
     */
    private val selectedTabAction: BehaviorSubject<TabType> = BehaviorSubject.createDefault(TabType.unknown)
    val selectedTab: Observable<TabType> = selectedTabAction.distinctUntilChanged()

    private val reloadDataAction = PublishSubject.create<TabType>()
    /**
     * Refresh emissions are not deduplicated, so refreshing the same tab twice loads twice.
     */
    private val reload = reloadDataAction.mergeWith(selectedTab)

    /**
     * Injected lazily with this view model's disposable as its parameter.
     */
    private val livePushHelper: LivePushHelper by inject { parametersOf(disposable) }

    private val scrollToPositionAction = BehaviorSubject.create<Unit>()
    var pendingScrollPosition: Boolean = true

    /**
     * Each data load asks to scroll, and the last request is replayed to the ticker page, which is
     * created after the first data; entryId is returned only while a scroll is still pending, and
     * -1 otherwise.
     */
    val scrollToPosition = scrollToPositionAction.map {
        if (pendingScrollPosition) entryId else -1
    }

    enum class LineUpTeam {
        teamHome, teamAway
    }

    /**
     * An unknown selection falls back to the model's first tab. For example, tabs [ticker, lineup]
     * give ticker, and an empty tab list keeps unknown.
     */
    private val loadedData = reload.startWith(TabType.unknown)
        .switchMap { selected ->
            liveDetailUseCase.getMatchTicker(id).map { it.event.toEpisodeModel(votingLogic) }
                .map { (if (selected != TabType.unknown) selected else if (it.tabs.isNotEmpty()) it.tabs.first().tabType else TabType.unknown) to it }
                .asResourceWithRetry(connectivity)
        }
        .toNullableResource().scan { acc: NullableResource<Pair<TabType, LiveDetailModel>>,
                                        cur: NullableResource<Pair<TabType, LiveDetailModel>> ->

            val past = acc.value?.second
            val current = cur.value?.second
            when {
                // a failure right after loading carries no value
                acc.status == ResStatus.Loading && cur.status is ResStatus.Failed -> NullableResource<Pair<TabType, LiveDetailModel>>(
                    null,
                    cur.status
                )

                // keep the previously loaded model when the new emission has none
                current == null && past != null -> acc.copy(status = cur.status)
                // The previous model is compared with the new one. If the old ticker held ids
                // {1,2} and the new one holds {1,2,3}, newTicketEntryIds becomes [3]. When the
                // selected tab is not the ticker, shouldShowGetToTickerTabAnchor becomes true.
                current != null && !current.shouldShowGetToTickerTabAnchor -> {
                    val newTicketEntryIds = getNewTickerEntries(past, current)
                    if (cur.value?.first != TabType.ticker) {
                        current.shouldShowGetToTickerTabAnchor =
                            getNewTickerEntries(past, current).isNotEmpty()
                    }
                    current.newTicketEntryIds = newTicketEntryIds
                    cur
                }

                else -> {
                    cur
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()

    /**
     * Returns the ids present in the new ticker tab but not in the old one, in the new entries'
     * order. Only the first TickerModel of each model is compared. If either model or either
     * ticker tab is missing, the result is empty.
     */
    private fun getNewTickerEntries(
        acc: LiveDetailModel?,
        cur: LiveDetailModel?
    ): List<Int> {
        if (acc == null || cur == null) return emptyList()
        val oldTicker = acc.tabs.filterIsInstance<TabModel.TickerModel>().firstOrNull()
            ?: return emptyList()
        val newTicker = cur.tabs.filterIsInstance<TabModel.TickerModel>().firstOrNull()
            ?: return emptyList()
        val oldEntryIds = oldTicker.entries.map { it.id }.toSet()
        val newEntryIds = newTicker.entries.map { it.id }.toSet()
        return (newEntryIds - oldEntryIds).toMutableList()
    }

    /**
     * The value stays null until both the header and the subscription list are present. Once both
     * are there, the resource carries the event's own status rather than the combined one.
     */
    val data = Observable.combineLatest(
        loadedData,
        livePushHelper.subscriptionStatus
    ) { event, subs ->
        val status = ResStatus.combinedStatus(event, subs)
        val details = event.value?.second
        val header = details?.headerModel

        if (header == null || subs.value == null) {
            NullableResource<LiveDetailModel>(null, status)
        } else {
            val pushSubscriptions = header.pushSubscription
            // Subscriptions matching a primary channel win, then check-only channels, and
            // UNSUBSCRIBED is the default. Channel content ids are strings converted with toInt
            // before comparing.
            val pushStatus = subs.value
                ?.firstOrNull { s -> pushSubscriptions.filterIsInstance<PushChannelModel.PushChannelPrimary>().any { it.contentId.toInt() == s.subscription.contentId } }
                ?.pushStatus
                ?: subs.value
                    ?.firstOrNull { s -> pushSubscriptions.filterIsInstance<PushChannelModel.PushChannelCheckOnly>().any { it.contentId.toInt() == s.subscription.contentId } }
                    ?.pushStatus
                ?: PushStatus.UNSUBSCRIBED
            // Mutates the shared header model in place before it is emitted.
            header.pushStatus = pushStatus

            NullableResource(details, event.status)
        }
    }.observeOn(AndroidSchedulers.mainThread())
        .replay(1)
        .autoConnect(1, Consumer { disposable.add(it) })

    fun togglePushState(
        currentSubscription: Boolean,
        contentId: String
    ) {
        // Sends the numeric content id with the current state. toInt throws on a non-numeric id.
        livePushHelper.toggleSubscriptionAction.onNext(contentId.toInt() to currentSubscription)
    }

    fun scrollToTop(tab: TabType) {
        scrollToTopAction.onNext(tab)
    }

    fun refresh(tab: TabType) {
        reloadDataAction.onNext(tab)
    }

    fun select(tab: TabType) {
        selectedTabAction.onNext(tab)
    }

    fun onFragmentPaused() {
        // Pausing and resuming only flip the use case's shouldUpdate flag; nothing here
        // unsubscribes.
        liveDetailUseCase.shouldUpdate = false
    }

    fun onFragmentResumed() {
        liveDetailUseCase.shouldUpdate = true
    }

    fun onDataLoad() {
        // scrollToPosition reads pendingScrollPosition when each value is mapped, so replays to
        // late subscribers see its state at that moment.
        scrollToPositionAction.onNext(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears both this view model's subscriptions and the helper's own disposable.
        disposable.clear()
        livePushHelper.disposable.clear()
    }
}
