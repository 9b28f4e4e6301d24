/*
 * Opens a support email that combines localized text with app version, OS release and device maker
 * and model, and passes the log directory as the attachment. The version string is computed once,
 * at construction. The manufacturer name is formatted again on each send.
 */
package de.cyvevia.framework.logging

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import de.cyvevia.framework.core.R
import de.cyvevia.framework.email.EmailLauncher
import timber.log.Timber
import java.io.File
import java.util.Locale

class LogEmailLauncher(private val context: Context, private val emailLauncher: EmailLauncher, private val logPathProvider: LogPathProvider) {
    private val appVersionName: String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Gives "versionName (versionCode)", e.g. "2.1 (45)". If the package lookup fails, the
        // error is logged and the email shows an empty line instead.
        String.format("%1\$s (%2\$s)", info.versionName, info.versionCode)
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.e(e, "error getting app info")
        ""
    }

    private fun getManufacturer(): String {
        // A missing manufacturer becomes empty, so the next line returns an empty string rather
        // than indexing into it.
        val manufacturer = Build.MANUFACTURER ?: ""
        // Only the first character is uppercased in the default locale, e.g. "samsung" becomes
        // "Samsung".
        return if (manufacturer.isEmpty()) "" else "${manufacturer[0].toString().uppercase(Locale.getDefault())}${manufacturer.substring(1)}"
    }


    fun shareLogAndSupportInfo(emailAddress: String) {
        val text = "${context.getString(R.string.app_support_mail_text)}\n" +
                   "${context.getString(R.string.info_version)}\n" +
                   "$appVersionName\n" +
                   "${context.getString(R.string.info_os)}\n" +
                   "${Build.VERSION.RELEASE}\n" +
                   "${context.getString(R.string.info_device)}\n" +
                   "${getManufacturer()} - ${Build.MODEL}\n" +
                   context.getString(R.string.app_support_mail_attachment_text)

        // The whole log directory, not one file, is handed to the launcher, so backups in it
        // travel along too.
        emailLauncher.launchEmail(
            emailAddress,
            context.getString(R.string.contact_content_subject),
            text,
            File(logPathProvider.filesDir))
    }

}
