/*
 * Relays burger taps through a PublishSubject: each tap reaches only the subscribers present at
 * that moment, and a tap with no subscriber is lost.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.navigation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Actions of the navigation bars of views that are not fragments (a single, shared through Koin);
 * the bottom navigation screen listens and opens the menu.
 */
class NavigationBarActions {

    private val burgerButtonClicks = PublishSubject.create<Unit>()

    /** Emits on every tap on a burger button. */
    val burgerButtonClicked: Observable<Unit> = burgerButtonClicks

    fun onBurgerButtonClicked() {
        burgerButtonClicks.onNext(Unit)
    }
}
