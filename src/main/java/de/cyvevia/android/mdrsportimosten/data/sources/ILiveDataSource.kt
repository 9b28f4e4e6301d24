/*
 * Contract for fetching live event lists, split into running and finished matches.
 */
package de.cyvevia.android.mdrsportimosten.data.sources

import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel

import io.reactivex.Single

interface ILiveDataSource {
    /**
     * A null filter is allowed and means no filtering.
     */
    fun getRunningEvents(filter: IFilterListModel?): Single<out ILive>

    fun getFinishedEvents(filter: IFilterListModel?): Single<out ILive>
}
