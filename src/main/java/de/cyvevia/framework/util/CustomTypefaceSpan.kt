/*
 * Span that swaps in the given font while keeping the paint's current style bits, such as bold,
 * for both measuring and drawing.
 */
package de.cyvevia.framework.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class CustomTypefaceSpan(val font: Typeface?): MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    private fun update(tp: TextPaint?) {
        // A paint without a typeface counts as style 0, which is normal.
        val oldStyle = tp!!.typeface?.style ?: 0
        tp.typeface = Typeface.create(font, oldStyle)
    }
}
