/*
 * Builds the widget's last-update text by replacing {String1} in widget_last_update_info with the
 * current time as HH:mm, e.g. 14:05, in the default time zone.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.content.Context

import de.cyvevia.android.mdrsportimosten.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val UPDATE_STRING_TEXT_TO_REPLACE = "{String1}"
private const val UPDATE_TIMESTAMP_FORMAT = "HH:mm"

fun getUpdateTimestampString(ctx: Context): String {
    return ctx.getString(R.string.widget_last_update_info)
        .replace(UPDATE_STRING_TEXT_TO_REPLACE, getUpdateTimestamp())
}

private fun getUpdateTimestamp(): String =
    SimpleDateFormat(UPDATE_TIMESTAMP_FORMAT, Locale.GERMANY).format(Date())
