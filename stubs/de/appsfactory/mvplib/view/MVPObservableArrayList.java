// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.view;

import androidx.databinding.ObservableArrayList;

/**
 * The observable list that presenters hand to {@link MVPRecyclerAdapter}s.
 */
public class MVPObservableArrayList<T> extends ObservableArrayList<T> {
}
