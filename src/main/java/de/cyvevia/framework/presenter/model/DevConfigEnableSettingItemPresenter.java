/*
 * A plain switch row: the base setValue only stores the value in its setting object. Nothing is
 * tracked or reported to the list presenter.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;

/**
 * Switches the development configuration on or off.
 */
public class DevConfigEnableSettingItemPresenter extends SettingsItemPresenter<Boolean> {

    public DevConfigEnableSettingItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_dev_config_enabled, BR.item);
    }
}
