/*
 * Reserves space under each qualifying row in getItemOffsets, then paints the line into that space
 * in onDraw. Both ask hasDivider, so the gap and the line always agree on which rows get one.
 */
package de.cyvevia.framework.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Draws a divider line below every row of a list, except below the last row and below rows whose
 * view type is listed as "without decor" (item presenter lists use the row's layout id as its view
 * type).
 */
public class SeparatorDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final float mHeight;
    private final float mMargin;
    private final ArrayList<Integer> mViewsWithoutDecor;

    /**
     * @param context           context of the list
     * @param color             colour of the line
     * @param height            height of the line in pixels
     * @param margin            space left free at both ends of the line in pixels
     * @param viewsWithoutDecor view types (row layout ids) of rows that get no line, may be null
     */
    public SeparatorDecoration(@NonNull Context context, @ColorInt int color, float height, float margin,
                               ArrayList<Integer> viewsWithoutDecor) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mHeight = height;
        mMargin = margin;
        // A null list is replaced by an empty one, so every row except the last gets a line.
        mViewsWithoutDecor = viewsWithoutDecor != null ? viewsWithoutDecor : new ArrayList<>();
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Gives no line to rows without an adapter position, to every row when there is no
        // adapter, and to the last item; a list of 5 items draws lines under positions 0 to 3.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return false;
        }
        // Matched by boxed view type, so a row whose type is in the list gets neither gap nor
        // line.
        return !mViewsWithoutDecor.contains(adapter.getItemViewType(position));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The offset is rounded up so a fractional height like 1.5 px fits in the 2 px reserved.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? (int) Math.ceil(mHeight) : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Padding plus margin shortens the line at both ends.
        float left = parent.getPaddingLeft() + mMargin;
        float right = parent.getWidth() - parent.getPaddingRight() - mMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and follows its translation, so it
            // moves with the row during item animations.
            float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
            canvas.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
