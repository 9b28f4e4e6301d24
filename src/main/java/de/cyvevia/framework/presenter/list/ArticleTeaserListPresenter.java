/*
 * Adds nothing to BaseFragmentPresenter; it only passes the nullable navigation handler to the
 * base constructor, so all behaviour comes from the base class.
 */
package de.cyvevia.framework.presenter.list;

import androidx.annotation.Nullable;

import de.cyvevia.framework.presenter.BaseFragmentPresenter;
import de.cyvevia.framework.util.INavigationHandler;

/**
 * Presenter of the article teaser list screen (layout fragment_article_teaser).
 */
public class ArticleTeaserListPresenter extends BaseFragmentPresenter {

    public ArticleTeaserListPresenter(@Nullable INavigationHandler navigationHandler) {
        super(navigationHandler);
    }
}
