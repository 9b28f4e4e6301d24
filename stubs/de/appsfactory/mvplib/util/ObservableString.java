// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.util;

import androidx.databinding.ObservableField;

/**
 * Observable String for data binding.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }
}
