/*
 * MVP event contract that signals onboarding is ready.
 */
package de.cyvevia.android.mdrsportimosten.events

import de.appsfactory.mvplib.presenter.MVPEvents

interface IOnBoardingReadyEvents : MVPEvents {
    fun onBoardingReady()
}
