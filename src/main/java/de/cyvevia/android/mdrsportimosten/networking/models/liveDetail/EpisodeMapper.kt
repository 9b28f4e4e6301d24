/*
 * Turns a live-detail network event into the LiveDetailModel the screen shows: a header chosen by
 * the event type, plus an ordered list of tabs. toEpisodeModel is the entry point. It builds the
 * header, then the tabs, then rebuilds each ticker tab so entries the user already voted on are
 * flagged through VotingLogic. Home and away team models are built from the event by both the
 * header and the tab mapping, and are passed on to ticker, statistics and line-up mapping. Tabs
 * are added in a fixed order: summary, ticker, statistics, line-up, table, related content, then
 * the allowed extra web views.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

import android.graphics.Color
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILineUpItem
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetailEvent
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IStatistics
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ITicker
import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaserContent
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.VotingLogic
import de.cyvevia.android.mdrsportimosten.networking.models.push.mapToPushChannelModels
import de.cyvevia.framework.util.AspectRatio

/**
 * Only additional web views of these types become tabs; any other type is dropped without a trace.
 */
private val ALLOWED_ADDITIONAL_LINKS_TYPES = listOf("pinpoll", "article")
/**
 * Width passed with a 1:1 aspect ratio when requesting each team logo image.
 */
private const val TEAM_LOGO_SIZE = 128
private const val EVENT = "event"
private const val MATCH = "match"
/**
 * Placeholder inside icon URLs; ticker and card icon URLs replace it with IMAGE_FORMAT_PNG before
 * use.
 */
private const val IMAGE_FORMAT = "{format}"
private const val IMAGE_FORMAT_PNG = "png"
/**
 * Key of the line-up text item kept as the bench text when a team line-up image exists.
 */
private const val KEY_BENCH = "bench"

/**
 * The vote flags are applied last, so they see the final ticker entries produced by the tab
 * mapping.
 */
fun ILiveDetailEvent.toEpisodeModel(votingLogic: VotingLogic): LiveDetailModel {
    val headerModel = toShowModel(this)
    val liveDetailModel = LiveDetailModel(headerModel, toEpisodeTabModelList(this))
    return updateRating(liveDetailModel, votingLogic)
}

/**
 * Returns a new LiveDetailModel, but ticker entries are the same objects with voted set on them in
 * place. Non-ticker tabs pass through unchanged, and each rebuilt ticker tab always gets
 * TabType.ticker.
 */
private fun updateRating(
    liveDetailModel: LiveDetailModel,
    votingLogic: VotingLogic
): LiveDetailModel {
    val mappedTabItems = liveDetailModel.tabs.map { tabModel ->
        (tabModel as? TabModel.TickerModel)?.let { tickerModel ->
            val mappedEntries = tickerModel.entries.map {
                // An entry counts as voted if the user already voted for its rating group and item
                (it as? TickerEntryModel.Content)?.let {
                    // getUserVoted is called once per Content entry, and every stored vote is
                    // compared by both groupId and itemId.
                    it.voted = votingLogic.getUserVoted().any { vote ->
                        it.rating?.groupId == vote.groupId && it.rating?.itemId == vote.itemId
                    }
                }
                // Every entry is kept; ImageRights entries pass through without a voted flag.
                it
            }
            TabModel.TickerModel(mappedEntries, tickerModel.name, TabType.ticker)
        } ?: tabModel
    }
    return LiveDetailModel(liveDetailModel.headerModel, mappedTabItems)
}

/**
 * Returns null for any type other than event or match, for an event without event data, and for a
 * match missing either team.
 */
