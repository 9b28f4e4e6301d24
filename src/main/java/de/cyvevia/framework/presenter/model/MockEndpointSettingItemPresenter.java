/*
 * A plain switch row: the base setValue only stores the value in its setting object. Nothing is
 * tracked or reported to the list presenter.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;

/**
 * Switches the stand-in server (mock endpoint) on or off.
 */
public class MockEndpointSettingItemPresenter extends SettingsItemPresenter<Boolean> {

    public MockEndpointSettingItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_mock_endpoint, BR.item);
    }
}
