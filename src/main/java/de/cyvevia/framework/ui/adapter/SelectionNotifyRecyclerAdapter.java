/*
 * Turns a RecyclerView into a paged, snapping card list and tells its items about selection
 * changes. On attach it installs a PagerSnapHelper and a PreCachingLayoutManager, then adds a
 * touch listener and a scroll listener. Whenever the list settles, the snapped item is tracked and
 * gets onSelected, and the next item gets onPreSelected and a change notification. A touch on the
 * first item preselects item 1 early, and any item whose view leaves the window gets onDeselected.
 * In all of these callbacks, only the first item is never selected or deselected.
 */
package de.cyvevia.framework.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import de.appsfactory.mvplib.presenter.MVPRecyclerItem;
import de.appsfactory.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.appsfactory.mvplib.view.MVPRecyclerAdapter;
import de.cyvevia.framework.listener.IOnArticleDetailSelectionListener;
import de.cyvevia.framework.presenter.cards.ACardItemPresenter;
import de.cyvevia.framework.ui.views.PreCachingLayoutManager;

/**
 * {@link MVPMultiTypeRecyclerAdapter} for notifying data sets about newly selected items in the horizontal recycler view
 */
public class SelectionNotifyRecyclerAdapter<T extends MVPRecyclerItem> extends MVPMultiTypeRecyclerAdapter<T> {

    @Override
    public void onViewDetachedFromWindow(MVPRecyclerAdapter.MVPViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Example: with 4 items, a holder detaching at position 2 notifies item 2; position 0 and
        // positions outside the list are skipped.
        int pos = holder.getLayoutPosition();
        if (pos > 0 && pos < getItems().size()) {
            MVPRecyclerItem item = getItems().get(pos);
            if (item instanceof IOnArticleDetailSelectionListener) {
                // notify item that it will be deselected
                ((IOnArticleDetailSelectionListener) item).onDeselected();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        // reset the fling listener so the snap helper can attach
        rv.setOnFlingListener(null);
        // A new snap helper is created on each attach, and the scroll listener below uses the same
        // instance.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        // Replaces whatever layout manager the view had before.
        rv.setLayoutManager(new PreCachingLayoutManager(rv.getContext()));

        rv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
                RecyclerView.LayoutManager cnt = rv.getLayoutManager();
                int count = getItems().size();

                View child = rv.findChildViewUnder(event.getX(), event.getY());

                if (child != null) {
                    int position = rv.getChildLayoutPosition(child);
                    // Only a touch on the first item, with at least two items, triggers this, so
                    // item 1 hears about it before any snap settles.
                    if (cnt != null && count > 1 && position == 0) {
                        // for situation where we want to know currently selected, even when current one is not snapped into position yet
                        View visibleChild = cnt.findViewByPosition(1);
                        MVPRecyclerItem preSelectedItem = getItems().get(1);
                        preSelectedItem.notifyChange();
                        if (preSelectedItem instanceof IOnArticleDetailSelectionListener) {
                            ((IOnArticleDetailSelectionListener) preSelectedItem).onPreSelected(visibleChild);
                        }
                    }
                }

                // false leaves the gesture to the RecyclerView, so this listener only observes
                // touches.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
                // ignored for now
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // ignored for now
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True until the first onScrolled call, so only that call evaluates; after it, updates
            // come only when scrolling goes idle.
            private boolean evaluateOnScrolled = true;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (evaluateOnScrolled) {
                    evaluateOnScrolled = false;
                    evaluateNewSnappedPosition(snapHelper, recyclerView);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    evaluateNewSnappedPosition(snapHelper, recyclerView);
                }
            }
        });
    }

    /**
     * Example with 5 items: snapped at 2, item 2 is tracked with position 2 and selected, and item
     * 3 is preselected and notified; snapped at 4, there is no next item; snapped at 0, nothing is
     * selected but item 1 is preselected.
     */
    private void evaluateNewSnappedPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
        RecyclerView.LayoutManager cnt = recyclerView.getLayoutManager();
        View childView = snapHelper.findSnapView(cnt);
        if (childView != null && cnt != null) {
            int posOfChild = cnt.getPosition(childView);
            int count = getItems().size();

            if (posOfChild > 0 && posOfChild < count) {
                // notify item that it's selected
                MVPRecyclerItem newSelectedItem = getItems().get(posOfChild);
                if (newSelectedItem instanceof ACardItemPresenter) {
                    ((ACardItemPresenter) newSelectedItem).trackCardShownAction(posOfChild);
                }
                if (newSelectedItem instanceof IOnArticleDetailSelectionListener) {
                    ((IOnArticleDetailSelectionListener) newSelectedItem).onSelected(childView);
                }
            }

            // The next position is advanced even when the snapped position was 0, so item 1 is
            // still preselected.
            posOfChild++;
            if ((posOfChild) < count) {
                // if possible make sure next item knows it is preselected and visual is attached
                MVPRecyclerItem preSelectedItem = getItems().get(posOfChild);

                if (preSelectedItem instanceof IOnArticleDetailSelectionListener) {
                    ((IOnArticleDetailSelectionListener) preSelectedItem).onPreSelected(cnt.findViewByPosition(posOfChild));
                }
                preSelectedItem.notifyChange();
            }
        }
    }

}
