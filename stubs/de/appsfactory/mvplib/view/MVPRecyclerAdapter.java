// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over an {@link ObservableList} of item presenters: each row's layout is inflated with
 * data binding, the item is bound to the layout's variable, and list changes are passed on to the
 * RecyclerView.
 * <p>
 * The adapter listens to the list from {@link #setItems} on, independent of being attached to a
 * RecyclerView. The fields {@code mItems} and {@code mCallbacks} are read by name through
 * reflection by subclasses, so they keep these names.
 */
public abstract class MVPRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ObservableList<T> mItems;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> mCallbacks =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    if (itemCount == 1) {
                        notifyItemMoved(fromPosition, toPosition);
                    } else {
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    /**
     * Shows {@code items}; the adapter stops listening to the list it showed before.
     */
    public void setItems(ObservableList<T> items) {
        if (mItems == items) {
            return;
        }
        if (mItems != null) {
            mItems.removeOnListChangedCallback(mCallbacks);
        }
        mItems = items;
        if (mItems != null) {
            mItems.addOnListChangedCallback(mCallbacks);
        }
        notifyDataSetChanged();
    }

    public ObservableList<T> getItems() {
        return mItems;
    }

    /**
     * @return the layout resource of the row showing {@code item}
     */
    protected abstract int getLayoutId(T item);

    /**
     * @return the binding variable id the row's layout takes {@code item} as
     */
    protected abstract int getVariableId(T item);

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new MVPViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mItems.get(position);
        ViewDataBinding binding = ((MVPViewHolder) holder).mBinding;
        binding.setVariable(getVariableId(item), item);
        binding.executePendingBindings();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MVPViewHolder) {
            onViewDetachedFromWindow((MVPViewHolder) holder);
        }
    }

    /**
     * Called when a row of this adapter leaves the window.
     */
    public void onViewDetachedFromWindow(MVPViewHolder holder) {
    }

    /**
     * Holds the data binding of one row.
     */
    public static class MVPViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding mBinding;

        public MVPViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
