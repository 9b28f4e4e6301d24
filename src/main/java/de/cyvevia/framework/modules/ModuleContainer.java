/*
 * A holder whose two module fields are filled by the MVP library's injector; until inject runs,
 * both getters return null.
 */
package de.cyvevia.framework.modules;

import android.content.Context;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;

/**
 * Gives the menu activities the app's navigation and settings modules once {@link #inject} ran.
 */
public class ModuleContainer {

    @MVPInject
    private ANavigationModule mNavigationModule;

    @MVPInject
    private ASettingsModule mSettingsModule;

    public void inject(Context context) {
        MVPInjector.inject(context, this);
    }

    public ANavigationModule getNavigationModule() {
        return mNavigationModule;
    }

    public ASettingsModule getSettingsModule() {
        return mSettingsModule;
    }
}
