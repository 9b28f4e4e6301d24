package de.cyvevia.framework.urlHandler

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import de.cyvevia.framework.webview.R

class EmailAppHandler(private val context: Context) : IWebViewUrlHandler {

    override val uriScheme = "mailto"

    override val uriHost: String? = null

    override fun handleUrl(url: String) {
        val pm = context.packageManager

        @SuppressLint("QueryPermissionsNeeded")
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The query only checks whether any app can send "text/html" content; the mailto address
        // is then opened with a separate intent.
        emailIntent.type = "text/html"
        val emailActivitiesList = pm.queryIntentActivities(emailIntent, 0)

        // An empty list shows the error toast; otherwise the mailto link is opened.
        if(emailActivitiesList.isEmpty()) {
            Toast.makeText(context,
                context.getString(R.string.error_no_email_installed), Toast.LENGTH_LONG).show()
        } else {
            val mailtoIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            mailtoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mailtoIntent)
        }
    }

    override fun canHandleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == uriScheme
    }
}
