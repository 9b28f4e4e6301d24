/*
 * Content items of a sport row: a team with an optional logo and background color, or a sport
 * identified by its sport key. name and id are fixed, while isSelected and clickTimestamp are
 * mutable, so the click callback can change an item in place and the content adapter redraws from
 * it. Neither class overrides equals, so items compare by identity.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

import de.cyvevia.framework.models.media.IAdaptableImage

sealed class OnBoardingContentModel(
    val name: String,
    val id: Int,
    var isSelected: Boolean,
    var clickTimestamp: Long
) {
    class TeamContentModel(
        name: String,
        id: Int,
        val logo: IAdaptableImage?,
        val backgroundColor: String?,
        isSelected: Boolean,
        clickTimestamp: Long
    ) : OnBoardingContentModel(name, id, isSelected, clickTimestamp)

    class SportContentModel(
        name: String,
        id: Int,
        val sport: String,
        isSelected: Boolean,
        clickTimestamp: Long
    ) : OnBoardingContentModel(name, id, isSelected, clickTimestamp)
}
