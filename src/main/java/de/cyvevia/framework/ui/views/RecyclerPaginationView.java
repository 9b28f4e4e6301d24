/*
 * Draws a row of bars, one per item of an attached RecyclerView, and a sliding active bar that
 * follows the scroll position. attachTo, or setRecyclerViewId, which finds the list among the
 * parent's views, registers an inner PageScrollListener. On each scroll that listener stores the
 * first visible position and how far that item has moved out of view, then invalidates. onDraw
 * reads both values to place the active bar over the inactive ones. Colors and divider size come
 * from XML attributes or from the defaults, and subclasses may adjust both paints.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.article.R;

public class RecyclerPaginationView extends View {

    private static final String TAG = RecyclerPaginationView.class.getSimpleName();
    private static final int DEFAULT_ACTIVE_COLOR = Color.WHITE;
    private static final int DEFAULT_INACTIVE_COLOR = Color.GRAY;
    private static final int DEFAULT_DIVIDER_SIZE = 2; //px

    private Paint mActivePagePaint;
    private Paint mInactivePagePaint;
    private PageScrollListener mOnScrollListener;
    private RecyclerView mRecyclerView;
    private int mDividerSize = DEFAULT_DIVIDER_SIZE;
    private Rect mBounds = new Rect();

    public RecyclerPaginationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RecyclerPaginationView(Context context) {
        this(context, null);
    }

    public RecyclerPaginationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateBounds();

        // attachTo sets mRecyclerView and mOnScrollListener together, so once a list is present
        // the listener read below is too.
        if (mRecyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int numberOfItems = layoutManager.getItemCount();
        // One divider per item plus one extra is removed, then the rest is split into
        // numberOfItems + 2 slots. For example, a width of 200 with 3 items and a divider of 2
        // gives 192 / 5 = 38. With 0 items the divisor is 2, so there is no division by zero.
        int availableViewW = mBounds.right - mBounds.left - numberOfItems * mDividerSize - mDividerSize;
        int indicatorW = availableViewW / (numberOfItems + 2);
        // The first bar starts one indicator width in from the left. In the example the bars span
        // 38–76, 78–116 and 118–156.
        int LEFT_OFFSET = indicatorW;
        drawInactiveIndicators(canvas, numberOfItems, indicatorW, mDividerSize, LEFT_OFFSET);
        // The active bar's position comes from the listener's last onScrolled values, which are
        // both 0 until the list first scrolls.
        drawActivePart(canvas, indicatorW, mDividerSize, mOnScrollListener.mFirstVisiblePosition, mOnScrollListener.mItemOffsetPercent, LEFT_OFFSET);
    }

    public void setRecyclerViewId(int id) {
        ViewParent parent = getParent();
        // If the parent is not a View, for example before this view is added to a layout, the call
        // does nothing, so it must come after this view is in its hierarchy.
        if (parent instanceof View) {
            View view = ((View) parent).findViewById(id);
            if (view instanceof RecyclerView) {
                attachTo((RecyclerView) view);
            } else {
                throw new RuntimeException("Can't find a " + RecyclerView.class.getName() + " in parent view of " + TAG + " to attach");
            }
        }
    }

    /**
     * Fractional pixels are truncated, and invalidate redraws the bars with the new spacing.
     */
    public void setDividerSize(float pixel) {
        mDividerSize = (int) pixel;
        invalidate();
    }

    public void attachTo(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A fresh listener starts at position 0 with offset 0.
        mOnScrollListener = new PageScrollListener();
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    /**
     * This is called from the constructor through init after the color is set, so an override can
     * change the color as well. The override runs before the subclass's own fields are
     * initialized.
     */
    protected void initActivePaint(Paint activePaint) {
        activePaint.setStrokeWidth(1);
    }

    protected void initInactivePaint(Paint inactivePaint) {
        inactivePaint.setStrokeWidth(1);
    }

    /**
     * Fills mBounds with the content area inside the padding, and onDraw refreshes it on every
     * draw so that size or padding changes are picked up.
     */
    private void updateBounds() {
        getDrawingRect(mBounds);
        mBounds.top += getPaddingTop();
        mBounds.bottom -= getPaddingBottom();
        mBounds.left += getPaddingStart();
        mBounds.right -= getPaddingEnd();
    }

    private void drawInactiveIndicators(Canvas canvas, int numberOfItems, int indicatorW, int dividerSize, int leftOffset) {
        int pageWidth = indicatorW + dividerSize;
        for (int i = 0; i < numberOfItems; i++) {
            float indicatorLeft = leftOffset + pageWidth * i;
            float indicatorRight = indicatorLeft + indicatorW;
            canvas.drawRect(indicatorLeft, mBounds.top, indicatorRight, mBounds.bottom, mInactivePagePaint);
        }
    }

    private void drawActivePart(Canvas canvas, int indicatorW, int dividerSize, int currentItem, float offsetPercent, int leftOffset) {
        int pageWidth = indicatorW + dividerSize;
        // The item position and its fractional offset are both scaled by pageWidth. For example,
        // position 1 with offset 0.5 gives 38 + 40 + 20 = 98, which is halfway between the second
        // and third bars.
        float activeLeft = leftOffset + pageWidth * currentItem + (pageWidth * offsetPercent);
        float activeRight = activeLeft + indicatorW;
        canvas.drawRect(activeLeft, mBounds.top, activeRight, mBounds.bottom, mActivePagePaint);
    }

    private void init(AttributeSet attrs) {
        int activeColor = DEFAULT_ACTIVE_COLOR;
        int inactiveColor = DEFAULT_INACTIVE_COLOR;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerPaginationView);
            // getDimension returns pixels and the cast truncates them, and the fallback of 2 is
            // taken as pixels unchanged.
            mDividerSize = (int) typedArray.getDimension(R.styleable.RecyclerPaginationView_dividerSize, DEFAULT_DIVIDER_SIZE);
            activeColor = typedArray.getColor(R.styleable.RecyclerPaginationView_activeColor, DEFAULT_ACTIVE_COLOR);
            inactiveColor = typedArray.getColor(R.styleable.RecyclerPaginationView_inactiveColor, DEFAULT_INACTIVE_COLOR);
            typedArray.recycle();
        }
        mActivePagePaint = new Paint();
        mActivePagePaint.setColor(activeColor);
        initActivePaint(mActivePagePaint);
        mInactivePagePaint = new Paint();
        mInactivePagePaint.setColor(inactiveColor);
        initInactivePaint(mInactivePagePaint);
    }


    /**
     * This listener is the only writer of the two values that onDraw reads, and it triggers
     * redraws as the list scrolls.
     */
    private class PageScrollListener extends RecyclerView.OnScrollListener {
        private float mItemOffsetPercent = 0;
        private int mFirstVisiblePosition = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager layoutManager = getLinearLayoutManager(recyclerView);
            // The reset means that a missing child, a zero size or another orientation leaves the
            // offset at 0 instead of a stale value.
            mItemOffsetPercent = 0;
            // With a non-linear layout manager the position keeps its old value and no redraw is
            // requested.
            if (layoutManager != null) {
                mFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View childAt = layoutManager.findViewByPosition(mFirstVisiblePosition);
                calculateOffset(layoutManager, childAt);
                invalidate();
            }
        }

        private void calculateOffset(LinearLayoutManager layoutManager, View childAt) {
            if (childAt == null) return;
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                if (childAt.getWidth() != 0) {
                    // getLeft is negative while the item slides out to the left. For example, a
                    // left of -30 with a width of 120 gives 0.25.
                    mItemOffsetPercent = -(float) childAt.getLeft() / childAt.getWidth();
                }
            } else if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                if (childAt.getHeight() != 0) {
                    mItemOffsetPercent = -(float) childAt.getTop() / childAt.getHeight();
                }
            }
        }

        private LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                return (LinearLayoutManager) layoutManager;
            }
            return null;
        }
    }
}
