/*
 * Loads the onboarding sports list together with the user's current subscriptions and exposes it
 * as a cached resource stream for the onboarding screen. Selection is kept as a mutable flag on
 * each content model. Every toggle pings a subject so the selected list, and the accept state
 * derived from it, are recomputed. Ready and Cancel actions are paired with the latest selection
 * to decide whether to navigate, and Ready also persists the selection.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import de.cyvevia.android.mdrsportimosten.comm.Resource
import de.cyvevia.android.mdrsportimosten.comm.asResourceWithRetry
import de.cyvevia.android.mdrsportimosten.modules.DataModule
import de.cyvevia.android.mdrsportimosten.networking.models.onBoarding.ApiOnBoarding
import de.cyvevia.android.mdrsportimosten.presenter.subscriptions.models.SubscribeItemModel
import de.cyvevia.android.mdrsportimosten.presenter.utils.ISubscribeLogic
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NullableResource
import de.cyvevia.framework.comm.ResStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

class OnBoardingViewModel(private val dataModule: DataModule,
                          private val subscribeLogic: ISubscribeLogic,
                          private val connectivity: NetworkConnectivity): ViewModel() {

    /**
     * Holds the single upstream connection of data, which is disposed in onCleared.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    private val action: PublishSubject<Action> = PublishSubject.create()
    private val selectionChanged = PublishSubject.create<Unit>()

    companion object {

        // Strings for tracking
        const val TRACKING_ADD_TEAM = "Verein hinzufügen"
        const val TRACKING_ADD_TEAM_X6 = "teamselection"

        private enum class Action {
            Ready, Cancel
        }

        // Flattens the content models of every SportTeamHeaderModel and keeps the selected ones;
        // for example, headers with two and three models, one selected in each, give a list of
        // two.
        private fun List<OnBoardingDataModel>.selectedModels() = this
                .filterIsInstance<OnBoardingDataModel.SportTeamHeaderModel>()
                .map { it.contentModels }.flatten()
                .filter { it.isSelected }
    }

    /**
     * startWith triggers one load at once, and switchMap drops an older load whenever a new
     * refresh arrives; replay(1) with autoConnect(1) shares one load among all subscribers and
     * replays the last result to late ones.
     */
    val data: Observable<Resource<List<OnBoardingDataModel>>> = refresh.startWith(Unit)
            .switchMap {
                dataModule
                        .sportLogic
                        .getOnBoardingList()
                        .zipWith(subscribeLogic.getSubscribedItems(), BiFunction { models: ApiOnBoarding, subscribed: ObservableArrayList<SubscribeItemModel> ->
                            models.sports.toOnBoardingContentModelList(subscribed)
                        })
                        .toObservable()
                        .asResourceWithRetry(connectivity)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .replay(1)
            .autoConnect(1) { disposable += it }


    /**
     * Recomputes the selection on each data emission and each selectionChanged ping; any
     * non-success resource yields a null list, which canAccept treats as false.
     */
    private val selectedModels: Observable<NullableResource<List<OnBoardingContentModel>>> = data.switchMap {     resource ->
        selectionChanged.startWith(Unit).map {
            val list = if (resource is Resource.Success) resource.value?.selectedModels() else null
            NullableResource(list, ResStatus.Succes)
        }
    }

    val canAccept: Observable<Boolean> = selectedModels
            .map { it.value?.isNotEmpty() == true }

    /**
     * withLatestFrom drops actions sent before selectedModels has emitted; Cancel always
     * navigates, while Ready saves the selection and navigates only if it is non-empty.
     */
    val navigationAction: Observable<Boolean> = action.withLatestFrom(selectedModels, BiFunction { action, selectModels ->
          val  selectedModels = selectModels.value ?: emptyList()


          val navigate = when (action) {
                    Action.Cancel -> true
                    Action.Ready -> {
                        subscribeLogic.saveOnBoarding(selectedModels).subscribe()
                        if (selectedModels.isNotEmpty()) {
                            subscribeLogic.markUserAsOnBoarded()
                        }
                        selectedModels.isNotEmpty()
                    }
                }

                return@BiFunction navigate
            })


    /**
     * Mutates the model in place, so selectionChanged must fire for selectedModels to see the new
     * flag.
     */
    fun toggleSelection(model: OnBoardingContentModel) {
        model.isSelected = !model.isSelected
        model.clickTimestamp = System.currentTimeMillis()
        selectionChanged.onNext(Unit)
    }

    fun ready(){
        action.onNext(Action.Ready)
    }

    fun cancel(){
        action.onNext(Action.Cancel)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

}
