/*
 * Builds a plain-text ACTION_SEND intent and shows it through the chooser; both public methods end
 * in the same private share.
 */
package de.cyvevia.framework.modules

import android.content.Context
import android.content.Intent

/**
 * Starts the system share sheet from the application context.
 */
abstract class ASharingModule(private val context: Context) : ISharingModule {

    override fun shareSimpleText(supportText: String, shareLink: String) {
        share(supportText, shareLink)
    }

    /**
     * Shares a web page: the prefix and the title introduce the link.
     */
    override fun shareWebViewContent(title: String, prefix: String, subject: String, url: String?) {
        // Empty parts are dropped before joining, so prefix "Read:", title "News" and a null url
        // give "Read: News" without stray spaces.
        val text = listOf(prefix, title, url ?: "").filter { it.isNotEmpty() }.joinToString(" ")
        share(subject, text)
    }

    private fun share(subject: String, text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(sendIntent, null)
        // Needed because the stored context need not be an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
