// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.appsfactory.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.appsfactory.mvplib.view.MVPRecyclerAdapter;

/**
 * Binding adapters for RecyclerViews showing item presenters.
 */
public final class RecyclerViewBindings {

    private RecyclerViewBindings() {
    }

    /**
     * Shows {@code items} in the RecyclerView: an {@link MVPRecyclerAdapter} already set gets the
     * list, otherwise an {@link MVPMultiTypeRecyclerAdapter} is set (with a vertical
     * {@link LinearLayoutManager} when the view has no layout manager yet).
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter("items")
    public static <T> void setItems(RecyclerView recyclerView, ObservableList<T> items) {
        if (recyclerView.getAdapter() instanceof MVPRecyclerAdapter) {
            ((MVPRecyclerAdapter<T>) recyclerView.getAdapter()).setItems(items);
            return;
        }
        MVPMultiTypeRecyclerAdapter<T> adapter = new MVPMultiTypeRecyclerAdapter<>();
        adapter.setItems(items);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(adapter);
    }
}
