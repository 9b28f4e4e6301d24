/*
 * Gives the contact layout a click handler. The handler builds a log email launcher from the
 * context, a plain email launcher and the LogPathProvider fetched from Koin, then hands it the
 * address from the contact_email string.
 */
package de.cyvevia.framework.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import org.koin.java.KoinJavaComponent;

import de.cyvevia.framework.core.R;
import de.cyvevia.framework.email.EmailLauncher;
import de.cyvevia.framework.logging.LogEmailLauncher;
import de.cyvevia.framework.logging.LogPathProvider;
import de.cyvevia.framework.util.INavigationHandler;

/**
 * Presenter of the contact page, whose texts come from the layout; a tap on the page's address
 * starts the support mail to it.
 */
public class ContactPresenter extends BaseFragmentPresenter {

    public ContactPresenter(@Nullable INavigationHandler navigationHandler) {
        super(navigationHandler);
    }

    /**
     * Support mail to the page's address, with app and device details and the log files attached.
     */
    public void onEmailClick() {
        Context context = getContext();
        // The provider is looked up in Koin on every click, so Koin must have it registered before
        // the page is tapped.
        new LogEmailLauncher(context, new EmailLauncher(context), KoinJavaComponent.get(LogPathProvider.class))
                .shareLogAndSupportInfo(context.getString(R.string.contact_email));
    }
}
