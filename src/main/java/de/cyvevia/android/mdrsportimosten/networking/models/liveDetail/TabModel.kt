/*
 * Models the tabs of a live detail view as a closed set of data classes, each pairing its own
 * payload with the name and tab type it forwards to the parent.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

/**
 * Because the class is sealed, a when over a TabModel can cover every subclass without an else
 * branch; nothing checks that the tabType passed in matches the subclass.
 */
sealed class TabModel(
        open val name: String,
        open val tabType: TabType
) {

    data class SummaryModel(
            val text: String,
            override val name: String,
            override val tabType: TabType
    ): TabModel(name, tabType)

    data class StatisticsModel(
            val models: List<StatisticContentModel>,
            override val name: String,
            override val tabType: TabType
    ): TabModel(name, tabType)

    data class LineUpModel(
            val teamHome: LineUpTeamModel,
            val teamAway: LineUpTeamModel,
            override val name: String,
            override val tabType: TabType
    ): TabModel(name, tabType)

    data class TickerModel(
            val entries: List<TickerEntryModel>,
            override val name: String,
            override val tabType: TabType
    ): TabModel(name, tabType)

    data class PinpollContentModel(
            val url: String,
            override val name: String,
            override val tabType: TabType
    ): TabModel(name, tabType)

    data class WebContentModel(
            val url: String,
            override val name: String,
            override val tabType: TabType
    ): TabModel(name, tabType)

}
