/*
 * Builds and shows simple two-button alert dialogs from string resources.
 */
package de.cyvevia.framework.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes

object DialogHelper {

    /**
     * Shows a non-cancellable dialog with a positive and a negative button, on the main thread
     * (callers may be on a background thread).
     */
    @JvmStatic
    fun createSimpleDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        @StringRes negative: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        // Wrapped in a Runnable so the same code can run at once or be posted to the main thread.
        val show = Runnable {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show()
        }
        // On the main thread the dialog shows at once; from other threads it is posted and shows
        // after this method has returned. A null listener just dismisses the dialog when its
        // button is clicked.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
