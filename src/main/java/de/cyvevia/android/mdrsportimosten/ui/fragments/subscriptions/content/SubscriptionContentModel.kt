package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

/**
 * Pairs a subscription's title with the rows shown for it; the title is kept out of the adapter's
 * list.
 */
data class SubscriptionContentModel(
    val title: SubscriptionTitleModel,
    val contentList: List<SubTeamSportModel>
)
