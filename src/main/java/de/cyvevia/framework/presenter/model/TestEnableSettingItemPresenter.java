/*
 * A plain switch row: the base setValue only stores the value in its setting object. Nothing is
 * tracked or reported.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;

/**
 * Switches the test content path on or off.
 */
public class TestEnableSettingItemPresenter extends SettingsItemPresenter<Boolean> {

    public TestEnableSettingItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_test_enable, BR.item);
    }
}
