// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.injection;

import android.content.Context;

/**
 * Builds the single instance registered for one type with {@link MVPApplication#addSingleton}.
 */
public interface MVPInstanceCreator<T> {

    /**
     * @param context the application
     */
    T create(Context context);
}
