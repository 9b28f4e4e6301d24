/*
 * launchEmail turns the directory's files into content URIs and puts them, with the texts, into a
 * send-multiple mail intent. It then starts a chooser titled with the subject.
 */
package de.cyvevia.framework.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens the user's mail app with a prepared mail. Attachments are handed over as content URIs of
 * the app's file provider (authority: package name + [AUTHORITY_SUFFIX]).
 */
class EmailLauncher(private val context: Context) {

    /**
     * Prepares a mail to [to] with [subject] and [text] and attaches every file in [attachmentDir].
     */
    fun launchEmail(to: String, subject: String, text: String, attachmentDir: File) {
        val attachments = ArrayList<Uri>()
        // listFiles gives null for a missing or unreadable directory, which leaves no attachments;
        // subdirectories are skipped and files go in name order.
        attachmentDir.listFiles()?.filter { it.isFile }?.sortedBy { it.name }?.forEach {
            // FileProvider throws IllegalArgumentException for a file outside the paths the
            // provider declares.
            attachments.add(FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, it))
        }
        // The read grant lets the chosen mail app open the attached content URIs.
        val mail = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(mail, subject)
        // Without an activity there is no task to join, so the chooser opens in a new one.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }

    companion object {
        const val AUTHORITY_SUFFIX = ".logfileprovider"
    }
}
