/*
 * A scroll listener that asks an IPageLoader for the next page when scrolling stops with the last
 * item fully visible. It works only with a LinearLayoutManager or a subclass of it, and other
 * managers never trigger a load. The callback given at construction is passed unchanged to every
 * load request.
 */
package de.cyvevia.framework.ui.views.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.listener.IPageLoadedCallback;
import de.cyvevia.framework.listener.IPageLoader;

public class PagerScrollListener extends RecyclerView.OnScrollListener {
    private final IPageLoader mLoader;
    private final IPageLoadedCallback mCallback;

    public PagerScrollListener(@NonNull IPageLoader loader, @NonNull IPageLoadedCallback callback) {
        mLoader = loader;
        mCallback = callback;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            // Checking only for the idle state gives one check each time the scroll settles, not
            // one per frame. Repeated stops at the end request again, and this listener does not
            // filter those repeats.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // For an empty list both sides are -1, because the find method returns
                // RecyclerView.NO_POSITION, so settling also triggers a load.
                if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                    mLoader.loadNextPagePage(mCallback);
                }
            }
        }
    }
}
