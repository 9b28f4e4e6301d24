// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.bindings;

import android.view.View;

import androidx.databinding.BindingConversion;

/**
 * Conversions the generated bindings apply to expression results.
 */
public final class BindingConversions {

    private BindingConversions() {
    }

    /**
     * @return {@link View#VISIBLE} for true, {@link View#GONE} for false
     */
    @BindingConversion
    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
