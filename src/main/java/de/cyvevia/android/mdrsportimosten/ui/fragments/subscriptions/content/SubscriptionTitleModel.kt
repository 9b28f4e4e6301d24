package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

// title item
data class SubscriptionTitleModel(
    val id: Int,
    val name: String,
    val fontColor: Int,
    val icon: String?,
    val backgroundColor: Int,
    val type: String) : SubTeamSportModel()
