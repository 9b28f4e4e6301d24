/*
 * Contract for sharing: a link base for building share URLs, and two ways to share text.
 */
package de.cyvevia.framework.modules

/**
 * Shares content through the system share sheet.
 */
interface ISharingModule {

    /** Base of the app's share links, ending in "/". */
    fun getBaseUrlForNativeSharing(): String

    fun shareSimpleText(supportText: String, shareLink: String)

    fun shareWebViewContent(title: String, prefix: String, subject: String, url: String?)
}
