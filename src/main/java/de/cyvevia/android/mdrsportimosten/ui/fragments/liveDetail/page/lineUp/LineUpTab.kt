/*
 * Renders a team header as a horizontal row with a name and an icon. Each constructor inflates the
 * same layout into this view, so binding is set however the view is built. initView fills in the
 * name and loads the icon with Glide. reorder mirrors the row so it can be shown for the opposite
 * side.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.lineUp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide

import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailLineTabViewBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TeamModel
import de.cyvevia.android.mdrsportimosten.utils.updateMargin

class LineUpTab : LinearLayout {
    //region local Properties
    val binding: LiveDetailLineTabViewBinding
    //endregion

    //region Constructors
    constructor(context: Context) : super(context) {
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

    //region Methods
    fun initView(teamModel: TeamModel) {
        binding.apply {
            name.text = teamModel.name
            // Glide loads asynchronously, so the icon may appear after initView returns.
            Glide.with(context).load(teamModel.icon).into(icon)
        }
    }

    // mirrors the layout: reverses the child order and swaps left and right margins
    fun reorder() {
        // The children are copied into a list first because removeAllViews below would otherwise
        // leave nothing to re-add.
        val childs = mutableListOf<View>().apply {
            val viewGroup = binding.root
            var i = 0
            val c: Int = viewGroup.childCount
            while (i < c) {
                val view: View = viewGroup.getChildAt(i)
                add(view)
                i++
            }
        }
        binding.root.removeAllViews()
        // Re-adding in reverse mirrors the row; calling reorder twice restores the original order.
        childs.asReversed().forEach {
            binding.root.addView(it)
        }
        binding.icon.apply {
            // Left and right margins are swapped, for example left 0 and right 8 become left 8 and
            // right 0. Params that are not margin params give 0 for both.
            updateMargin(left = (layoutParams as? MarginLayoutParams)?.rightMargin?:0, right = (layoutParams as? MarginLayoutParams)?.leftMargin?:0)
        }
        binding.name.apply {
            updateMargin(left = (layoutParams as? MarginLayoutParams)?.rightMargin?:0, right = (layoutParams as? MarginLayoutParams)?.leftMargin?:0)
        }
    }
    //endregion
}
