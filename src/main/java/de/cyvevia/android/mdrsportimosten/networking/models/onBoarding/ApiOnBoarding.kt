/*
 * Data record for an onboarding response, holding an optional type string and the sports list,
 * read through IOnBoarding.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.onBoarding

import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.IOnBoarding

data class ApiOnBoarding(
    override val type: String?,
    override val sports: List<ApiSports>
) : IOnBoarding
