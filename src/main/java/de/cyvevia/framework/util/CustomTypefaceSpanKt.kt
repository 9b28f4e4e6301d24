@file:JvmName("CustomTypefaceSpanKt")

package de.cyvevia.framework.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import androidx.core.content.res.ResourcesCompat

/*
 * Spans are applied to in-Memory Strings. They are *not* strings. They also do not contain style
 * information directly but will instruct the drawing subsystem to apply certain characteristics to
 * the drawn glyphs. So when we want to use a Theme to apply styles to our spans, we have to add
 * the very same style information this way.
 */
internal fun Spannable.setTextStyleSpan(context: Context, textStyleId: Int, from: Int, to: Int,
                                        flags: Int) {

    // TextAppearanceSpan must be set before CustomTypefaceSpan so the typeface applied here wins.
    val textAppearanceSpan = TextAppearanceSpan(context, textStyleId)
    setSpan(textAppearanceSpan, from, to, flags)

    // The TextAppearanceSpan does not take into account custom fonts, so we have to do some
    // dirty hacking around here:

    val typeface: Typeface? = context.theme
        .obtainStyledAttributes(textStyleId, intArrayOf(android.R.attr.fontFamily))
        .getResourceId(0, 0)
        .let { fontId -> if (fontId != 0) ResourcesCompat.getFont(context, fontId) else null }

    setSpan(CustomTypefaceSpan(typeface), from, to, flags)
}
