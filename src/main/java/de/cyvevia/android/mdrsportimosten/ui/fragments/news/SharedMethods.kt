package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder

/**
 * To ensure that items are spanning all visible columns in the RecyclerView
 */
fun setFullSpan(holder: BaseListAdapterViewHolder) {
	// Layout params may be null before the view is attached, and they are of another type under
	// other layout managers. Either way nothing is changed.
	val lp: ViewGroup.LayoutParams? = holder.binding.root.layoutParams
	if (lp is StaggeredGridLayoutManager.LayoutParams) {
		lp.isFullSpan = true
	}
}
