/*
 * The same relay as NavigationBarActions, held as a ViewModel so it lives as long as its store.
 * The PublishSubject passes taps only to current subscribers and keeps none.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.navigation

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Actions of the screens' navigation bars, shared in the activity's scope; the bottom navigation
 * screen listens and opens the menu.
 */
class NavigationBarActionsViewModel : ViewModel() {

    private val burgerButtonClicks = PublishSubject.create<Unit>()

    /** Emits on every tap on a burger button. */
    val burgerButtonClicked: Observable<Unit> = burgerButtonClicks

    fun onBurgerButtonClicked() {
        burgerButtonClicks.onNext(Unit)
    }
}
