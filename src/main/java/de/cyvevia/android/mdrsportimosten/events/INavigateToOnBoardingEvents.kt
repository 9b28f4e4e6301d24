/*
 * MVP event contract that asks the view to open onboarding.
 */
package de.cyvevia.android.mdrsportimosten.events

import de.appsfactory.mvplib.presenter.MVPEvents

interface INavigateToOnBoardingEvents : MVPEvents {
    fun navigateToOnBoarding()
}