private fun toShowModel(liveDetailEvent: ILiveDetailEvent): HeaderModel? {
    val showId = liveDetailEvent.matchId
    return when (liveDetailEvent.type) {
        EVENT -> {
            val matchEvent = liveDetailEvent.event ?: return null
            // A missing isLive counts as not live, while a missing isFinished counts as finished;
            // missing push data becomes an empty subscription list.
            HeaderModel.Event(
                id = showId,
                specialInfo = liveDetailEvent.info,
                startTime = liveDetailEvent.formattedTime.orEmpty(),
                isLive = liveDetailEvent.isLive == true,
                isFinished = liveDetailEvent.isFinished != false,
                pushSubscription = liveDetailEvent.pushNotification?.mapToPushChannelModels()
                    .orEmpty(),
                shortTitle = matchEvent.title.orEmpty(),
                summary = matchEvent.summary.orEmpty(),
                image = liveDetailEvent.image,
                avContentModel = liveDetailEvent.avContent
            )
        }
        MATCH -> {
            // Either team missing drops the whole match header, not just one side.
            val teamHome = toTeamHome(liveDetailEvent) ?: return null
            val teamAway = toTeamAway(liveDetailEvent) ?: return null
            HeaderModel.Match(
                id = showId,
                teamHome = teamHome,
                teamAway = teamAway,
                specialInfo = liveDetailEvent.info,
                startTime = liveDetailEvent.formattedTime.orEmpty(),
                isLive = liveDetailEvent.isLive == true,
                isFinished = liveDetailEvent.isFinished != false,
                pushSubscription = liveDetailEvent.pushNotification?.mapToPushChannelModels()
                    .orEmpty(),
                image = liveDetailEvent.image,
                avContentModel = liveDetailEvent.avContent
            )
        }
        else -> null
    }
}

/**
 * Each tab is added only when its source section is present, so an event with no sections yields
 * an empty list.
 */
private fun toEpisodeTabModelList(liveDetailEvent: ILiveDetailEvent): List<TabModel> {
    val tabModelList = mutableListOf<TabModel>()

    liveDetailEvent.matchSummary?.let {
        tabModelList.add(
            TabModel.SummaryModel(
                text = it.text.orEmpty(),
                name = it.label ?: "Summary",
                tabType = TabType.summary
            )
        )
    }
    // Teams may be null here; the ticker still maps, with team icons left null.
    val teamHome = toTeamHome(liveDetailEvent)
    val teamAway = toTeamAway(liveDetailEvent)

    liveDetailEvent.ticker?.let {
        tabModelList.add(
            TabModel.TickerModel(
                entries = toTickerEntryModelList(it, teamHome, teamAway),
                name = it.label ?: "Ticker",
                tabType = TabType.ticker
            )
        )
    }
    // return@let skips the statistics tab when either team is missing, since every goal, card and
    // change needs a team to resolve against.
    liveDetailEvent.statistics?.let { statistic ->
        val homeTeamStatistics = teamHome ?: return@let
        val awayTeamStatistics = teamAway ?: return@let
        tabModelList.add(
            TabModel.StatisticsModel(
                models = toStatisticsModelList(statistic, homeTeamStatistics, awayTeamStatistics),
                name = statistic.label ?: "Statistik",
                tabType = TabType.statistics
            )
        )
    }
    liveDetailEvent.lineUp?.let { lineUp ->
        val homeTeamLineUp = teamHome ?: return@let
        val awayTeamLineUp = teamAway ?: return@let
        // With a team image, the tab shows the image followed only by the bench text; without one,
        // it shows every text item instead.
        val teamHomeImage = lineUp.teamHome?.variants
        val teamAwayImage = lineUp.teamAway?.variants
        val homeTeamTabModel = if (teamHomeImage != null) {
            val textList = mutableListOf<LineUpTeamContentModel>(
                LineUpTeamContentModel.Image(teamHomeImage)
            )
            // The bench entry is optional; without one, the image stands alone.
            lineUpTextBenchModel(lineUp.teamHomeTexts)?.let {
                textList.add(
                    it
                )
            }
            LineUpTeamModel(model = textList, team = homeTeamLineUp)
        } else
            LineUpTeamModel(
                model = toLineUpTextModelList(lineUp.teamHomeTexts),
                team = homeTeamLineUp
            )
        val awayTeamTabModel = if (teamAwayImage != null) {
            val textList = mutableListOf<LineUpTeamContentModel>(
                LineUpTeamContentModel.Image(teamAwayImage)
            )
            lineUpTextBenchModel(lineUp.teamAwayTexts)?.let {
                textList.add(
                    it
                )
            }
            LineUpTeamModel(
                model = textList,
                team = awayTeamLineUp
            )
        } else {
            LineUpTeamModel(
                model = toLineUpTextModelList(lineUp.teamAwayTexts),
                team = awayTeamLineUp
            )
        }
        tabModelList.add(
            TabModel.LineUpModel(
                teamHome = homeTeamTabModel,
                teamAway = awayTeamTabModel,
                name = lineUp.label ?: "Aufstellung",
                tabType = TabType.lineUp
            )
        )
    }

    // The competition table is shown as a web tab, labelled "Tabelle" when no label is sent.
    liveDetailEvent.competition?.let {
        tabModelList.add(
            TabModel.WebContentModel(
                url = it.url.orEmpty(),
                name = it.label ?: "Tabelle",
                tabType = TabType.additionalLink
            )
        )
    }

    // The related teaser link becomes the URL; a missing link gives an empty URL.
    liveDetailEvent.relatedContent?.let {
        tabModelList.add(
            TabModel.WebContentModel(
                url = it.teaser.link?.url.orEmpty(),
                name = it.label ?: "Gegnercheck",
                tabType = TabType.relatedContent
            )
        )
    }

    // Pinpoll views get their own tab model, while "article" falls to the else branch as a plain
    // web tab; unlike the other tabs, a missing label becomes an empty name.
    liveDetailEvent.additionalWebViews?.filter {
        ALLOWED_ADDITIONAL_LINKS_TYPES.contains(it.type)
    }?.forEach {
        if (it.type == "pinpoll") {
            tabModelList.add(
                TabModel.PinpollContentModel(
                    url = it.url.orEmpty(),
                    name = it.label.orEmpty(),
                    tabType = TabType.additionalLink
                )
            )
        } else {
            tabModelList.add(
                TabModel.WebContentModel(
                    url = it.url.orEmpty(),
                    name = it.label.orEmpty(),
                    tabType = TabType.additionalLink
                )
            )
        }
    }
    return tabModelList
}

