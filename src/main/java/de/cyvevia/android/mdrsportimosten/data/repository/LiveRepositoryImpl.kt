/*
 * Repository for live event lists. It forwards running and finished event requests, together with
 * their optional filter model, unchanged to the injected live data source.
 */
package de.cyvevia.android.mdrsportimosten.data.repository

import de.cyvevia.android.mdrsportimosten.data.sources.ILiveDataSource
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveRepository
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel

import io.reactivex.Single

class LiveRepositoryImpl (private val liveDataSource: ILiveDataSource) : ILiveRepository {
    /**
     * A null filter is passed on as is, and the data source decides what "no filter" means.
     */
    override fun getRunningEvents(filter: IFilterListModel?): Single<out ILive> {
        return liveDataSource.getRunningEvents(filter)
    }

    /**
     * Same pass-through as the running events call, but for matches that have already ended.
     */
    override fun getFinishedEvents(filter: IFilterListModel?): Single<out ILive> {
        return liveDataSource.getFinishedEvents(filter)
    }

}
