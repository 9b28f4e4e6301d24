/*
 * Adapts a NestedScrollView to the ICustomSpioScrollView contract. Scroll commands act directly on
 * the view's own vertical position. Each interface listener is wrapped in an
 * OnScrollChangeListener, attached through extension helpers, and remembered in a map so that the
 * same wrapper can be detached later.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.ICustomSpioScrollView.ICustomSpioScrollViewListener
import de.cyvevia.android.mdrsportimosten.utils.addOnScrollChangeListener
import de.cyvevia.android.mdrsportimosten.utils.removeOnScrollChangeListener

class CustomSpioNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr), ICustomSpioScrollView {

    /**
     * Maps each caller's listener to its wrapper, because removal needs the exact wrapper instance
     * that was attached.
     */
    private val listeners = mutableMapOf<ICustomSpioScrollViewListener, OnScrollChangeListener>()

    /**
     * A zero-velocity fling runs first, then the view animates to x 0, y 0.
     */
    override fun scrollToTheTop() {
        fling(0)
        smoothScrollTo(0,0)
    }

    override fun getCurrentScrollPosition(): Int = scrollY

    override fun addScrollListener(listener: ICustomSpioScrollViewListener) {
        val scrollListener = ScrollListener(listener)
        listeners[listener] = scrollListener
        addOnScrollChangeListener(scrollListener)
    }

    override fun removeScrollListener(listener: ICustomSpioScrollViewListener) {
        // An unknown listener gives a null lookup, and that null is handed to the removal helper.
        // The map entry stays in place.
        removeOnScrollChangeListener(listeners[listener])
    }

    override fun scrollTo(offset: Int) {
        // Jumps without animation by setting scrollY directly, with the offset counted in pixels
        // from the top.
        scrollY = offset
    }

    private class ScrollListener(private val listener: ICustomSpioScrollViewListener) : OnScrollChangeListener {
        /**
         * Called on every position change. The coordinates are dropped, so listeners must query
         * the position themselves.
         */
        override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            listener.onScrollChanged()
        }
    }

}