/**
 * Null items are dropped, and a null list gives an empty list.
 */
private fun toLineUpTextModelList(textList: List<ILineUpItem?>?): List<LineUpTeamContentModel.Text> =
    textList?.filterNotNull()?.map { item ->
        LineUpTeamContentModel.Text(
            label = item.label.orEmpty(),
            text = item.text.orEmpty()
        )
    } ?: emptyList()

/**
 * Returns the first item whose key is "bench", or null when none matches; null items never match.
 */
private fun lineUpTextBenchModel(textList: List<ILineUpItem?>?) =
    textList?.find {
        it?.key == KEY_BENCH
    }?.let { benchItem ->
        LineUpTeamContentModel.Text(
            label = benchItem.label.orEmpty(),
            text = benchItem.text.orEmpty()
        )
    }

/**
 * Entries without idTickerItem are dropped, and the rest keep their server order.
 */
private fun toTickerEntryModelList(
    ticker: ITicker,
    teamHome: TeamModel?,
    teamAway: TeamModel?
): List<TickerEntryModel> = ticker.entries.mapNotNull { entry ->
    val entryId = entry.idTickerItem ?: return@mapNotNull null
    // A color string that Color.parseColor cannot read gives a null headline color instead of an
    // exception. The team icon follows getTeam, so any team value other than "teamHome" takes the
    // away icon.
    TickerEntryModel.Content(
        id = entryId,
        headLine = entry.headline,
        headlineColor = entry.event?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() },
        timestamp = entry.period.orEmpty(),
        avContent = entry.avContent,
        image = entry.image,
        relatedContent = entry.relatedContent?.teaser?.toTickerRelatedLinkModel(),
        teamIcon = entry.team.getTeam(teamHome, teamAway)?.icon,
        text = entry.text,
        entryIcon = EntryIconModel(
            icon = entry.event?.iconUrl?.replace(IMAGE_FORMAT, IMAGE_FORMAT_PNG),
            accessibilityDesc = entry.event?.text.orEmpty()
        ),
        rating = entry.rating,
        appShareId = entry.appShareId.orEmpty()
    )
}.toMutableList<TickerEntryModel>().also { list ->
    // Collect the distinct image credits of all entries into one trailing entry
    val imageRights = list.filterIsInstance<TickerEntryModel.Content>().mapNotNull {
        // Only Content entries carry images; entries without rights are skipped.
        it.image?.rights
    }.distinct()
    // For rights "A", "B", "A" this appends one entry with rights "A•B" and id -1 after all the
    // ticker entries.
    if (imageRights.isNotEmpty()) {
        list.add(
            TickerEntryModel.ImageRights(
                id = -1,
                rights = imageRights.joinToString("•")
            )
        )
    }
}

