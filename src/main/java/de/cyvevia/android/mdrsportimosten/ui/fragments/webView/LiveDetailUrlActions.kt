/*
 * Carries ticker ids from web view link handling to whichever screen subscribes to this shared
 * subject.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LiveDetailUrlActions {
    val navigateToLiveDetailAction: PublishSubject<Int> = PublishSubject.create()
    /**
     * The same subject is exposed as Observable, so subscribers can only listen.
     */
    val navigateToLiveDetail: Observable<Int> = navigateToLiveDetailAction

    fun navigateToLiveDetailAction(tickerId: Int) {
        navigateToLiveDetailAction.onNext(tickerId)
    }
}
