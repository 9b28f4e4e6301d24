/*
 * Network model holding a nullable label, link type and URL, exposed through IInfoWeb.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IInfoWeb

class ApiInfoWeb(override val label: String?, override val linkType: String?, override val url: String?) : IInfoWeb
