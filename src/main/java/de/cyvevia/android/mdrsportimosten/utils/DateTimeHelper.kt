/*
 * Formats event dates for display. One pattern yields both halves: the date before the literal T
 * and the time after it. A date that falls today or tomorrow in the device's calendar is shown as
 * a localized word instead.
 */
package de.cyvevia.android.mdrsportimosten.utils

import android.content.Context
import de.cyvevia.android.mdrsportimosten.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun isSameDay(date: Date, dayOffset: Int): Boolean {
    // Adding days rolls over month and year ends, so 31.12. plus one compares as 1 January of the
    // next year; that is why YEAR and DAY_OF_YEAR must both match.
    val targetCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, dayOffset) }
    val dateCalendar = Calendar.getInstance().apply { time = date }

    return targetCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && targetCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)
}

fun getFutureEventFormattedData(date: Date, ctx: Context): String =
    getStringDate(date).substringBefore('T').let {
        if (isSameDay(date, 0)) {
            ctx.getString(R.string.today)
        } else if (isSameDay(date, 1)) {
            ctx.getString(R.string.tomorrow)
        } else {
            it
        }
    }

fun getFutureEventFormattedTime(date: Date): String = getStringDate(date).substringAfter('T')

fun getStringDate(date: Date): String {
    val dateFormat = SimpleDateFormat("dd.MM.'T'HH:mm", Locale.getDefault())
    return dateFormat.format(date)
}
