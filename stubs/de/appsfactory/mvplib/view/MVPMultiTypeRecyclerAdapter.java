// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.view;

import de.appsfactory.mvplib.presenter.MVPRecyclerItem;

/**
 * {@link MVPRecyclerAdapter} for lists of {@link MVPRecyclerItem}s of several kinds: each item
 * names its own layout ({@link MVPRecyclerItem#getLayoutId()}) and binding variable
 * ({@link MVPRecyclerItem#getItemId()}).
 */
public class MVPMultiTypeRecyclerAdapter<T> extends MVPRecyclerAdapter<T> {

    @Override
    protected int getLayoutId(T item) {
        return ((MVPRecyclerItem) item).getLayoutId();
    }

    @Override
    protected int getVariableId(T item) {
        return ((MVPRecyclerItem) item).getItemId();
    }
}
