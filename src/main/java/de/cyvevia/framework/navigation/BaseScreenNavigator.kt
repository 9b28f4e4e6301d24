/*
 * Tries the handlers in the collection's iteration order, so an earlier handler wins when two
 * validators accept one URI; back is left to the given function.
 */
package de.cyvevia.framework.navigation

import android.net.Uri
import de.cyvevia.framework.modules.INavigationModule

/**
 * Navigates with the first handler whose validator accepts the URI.
 */
open class BaseScreenNavigator(
    private val uriHandlers: Collection<ScreenUriHandler>,
    private val backHandler: () -> Boolean
) : IScreenNavigator {

    class ScreenUriHandler(
        val uriValidator: (Uri) -> Boolean,
        val uriNavigator: (Uri, INavigationModule.Mode) -> Unit
    )

    override fun navigate(uri: Uri, mode: INavigationModule.Mode): Boolean {
        /**
         * With no match nothing happens and false is returned, so the caller can try another
         * navigator.
         */
        val handler = uriHandlers.firstOrNull { it.uriValidator(uri) } ?: return false
        handler.uriNavigator(uri, mode)
        return true
    }

    override fun back(): Boolean = backHandler()
}
