/*
 * Turns a subscription into the model for its content screen: a title model plus one flat, ordered
 * list of group headers and rows. A team takes precedence over a sport, and a subscription with
 * neither yields null. Both list builders use the same section order: matches or events first,
 * then web and news info, then push settings. Each section gets a group header only when it has a
 * source value. Private helpers map matches, events and push settings into row models, and
 * isAnyNotNull decides whether a header is added.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import android.content.res.Resources
import android.graphics.Color

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.ISports
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatch
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.ISubscription
import de.cyvevia.android.mdrsportimosten.networking.models.push.mapToPushChannelModels
import de.cyvevia.android.mdrsportimosten.networking.models.push.toPushChannelModel
import de.cyvevia.framework.models.push.IPushNotifications
import de.cyvevia.framework.util.AspectRatio

/**
 * Edge length requested, with a 1:1 aspect ratio, for every team logo, both in the title and in
 * match rows.
 */
private const val TEAM_LOGO_SIZE = 128

/**
 * The elvis falls back to the sport only when team is null, so a subscription carrying both is
 * shown as a team, and one carrying neither returns null.
 */
fun ISubscription.toSubscriptionContentModel(res: Resources): SubscriptionContentModel? {
    return team?.let {
        SubscriptionContentModel(it.toSubTitleModel(), it.toSubTeamSportList(res))
    } ?: sport?.let {
        SubscriptionContentModel(it.toSubTitleModel(), it.toSubTeamSportList(res))
    }
}

fun ITeam.toSubTeamSportList(res: Resources): List<SubTeamSportModel> {
    val models = mutableListOf<SubTeamSportModel>()
    val matchList = getMatchList()
    // The header depends on converted matches, not raw fields: a team whose only pastMatch lacks a
    // home team gets neither this header nor any match row.
    if (!matchList.isEmpty()) {
        models.add(
            SubTeamSportModel.GroupHeader(
                res.getString(R.string.subscription_header_teams)
            )
        )
    }
    models.addAll(matchList)
    // Checked against the same three fields added below, so this header is followed by at least
    // one info row.
    if (isAnyNotNull(competition, infos, news)) {
        models.add(
            SubTeamSportModel.GroupHeader(
                res.getString(R.string.subscription_header_more_info)
            )
        )
    }
    competition?.let {
        models.add(SubTeamSportModel.InfoModel.WebModel(it))
    }
    infos?.let {
        models.add(SubTeamSportModel.InfoModel.WebModel(it))
    }
    news?.let {
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognize, which aborts building the whole list.
        models.add(SubTeamSportModel.InfoModel.NewsModel(it, Color.parseColor(backgroundColor)))
    }
    // The header follows the raw push fields being non-null, while addPushModel adds a row only if
    // conversion returns a channel model.
    if (isAnyNotNull(pushNotificationMatches, pushNotificationNews)) {
        models.add(
            SubTeamSportModel.GroupHeader(
                res.getString(R.string.subscription_header_settings)
            )
        )
    }
    pushNotificationMatches?.let {
        models.addPushModel(it)
    }
    pushNotificationNews?.let {
        models.addPushModel(it)
    }
    return models
}

/**
 * Mirrors the team version, with events in place of matches and no competition entry.
 */
fun ISports.toSubTeamSportList(res: Resources): List<SubTeamSportModel> {
    val models = mutableListOf<SubTeamSportModel>()
    val events = toSubEventsList()
    if (!events.isEmpty()) {
        models.add(
            SubTeamSportModel.GroupHeader(
                res.getString(R.string.subscription_header_teams)
            )
        )
    }
    models.addAll(events)
    if (isAnyNotNull(infos, news)) {
        models.add(
            SubTeamSportModel.GroupHeader(
                res.getString(R.string.subscription_header_more_info)
            )
        )
    }
    infos?.let {
        models.add(SubTeamSportModel.InfoModel.WebModel(it))
    }
    news?.let {
        models.add(SubTeamSportModel.InfoModel.NewsModel(it, Color.parseColor(backgroundColor)))
    }
    if (isAnyNotNull(pushNotificationMatches, pushNotificationNews)) {
        models.add(
            SubTeamSportModel.GroupHeader(
                res.getString(R.string.subscription_header_settings)
            )
        )
    }
    pushNotificationMatches?.let {
        models.addPushModel(it)
    }
    pushNotificationNews?.let {
        models.addPushModel(it)
    }
    return models
}

