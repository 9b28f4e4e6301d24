/*
 * Filter dialog whose provider comes from the parent fragment's LiveViewModel, so the dialog
 * shares filter state with the live screen.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterDialogFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LiveFilterDialogFragment : FilterDialogFragment() {

    /**
     * Lazy, so the parent is looked up only on first use. It throws if there is no parent
     * fragment.
     */
    private val viewModel: LiveViewModel by lazy { requireParentFragment().getViewModel<LiveViewModel>() }

    override val filterProvider: FilterProvider
        get() = viewModel.filterProvider

}
