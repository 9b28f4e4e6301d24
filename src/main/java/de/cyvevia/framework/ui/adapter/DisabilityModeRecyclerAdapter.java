/*
 * Adapter for a snapping horizontal card list that, in disability mode, makes the teaser card
 * image itself clickable and routes the click to the bound item's onImageClick. Disability mode
 * starts on, and changing it rebinds every row. Through reflection it reads the base adapter's
 * item list and list callback, and it registers the callback while the RecyclerView is attached to
 * a window and removes it when it is detached. Between the attach and detach calls it keeps the
 * RecyclerView for scrolling, and it uses positions as stable ids.
 */
package de.cyvevia.framework.ui.adapter;

import android.view.View;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import de.appsfactory.mvplib.presenter.MVPRecyclerItem;
import de.appsfactory.mvplib.view.MVPRecyclerAdapter;
import de.cyvevia.framework.article.databinding.ItemArticleDetailTeaserCardBinding;

import java.lang.reflect.Field;

/**
 * {@link SelectionNotifyRecyclerAdapter} that supports a disability mode with clickable teaser images
 */
public class DisabilityModeRecyclerAdapter extends SelectionNotifyRecyclerAdapter {

    /**
     * Starts true, so image click listeners are set from the very first bind.
     */
    private boolean mIsInDisabilityMode = true;
    private RecyclerView recyclerView;

    /**
     * The list change callback is added only while the RecyclerView is in a window, so list
     * changes reach the adapter only during that time.
     */
    private View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            @SuppressWarnings("unchecked")
            ObservableList<MVPRecyclerItem> mItems = (ObservableList) getField("mItems");
            @SuppressWarnings("unchecked")
            ObservableList.OnListChangedCallback<ObservableList<MVPRecyclerItem>> mCallbacks =
                    (ObservableList.OnListChangedCallback<ObservableList<MVPRecyclerItem>>) getField("mCallbacks");
            // getField returns null if reflection fails, in which case nothing is registered.
            if (mItems != null) {
                mItems.addOnListChangedCallback(mCallbacks);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            @SuppressWarnings("unchecked")
            ObservableList<MVPRecyclerItem> mItems = (ObservableList) getField("mItems");
            @SuppressWarnings("unchecked")
            ObservableList.OnListChangedCallback<ObservableList<MVPRecyclerItem>> mCallbacks =
                    (ObservableList.OnListChangedCallback<ObservableList<MVPRecyclerItem>>) getField("mCallbacks");
            if (mItems != null) {
                mItems.removeOnListChangedCallback(mCallbacks);
            }
        }
    };

    public DisabilityModeRecyclerAdapter() {
        super();
        // With stable ids on, getItemId below supplies each row's id.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MVPRecyclerAdapter.MVPViewHolder) {
            MVPRecyclerAdapter.MVPViewHolder mvpViewHolder = (MVPRecyclerAdapter.MVPViewHolder) holder;
            super.onBindViewHolder(mvpViewHolder, position);

            // in disability mode the teaser image handles clicks itself
            if (mvpViewHolder.mBinding instanceof ItemArticleDetailTeaserCardBinding && isInDisabilityMode()) {
                ItemArticleDetailTeaserCardBinding binding = (ItemArticleDetailTeaserCardBinding) mvpViewHolder.mBinding;
                // The item is read from the binding at click time, so the click goes to the item
                // most recently bound to this holder.
                binding.image.setOnClickListener(v -> binding.getItem().onImageClick(binding.getRoot().getContext()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions: the row at position 3 has id 3, whatever item it shows.
        return position;
    }

    /**
     * Reads a field declared in the base adapter class via reflection.
     *
     * @param fieldName Name of field
     * @return value, or null if it can't be read
     */
    private Object getField(String fieldName) {
        Object value = null;
        try {
            // Walks three levels up from the runtime class, so the fields are found only when the
            // runtime class is this adapter itself.
            Field field = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(this); // get value
        } catch (NoSuchFieldException | IllegalAccessException nsfe) {
            // On failure the stack trace is printed and null is returned.
            nsfe.printStackTrace();
        }
        return value;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for scrollToLastPosition and getRecyclerView, and cleared on detach.
        this.recyclerView = recyclerView;

        recyclerView.addOnAttachStateChangeListener(onAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        this.recyclerView = null;
    }

    public void scrollToLastPosition(int position) {
        // Does nothing while the adapter is detached.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public boolean isInDisabilityMode() {
        return mIsInDisabilityMode;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setInDisabilityMode(boolean inDisabilityMode) {
        // All rows are rebound only when the mode actually changes, and onBindViewHolder then sets
        // or skips the image listener.
        if (inDisabilityMode != mIsInDisabilityMode) {
            mIsInDisabilityMode = inDisabilityMode;
            notifyDataSetChanged();
        }
    }

}
