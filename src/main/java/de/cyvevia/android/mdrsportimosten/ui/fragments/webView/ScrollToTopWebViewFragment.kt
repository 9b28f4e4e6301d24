/*
 * Web view fragment that scrolls its page to the top each time the shared scroll-to-top action
 * emits.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.os.Bundle
import android.view.View

import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.ScrollToTopActionProvider
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.ui.fragments.WebViewFragment

import org.koin.android.ext.android.inject

open class ScrollToTopWebViewFragment : WebViewFragment() {

    private val scrollToTopActionProvider: ScrollToTopActionProvider by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val scrollToTopAction = scrollToTopActionProvider.scrollToTopAction
        // Subscribing after super.onViewCreated, with viewLifecycleOwner, ties the subscription to
        // the view rather than the fragment. A recreated view subscribes again here.
        scrollToTopAction.subscribeBy(viewLifecycleOwner) {
            scrollToTheTop()
        }
    }
}
