/*
 * Holds the single html url that is shared for a web page.
 */
package de.cyvevia.framework.networking.model.sharing

import de.cyvevia.framework.models.sharing.IWebShareModel

class ApiWebShareModel(override val htmlUrl: String) : IWebShareModel
