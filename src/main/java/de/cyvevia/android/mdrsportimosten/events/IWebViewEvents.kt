/*
 * MVP event contract reporting a related-link click with its URL and whether it is internal.
 */
package de.cyvevia.android.mdrsportimosten.events

import de.appsfactory.mvplib.presenter.MVPEvents

interface IWebViewEvents : MVPEvents {
    fun onRelatedLinkClicked(url: String, isInternal: Boolean)
}
