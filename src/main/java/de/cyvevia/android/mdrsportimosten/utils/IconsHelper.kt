package de.cyvevia.android.mdrsportimosten.utils

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.TEAM_LOGO_SIZE
import de.cyvevia.framework.util.AspectRatio
import java.util.Locale

const val SPORT_ICON_PATH = "appcontent/sports/icons/png/sports_"
const val SUBSCRIPTION_SPORT_ICON_POSTFIX = "meins"
const val LIVE_SPORT_ICON_POSTFIX = "live"

/**
 * Generate url for centered sport icon taken according to sports name.
 * */
fun buildCenteredSportIconUrl(name: String?): String = buildSportIconUrl(
    name,
    SUBSCRIPTION_SPORT_ICON_POSTFIX
)

/**
 * Generate url for live sport icon taken according to sports name.
 * */
fun buildLiveSportIconUrl(name: String?): String = buildSportIconUrl(
    name,
    LIVE_SPORT_ICON_POSTFIX
)

/**
 * A null name gives an empty string, not a URL. Otherwise the name is lowercased with the device
 * locale, so "Fussball" with "live" ends in "sports_fussball_live".
 */
private fun buildSportIconUrl(name: String?, postfix: String) = name?.let {
    val builtString =
        "https://www.sportapp.example/api/v1/$SPORT_ICON_PATH${it.lowercase(Locale.getDefault())}_$postfix"
    builtString
} ?: ""


/**
 * Generate url for team logo taken according to [ITeam.logo].
 * */
fun getTeamLogoV1x1(team: ITeam?): String? = team?.logo?.getImage(
    AspectRatio.V1x1,
    TEAM_LOGO_SIZE
)
