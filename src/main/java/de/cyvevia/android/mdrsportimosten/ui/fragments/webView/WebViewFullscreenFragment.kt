/*
 * Full-screen web view configured by navigation arguments. onCreateView applies the link limit and
 * records whether this is the first destination. navigateBack consumes web history before leaving
 * the screen. openLinkInAnotherFragment routes links through the navigation module or a nav graph
 * action, depending on that flag.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import de.cyvevia.framework.modules.INavigationModule

import org.koin.android.ext.android.inject

class WebViewFullscreenFragment : ScrollToTopWebViewFragment() {
    private val args: WebViewFullscreenFragmentArgs by navArgs()

    private val navigationModule: INavigationModule by inject()

    /**
     * Stays false until onCreateView copies it from args.
     */
    private var isFirstDest = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theView = super.onCreateView(inflater, container, savedInstanceState)

        // Passes the argument on to the base fragment's link-limit setting.
        setMaxLinkOpenUntilSwitch(args.linkUntilSwitch)
        isFirstDest = args.firstDest
        return theView
    }

    /**
     * Returns true when the web view goes back itself. Otherwise it returns navigateUp's result,
     * which is false when nothing could be popped.
     */
    override fun navigateBack(): Boolean {
        return if (canWebViewGoBack()) {
            goBackInWebView()
            true
        } else {
            findNavController().navigateUp()
        }
    }

    override fun openLinkInAnotherFragment(url: String) {
        super.openLinkInAnotherFragment(url)
        // As the first destination, the link goes out as a /webView route with url, title and
        // isOverlay=false segments. Otherwise the graph action opens the second-level fragment
        // with the same title.
        if (isFirstDest) {
            navigationModule.navigateTo(Uri.parse("/webView").buildUpon()
                    .appendPath("url=$url")
                    .appendPath("title=${args.title}")
                    .appendPath("isOverlay=false").build())
        } else
            findNavController().navigate(WebViewFullscreenFragmentDirections
                    .actionWebViewFullscreenFragmentToWebViewFullscreenFragmentSecondLevel(url,
                            title = args.title
                    )
            )

    }
}
