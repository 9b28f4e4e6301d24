/*
 * A row with no setting object, so getValue always returns null and setValue never stores or
 * reports anything. The layout binds the title, the description and the click listener, which may
 * be null.
 */
package de.cyvevia.framework.presenter.model;

import android.view.View;

import androidx.annotation.Nullable;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;

/**
 * A row without a value of its own that leads elsewhere when clicked, e.g. to the media settings.
 */
public class LinkSettingsItemPresenter extends SettingsItemPresenter<Void> {

    private final String mTitle;
    private final String mDescription;
    @Nullable
    private final View.OnClickListener mClickListener;

    public LinkSettingsItemPresenter(String title, String description, @Nullable View.OnClickListener clickListener) {
        // Passing null as the setting object is what turns the base class's value methods into
        // no-ops for this row.
        super(null, R.layout.item_settings_link, BR.item);
        mTitle = title;
        mDescription = description;
        mClickListener = clickListener;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
