/*
 * One PublishSubject carries requests from scrollToTop to whoever observes scrollToTopAction; a
 * request with no observer is dropped.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.navigation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells the shown tab screen to scroll to its top; the bottom navigation emits when the selected
 * tab is tapped again.
 */
class ScrollToTopActionProvider {

    private val scrollToTopActions = PublishSubject.create<Unit>()

    val scrollToTopAction: Observable<Unit> = scrollToTopActions

    fun scrollToTop() {
        scrollToTopActions.onNext(Unit)
    }
}
