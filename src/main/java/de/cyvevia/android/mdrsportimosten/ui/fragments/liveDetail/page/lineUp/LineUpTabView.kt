/*
 * Inflates the same tab layout as LineUpTab into itself from each constructor and only exposes the
 * binding. Callers must fill the name and icon themselves.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.lineUp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailLineTabViewBinding

@Suppress("unused")
class LineUpTabView : LinearLayout {
    //region local Properties
    val binding: LiveDetailLineTabViewBinding
    //endregion

    //region Constructors
    constructor(context: Context) : super(context) {
        // Inflation happens in every constructor, so binding is set whether the view comes from
        // code or from XML, which uses the two-argument constructor.
        binding = LiveDetailLineTabViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LiveDetailLineTabViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LiveDetailLineTabViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    //endregion
}
