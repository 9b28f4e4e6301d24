/*
 * Describes an onboarding response: a type string and its list of sports.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding

interface IOnBoarding {

    abstract val type: String?

    abstract val sports: List<ISports>
}
