package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel

/**
 * Callbacks from the subscriptions content list to its host; onPushIconClicked takes any
 * SubTeamSportModel, so implementations must check which subtype they were given.
 */
interface IContentAdapterActions {
    /**
     * Event when user clicks on a push notification icon
     * @param model The push notification that was clicked
     */
    fun onPushIconClicked(model: SubTeamSportModel)

    /**
     * Event when user clicks on a web info entry
     * @param url The URL of the web info
     * @param title The title of the web info
     */
    fun onWebInfoClicked(url: String, title: String)

    /**
     * Event when user clicks on a news entry
     * @param model The news entry which was clicked
     */
    fun onNewsClicked(model: SubTeamSportModel.InfoModel.NewsModel)


    /**
     * Event when user clicks on a match entry
     * @param id The ID of the entry
     */
    fun onMatchClicked(id: Int, navigationBarDataModel: TickerNavigationBarModel)
}
