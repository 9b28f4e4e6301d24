/*
 * Callbacks that ticker list items use to report clicks on related links, the share action and
 * like or dislike votes back to their host.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ticker

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRating
import de.cyvevia.android.mdrsportimosten.domain.models.news.ILink

interface TickerAdapterActions {

    //region ACTIONS
    fun onRelatedLinkClicked(link: ILink)
    fun onSharingClicked(title: String, text: String, shareId: String)
    /**
     * like says which vote was chosen; postition is the item's place in the list, so the host can
     * update that row.
     */
    fun onVotingClicked(like: Boolean, vote: IRating, postition: Int)
    //endregion

}
