package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

import androidx.lifecycle.ViewModel
import de.cyvevia.android.mdrsportimosten.presenter.utils.ISubscribeLogic
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * api between ui and business logic for subscription tab elements section (aka sport/teams that are subscribed yet).
 */
class SubscriptionElementsViewModel(private val subscriptionLogic: ISubscribeLogic) : ViewModel() {

    // is elementId that has been selected last time (prev selection)
    var selectedElementId: Int? = null

    fun isHintShownAlready() = subscriptionLogic.isHintShownAlready()

    fun setHintAsShown() {
        subscriptionLogic.setHintShown()
    }

    fun saveStaticSubscribeElements() {
        subscriptionLogic.saveStaticOnBoardingModel()
    }

    /**
     * Each emission rebuilds the models and marks the element whose id matches selectedElementId,
     * so the previous selection survives reloads.
     */
    val subscribedModels: Observable<List<ElementDataModel>> = subscriptionLogic.getSubscribedModels()
            // convert model data
            .map { it.toElementDataModelList() }

            // get prev selected item to select item on current screen
            .map { list ->
                selectedElementId
                        ?.also { id ->
                            // will find elementDataModel via given id
                            // update its selection state
                            // return same list
                            list.find { it.id == id }?.isSelected = true
                        }
                list
            }
            // prevent same data
            .distinctUntilChanged()

    fun saveListOfSubscribedElements(list: List<ElementDataModel>): Completable {
        val savedItems = subscriptionLogic.getListFromSharedPreferences().orEmpty()

        // Keeps the order of the given list and drops ids that are not among the saved items.
        val listExclusiveStaticItems =
                list.mapNotNull { elementDataModel ->
                    savedItems.firstOrNull { it.mId == elementDataModel.id }
                }
        // Keeps the saved items that are absent from the list. For example, saved A,B,C,D with
        // list B gives A,C,D here and B above.
        val listOfAllStaticItems = savedItems.filter { savedItem ->
            list.firstOrNull { it.id == savedItem.mId } == null  // filter items that are not in sub list
        }

        return subscriptionLogic.saveListOfSubscribedItems(listExclusiveStaticItems, listOfAllStaticItems)
    }
}
