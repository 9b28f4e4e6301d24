/*
 * Lays out subscription content in a grid. Match, event and header rows span the full width, while
 * push and info rows take one span each, so with spanCount 2 two info tiles sit side by side. The
 * span lookup asks the adapter for each position's view type, so it depends on the adapter's
 * layout ids.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import de.cyvevia.android.mdrsportimosten.R

class SubscriptionContentGridLayoutManager(
    context: Context?,
    spanCount: Int,
    adapter: SubscriptionContentAdapter
) : GridLayoutManager(context, spanCount) {

    init {
        // The lookup keeps the spanCount given here to size full-width rows.
        spanSizeLookup = CustomSizeSpanLookup(adapter, spanCount)
    }

    private class CustomSizeSpanLookup(
        private val adapter: SubscriptionContentAdapter,
        private val spanCount: Int
    ) : SpanSizeLookup() {

        /**
         * Any other view type throws, so a new row type needs a branch here as well as in the
         * adapter.
         */
        override fun getSpanSize(position: Int): Int {
            return when (adapter.getItemViewType(position)) {
                R.layout.subscription_content_item_match -> spanCount
                R.layout.subscription_content_item_event -> spanCount
                R.layout.subscription_content_item_header -> spanCount
                R.layout.subscription_content_item_push -> 1
                R.layout.subscription_content_item_info -> 1
                else -> throw IllegalArgumentException("unknown item type")
            }
        }
    }
}
