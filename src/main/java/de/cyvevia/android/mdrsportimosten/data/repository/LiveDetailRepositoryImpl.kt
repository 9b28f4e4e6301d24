/*
 * Repository layer for the match ticker. It passes each request straight to the injected detail
 * data source, with no caching or changes of its own.
 */
package de.cyvevia.android.mdrsportimosten.data.repository

import de.cyvevia.android.mdrsportimosten.data.sources.ILiveDetailDataSource
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveDetailRepository

import io.reactivex.Single

class LiveDetailRepositoryImpl(
    private val liveDetailDataSource: ILiveDetailDataSource) : ILiveDetailRepository {
    /**
     * Returns the source's Single unchanged, so errors and threading come from the data source.
     */
    override fun getMatchTicker(matchId: Int): Single<out ILiveDetail> {
        return liveDetailDataSource.getMatchTicker(matchId)
    }
}