private fun ISports.toSubTitleModel() = SubscriptionTitleModel(
    id = sportId,
    name = name,
    fontColor = Color.parseColor(fontColor),
    icon = sport,
    backgroundColor = Color.parseColor(backgroundColor),
    "sports"
)

/**
 * A missing team name becomes an empty string, and the icon stays null when the team has no logo.
 */
private fun ITeam.toSubTitleModel() = SubscriptionTitleModel(
    id = teamId,
    name = name ?: "",
    fontColor = Color.parseColor(fontColor),
    icon = logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE),
    backgroundColor = Color.parseColor(backgroundColor),
    "teams"
)

/**
 * The next match goes before the past match, so the upcoming game is listed first; either is
 * skipped when its conversion returns null.
 */
private fun ITeam.getMatchList(): List<SubTeamSportModel.ShowModel.Match> {
    val matchList = mutableListOf<SubTeamSportModel.ShowModel.Match>()
    nextMatch?.let { nextMatch ->
        nextMatch.toSubMatchModel()?.let { matchList.add(it) }
    }
    pastMatch?.let { pastMatch ->
        pastMatch.toSubMatchModel()?.let { matchList.add(it) }
    }
    return matchList
}

/**
 * Yields null unless both home and away teams are present. A missing score shows as "-", a missing
 * match id as 0, and a missing label or start time as an empty string.
 */
private fun IMatch.toSubMatchModel(): SubTeamSportModel.ShowModel.Match? {
    val tHome = match.teamHome ?: return null
    val tAway = match.teamAway ?: return null
    val score = match.score
    return SubTeamSportModel.ShowModel.Match(
        teamHomeIcon = tHome.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE),
        teamHomeName = tHome.name ?: "",
        teamHomeScore = score?.teamHome ?: "-",
        teamAwayIcon = tAway.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE),
        teamAwayName = tAway.name ?: "",
        teamAwayScore = score?.teamAway ?: "-",
        id = match.matchId ?: 0,
        label = label ?: "",
        specialInfo = match.info,
        startTime = match.formatedTime ?: "",
        pushSubscription = match.pushNotification?.mapToPushChannelModels() ?: emptyList(),
        isFinished = match.isFinished
    )
}

/**
 * Maps events one to one, using empty strings for an absent summary, title, label or time; a null
 * events list gives an empty list.
 */
private fun ISports.toSubEventsList(): List<SubTeamSportModel.ShowModel.Event> {
    return events?.map { event ->
        SubTeamSportModel.ShowModel.Event(
            summary = event.match.event?.summary ?: "",
            shortTitle = event.match.event?.shortTitle ?: "",
            id = event.match.matchId ?: 0,
            label = event.label ?: "",
            specialInfo = event.match.info,
            startTime = event.match.formatedTime ?: "",
            pushSubscription = event.match.pushNotification?.mapToPushChannelModels()
                ?: emptyList(),
            isFinished = event.match.isFinished
        )
    } ?: emptyList()
}

/**
 * Adds at most one row; null input or a failed conversion adds nothing.
 */
private fun MutableList<SubTeamSportModel>.addPushModel(pushNotifications: IPushNotifications?) {
    pushNotifications?.toPushChannelModel()?.let {
        add(SubTeamSportModel.PushModel(it, false))
    }
}

/**
 * True when at least one argument is non-null: isAnyNotNull(null, x) is true, and
 * isAnyNotNull(null, null) or a call with no arguments is false.
 */
fun isAnyNotNull(vararg args: Any?) = args.filterNotNull().isNotEmpty()
