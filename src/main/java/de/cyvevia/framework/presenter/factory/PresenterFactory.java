/*
 * A static factory that builds the settings screen presenter, passing the nullable navigation
 * handler and the required fragment callbacks straight to its constructor. The private constructor
 * keeps the class from being instantiated.
 */
package de.cyvevia.framework.presenter.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.presenter.SettingsFragmentPresenter;
import de.cyvevia.framework.util.INavigationHandler;

/**
 * Creates the presenters of the framework's screens.
 */
public final class PresenterFactory {

    private PresenterFactory() {
    }

    public static SettingsFragmentPresenter createSettingsFragmentPresenter(@Nullable INavigationHandler navigationHandler,
                                                                            @NonNull SettingsFragmentPresenter.IFragmentCallbacks fragmentCallbacks) {
        return new SettingsFragmentPresenter(navigationHandler, fragmentCallbacks);
    }
}
