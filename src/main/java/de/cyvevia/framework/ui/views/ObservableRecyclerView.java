/*
 * Forwards this RecyclerView's scroll events to one optional observer. A single OnScrollListener
 * is added when the view attaches and removed when it detaches, so events are forwarded only while
 * attached and repeated attach cycles do not stack registrations. setScrollObserver can be called
 * at any time, and setting null stops forwarding while the listener stays registered.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that notifies a listener of scroll actions.
 */
public class ObservableRecyclerView extends RecyclerView {

    /**
     * Receives the same arguments RecyclerView gives its scroll listeners: the view, and either
     * the new scroll state or the scroll deltas in pixels.
     */
    public interface IScrollListener {
        void onScrollStateChanged(RecyclerView v, int state);

        void onScrolled(RecyclerView v, int dx, int dy);
    }

    private IScrollListener mScrollObserver;
    /**
     * Created once per view, so the instance removed on detach is the same one added on attach.
     */
    private OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Read on each event, so swapping the observer takes effect from the next scroll
            // event.
            if (mScrollObserver != null) {
                mScrollObserver.onScrolled(recyclerView, dx, dy);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mScrollObserver != null) {
                mScrollObserver.onScrollStateChanged(recyclerView, newState);
            }
        }
    };


    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnScrollListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnScrollListener(mScrollListener);
    }

    public void setScrollObserver(IScrollListener aObserver) {
        mScrollObserver = aObserver;
    }
}
