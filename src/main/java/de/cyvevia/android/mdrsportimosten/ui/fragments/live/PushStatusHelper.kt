/*
 * Toggles a push subscription: when subscribed it inactivates with an empty third argument,
 * otherwise registers asynchronously.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import de.cyvevia.framework.modules.IPushModule

fun onPushClicked(currentSubscription: Boolean, contentType: String, contentId: String, pushModule : IPushModule) {
    if (currentSubscription) pushModule.inactivateSubscription(contentType, contentId, "") else pushModule.registerBreakingPushAsync(contentType, contentId)
}
