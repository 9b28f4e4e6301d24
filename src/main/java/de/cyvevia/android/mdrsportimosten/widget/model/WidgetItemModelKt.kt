/*
 * Builds one flat list of widget item models from an IWidget: promo entries from its matches come
 * first, then one news entry per teaser.
 */
@file:JvmName("WidgetItemModelKt")

package de.cyvevia.android.mdrsportimosten.widget.model

import de.cyvevia.android.mdrsportimosten.networking.interfaces.widget.IWidget
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.EventType

/**
 * From IWidget poko create a List of it's included Promo Matches and News.
 */
fun IWidget.getWidgetNewsCrossPromoList(): List<WidgetItemModel> {
    val newsCrossPromoList = mutableListOf<WidgetItemModel>()

    // A match whose type is neither the event type nor the match type is skipped.
    matches.forEach { content ->
        when (content.type) {
            EventType.EVENT.type -> newsCrossPromoList.add(WidgetItemModel.WidgetPromoModel.WidgetPromoEventItemModel(content))
            EventType.MATCH.type -> newsCrossPromoList.add(WidgetItemModel.WidgetPromoModel.WidgetPromoMatchItemModel(content))
        }
    }
    // Teasers are appended after all promos, so news always follows them.
    teasers.forEach {
        newsCrossPromoList.add(WidgetItemModel.WidgetNewsItemModel(it))
    }
    return newsCrossPromoList
}
