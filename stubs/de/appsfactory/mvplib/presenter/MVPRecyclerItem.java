// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * Presenter of one row in an {@link de.appsfactory.mvplib.view.MVPRecyclerAdapter}: the adapter
 * inflates {@link #getLayoutId()} and binds this item to the variable {@link #getItemId()}.
 */
public abstract class MVPRecyclerItem extends BaseObservable {

    /**
     * @return the layout resource of the row
     */
    public abstract int getLayoutId();

    /**
     * @return the binding variable id (a BR field) the row's layout takes this item as
     */
    public abstract int getItemId();
}
