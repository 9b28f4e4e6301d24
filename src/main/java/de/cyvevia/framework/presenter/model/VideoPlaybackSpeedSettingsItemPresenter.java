/*
 * Stores the playback speed as an Integer ordinal and exposes it to a selection view as an
 * observable index. The constructor seeds selectedIndex from the stored value, then writes every
 * later index change back through setValue. getSpeedTitles supplies the labels in enum order, so a
 * label's position equals the ordinal it stores.
 */
package de.cyvevia.framework.presenter.model;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.enums.VideoPlaybackSpeed;
import de.cyvevia.framework.persistence.ASettingsObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Chooses the video playback speed. The setting holds the ordinal of the chosen
 * {@link VideoPlaybackSpeed}, which is also the position of the option in the row's list.
 */
public class VideoPlaybackSpeedSettingsItemPresenter extends SettingsItemPresenter<Integer> {

    /**
     * Position of the chosen speed among {@link #getSpeedTitles()}.
     */
    public final ObservableInt selectedIndex;

    public VideoPlaybackSpeedSettingsItemPresenter(ASettingsObject<Integer> settingsObject) {
        super(settingsObject, R.layout.item_settings_video_playback_speed, BR.item);
        Integer value = getValue();
        // With no stored value the row starts at NORMAL's ordinal, and that default is not written
        // back until the index changes.
        selectedIndex = new ObservableInt(value != null ? value : VideoPlaybackSpeed.NORMAL.ordinal());
        selectedIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int index = selectedIndex.get();
                // Indices outside the enum, such as a negative one, are not written, so the
                // setting keeps its previous ordinal. ObservableInt only notifies on a real
                // change, so choosing the same index again writes nothing.
                if (index >= 0 && index < VideoPlaybackSpeed.values().length) {
                    setValue(index);
                }
            }
        });
    }

    /**
     * @return one title per speed, in the order of {@link VideoPlaybackSpeed}, e.g. "1,25x"
     */
    public List<String> getSpeedTitles() {
        List<String> titles = new ArrayList<>();
        for (VideoPlaybackSpeed speed : VideoPlaybackSpeed.values()) {
            titles.add(String.format(Locale.GERMANY, "%sx", formatSpeed(speed.getPlaybackSpeed())));
        }
        return titles;
    }

    /**
     * Whole speeds lose their fraction and others get a decimal comma: 2.0f gives "2" and 1.25f
     * gives "1,25", so the titles read "2x" and "1,25x".
     */
    private static String formatSpeed(float speed) {
        return speed == Math.floor(speed) ? String.valueOf((int) speed)
                : String.valueOf(speed).replace('.', ',');
    }
}
