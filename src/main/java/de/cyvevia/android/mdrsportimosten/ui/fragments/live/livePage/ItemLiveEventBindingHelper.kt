/*
 * Pushes a live-list item model into a generic ViewDataBinding through numbered binding variables.
 * Each bind overload tests single bits of changeFlags, so a caller can rebind only the parts that
 * changed; the default of LiveItemChangeFlag.all rebinds everything. All three overloads share
 * setStreamIndicator and setEventPushInfo for the isFinished and push bits. Every bind call then
 * sets the click listener and content description without checking the flags, and flushes the
 * binding.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import android.view.View
import androidx.databinding.ViewDataBinding
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.utils.buildLiveSportIconUrl
import de.cyvevia.android.mdrsportimosten.utils.getFutureEventFormattedData
import de.cyvevia.android.mdrsportimosten.utils.getFutureEventFormattedTime
import de.cyvevia.android.mdrsportimosten.utils.getTeamLogoV1x1
import java.util.Date

const val TEAM_LOGO_SIZE = 128

/**
 * Binds a started or finished match and handles the isLive, time, info, stats, meta, isFinished
 * and push bits.
 */
fun LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel.bind(
  binding: ViewDataBinding,
  onItemClickListener: (match: ILiveEvent) -> Unit,
  onPushClicked: (checked: Boolean, matchId: String) -> Unit,
  hideStreamIndicator: Boolean = false,
  changeFlags: Int = LiveItemChangeFlag.all
) {
  with(match) {
    // Each flag is a separate bit, so a changeFlags of only LiveItemChangeFlag.time skips every
    // block except this one.
    if ((changeFlags and LiveItemChangeFlag.isLive) != 0) {
      // A null isLive is bound as false.
      binding.setVariable(19, isLive == true)
    }
    if ((changeFlags and LiveItemChangeFlag.time) != 0) {
      binding.setVariable(8, formattedTime)
    }
    if ((changeFlags and LiveItemChangeFlag.info) != 0) {
      binding.setVariable(37, info)
    }
    if ((changeFlags and LiveItemChangeFlag.stats) != 0) {
      // A missing score or side shows "-" instead of an empty field.
      binding.setVariable(14, score?.teamHome ?: "-")
      binding.setVariable(4, score?.teamAway ?: "-")
    }
    if ((changeFlags and LiveItemChangeFlag.meta) != 0) {
      binding.setVariable(13, teamHome?.name ?: "")
      binding.setVariable(3, teamAway?.name ?: "")
      binding.setVariable(2, getTeamLogoV1x1(teamAway))
      binding.setVariable(12, getTeamLogoV1x1(teamHome))
    }
    if ((changeFlags and LiveItemChangeFlag.isFinished) != 0) {
      setStreamIndicator(binding, hideStreamIndicator)
    }
    if ((changeFlags and LiveItemChangeFlag.push) != 0) {
      setEventPushInfo(binding, onPushClicked)
    }
    // These run on every call, even a partial rebind, so the listener and description always
    // reflect the current match.
    binding.root.setOnClickListener { onItemClickListener(match) }
    // A null or false isLive falls back to the finished-match description.
    binding.root.contentDescription = if (match.isLive != true) {
      getAccessibilityForFinishedMatch(binding.root.context, match)
    } else {
      getAccessibilityForLiveMatch(binding.root.context, match)
    }
    // Applies the changes now rather than on the next frame, so the row does not briefly show the
    // values from its previous binding.
    binding.executePendingBindings()
  }
}

/**
 * Binds an upcoming match, which has no isLive or stats bits to handle, and shows a date and a
 * start time instead of the running time.
 */
