/*
 * MVP event contract that shows or hides the burger button.
 */
package de.cyvevia.android.mdrsportimosten.events

import de.appsfactory.mvplib.presenter.MVPEvents

interface IBurgerButtonEvents : MVPEvents {
    fun setBurgerButtonVisible(isVisible: Boolean)
}
