package de.cyvevia.android.mdrsportimosten.widget.listViewWidget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.widget.AWidgetRemoteViewFactory
import de.cyvevia.android.mdrsportimosten.widget.model.WidgetItemModel

/**
 * [RemoteViewsFactory] implementation for the [WidgetListView] widget.
 * Note that the [RemoteViewsFactory.onDataSetChanged] override will run on a background thread instead of the main thread.
 *
 * For more information you can view the official Android docs:
 * https://developer.android.com/reference/android/widget/RemoteViewsService.RemoteViewsFactory
 */
class WidgetLVRemoteViewFactory(ctx: Context, intent: Intent) : AWidgetRemoteViewFactory(ctx, intent) {

    // onDataSetChanged is called on a background thread, so fetching data is ok
    override fun onDataSetChanged() {
        // The false argument is passed through to the base class unchanged; the header row
        // inserted below is added to whatever list this call leaves behind.
        fetchData(false)
        items.find {
            it is WidgetItemModel.WidgetNewsItemModel
        }?.let { firstNewsItem ->
            val indexOfFirstNewsitem = items.indexOf(firstNewsItem)
            // A single header row goes directly above the first news item, shifting it and every
            // later item down by one. With no news items, no header is added.
            items.add(indexOfFirstNewsitem, WidgetItemModel.WidgetNewsTitleModel)
        }
    }

    /**
     * Given a position, construct and return a RemoteView for that item.
     */
    override fun getViewAt(position: Int): RemoteViews =
            when (val item = items[position]) {
                is WidgetItemModel.WidgetNewsItemModel -> initNewsItem(item, R.layout.widget_lv_item_news, ctx)
                is WidgetItemModel.WidgetPromoModel.WidgetPromoMatchItemModel -> initPromoMatchItem(item, R.layout.widget_lv_item_promo_match, ctx)
                is WidgetItemModel.WidgetPromoModel.WidgetPromoEventItemModel -> initPromoEventItem(item, R.layout.widget_lv_item_promo_event, ctx)
                // The header is a singleton with no data, so it is matched by identity and needs
                // no binding.
                WidgetItemModel.WidgetNewsTitleModel -> RemoteViews(ctx.packageName, R.layout.widget_lv_item_news_title)
            }
}
