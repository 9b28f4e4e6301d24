/*
 * Declares the store for the user's subscribed items, onboarding progress and hint flag. Writes
 * return Completable and reads return Single or Observable, while the flag setters and checks are
 * plain blocking calls.
 */
package de.cyvevia.android.mdrsportimosten.presenter.utils

import androidx.databinding.ObservableArrayList

import de.cyvevia.android.mdrsportimosten.presenter.subscriptions.models.SubscribeItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingContentModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ISubscribeLogic {

    /**
     * Unlike getItems, this delivers the list through a Single that callers must subscribe to.
     */
    fun getSubscribedItems(): Single<ObservableArrayList<SubscribeItemModel>>

    fun readListOfSubscribedItems()

    fun getItems(): ObservableArrayList<SubscribeItemModel>

    fun getListFromSharedPreferences(): ObservableArrayList<SubscribeItemModel>?

    fun addSubscription(item: SubscribeItemModel)

    fun saveListOfSubscribedItems()

    fun removeSubscriptions(removedItems: List<SubscribeItemModel>): Completable

    fun saveOnBoarding(selectedModels: List<OnBoardingContentModel>): Completable

    /**
     * Takes the kept and the removed items together, so both are applied by one Completable.
     */
    fun saveListOfSubscribedItems(favoriteTeams: List<SubscribeItemModel>, removedElements: List<SubscribeItemModel>): Completable

    fun markUserAsOnBoarded()

    fun isUserOnBoardedAlready(): Boolean

    fun getSubscribedModels(): Observable<List<SubscribeItemModel>>

    fun setHintShown()

    fun isHintShownAlready(): Boolean

    fun saveStaticOnBoardingModel()

    fun cleanList()
}
