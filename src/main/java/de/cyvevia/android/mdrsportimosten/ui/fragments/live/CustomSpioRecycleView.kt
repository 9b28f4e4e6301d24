/*
 * Adapts a RecyclerView to the same scroll contract. The position is read from the computed
 * vertical scroll offset. Listeners are wrapped in RecyclerView OnScrollListeners and kept in a
 * map for removal. Unlike the nested scroll variant, callbacks fire on scroll state changes rather
 * than on each pixel moved.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.ICustomSpioScrollView.ICustomSpioScrollViewListener

class CustomSpioRecycleView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr), ICustomSpioScrollView {

    private val listeners = mutableMapOf<ICustomSpioScrollViewListener, OnScrollListener>()

    override fun scrollToTheTop() {
        // Scrolls back by the current offset. For example, an offset of 450 gives
        // smoothScrollBy(0, -450).
        smoothScrollBy(0, -getCurrentScrollPosition())
    }

    override fun getCurrentScrollPosition(): Int  = computeVerticalScrollOffset()

    override fun addScrollListener(listener: ICustomSpioScrollViewListener) {
        val scrollListener = ScrollListener(listener)
        listeners[listener] = scrollListener
        addOnScrollListener(scrollListener)
    }

    override fun removeScrollListener(listener: ICustomSpioScrollViewListener) {
        // Does nothing for a listener that was never added.
        listeners[listener]?.let { removeOnScrollListener(it) }
    }

    override fun scrollTo(offset: Int) {
        // Only a LinearLayoutManager is handled, and other layout managers ignore the call. Item 0
        // is placed offset pixels above the top edge, so an offset of 300 puts its top at -300.
        when (val lm = layoutManager) {
            is LinearLayoutManager -> lm.scrollToPositionWithOffset(0,-offset )
        }
    }

    private class ScrollListener(private val listener: ICustomSpioScrollViewListener) : OnScrollListener() {
        /**
         * Runs on each state change, such as dragging, settling and idle, so one gesture can
         * notify several times.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            listener.onScrollChanged()
        }
    }
}
