/*
 * Builds the flipper's page views for any size other than medium, bound through
 * WidgetSmallAFVService. Like the medium factory, it reloads items with fetchData(true) on each
 * data-set change; news items get a small layout, while promo items use the same layouts as the
 * medium size.
 */
package de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.widget.AWidgetRemoteViewFactory
import de.cyvevia.android.mdrsportimosten.widget.model.WidgetItemModel

class WidgetSmallAVFRemoteViewFactory(ctx: Context, intent: Intent) : AWidgetRemoteViewFactory(ctx, intent) {

    override fun onDataSetChanged() {
        fetchData(true)
    }

    override fun getViewAt(position: Int): RemoteViews {
        // The else branch catches the title model and any other item type, all shown with the bare
        // title layout.
        return when (val item = items[position]) {

            is WidgetItemModel.WidgetNewsItemModel -> initNewsItem(item, R.layout.widget_fv_item_news_small, ctx)

            is WidgetItemModel.WidgetPromoModel.WidgetPromoMatchItemModel -> initPromoMatchItem(item, R.layout.widget_fv_item_promo_match, ctx)

            is WidgetItemModel.WidgetPromoModel.WidgetPromoEventItemModel -> initPromoEventItem(item, R.layout.widget_fv_item_promo_event, ctx)

            else -> RemoteViews(
                ctx.packageName,
                R.layout.widget_lv_item_news_title
            )
        }
    }
}
