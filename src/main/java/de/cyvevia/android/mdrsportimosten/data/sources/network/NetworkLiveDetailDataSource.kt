/*
 * Network implementation of the match ticker. It creates an ILiveDetailApi client once and
 * forwards each match id to it.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network

import de.cyvevia.android.mdrsportimosten.data.sources.ILiveDetailDataSource
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail
import de.cyvevia.framework.data.sources.network.IRestClientProvider

import io.reactivex.Single

class NetworkLiveDetailDataSource
constructor(restClientProvider: IRestClientProvider) : ILiveDetailDataSource {

    // Created once in the constructor and reused for every ticker request.
    private val restClient = restClientProvider.createRestClient(ILiveDetailApi::class.java)

    // Relies on the API's default Cache-Control, since no cache setting is passed through here.
    override fun getMatchTicker(matchId: Int): Single<out ILiveDetail> {
        return restClient.loadMatchTicker(matchId)
    }
}
