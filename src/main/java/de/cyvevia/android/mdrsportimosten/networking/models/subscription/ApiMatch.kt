/*
 * Pairs a nullable label with a required ApiMatchContent, exposed through IMatch.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatch

class ApiMatch(override val label: String?, override val match: ApiMatchContent): IMatch
