/*
 * Formats a news timestamp as a relative label for the last hour, or as a time or date string in
 * the German locale.
 */
package de.cyvevia.framework.utils

import android.content.Context
import android.text.format.DateUtils
import de.cyvevia.framework.core.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Time labels of news: "vor 5 Min." for the last hour (if asked for), the time for today, the date
 * and time for older items.
 */
object RelativeTimeHelper {

    /**
     * @param date        the point in time, null gives ""
     * @param dateFormat  pattern for items older than today, e.g. "d.M.yyyy, H:mm 'Uhr'"
     * @param timeFormat  pattern for items of today, e.g. "H:mm 'Uhr'"
     * @param relative    true to show items of the last hour as minutes ago
     */
    @JvmStatic
    fun getRelativeTimeString(context: Context, date: Date?, dateFormat: String, timeFormat: String, relative: Boolean): String {
        if (date == null) {
            return ""
        }
        val age = System.currentTimeMillis() - date.time
        // Future dates (negative age) skip the relative form; 59 minutes old gives minutes, 60
        // gives a formatted time.
        if (relative && age >= 0 && age < TimeUnit.HOURS.toMillis(1)) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(age).toInt()
            // Under one minute shows the just-now string; 125 s gives 2 because minutes are
            // truncated to whole numbers.
            return if (minutes < 1) {
                context.getString(R.string.relative_time_just_now)
            } else {
                context.resources.getQuantityString(R.plurals.relative_time_minutes_ago, minutes, minutes)
            }
        }
        // Today is judged in the device's time zone, so a time from yesterday evening is shown
        // with dateFormat.
        val pattern = if (DateUtils.isToday(date.time)) timeFormat else dateFormat
        return SimpleDateFormat(pattern, Locale.GERMANY).format(date)
    }
}
