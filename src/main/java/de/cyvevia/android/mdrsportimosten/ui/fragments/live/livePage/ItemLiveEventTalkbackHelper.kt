/*
 * Builds the spoken descriptions that TalkBack reads for live-list rows from an ILiveEvent.
 * Finished matches read as date and time, then teams and final score. Live matches read as the
 * live label and running time, then teams and current score. Future matches read as a day label
 * and time, then the teams. Plain events read only their title. Dates are formatted with a German
 * locale, and the fixed phrases come from string resources whose {String1} and {String2}
 * placeholders are filled by text replacement.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import android.content.Context
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.utils.isSameDay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null startTime is described as the current date and time.
 */
fun getAccessibilityForFinishedMatch(ctx: Context, match: ILiveEvent) =
  getAccessibilityFormerDateDesc(ctx, match.startTime ?: Date()) + ", " + getAccessibilityTeamScoreString(ctx, match)

fun getAccessibilityForLiveMatch(ctx: Context, match: ILiveEvent) =
  ctx.getString(R.string.live) +
  match.formattedTime + ", " +
  ctx.getString(R.string.playtime) + ": " +
  getAccessibilityTeamScoreString(ctx, match)

fun getAccessibilityForFutureMatch(ctx: Context, match: ILiveEvent) =
  getAccessibilityFutureDateDesc(ctx, match.startTime ?: Date()) + ", " +
  getAccessibilityTeamString(ctx, match.teamHome?.name ?: "", match.teamAway?.name ?: "")


fun getAccessibilityForEvent(match: ILiveEvent) = match.event?.title ?: ""

/**
 * isSameDay with offsets 0 and 1 selects the today and tomorrow labels. Any other date is spelled
 * out as weekday, day and month name.
 */
private fun getAccessibilityFutureDateDesc(ctx: Context, date: Date): String {
  val dayString = when {
    isSameDay(date, 0)  -> ctx.getString(R.string.today)
    isSameDay(date, 1) -> ctx.getString(R.string.tomorrow)
    else ->  SimpleDateFormat("EEEE, dd MMMM", Locale.GERMAN).format(date)
  }
  return dayString + ", " + getAccessibilityFormattedTime(ctx, date)
}

private fun getAccessibilityFormerDateDesc(ctx: Context, date: Date) =
  SimpleDateFormat("dd.MMMM, ", Locale.GERMAN).format(date) +
  getAccessibilityFormattedTime(ctx, date)

private fun getAccessibilityTeamString(ctx: Context, teamHomeName: String, teamAwayName: String): String {
  val pretext = ctx.getString(R.string.accessibility_match_lineup_description)
  // Both placeholders are replaced wherever they occur. A name containing "{String2}" would itself
  // be replaced by the second call.
  return pretext.replace("{String1}", teamHomeName).replace("{String2}", teamAwayName)
}

private fun getAccessibilityResultsString(ctx: Context, homeResult: String, awayResult: String): String {
  val pretext = ctx.getString(R.string.accessibility_match_current_score_description)
  return pretext.replace("{String1}", homeResult).replace("{String2}", awayResult)
}

private fun getAccessibilityTeamScoreString(ctx: Context, match: ILiveEvent) =
  getAccessibilityTeamString(
    ctx,
    match.teamHome?.name ?: "",
    match.teamAway?.name ?: ""
  ) +
  ", " +
  ctx.getString(if (match.isLive == true) R.string.match_current_score else R.string.match_final_score) +
  getAccessibilityResultsString(ctx, match.score?.teamHome ?: "", match.score?.teamAway ?: "")


private fun getAccessibilityFormattedTime(ctx: Context, date: Date): String {
  // With the o'clock resource as X, 09:05 gives "09 X 05", and 14:00 gives "14 X 00", which the
  // next line trims to "14 X ".
  val time = SimpleDateFormat("HH '" + ctx.getString(R.string.accessibility_time_oclock) + "' mm", Locale.GERMAN).format(date)
  // On the full hour the minutes are left out
  return if (time.takeLast(2) == "00") time.dropLast(2) else time
}
