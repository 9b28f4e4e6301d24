/*
 * Models statistics entries as a closed hierarchy, so a `when` over them can cover every case
 * without else.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

sealed class StatisticContentModel {
    /**
     * Event rows sharing period, person and a nullable team.
     */
    sealed class Info(open val period: String,
                      open val person: String,
                      open val team: TeamModel?): StatisticContentModel() {
        data class Goal(override val period: String,
                        override val person: String,
                        override val team: TeamModel?,
                        val score: String) : Info(period, person, team)

        /**
         * Only Card adds a nullable icon besides its text.
         */
        data class Card(override val period: String,
                        override val person: String,
                        override val team: TeamModel?,
                        val icon: String?,
                        val text: String) : Info(period, person, team)

        data class Change(override val period: String,
                        override val person: String,
                        override val team: TeamModel?) : Info(period, person, team)
    }

    /**
     * Title and icon are Int values; icon may be null.
     */
    data class Header(val title: Int, val icon: Int?): StatisticContentModel()

    /**
     * The count is kept as a String, not a number.
     */
    data class SpectatorsNumber(val value: String): StatisticContentModel()
}
