/*
 * MVP event contract that lets a presenter force the view's app bar to change.
 */
package de.cyvevia.android.mdrsportimosten.events

import de.appsfactory.mvplib.presenter.MVPEvents

interface IAppBarScrollEvents : MVPEvents {
    fun forceAppBarChange()
}
