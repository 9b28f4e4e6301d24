/*
 * Supplies the shared filter dialog with its filter options by taking them from the news view
 * model owned by the parent fragment, which Koin resolves lazily on first use.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterDialogFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewsFilterDialogFragment : FilterDialogFragment() {

    private val viewModel: NewsViewModel by lazy { requireParentFragment().getViewModel() }

    override val filterProvider: FilterProvider
        get() = viewModel.filterProvider
}
