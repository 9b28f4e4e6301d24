/*
 * Adjusts Material TabLayout tabs through layout-change listeners. One widens each tab's text
 * padding, and with it the indicator, whenever the tab count changes. The other picks fixed or
 * scrollable mode from the tab count on every layout.
 */
package de.cyvevia.android.mdrsportimosten.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

private val TabLayout.tabs: List<TabLayout.Tab>
    get() = (0 until tabCount).mapNotNull { getTabAt(it) }

private val TabLayout.Tab.contentView: ViewGroup
    get() = view

private inline fun ViewGroup.forEachTextView(action: (view: View) -> Unit) {
    (0 until childCount).mapNotNull { getChildAt(it) as? TextView }.forEach { action(it) }
}

fun TabLayout.extendTabIndicator(size: Int) {
    // lastTabsCount starts at 0, so the first layout with tabs applies the padding, and later
    // passes skip it until tabs are added or removed.
    var lastTabsCount = 0
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (tabCount != lastTabsCount) {
            tabs.forEach { tab ->
                tab.setTextHorizontalPadding(size)
                tab.contentView.setPadding(0, 0, 0, 0)
            }
            lastTabsCount = tabCount
        }
    }
}

private fun View.doOnEachLayout(action: () -> Unit) {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> action() }
}

fun TabLayout.withModeBasedOnTabsCount() {
    doOnEachLayout {
        val tabContainer: View = getChildAt(0)

        if (tabCount > 2) {
            tabMode = TabLayout.MODE_SCROLLABLE
            // Centers the first and last tabs: for a 1080 px layout whose edge tabs are 300 px
            // wide, the container gets (1080 - 300) / 2 = 390 px on each side.
            tabContainer.setPadding(
                (width - tabs.first().contentView.width) / 2,
                0,
                (width - tabs.last().contentView.width) / 2,
                0
            )
        } else {
            tabMode = TabLayout.MODE_FIXED
            tabContainer.setPadding(0, 0, 0, 0)
        }

    }
}

/**
 * Sets tab text horizontal padding. This will make tab indicator wider by some margins.
 * @param indicatorHorizontalMargins the amount of padding to be added on the left and right of the tab text.
 * */
private fun TabLayout.Tab.setTextHorizontalPadding(indicatorHorizontalMargins: Int) {
    // Only direct TextView children are padded, and their top and bottom padding is kept.
    contentView.forEachTextView { view ->
        view.setPadding(
            indicatorHorizontalMargins,
            view.paddingTop,
            indicatorHorizontalMargins,
            view.paddingBottom
        )
    }
}
