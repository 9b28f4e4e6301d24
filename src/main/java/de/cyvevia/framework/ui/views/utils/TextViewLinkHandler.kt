/*
 * Opens the links tapped in a text view through the ILinkLogic that Koin provides. The object
 * itself is the movement method that applyTo installs. On a finger lift, onTouchEvent turns the
 * touch point into a character offset and, if a URLSpan lies there, hands its URL to the link
 * logic. Other events, taps off a link, or a missing link logic go to LinkMovementMethod's own
 * handling.
 */
package de.cyvevia.framework.ui.views.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import de.cyvevia.framework.logic.ILinkLogic
import org.koin.core.component.KoinComponent

/**
 * Makes the links in a text view clickable and opens them through the app's link logic (in-app or
 * in another app, as the config decides) instead of always in the browser.
 */
object TextViewLinkHandler : LinkMovementMethod(), KoinComponent {

    private const val TAG = "TextViewLinkHandler"

    @JvmStatic
    fun applyTo(textView: TextView) {
        textView.movementMethod = this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // The padding is subtracted and the scroll added so that the point is in the layout's
        // coordinates and taps on scrolled text hit the right character.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(widget, buffer, event)
        // getOrNull gives null when Koin has no ILinkLogic, so the tap falls back below instead of
        // throwing.
        val linkLogic = getKoin().getOrNull<ILinkLogic>()
        if (linkLogic == null) {
            Log.w(TAG, "no link logic, the link opens in the browser")
            return super.onTouchEvent(widget, buffer, event)
        }
        linkLogic.openLink(widget.context, link.url)
        // True marks the tap consumed, so the link is not opened a second time.
        return true
    }
}
