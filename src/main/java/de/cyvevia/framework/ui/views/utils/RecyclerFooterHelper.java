package de.cyvevia.framework.ui.views.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a footer view below the last row of a list: the space is kept free by an item decoration
 * that lays the footer out to the list's width and draws it there.
 */
public class RecyclerFooterHelper {

    private FooterDecoration mDecoration;

    /**
     * @param recyclerView the list
     * @param footer       the view to show below the last row; it is not added to the list
     */
    public void attachFooter(RecyclerView recyclerView, View footer) {
        if (recyclerView == null || footer == null) {
            return;
        }
        onDestroy(recyclerView);
        mDecoration = new FooterDecoration(footer);
        recyclerView.addItemDecoration(mDecoration);
    }

    /**
     * Removes the footer from the list.
     */
    public void onDestroy(RecyclerView recyclerView) {
        if (recyclerView != null && mDecoration != null) {
            recyclerView.removeItemDecoration(mDecoration);
        }
        mDecoration = null;
    }

    /**
     * Measures the footer again and moves it below the (new) last row.
     */
    public void refreshItemDecoration(RecyclerView recyclerView) {
        if (recyclerView != null && mDecoration != null) {
            recyclerView.invalidateItemDecorations();
        }
    }

    private static class FooterDecoration extends RecyclerView.ItemDecoration {

        private final View mFooter;

        FooterDecoration(View footer) {
            mFooter = footer;
        }

        private void measure(RecyclerView parent) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mFooter.measure(widthSpec, heightSpec);
            mFooter.layout(0, 0, mFooter.getMeasuredWidth(), mFooter.getMeasuredHeight());
        }

        private static boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            return adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            if (isLast(view, parent)) {
                measure(parent);
                outRect.set(0, 0, 0, mFooter.getMeasuredHeight());
            } else {
                outRect.setEmpty();
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    canvas.save();
                    canvas.translate(0, child.getBottom() + child.getTranslationY());
                    mFooter.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
