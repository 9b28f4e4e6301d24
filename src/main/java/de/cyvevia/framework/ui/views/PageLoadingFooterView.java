/*
 * Connects this footer view to a RecyclerView so that stopping at the end of a linear list asks a
 * page loader for the next page. Call attachToRecyclerView first: it stores the list and the
 * caller's callback, builds a PagerScrollListener whose completion callback is this view's
 * onPageLoaded, hands the list and this view to the footer helper, and then registers the
 * listener. When a page finishes, onPageLoaded refreshes the helper's item decoration before it
 * forwards to the caller. onDestroy undoes the registration and drops the references.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.listener.IPageLoadedCallback;
import de.cyvevia.framework.listener.IPageLoader;
import de.cyvevia.framework.ui.views.utils.PagerScrollListener;
import de.cyvevia.framework.ui.views.utils.RecyclerFooterHelper;

public class PageLoadingFooterView extends FrameLayout {

    private RecyclerView mRecyclerView;
    private PagerScrollListener mPagerScrollListener;
    private IPageLoadedCallback mPageLoaderCallback;
    private RecyclerFooterHelper mFooterHelper = new RecyclerFooterHelper();

    public PageLoadingFooterView(@NonNull Context context) {
        super(context);
    }

    public PageLoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageLoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, IPageLoader loader, IPageLoadedCallback pageLoaderCallback) {
        mRecyclerView = recyclerView;
        mPageLoaderCallback = pageLoaderCallback;
        // The loader reports back to onPageLoaded rather than to the caller's callback, so the
        // decoration refresh always runs before the caller is told.
        mPagerScrollListener = new PagerScrollListener(loader, this::onPageLoaded);
        mFooterHelper.attachFooter(mRecyclerView, this);
        mRecyclerView.addOnScrollListener(mPagerScrollListener);
    }

    public void onDestroy() {
        // The null check makes onDestroy a no-op before attachment and on a second call, because
        // the first call clears mRecyclerView.
        if(mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mPagerScrollListener);
            mFooterHelper.onDestroy(mRecyclerView);
            mPagerScrollListener = null;
            mPageLoaderCallback = null;
            mRecyclerView = null;
        }
    }

    public void refreshItemDecoration() {
        // This is the same refresh that onPageLoaded performs, exposed to callers, and it uses
        // whichever list is currently stored.
        mFooterHelper.refreshItemDecoration(mRecyclerView);
    }

    private void onPageLoaded() {
        mFooterHelper.refreshItemDecoration(mRecyclerView);
        // After onDestroy, or when null was passed in, there is no callback, so only the refresh
        // happens.
        if (mPageLoaderCallback != null) {
            mPageLoaderCallback.onPageLoaded();
        }
    }
}
