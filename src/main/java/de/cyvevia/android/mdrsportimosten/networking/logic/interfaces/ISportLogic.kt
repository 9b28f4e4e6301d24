/*
 * Declares sport data access: the onboarding list arrives once as a Single, while team info,
 * looked up by nullable id and type, arrives as an Observable.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic.interfaces

import de.cyvevia.android.mdrsportimosten.networking.models.onBoarding.ApiOnBoarding
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiSubscription

import io.reactivex.Observable
import io.reactivex.Single

interface ISportLogic {
    fun getOnBoardingList(): Single<ApiOnBoarding>
    fun getTeamInfo(id: Int?, type: String): Observable<ApiSubscription>
}
