/*
 * Opens whatsapp: links in an external app. handleUrl first looks up the package and shows a toast
 * when it is absent, then builds a view intent for the link and starts it only if some activity
 * resolves it.
 */
package de.cyvevia.framework.urlHandler

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import de.cyvevia.framework.webview.R

class WhatsAppHandler(private val context: Context) : IWebViewUrlHandler {

    override val uriScheme = "whatsapp"

    override val uriHost: String? = null

    override fun handleUrl(url: String) {
        val pm = context.packageManager

        try {
            pm.getPackageInfo(WHATS_APP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(context,
                context.getString(R.string.error_no_whatsapp_installed), Toast.LENGTH_LONG).show()
        }

        val waIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a context that is not an activity needs a new task.
        waIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // resolveActivity returns null when nothing can show the link, and then nothing is
        // started.
        if (waIntent.resolveActivity(pm) != null) {
            context.startActivity(waIntent)
        }
    }

    override fun canHandleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == uriScheme
    }

    companion object {
        private const val WHATS_APP_PACKAGE_NAME = "com.whatsapp"
    }
}
