/*
 * Shared scroll contract for both custom views, so callers can read, restore and observe scrolling
 * without knowing which view is used.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

interface ICustomSpioScrollView {
    fun scrollToTheTop()

    fun getCurrentScrollPosition(): Int

    fun addScrollListener(listener: ICustomSpioScrollViewListener)

    fun removeScrollListener(listener: ICustomSpioScrollViewListener)

    fun scrollTo(offset: Int)

    interface ICustomSpioScrollViewListener {
        fun onScrollChanged()
    }
}
