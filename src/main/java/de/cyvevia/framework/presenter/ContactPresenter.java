package de.cyvevia.framework.presenter;

import androidx.annotation.Nullable;

import de.cyvevia.framework.util.INavigationHandler;

/**
 * Presenter of the contact page, whose texts come from the layout.
 */
public class ContactPresenter extends BaseFragmentPresenter {

    public ContactPresenter(@Nullable INavigationHandler navigationHandler) {
        super(navigationHandler);
    }
}
