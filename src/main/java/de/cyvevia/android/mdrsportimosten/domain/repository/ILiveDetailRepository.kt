/*
 * Loads the ticker for one match by its id as a single asynchronous result.
 */
package de.cyvevia.android.mdrsportimosten.domain.repository

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail
import io.reactivex.Single

interface ILiveDetailRepository {
    fun getMatchTicker(matchId: Int): Single<out ILiveDetail>
}
