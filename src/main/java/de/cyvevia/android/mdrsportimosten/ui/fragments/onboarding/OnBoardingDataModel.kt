/*
 * Builds the onboarding rows from the sports list and turns chosen content items back into
 * subscription models. A subscribable sport becomes a row holding one sport tile; any other sport
 * becomes a row of its teams' tiles. A tile is selected when some subscription's mId equals its
 * sportId or teamId. The reverse mapping picks the image url and background color by subtype and
 * uses dark grey as a fixed background color for every item.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

import android.content.Context
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.ISports
import de.cyvevia.android.mdrsportimosten.presenter.subscriptions.models.SubscribeItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingContentModel.SportContentModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingContentModel.TeamContentModel
import de.cyvevia.android.mdrsportimosten.utils.buildCenteredSportIconUrl
import de.cyvevia.framework.util.AspectRatio
import java.util.Locale

sealed class OnBoardingDataModel() {
    object HeaderModel : OnBoardingDataModel()

    data class SportTeamHeaderModel(
        val name: String,
        val sport: String?,
        val contentModels: List<OnBoardingContentModel>
    ) : OnBoardingDataModel()
}

/**
 * The sequence keeps input order with the header first; for example, no sports and no
 * subscriptions yield just [HeaderModel], and two sports with one subscription yield two rows and
 * no header.
 */
fun List<ISports>.toOnBoardingContentModelList(subscriptions: List<SubscribeItemModel>): List<OnBoardingDataModel> = sequence<OnBoardingDataModel> {
    // The header is only shown when nothing has been subscribed yet
    if (subscriptions.isEmpty()) {
        yield(OnBoardingDataModel.HeaderModel)
    }
    yieldAll(map { it.toOnBoardingContentModel(subscriptions) })
}.toList()

fun List<OnBoardingContentModel>.toSubscribeItemModelList(context: Context) = map {
    SubscribeItemModel(
        name = it.name,
        icon = getModelImageUrl(it),
        id = it.id,
        backgroundColor = getModelBackgroundColor(it),
        isSport = it is SportContentModel,
        staticBackgroundColor = context.getColor(R.color.darkGrey)
    )
}

/**
 * Both branches lowercase the row's sport key with the default locale before it is used to build
 * the row icon url.
 */
private fun ISports.toOnBoardingContentModel(subscriptions: List<SubscribeItemModel>) = if (isSubscribableSport) {
    OnBoardingDataModel.SportTeamHeaderModel(
        name = name,
        sport = sport.lowercase(Locale.getDefault()),
        contentModels = arrayListOf(toOnBoardingSportItemModel(subscriptions))
    )
} else {
    OnBoardingDataModel.SportTeamHeaderModel(
        name = name,
        sport = sport.lowercase(Locale.getDefault()),
        contentModels = teams?.map {
            it.toOnBoardingTeamItemModel(subscriptions)
        } ?: arrayListOf()
    )
}

/**
 * clickTimestamp starts at the creation time, the same for every item built in one pass up to
 * clock granularity.
 */
private fun ISports.toOnBoardingSportItemModel(subscriptions: List<SubscribeItemModel>) =
    SportContentModel(
        name = name,
        id = sportId,
        sport = sport,
        isSelected = subscriptions.find { model -> model.mId == sportId } != null,
        clickTimestamp = System.currentTimeMillis(),
    )

private fun ITeam.toOnBoardingTeamItemModel(subscriptions: List<SubscribeItemModel>) =
    TeamContentModel(
        name = name.orEmpty(),
        id = teamId,
        logo = logo,
        backgroundColor = backgroundColor,
        isSelected = subscriptions.find { model -> model.mId == teamId } != null,
        clickTimestamp = System.currentTimeMillis()
    )

/**
 * Teams give a square logo url at size 1024, or null without a logo; sports give the centered
 * sport icon url.
 */
private fun getModelImageUrl(itemModel: OnBoardingContentModel): String? =
    when (itemModel) {
        is TeamContentModel -> itemModel.logo?.getImage(AspectRatio.V1x1, 1024)
        is SportContentModel -> buildCenteredSportIconUrl(name = itemModel.sport)
    }

/**
 * Only teams carry a background color; sports return null.
 */
private fun getModelBackgroundColor(itemModel: OnBoardingContentModel): String? =
    when (itemModel) {
        is TeamContentModel -> itemModel.backgroundColor
        is SportContentModel -> null
    }
