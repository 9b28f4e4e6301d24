/*
 * Lets several scroll listeners share one NestedScrollView, which holds just one
 * OnScrollChangeListener. A MultiScrollListener kept in the view's tag is installed once and
 * passes each scroll event on to every listener in its set.
 */
package de.cyvevia.android.mdrsportimosten.utils

import androidx.core.widget.NestedScrollView

class MultiScrollListener : NestedScrollView.OnScrollChangeListener {

    var listeners: MutableSet<NestedScrollView.OnScrollChangeListener> = mutableSetOf()

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        listeners.forEach { listener ->
            listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    fun addOnScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener) {
        listeners.add(listener)
    }

    fun removeOnScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener) {
        listeners.remove(listener)
    }
}

fun NestedScrollView.addOnScrollChangeListener(l: NestedScrollView.OnScrollChangeListener) {

    // Reuses the dispatcher stored in the tag. The first call creates, stores and installs it, and
    // overwrites a tag that holds any other object.
    val multiScrollListener: MultiScrollListener = tag as? MultiScrollListener
        ?: MultiScrollListener().also {
            tag = it
            setOnScrollChangeListener(it)
        }

    multiScrollListener.addOnScrollChangeListener(l)
}

fun NestedScrollView.removeOnScrollChangeListener(l: NestedScrollView.OnScrollChangeListener?) {
    if (l == null) return

    val listener = tag as? MultiScrollListener

    if (listener != null) {
        listener.removeOnScrollChangeListener(l)
    } else {
        // With no dispatcher in the tag, the view's single listener is cleared, whatever it was.
        setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }
}
