/*
 * Binds a settings row whose stored value is a stream id to an index into the title list. At
 * construction, the stored id is looked up among the id/title pairs to seed selectedIndex. Every
 * later index change writes the matching id back through setValue. The order of the pairs
 * therefore defines both the titles shown and the index mapping.
 */
package de.cyvevia.framework.presenter;

import android.util.Pair;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.presenter.model.SettingsItemPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the default stream of one channel group. The setting holds the id of the chosen stream;
 * the row lists the streams by title.
 */
public class ChannelStreamItemPresenter extends SettingsItemPresenter<String> {

    private final String mTitle;
    private final List<Pair<String, String>> mIdTitlePairs;

    /**
     * Position of the chosen stream in {@link #getStreamTitles()}, -1 while none is stored.
     */
    public final ObservableInt selectedIndex;

    /**
     * @param title          title of the channel group
     * @param idTitlePairs   id and title of each stream of the group
     * @param settingsObject the setting holding the chosen stream id
     */
    public ChannelStreamItemPresenter(String title, List<Pair<String, String>> idTitlePairs,
                                      ASettingsObject<String> settingsObject) {
        super(settingsObject, R.layout.item_settings_channel_stream, BR.item);
        mTitle = title;
        mIdTitlePairs = idTitlePairs;
        // Example: with the pairs (a, One) and (b, Two) and the stored value b, the index starts
        // at 1; a stored id that is not listed starts it at -1.
        selectedIndex = new ObservableInt(indexOf(getValue()));
        selectedIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int index = selectedIndex.get();
                // An index outside the list, such as -1, writes nothing, so the stored id stays as
                // it was.
                if (index >= 0 && index < mIdTitlePairs.size()) {
                    setValue(mIdTitlePairs.get(index).first);
                }
            }
        });
    }

    /**
     * Linear search that returns the first match, so when ids repeat, the later pairs are never
     * found by lookup.
     */
    private int indexOf(String id) {
        for (int i = 0; i < mIdTitlePairs.size(); i++) {
            if (mIdTitlePairs.get(i).first.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getStreamTitles() {
        // Built anew on each call in pair order, so position i matches pair i, as selectedIndex
        // relies on.
        List<String> titles = new ArrayList<>();
        for (Pair<String, String> pair : mIdTitlePairs) {
            titles.add(pair.second);
        }
        return titles;
    }
}
