/*
 * Saves the RecyclerView's own state together with its layout manager's state, and applies the
 * latter when a layout manager is set. On save, both parts go into one Bundle under separate keys.
 * On restore, the parent part goes back to the superclass, while the layout-manager part is held
 * in mSavedScrollState until setLayoutManager applies it once and clears it. That way a manager
 * set after restoration still gets its earlier scroll position.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This is a recycler view that saves the scroll state over memory kills
 */
public class StateSavingRecyclerView extends RecyclerView {

    private static final String TAG = StateSavingRecyclerView.class.getSimpleName();
    private static final String SAVED_PARENT_STATE = TAG + ".parent.state";
    private static final String SAVED_LAYOUT_MANAGER = TAG + "layout.manager.state";

    private Parcelable mSavedScrollState = null;

    public StateSavingRecyclerView(Context context) {
        super(context);
    }

    public StateSavingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateSavingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle outState = new Bundle();
        outState.putParcelable(SAVED_PARENT_STATE, super.onSaveInstanceState());
        // Without a layout manager only the parent state is stored, and on restore
        // mSavedScrollState then reads back as null.
        if(getLayoutManager() != null) {
            outState.putParcelable(SAVED_LAYOUT_MANAGER, getLayoutManager().onSaveInstanceState());
        }
        return outState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that is not a Bundle is passed to the superclass unchanged.
        Parcelable superState = state;
        if(state instanceof Bundle) {
            Bundle restoreBundle = (Bundle) state;
            superState = restoreBundle.getParcelable(SAVED_PARENT_STATE);
            mSavedScrollState = restoreBundle.getParcelable(SAVED_LAYOUT_MANAGER);
        }
        // The superclass must receive its own parcel, not the wrapping Bundle.
        super.onRestoreInstanceState(superState);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // This runs after super.setLayoutManager so that the manager is already attached when it
        // receives the restored state.
        restoreScrollState(layout);
    }

    private void restoreScrollState(@Nullable LayoutManager layout) {
        if(layout != null && mSavedScrollState != null) {
            layout.onRestoreInstanceState(mSavedScrollState);
            // Clearing the state means a later call to setLayoutManager does not reapply an old
            // position.
            mSavedScrollState = null;
        }
    }

}
