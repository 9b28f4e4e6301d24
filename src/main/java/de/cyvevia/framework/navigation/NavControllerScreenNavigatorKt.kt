package de.cyvevia.framework.navigation

import androidx.navigation.NavController

// Binds the handler's navigator to the given NavController.
internal fun NavControllerScreenNavigator.NavControllerScreenUriHandler.toSimpleScreenHandler(
    navController: NavController
) = BaseScreenNavigator.ScreenUriHandler(
    uriValidator,
    { uri, mode ->
        uriNavigator(navController, uri, mode)
    }
)
