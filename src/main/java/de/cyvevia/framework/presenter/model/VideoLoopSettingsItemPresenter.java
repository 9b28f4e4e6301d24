/*
 * Gives the video-loop setting a Boolean settings row, bound to its own layout through the item
 * variable. SettingsItemPresenter handles all reading and writing of the value.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;

/**
 * Switches playing videos in a loop on or off.
 */
public class VideoLoopSettingsItemPresenter extends SettingsItemPresenter<Boolean> {

    public VideoLoopSettingsItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_video_loop, BR.item);
    }
}
