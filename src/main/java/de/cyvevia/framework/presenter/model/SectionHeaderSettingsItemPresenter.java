/*
 * A row with no setting object, so it has no value. The layout binds only the title, and setValue
 * never stores or reports anything.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;

/**
 * A heading between groups of rows of a settings list.
 */
public class SectionHeaderSettingsItemPresenter extends SettingsItemPresenter<Void> {

    private final String mTitle;

    public SectionHeaderSettingsItemPresenter(String title) {
        super(null, R.layout.item_settings_section_header, BR.item);
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
