package de.cyvevia.framework.urlHandler

import android.net.Uri
import de.cyvevia.framework.modules.ISharingModule

class SharingHandler(private val sharingModule: ISharingModule, private val sharingWebViewPrefix: String) : IWebViewUrlHandler {

    override val uriScheme = "mdrframework"

    override val uriHost = "share"

    override fun handleUrl(url: String) {
        val uri = Uri.parse(url)
        // A missing title becomes an empty string, while a missing url stays null.
        val title = uri.getQueryParameter(SHARING_TITLE_KEY) ?: ""
        val contentUrl = uri.getQueryParameter(SHARING_URL_KEY)

        sharingModule.shareWebViewContent(title, sharingWebViewPrefix, title, contentUrl)
    }

    override fun canHandleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == uriScheme && uri.host == uriHost
    }

    companion object {
        private const val SHARING_TITLE_KEY = "title"
        private const val SHARING_URL_KEY = "url"
    }
}
