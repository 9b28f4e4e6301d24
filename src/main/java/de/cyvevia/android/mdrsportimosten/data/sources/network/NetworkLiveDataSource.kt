/*
 * Network implementation of live event lists. It creates an ILiveApi client once and, for both
 * running and finished matches, chooses the filtered or unfiltered endpoint based on the filter
 * text.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network

import de.cyvevia.android.mdrsportimosten.data.sources.ILiveDataSource
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel
import de.cyvevia.framework.data.sources.network.IRestClientProvider

import io.reactivex.Single

class NetworkLiveDataSource
constructor(restClientProvider: IRestClientProvider) : ILiveDataSource {

    // Built once at construction and reused for every call.
    private val restClient = restClientProvider.createRestClient(ILiveApi::class.java)

    override fun getRunningEvents(filter: IFilterListModel?): Single<out ILive> {

        // A null model, a null filter string, or a blank string such as " " all select the
        // unfiltered endpoint.
        return if (filter?.filter.isNullOrBlank()) {
            restClient.loadLiveEvents()
        }
        else {
            // Here filter is non-null, because isNullOrBlank was false, so the !! does not throw.
            restClient.loadLiveFilterEvents(filter!!.filter)
        }
    }

    override fun getFinishedEvents(filter: IFilterListModel?): Single<out ILive> {

        return if (filter?.filter.isNullOrBlank()) {
            restClient.loadFinishedEvents()
        }
        else {
            restClient.loadFinishedFilterEvents(filter!!.filter)
        }
    }
}