fun LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel.bind(
  binding: ViewDataBinding,
  onItemClickListener: (match: ILiveEvent) -> Unit,
  onPushClicked: (checked: Boolean, matchId: String) -> Unit,
  hideStreamIndicator: Boolean = false,
  changeFlags: Int = LiveItemChangeFlag.all
) {
  with(match) {
    if ((changeFlags and LiveItemChangeFlag.info) != 0) {
      binding.setVariable(37, info)
    }
    if ((changeFlags and LiveItemChangeFlag.meta) != 0) {
      binding.setVariable(13, teamHome?.name ?: "")
      binding.setVariable(3, teamAway?.name ?: "")
      binding.setVariable(2, getTeamLogoV1x1(teamAway))
      binding.setVariable(12, getTeamLogoV1x1(teamHome))
    }
    if ((changeFlags and LiveItemChangeFlag.time) != 0) {
      // A null startTime falls back to the current moment, so the row shows today's date and the
      // current time.
      binding.setVariable(7, getFutureEventFormattedData(this.startTime ?: Date(), binding.root.context))
      binding.setVariable(42, getFutureEventFormattedTime(this.startTime ?: Date()))
    }
    if ((changeFlags and LiveItemChangeFlag.isFinished) != 0) {
      setStreamIndicator(binding, hideStreamIndicator)
    }
    if ((changeFlags and LiveItemChangeFlag.push) != 0) {
      setEventPushInfo(binding, onPushClicked)
    }
    binding.root.setOnClickListener { onItemClickListener(match) }
    binding.root.contentDescription = getAccessibilityForFutureMatch(binding.root.context, match)
    binding.executePendingBindings()
  }
}

/**
 * Binds a plain event, which has a title in place of teams, logos and a score.
 */
fun LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel.bind(
    binding: ViewDataBinding,
    onItemClickListener: (match: ILiveEvent) -> Unit,
    onPushClicked: (checked: Boolean, matchId: String) -> Unit,
    hideStreamIndicator: Boolean = false,
    changeFlags: Int = LiveItemChangeFlag.all
) {
  with(match) {
    if ((changeFlags and LiveItemChangeFlag.isLive) != 0) {
      binding.setVariable(19, isLive == true)
    }
    if ((changeFlags and LiveItemChangeFlag.time) != 0) {
      binding.setVariable(8, formattedTime)
    }
    if ((changeFlags and LiveItemChangeFlag.info) != 0) {
      binding.setVariable(37, info)
    }
    if ((changeFlags and LiveItemChangeFlag.meta) != 0) {
      // The title may be null here, unlike the team names, which default to an empty string.
      binding.setVariable(9, event?.title)
    }
    if ((changeFlags and LiveItemChangeFlag.isFinished) != 0) {
      setStreamIndicator(binding, hideStreamIndicator)
    }
    if ((changeFlags and LiveItemChangeFlag.push) != 0) {
      setEventPushInfo(binding, onPushClicked)
    }
    binding.root.setOnClickListener { onItemClickListener(match) }
    binding.root.contentDescription = getAccessibilityForEvent(match)
    binding.executePendingBindings()
  }
}

/**
 * Binds the sport icon, a push toggle handler and the current push status.
 */
fun LiveEventItemModel.LiveEventNotEmptyModel.setEventPushInfo(
  eventPush: ViewDataBinding,
  onPushClicked: (Boolean, String) -> Unit
) {
  eventPush.setVariable(38, buildLiveSportIconUrl(match.sport))
  // pushStatus is read when the click happens, so the callback gets the status at that moment, not
  // the status at bind time. SUBSCRIBED passes true and UNSUBSCRIBED passes false. Any other
  // status calls nothing.
  eventPush.setVariable(33, View.OnClickListener {
    when(pushStatus) {
      PushStatus.SUBSCRIBED -> true
      PushStatus.UNSUBSCRIBED -> false
      else -> null
    }?.let { isChecked ->
      onPushClicked(isChecked, match.matchId.toString())
    }
  })
  eventPush.setVariable(34, pushStatus)
}

/**
 * Produces a hint string for an audio or video livestream, or an empty string.
 */
private fun LiveEventItemModel.LiveEventNotEmptyModel.setStreamIndicator(binding: ViewDataBinding, hide: Boolean = false) {
  val streamIndicator = when {
    // A null isFinished fails this check, just like true does. So the hint only appears when
    // isFinished is explicitly false and hide is false.
    match.isFinished == false && hide != true-> {
      // Matched against the enum's string values. An unknown or null flag gives an empty hint.
      when(match.avContentFlag) {
        AVContentFlag.AUDIO_LIVESTREAM.value -> binding.root.context.getString(R.string.has_audio_livestream_hint)
        AVContentFlag.VIDEO_LIVESTREAM.value -> binding.root.context.getString(R.string.has_video_livestream_hint)
        else -> ""
      }
    }
    else -> ""
  }
  binding.setVariable(39, streamIndicator)
}
