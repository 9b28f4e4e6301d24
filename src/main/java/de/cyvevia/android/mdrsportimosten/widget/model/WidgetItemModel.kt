package de.cyvevia.android.mdrsportimosten.widget.model

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaser
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatchContent

/**
 * The rules in compareTo are not symmetric between the two promo classes: a match compared to an
 * event gives -1, and an event compared to a match also gives -1. Sorting a list that mixes both
 * may give an unstable order.
 */
sealed class WidgetItemModel : Comparable<WidgetItemModel> {
    /**
     * Data class that holds a [ITeaser]. Used for payload display.
     */
    data class WidgetNewsItemModel(val teaser: ITeaser) : WidgetItemModel()

    /**
     * Sealed class which holds information for showing promo events and promo matches.
     */
    sealed class WidgetPromoModel(val match: IMatchContent) : WidgetItemModel() {
        class WidgetPromoMatchItemModel(match: IMatchContent) : WidgetPromoModel(match)
        class WidgetPromoEventItemModel(match: IMatchContent) : WidgetPromoModel(match)
    }

    /**
     * Used for showing the news title within the adapter
     */
    object WidgetNewsTitleModel : WidgetItemModel()

    /**
     * Sort the models correct
     * News first, returned event and match last
     */
    override fun compareTo(other: WidgetItemModel): Int {
        /**
         * Comparison is by runtime class only, so two news items always compare as equal, whatever
         * their content.
         */
        val type = other::class.java

        return if (type == this::class.java) {
            0
        } else if (type == WidgetNewsItemModel::class.java) {
            1
        } else {
            -1
        }
    }
}