/**
 * The return inside run exits the whole function, so a missing shortTitle or link yields no
 * related link.
 */
private fun ITeaserContent.toTickerRelatedLinkModel(): TickerRelatedLinkModel? = run {
    TickerRelatedLinkModel(
        title = shortTitle ?: return null,
        link = link ?: return null
    )
}

/**
 * The list always starts with the spectator count, shown as "-" when missing. Then goals, cards
 * and changes follow, each as a header and then its items; a present but empty group still adds
 * its header.
 */
private fun toStatisticsModelList(
    statistics: IStatistics,
    teamHome: TeamModel,
    teamAway: TeamModel
): List<StatisticContentModel> {
    val list = mutableListOf<StatisticContentModel>(
        StatisticContentModel.SpectatorsNumber(
            statistics.numberOfSpectators ?: "-"
        )
    )
    statistics.goals?.let {
        list.add(
            StatisticContentModel.Header(
                title = R.string.ticker_goals,
                icon = null
            )
        )
        list.addAll(
            it.map { goal ->
                StatisticContentModel.Info.Goal(
                    period = goal.period.orEmpty(),
                    person = goal.person.orEmpty(),
                    team = goal.team.getTeam(teamHome = teamHome, teamAway = teamAway),
                    score = goal.score.orEmpty()
                )
            }
        )
    }
    statistics.cards?.let {
        list.add(
            StatisticContentModel.Header(
                title = R.string.ticker_cards,
                icon = R.drawable.rot_gelb
            )
        )
        list.addAll(it.map { card ->
            StatisticContentModel.Info.Card(
                period = card.period.orEmpty(),
                person = card.person.orEmpty(),
                team = card.team.getTeam(teamHome = teamHome, teamAway = teamAway),
                icon = card.iconUrl?.replace(IMAGE_FORMAT, IMAGE_FORMAT_PNG),
                text = card.text.orEmpty()
            )
        })
    }
    statistics.changes?.let {
        list.add(
            StatisticContentModel.Header(
                title = R.string.ticker_changes,
                icon = R.drawable.wechsel
            )
        )
        list.addAll(it.map { change ->
            StatisticContentModel.Info.Change(
                period = change.period.orEmpty(),
                person = change.person.orEmpty(),
                team = change.team.getTeam(teamHome, teamAway)
            )
        })
    }
    return list
}

private fun String?.getTeam(
    teamHome: TeamModel?,
    teamAway: TeamModel?
): TeamModel? {
    // Any other value, null included, resolves to the away team.
    return if (this == "teamHome") teamHome else teamAway
}

/**
 * Returns null when the event has no home team; a missing score becomes an empty string.
 */
private fun toTeamHome(liveDetailEvent: ILiveDetailEvent): TeamModel? {
    val iTeamSub = liveDetailEvent.teamHome ?: return null
    return TeamModel(
        id = iTeamSub.teamId,
        icon = iTeamSub.logo?.getImage(AspectRatio.V1x1, width = TEAM_LOGO_SIZE),
        name = iTeamSub.name.orEmpty(),
        score = liveDetailEvent.score?.teamHome.orEmpty()
    )
}

/**
 * Mirrors toTeamHome for the away side, reading the away score.
 */
private fun toTeamAway(liveDetailEvent: ILiveDetailEvent): TeamModel? {
    val iTeamSub = liveDetailEvent.teamAway ?: return null
    return TeamModel(
        id = iTeamSub.teamId,
        icon = iTeamSub.logo?.getImage(AspectRatio.V1x1, width = TEAM_LOGO_SIZE),
        name = iTeamSub.name.orEmpty(),
        score = liveDetailEvent.score?.teamAway.orEmpty()
    )
}
