/*
 * Draws the footer below the paged news list from the Paging load state. While a page loads, it
 * shows the animation and a "load more" text. On a failed load, it hides the animation and shows
 * either a no-connection or an API error text. An EndOfListException only hides the animation and
 * leaves the text as it was. The footer spans every column of a staggered grid.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.NewsLoadingFooterBinding
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.framework.comm.NoConnectionException

class NewsLoadingAdapter() : LoadStateAdapter<BaseListAdapterViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BaseListAdapterViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = NewsLoadingFooterBinding.inflate(inflater, parent, false)
		return BaseListAdapterViewHolder(binding)
	}

	override fun onBindViewHolder(holder: BaseListAdapterViewHolder, loadState: LoadState) {
		val context = holder.binding.root.context
		val binding = holder.binding as NewsLoadingFooterBinding
		// Without this, the footer would take only one column of a staggered grid.
		setFullSpan(holder)

		when (loadState) {
			LoadState.Loading -> {
				binding.loadingAnimation.visibility = View.VISIBLE
				binding.footerText.text = context.getString(R.string.paging_message_load_more)
			}
			is LoadState.Error -> {
				binding.loadingAnimation.visibility = View.GONE
				// NewsPagingSource reports running past the last page this way, so the end of the
				// list shows no error text.
				if (loadState.error is EndOfListException) return
				binding.footerText.text = context.getString(
					if (loadState.error is NoConnectionException) R.string.error_no_internet_connection
					else R.string.error_api
				)
			}
			is LoadState.NotLoading -> {
			}
		}
	}
}
