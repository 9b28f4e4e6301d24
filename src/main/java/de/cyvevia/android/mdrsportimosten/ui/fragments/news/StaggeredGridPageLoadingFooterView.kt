/*
 * Footer view for a staggered grid that asks for the next page when scrolling stops at the end of
 * the list. It passes no callback to the base attach. Instead, it registers its own scroll
 * listener, which refreshes the item decoration once a page has loaded. attachToRecyclerView must
 * be called before onDestroy. onDestroy removes the listener and drops both references.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.cyvevia.framework.listener.IPageLoadedCallback
import de.cyvevia.framework.listener.IPageLoader
import de.cyvevia.framework.ui.views.PageLoadingFooterView

class StaggeredGridPageLoadingFooterView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : PageLoadingFooterView(context, attrs, defStyleAttr) {

	private var mPagerScrollListener: RecyclerView.OnScrollListener? = null
	private var mRecyclerView: RecyclerView? = null

	fun attachToRecyclerView(recyclerView: RecyclerView, pageLoader: IPageLoader) {
		super.attachToRecyclerView(recyclerView, pageLoader, null)
		// The callback refreshes item decorations after each page load, so new items are laid out
		// with them.
		mPagerScrollListener = StaggeredGridScrollListener(pageLoader, IPageLoadedCallback { refreshItemDecoration() })
		mRecyclerView = recyclerView
		recyclerView.addOnScrollListener(mPagerScrollListener!!)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Guards against onDestroy running without an earlier attach.
		if (mPagerScrollListener != null && mRecyclerView != null) {
			mRecyclerView!!.removeOnScrollListener(mPagerScrollListener!!)
		}
		mPagerScrollListener = null
		mRecyclerView = null
	}

	private class StaggeredGridScrollListener(private val mLoader: IPageLoader, private val mCallback: IPageLoadedCallback) : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			val lm = recyclerView.layoutManager
			if (lm is StaggeredGridLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE) {
				// Each span reports its own last visible position. With 2 spans and 20 items,
				// positions [19, 18] contain 19, so the next page is requested.
				val last = lm.findLastVisibleItemPositions(IntArray(lm.spanCount))
				if (last.contains(lm.itemCount - 1)) {
					mLoader.loadNextPagePage(mCallback)
				}
			}
		}
	}
}
