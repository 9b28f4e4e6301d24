/*
 * Serves as the base for the open/close animation of teaser rows. It keeps the RecyclerView given
 * at construction for subclasses, which implement both callbacks.
 */
package de.cyvevia.framework.styles;

import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.presenter.list.articleTeasers.ArticleTeaserItemPresenter;

/**
 * Animates the rows of an article teaser list when a teaser is opened or closed.
 */
public abstract class ARecycleItemTransformationHandler {

    protected RecyclerView mRecyclerView;

    public ARecycleItemTransformationHandler(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * @param indexToOpen        list position of the teaser to open
     * @param lastOpenedIndex    list position of the teaser open so far
     * @param presenterToOpen    the teaser to open
     * @param lastOpenedPresenter the teaser open so far, may be null
     */
    public abstract void onItemOpened(int indexToOpen, int lastOpenedIndex, ArticleTeaserItemPresenter presenterToOpen,
                                      ArticleTeaserItemPresenter lastOpenedPresenter, boolean isTablet);

    /**
     * indexToClose is the list position of presenterToClose; isTablet comes from the caller, as in
     * onItemOpened.
     */
    public abstract void onItemClosed(int indexToClose, ArticleTeaserItemPresenter presenterToClose, boolean isTablet);
}
