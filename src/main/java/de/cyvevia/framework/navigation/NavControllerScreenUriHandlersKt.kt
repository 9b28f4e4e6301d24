/*
 * Builds URI handlers that drive a NavController, each pairing a validator that decides whether a
 * URI belongs to a screen with a navigator that moves there. Fixed URIs match by equality of the
 * parsed URI, while templates reuse the other buildUriHandler overload's matching and receive its
 * parameter map. Navigation is skipped when the target id is already the current destination, and
 * only real navigations reach trackNavigationEvent.
 */
package de.cyvevia.framework.navigation

import android.net.Uri
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController

import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.tracking.TrackingEventType

fun buildUriHandler(
    screenUriString: String,
    @IdRes screenId: Int,
    trackingModule: ITrackingModule
): NavControllerScreenNavigator.NavControllerScreenUriHandler {
    // Fails with IllegalArgumentException while the handler is being built, so "contact" is
    // rejected and "/contact" passes.
    require(screenUriString.startsWith('/')) { "screenUriString should begin with '/'" }
    return NavControllerScreenNavigator.NavControllerScreenUriHandler(
        { uri -> uri == Uri.parse(screenUriString) },
        { navController, _, _ ->
            if (screenId != navController.currentDestination?.id) {
                // Checking the current destination first keeps a repeated selection of the shown
                // screen from being pushed again or tracked.
                navController.navigate(screenId)

                trackNavigationEvent(screenUriString, trackingModule)
            }
        }
    )
}

fun buildUriHandler(
    uriTemplateString: String,
    navigator: (NavController, Uri, Map<String, String>, INavigationModule.Mode) -> Unit
): NavControllerScreenNavigator.NavControllerScreenUriHandler {
    require(uriTemplateString.startsWith('/')) { "screenUriString should begin with '/'" }

    // The handler with the empty navigator only supplies the validator. At navigation time, a
    // fresh inner handler captures navController and the outer mode, so the navigator receives the
    // outer mode instead of the inner one.
    return buildUriHandler(uriTemplateString, { _, _, _ -> }).let { innerHandler ->
        NavControllerScreenNavigator.NavControllerScreenUriHandler(
            innerHandler.uriValidator,
            { navController, uri, mode ->
                buildUriHandler(uriTemplateString) { innerUri, params, _ ->
                    navigator(navController, innerUri, params, mode)
                }.uriNavigator(uri, mode)
            }
        )
    }
}

// Resolves the destination id and arguments from the URI parameters and navigates there
// unless that destination is already shown.
fun buildUriHandler(
    uriTemplateString: String,
    trackingModule: ITrackingModule,
    screenResolver: (Map<String, String>) -> Pair<Int, Bundle>
): NavControllerScreenNavigator.NavControllerScreenUriHandler = buildUriHandler(uriTemplateString) { navController, _, params, _ ->
    screenResolver(params).let { (screenId, arguments) ->
        if (screenId != navController.currentDestination?.id) {
            navController.navigate(screenId, arguments)

            // The template string is the tracking key, not the concrete URI, so only templates
            // equal to a destination URI are tracked.
            trackNavigationEvent(uriTemplateString, trackingModule)
        }
    }
}

private fun trackNavigationEvent(screenUriString: String, trackingModule: ITrackingModule) {
    // This is a statement when, so any string that matches no branch records nothing.
    when (screenUriString) {
        NavigationDestinations.Contact.destinationUri ->
            trackingModule.trackAction(TrackingEventType.MENU_CONTACT_CALL)
        NavigationDestinations.Info.destinationUri ->
            trackingModule.trackAction(TrackingEventType.MENU_APP_INFORMATION_CALL)
        NavigationDestinations.Settings.destinationUri ->
            trackingModule.trackAction(TrackingEventType.MENU_SETTINGS_CALL)
        // No tracking for this destination.
        NavigationDestinations.MyComments.destinationUri -> Unit
    }
}
