/*
 * Keeps a live list of the user's push subscriptions and handles a user toggling one on or off.
 * The list is loaded once from pushModule and then patched by every successful register event. A
 * toggle on toggleSubscriptionAction makes subscriptionStateChange emit a pending change, call
 * pushModule and then emit the matching register result. subscriptionStatus combines the patched
 * list with the ids whose toggle is still pending, and gives each entry a PushStatus. The shared
 * list connects on its first subscriber, and that connection is added to disposable.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons

import de.cyvevia.android.mdrsportimosten.comm.asResourceWithRetry
import de.cyvevia.android.mdrsportimosten.modules.PushModule
import de.cyvevia.android.mdrsportimosten.modules.PushRegisterResult
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NullableResource
import de.cyvevia.framework.comm.toNullableResource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

/**
 * The constructor takes disposable, which holds the connection to the replayed subscription list,
 * so disposing it stops that list's updates.
 */
class LivePushHelper(
    pushModule: PushModule,
    connectivity: NetworkConnectivity,
    var disposable: CompositeDisposable
) {

    /**
     * share() gives the list patching and every toggle one upstream subscription to the module's
     * event stream.
     */
    private val pushRegisterEvents: Observable<PushRegisterResult> =
        pushModule.pushRegisterEvents().share()

    /**
     * Each pair is a content id and whether that subscription is active before the toggle.
     */
    val toggleSubscriptionAction = PublishSubject.create<Pair<Int, Boolean>>()

    private val subscriptions =
        ObservableJust(Unit)
            .switchMap {
                // A non-numeric contentId becomes -1, and a missing active flag counts as active.
                pushModule.getSubs().toObservable()
                    .map {
                        it.map {
                            PushSubscription(
                                contentId = it.contentId.toIntOrNull() ?: -1,
                                contentType = it.contentType,
                                isActive = it.active ?: true
                            )
                        }
                    }
                    .flatMap { initialList ->
                        var list = initialList
                        // list is captured per load, so each successful event builds on the result
                        // of the previous one rather than on initialList.
                        pushRegisterEvents
                            .map { event ->
                                if (event.success) {
                                    // Entries match only when both the type and the id are equal,
                                    // so the same id under another type is kept as a separate
                                    // entry.
                                    val existingItem = list.firstOrNull { subscription ->
                                        subscription.contentType == event.contentType &&
                                                subscription.contentId == event.contentId
                                    }

                                    // The matching entry is dropped and the new one is appended,
                                    // so an updated subscription moves to the end; for example
                                    // [A1, A2] plus a success for A1 gives [A2, A1'].
                                    list = (
                                        list.filter { it != existingItem } + PushSubscription(
                                            contentId = event.contentId,
                                            contentType = event.contentType,
                                            isActive = event.active
                                        )
                                        ).toList()
                                }
                                // A failed event still re-emits the unchanged list.
                                list
                            }
                            .startWith(initialList)
                    }
            }
            .asResourceWithRetry(connectivity)
            .toNullableResource()
            .scan { acc, cur ->
                if (cur.value == null && acc.value != null) {
                    // keep the last known list while the current resource has none
                    acc.copy(status = cur.status)
                } else {
                    // Otherwise the current resource is used as it is, including a null value when
                    // nothing was known before.
                    cur
                }
            }
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

    /**
     * distinctUntilChanged drops results equal to the previous one, for example when a pending set
     * change leaves the statuses the same.
     */
    val subscriptionStatus: Observable<NullableResource<List<PushSubscriptionStatus>>> =
        Observables
            .combineLatest(
                subscriptions,
                Observable.just(Unit)
                    .flatMap {
                        // Each subscriber gets its own pending set, built when the inner lambda
                        // runs. subscriptionStateChange is read only then, after construction has
                        // set it.
                        val pendingSubscriptions = mutableSetOf<Int>()

                        subscriptionStateChange
                            .map {
                                if (it.success == null) {
                                    pendingSubscriptions.add(it.contentId)
                                } else {
                                    pendingSubscriptions.remove(it.contentId)
                                }

                                // A copy is emitted so later changes to the mutable set do not
                                // alter values already sent downstream.
                                pendingSubscriptions.toSet()
                            }
                            .startWith(pendingSubscriptions)
                    }
            ) { subs, pendingSubscriptionIds ->
                val subscriptions = subs.value ?: listOf()

                val statusList = subscriptions
                    .map { it ->
                        PushSubscriptionStatus(
                            subscription = it,
                            pushStatus = when {
                                // Only "Ansetzung" entries show BUSY. A pending id under another
                                // type falls through to its active flag.
                                it.contentType == "Ansetzung" &&
                                        pendingSubscriptionIds.contains(it.contentId) -> PushStatus.BUSY
                                it.isActive -> PushStatus.SUBSCRIBED
                                else -> PushStatus.UNSUBSCRIBED
                            }
                        )
                    }

                // Pending ids with no "Ansetzung" entry yet get a BUSY placeholder. With [5
                // active, 9 inactive] and pending {9, 12}, the result is 5 SUBSCRIBED, 9 BUSY, 12
                // BUSY.
                val additionalStatusList =
                    pendingSubscriptionIds
                        .filter { id ->
                            !subscriptions.any { subscription ->
                                subscription.contentId == id && subscription.contentType == "Ansetzung"
                            }
                        }
                        .map { id ->
                            PushSubscriptionStatus(
                                subscription = PushSubscription(
                                    contentId = id,
                                    contentType = "Ansetzung",
                                    isActive = false
                                ),
                                pushStatus = PushStatus.BUSY
                            )
                        }

                // Sorting by id gives a stable order even though updated entries move to the end
                // of the list.
                NullableResource(
                    value = (statusList + additionalStatusList).sortedBy { it.subscription.contentId },
                    status = subs.status
                )
            }.distinctUntilChanged()

    /**
     * For each toggle this emits a change with null success first, then one with the first
     * register result for that id. isActive keeps the state from before the toggle.
     */
    val subscriptionStateChange : Observable<PushSubscriptionStateChange> =
        toggleSubscriptionAction
            .flatMap { action ->
                val (id, isCurrentlyActive) = action
                // The result listener is subscribed before the merged Completable sends the
                // request, so a result that arrives at once is still caught. Only the id is
                // compared, not the type.
                pushRegisterEvents
                    .filter { it.contentId == id }
                    .take(1)
                    .map { result ->
                        PushSubscriptionStateChange(
                            contentId = id,
                            success = result.success,
                            isActive = isCurrentlyActive
                        )
                    }
                    .mergeWith(
                        Completable.fromAction {
                            // An active subscription is switched off, and an inactive one is
                            // registered.
                            if (isCurrentlyActive) {
                                pushModule.inactivateSubscription("Ansetzung", id.toString(), "")
                            } else {
                                pushModule.registerBreakingPushAsync("Ansetzung", id.toString())
                            }
                        })
                    .startWith(
                        PushSubscriptionStateChange(
                            contentId = id,
                            success = null,
                            isActive = isCurrentlyActive
                        )
                    )
            }
            .share()
}
