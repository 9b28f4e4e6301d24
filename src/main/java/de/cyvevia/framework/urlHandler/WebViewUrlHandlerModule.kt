/*
 * Holds the ordered url handlers that web views consult before loading a link. findHandler asks
 * them front to back, so the first handler that accepts a url wins over any later one.
 */
package de.cyvevia.framework.urlHandler

import android.content.Context
import de.cyvevia.framework.modules.ISharingModule
import de.cyvevia.framework.webview.R
import org.koin.core.component.KoinComponent

/**
 * The handlers the web views ask, in order, before loading a link: e-mail, WhatsApp and the
 * framework's share links. Apps add their own handlers to [handles].
 */
open class WebViewUrlHandlerModule(context: Context) : KoinComponent {

    val handles: MutableList<IWebViewUrlHandler> = mutableListOf(
        EmailAppHandler(context),
        WhatsAppHandler(context)
    )

    /**
     * getOrNull leaves the sharing handler out when no sharing module is registered in Koin, so
     * construction does not fail.
     */
    init {
        getKoin().getOrNull<ISharingModule>()?.let {
            handles.add(SharingHandler(it, context.getString(R.string.sharing_web_view_prefix)))
        }
    }

    /**
     * @return the first handler that can handle the url, or null
     */
    fun findHandler(url: String): IWebViewUrlHandler? = handles.firstOrNull { it.canHandleUrl(url) }
}
