/*
 * Frame container that inflates its anchor layout and sets the anchor's bottom margin once, when
 * the view is constructed.
 */
package de.cyvevia.android.mdrsportimosten.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.cyvevia.android.mdrsportimosten.databinding.ViewAnchorBinding
import de.cyvevia.android.mdrsportimosten.utils.anchorBottomMargin
import de.cyvevia.android.mdrsportimosten.utils.updateMargin

class ViewAnchor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAnchorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The margin is read from the context only here, so later changes to it are not picked up.
        binding.anchorView.updateMargin(bottom = context.anchorBottomMargin)
    }
}
