/*
 * The caller builds the dialog; the implementation receives it ready to show.
 */
package de.cyvevia.framework.interfaces;

import android.app.Dialog;

/**
 * Shows the user that the installed version is too old and must be updated.
 */
public interface IOnForceUpdateListener {

    void showForceUpdateDialog(Dialog alertDialog);
}
