/*
 * MVP event contract for opening news; callers that omit isTeam get true.
 */
package de.cyvevia.android.mdrsportimosten.events

import de.appsfactory.mvplib.presenter.MVPEvents

interface INavigateToNews : MVPEvents {
    fun navigateToNews(id: Int?, title: String?, isTeam: Boolean = true, background : Int?)
}
