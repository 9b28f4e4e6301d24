package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

internal sealed class OnBoardingDataModel() {
    object HeaderModel : OnBoardingDataModel()

    /**
     * Data class equality is what the scroll state map relies on to find a row again.
     */
    data class SportTeamHeaderModel(
        val name: String,
        val sport: String?,
        val contentModels: List<OnBoardingContentModel>
    ) : OnBoardingDataModel()
}
