/*
 * Loads onboarding data and team or sport info through a REST repository, created once per
 * instance from the given client provider. Onboarding loading is moved to the IO scheduler. The
 * team info stream is returned exactly as the repository builds it.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic.impl

import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.ISportLogic
import de.cyvevia.android.mdrsportimosten.networking.models.onBoarding.ApiOnBoarding
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiSubscription
import de.cyvevia.android.mdrsportimosten.networking.repository.ISportRepository
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SportLogic(restClientProvider: IRestClientProvider)
    : ISportLogic {
    private val sportRepository = restClientProvider.createRestClient(ISportRepository::class.java)

    override fun getOnBoardingList(): Single<ApiOnBoarding> {
        return sportRepository.loadOnBoardingList()
                .subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is set here, so where the request runs is left to the repository and the
     * caller.
     */
    override fun getTeamInfo(id: Int?, type: String): Observable<ApiSubscription> {
        return sportRepository.loadTeamOrSportInfoRx(id,type)
    }
}
