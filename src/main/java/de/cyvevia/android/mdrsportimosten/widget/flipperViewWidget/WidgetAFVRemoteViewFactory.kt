/*
 * Builds the flipper widget's page views for the medium size, bound through WidgetAFVService. Each
 * data-set change reloads the base class's items list with fetchData(true), and getViewAt renders
 * the item at a position by its model type, using the base class's init helpers for news and promo
 * entries.
 */
package de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.widget.AWidgetRemoteViewFactory
import de.cyvevia.android.mdrsportimosten.widget.model.WidgetItemModel

class WidgetAFVRemoteViewFactory(ctx: Context, intent: Intent) : AWidgetRemoteViewFactory(ctx, intent) {

    override fun onDataSetChanged() {
        fetchData(true)
    }

    override fun getViewAt(position: Int): RemoteViews {
        // The when has no else branch, so every WidgetItemModel subtype must be matched here for
        // this to compile; the title model is a singleton, matched by value rather than with is.
        return when (val item = items[position]) {

            is WidgetItemModel.WidgetNewsItemModel -> initNewsItem(item, R.layout.widget_fv_item_news, ctx)

            is WidgetItemModel.WidgetPromoModel.WidgetPromoMatchItemModel -> initPromoMatchItem(item, R.layout.widget_fv_item_promo_match, ctx)

            is WidgetItemModel.WidgetPromoModel.WidgetPromoEventItemModel -> initPromoEventItem(item, R.layout.widget_fv_item_promo_event, ctx)

            WidgetItemModel.WidgetNewsTitleModel -> RemoteViews(
                ctx.packageName,
                R.layout.widget_lv_item_news_title
            )
        }
    }
}
