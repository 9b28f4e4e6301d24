/*
 * Routes a web view's link clicks and page events for a WebViewFragment. The constructor picks a
 * URL handler, through Koin with the web view's id and config when a config is given, and
 * registers itself on the web view. Each main-frame click goes to that handler first. Unhandled,
 * non-redirect clicks are counted, and once the count reaches maxLinkOpenUntilSwitch the fragment
 * opens the link instead. Page callbacks are forwarded to the fragment, and the scripts run after
 * every finished page.
 */
package de.cyvevia.framework.webClient

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.ui.fragments.WebViewFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Web view client of the framework's web view screens. It attaches itself to the given web view.
 *
 * A clicked link is first offered to the [IOverriddenUrlHandler] (mail, share, app and external
 * links). Otherwise the first [maxLinkOpenUntilSwitch] links load in this web view and every
 * further link is handed to [WebViewFragment.openLinkInAnotherFragment]. Page start, end and
 * errors are reported to the fragment; after each page the given scripts run.
 *
 * @param javaScripts scripts run on every loaded page, with or without a "javascript:" prefix
 */
open class MdrWebViewClient @JvmOverloads constructor(
    private val fragment: WebViewFragment,
    private val maxLinkOpenUntilSwitch: Int,
    config: IConfig?,
    webView: WebView?,
    private val javaScripts: List<String> = emptyList()
) : WebViewClient(), KoinComponent {

    private val overriddenUrlHandler: IOverriddenUrlHandler
    /**
     * Counts the main-frame, non-redirect links loaded here so far and is only ever incremented.
     * With maxLinkOpenUntilSwitch 2, clicks one and two load here and the third goes to the
     * fragment; with 0, every unhandled click goes to the fragment.
     */
    private var openedLinks = 0

    init {
        // Without a web view the handler receives id 0, and the caller must set this client on the
        // web view itself.
        val id = webView?.id ?: 0
        overriddenUrlHandler = if (config != null) {
            get { parametersOf(id, config) }
        } else {
            DefaultOverriddenUrlHandler(id, null, get())
        }
        webView?.webViewClient = this
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Frame navigations load untouched: neither the handler nor the counter sees them.
        if (!request.isForMainFrame) {
            return false
        }
        val url = request.url.toString()
        if (overriddenUrlHandler.shouldOverrideUrlLoading(view.context, url)) {
            return true
        }
        // a redirect belongs to the link already counted
        if (request.isRedirect) {
            return false
        }
        if (openedLinks < maxLinkOpenUntilSwitch) {
            openedLinks++
            return false
        }
        // Returning true keeps the web view from loading the link itself.
        fragment.openLinkInAnotherFragment(url)
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.onPageStarted()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Scripts run in list order before the fragment hears of the finish; "javascript:foo()" is
        // evaluated as "foo()".
        javaScripts.forEach {
            view.evaluateJavascript(it.removePrefix(JAVASCRIPT_PREFIX), null)
        }
        fragment.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            // The flag is true only for host lookup, connect, timeout and I/O errors; subresource
            // errors are ignored.
            fragment.onPageError(error.errorCode in CONNECTION_ERRORS)
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request.isForMainFrame) {
            // An HTTP error status never counts as a connection error.
            fragment.onPageError(false)
        }
    }

    companion object {
        private const val JAVASCRIPT_PREFIX = "javascript:"
        private val CONNECTION_ERRORS = setOf(
            ERROR_HOST_LOOKUP, ERROR_CONNECT, ERROR_TIMEOUT, ERROR_IO
        )
    }
}
