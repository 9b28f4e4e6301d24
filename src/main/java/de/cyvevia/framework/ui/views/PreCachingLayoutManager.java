package de.cyvevia.framework.ui.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager of a card pager that lays out the neighbouring cards ahead of time
 * (one extra screen width on each side), so swiping shows them ready.
 */
public class PreCachingLayoutManager extends LinearLayoutManager {

    public PreCachingLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        int extra = getWidth() - getPaddingLeft() - getPaddingRight();
        extraLayoutSpace[0] = extra;
        extraLayoutSpace[1] = extra;
    }
}
