/*
 * Contract for loading the ticker of one match by its id.
 */
package de.cyvevia.android.mdrsportimosten.data.sources

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail

import io.reactivex.Single

interface ILiveDetailDataSource {
    fun getMatchTicker(matchId: Int): Single<out ILiveDetail>
}
