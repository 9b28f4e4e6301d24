/*
 * Builds the content of a team or sport subscription screen and keeps each item's push-subscribed
 * flag in step with the push module. A load zips the current push subscriptions with the team info
 * from the API, marks items as subscribed and posts the model through LiveData. A successful push
 * registration then flips the matching item's flag and posts its list index so that one row can be
 * redrawn. The listener is added at construction and removed in onCleared, together with disposing
 * pending loads.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import de.cyvevia.android.mdrsportimosten.modules.DataModule
import de.cyvevia.android.mdrsportimosten.modules.PushModule
import de.cyvevia.android.mdrsportimosten.modules.TrackingModule
import de.cyvevia.android.mdrsportimosten.networking.models.push.PushChannelModel
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiSubscription
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.onPushClicked
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.ElementDataModel
import de.cyvevia.android.mdrsportimosten.ui.utils.LoadingErrorViewModel
import de.cyvevia.android.mdrsportimosten.ui.utils.NetworkConnectivityHelper
import de.cyvevia.framework.models.push.IPushEventListener
import de.cyvevia.framework.models.push.IPushSubscription
import de.cyvevia.framework.tracking.TrackingExtensions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class SubscriptionContentViewModel(
    networkConnectivityHelper: NetworkConnectivityHelper,
    private val trackingModule: TrackingModule,
    private val dataModule: DataModule,
    private val pushModule: PushModule,
    private val res : Resources
) : LoadingErrorViewModel(networkConnectivityHelper, trackingModule), IPushEventListener {

    /**
     * Set only after a load succeeds, and read again by onPushRegister to find items to toggle.
     */
    val subscriptionContent = MutableLiveData<SubscriptionContentModel>()

    /**
     * Starts at -1; each push registration that matches an item posts that item's index here.
     */
    val updatedItemPosition = MutableLiveData(-1)

    /**
     * Holds at most one load, because each new load clears it first.
     */
    private val disposable = CompositeDisposable()

    init {
        // Registering here means push events arrive from construction until onCleared removes the
        // listener.
        pushModule.addListener(this)
    }

    companion object {
        /**
         * Category passed with every screen call tracked after a load.
         */
        const val TRACKING_TEAM_X6 = "team"
    }

    fun loadSubscriptionContent(model: ElementDataModel) {
        isLoading.postValue(true)
        isError.postValue(false)
        // Only TeamSportModel starts a request; any other model type does nothing further.
        when (model) {
            is ElementDataModel.TeamSportModel -> loadTeamOrSportContent(model)
            else -> Unit
        }
    }

    private fun loadTeamOrSportContent(model: ElementDataModel.TeamSportModel) {
        // Cancels an earlier load so that a late response cannot overwrite newer content.
        disposable.clear()
        // zipWith pairs the subscription list with the team info and emits one combined model;
        // getContentType picks "sports" when isSport is set, otherwise "teams".
        disposable.add(pushModule.subscriptions.zipWith(
            dataModule.sportLogic.getTeamInfo(model.id, getContentType(model)),
            BiFunction<List<IPushSubscription>, ApiSubscription, SubscriptionContentModel> { subscriptions, result ->
                (result.toSubscriptionContentModel(res) ?: throw Exception("Wrong api data")).apply {
                    // The flags are set on the items before the model is posted, so the first
                    // render already shows the subscription state.
                    setSubscribedPushModels(this.contentList, subscriptions)
                    setSubscribedMatchSportModels(this.contentList, subscriptions)
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Posting both flags resets the state left from an earlier failed load.
                isLoading.postValue(false)
                isError.postValue(false)
            }
            .doOnError {
                isLoading.postValue(false)
                isError.postValue(true)
            }
            .subscribe {
                // Tracks the screen under the title's name with an empty third argument.
                TrackingExtensions.trackScreenCall(
                    it.title.name,
                    TRACKING_TEAM_X6,"", trackingModule
                )
                subscriptionContent.postValue(it)
            })
    }

    // region push subscriptions

    fun onPushIconClicked(model: SubTeamSportModel) {
        // Any other item type has no push action.
        if (model is SubTeamSportModel.PushModel) {
            onPushSubscriptionItemClicked(model)
        }  else if (model is SubTeamSportModel.ShowModel) {
            onSportMatchPushItemClicked(model)
        }
    }

    override fun onAvailable() = Unit

    override fun onPushRegister(
        success: Boolean,
        map: Map<String, String>
    ) {
        // A failed registration changes nothing.
        if (!success) return

        // These map entries carry the channel's type and id, which are matched against the loaded
        // items.
        val contentType = map["extra.content.channel.name"]
        val contentId = map["extra.content.channel.id"]

        // Nothing can be toggled until content has been loaded.
        val content = subscriptionContent.value?.contentList?: return

        // The flag is inverted, not read back from the push module, so at most one PushModel flips
        // per event.
        content.filterIsInstance<SubTeamSportModel.PushModel>()
            .firstOrNull { it.pushNotifications.isPushSubscription(contentId, contentType) }
            ?.let {
                updateSubscriptionStatus(it, content)
            }

        // A ShowModel matches when any of its channels matches, and it is toggled independently of
        // the PushModel above.
        content.filterIsInstance<SubTeamSportModel.ShowModel>()
            .firstOrNull { showModel ->
                showModel.pushSubscription.any {
                    it.isPushSubscription(
                        contentId,
                        contentType
                    )
                }
            }
            ?.let {
                updateSubscriptionStatus(it, content)
            }
    }

    override fun onCleared() {
        super.onCleared()
        pushModule.removeLister(this)
        disposable.dispose()
    }



    /**
     * Handles push notification click event for sport match item in adapter
     */
    private fun onSportMatchPushItemClicked(model: SubTeamSportModel.ShowModel) {
        // Only primary channels are sent, each with the item's current flag, so an item with two
        // primary channels calls onPushClicked twice.
        model.pushSubscription.filterIsInstance<PushChannelModel.PushChannelPrimary>()
            .forEach {
                onPushClicked(model.isSubscribed, it.contentType, it.contentId, pushModule)
            }
    }

    /**
     * Handles push notification click event for default item in adapter
     */
    private fun onPushSubscriptionItemClicked(model: SubTeamSportModel.PushModel) {
        onPushClicked(
            model.isSubscribed,
            model.pushNotifications.contentType,
            model.pushNotifications.contentId,
            pushModule
        )
    }


    // update the ui state of all items with push notification items
    private fun setSubscribedMatchSportModels(
        content: List<SubTeamSportModel>,
        subscriptions: List<IPushSubscription>
    ) {
        // A show counts as subscribed when any of its channels matches any active subscription.
        content.filterIsInstance<SubTeamSportModel.ShowModel>()
            .forEach { showModel ->
                showModel.isSubscribed =
                    showModel.pushSubscription.any { channel ->
                        subscriptions.any {
                            isSubscribed(
                                it,
                                channel
                            )
                        }
                    }
            }
    }

    // update the ui state of all items with push notification items
    private fun setSubscribedPushModels(
        content: List<SubTeamSportModel>,
        subscriptions: List<IPushSubscription>
    ) {
        // Each PushModel is checked against its single channel.
        content.filterIsInstance<SubTeamSportModel.PushModel>()
            .forEach { pushModel ->
                pushModel.isSubscribed =
                    subscriptions.any {
                        isSubscribed(
                            it,
                            pushModel.pushNotifications
                        )
                    }
            }
    }

    /**
     * Type and id must both match, and only an active value of true counts.
     */
    private fun isSubscribed(
        subscription: IPushSubscription,
        it: PushChannelModel
    ) = subscription.contentType == it.contentType
            && subscription.contentId == it.contentId
            && subscription.active == true


    private fun updateSubscriptionStatus(pushModel: SubTeamSportModel, content: List<SubTeamSportModel>) {
        // The flag is changed right away, while the index is posted later on the main thread.
        pushModel.isSubscribed = !pushModel.isSubscribed

        // LiveData.value may only be set on the main thread, and the thread that calls
        // onPushRegister is not fixed here.
        Handler(Looper.getMainLooper()).post {
            updatedItemPosition.value = content.indexOf(pushModel)
        }
    }

    /**
     * Plain equality, so a null id or type from the push map matches only a channel whose field is
     * also null.
     */
    private fun PushChannelModel.isPushSubscription(
        contentId: String?,
        contentType: String?
    ) = this.contentId == contentId && this.contentType == contentType

    // endregion

    private fun getContentType(model: ElementDataModel.TeamSportModel) = if (model.isSport) "sports" else "teams"

}
