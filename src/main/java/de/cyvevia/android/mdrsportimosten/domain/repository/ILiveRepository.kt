/*
 * Loads running and finished live events, each as a single asynchronous result; the filter may be
 * null.
 */
package de.cyvevia.android.mdrsportimosten.domain.repository

import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel
import io.reactivex.Single

interface ILiveRepository {
    fun getRunningEvents(filter: IFilterListModel?): Single<out ILive>
    fun getFinishedEvents(filter: IFilterListModel?): Single<out ILive>
}
