/*
 * Base of every settings row. The layout and binding variable come from getLayoutId and getItemId.
 * The list presenter registers itself through setSettingsValueChangedEvent, and subclasses reach
 * it through onValueChanged and trackValueChange. A change runs through setValue in a fixed order:
 * compare, store, notify BR.value, then onValueChanged. Rows built without a setting object return
 * null from getValue and ignore setValue.
 */
package de.cyvevia.framework.presenter.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import de.appsfactory.mvplib.presenter.MVPRecyclerItem;
import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.presenter.events.ISettingsValueChangedEvent;
import de.cyvevia.framework.tracking.TrackingEventType;

import java.util.Objects;

/**
 * One row of a settings list, showing and changing the value of one setting. The row's layout
 * binds this presenter as variable {@link #getItemId()}; a value set from the layout is stored in
 * the setting and handed to {@link #onValueChanged}.
 *
 * @param <T> type of the setting's value
 */
public class SettingsItemPresenter<T> extends MVPRecyclerItem {

    @Nullable
    protected final ASettingsObject<T> mSettingsObject;
    @LayoutRes
    private final int mLayoutId;
    private final int mItemId;
    @Nullable
    protected ISettingsValueChangedEvent mSettingsValueChangedEvent;

    /**
     * @param settingsObject the setting shown, null for rows without a value of their own
     * @param layoutId       layout of the row
     * @param itemId         binding variable id of the row's layout that takes this presenter
     */
    public SettingsItemPresenter(@Nullable ASettingsObject<T> settingsObject, @LayoutRes int layoutId, int itemId) {
        mSettingsObject = settingsObject;
        mLayoutId = layoutId;
        mItemId = itemId;
    }

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    @Override
    public int getItemId() {
        return mItemId;
    }

    /**
     * @param settingsValueChangedEvent receives the changes the user makes in this row
     */
    public void setSettingsValueChangedEvent(@Nullable ISettingsValueChangedEvent settingsValueChangedEvent) {
        mSettingsValueChangedEvent = settingsValueChangedEvent;
    }

    @Bindable
    public T getValue() {
        // Reads the setting object on every call, so the row shows what is stored, even after a
        // write that bypassed setValue.
        return mSettingsObject != null ? mSettingsObject.getValue() : null;
    }

    /**
     * Stores a new value and reports it; setting the current value again does nothing.
     */
    public void setValue(T value) {
        // Objects.equals copes with null on either side. For example, a setting holding true that
        // is set to true again returns here, so writing back an unchanged value triggers no
        // notify, tracking or report.
        if (mSettingsObject == null || Objects.equals(value, mSettingsObject.getValue())) {
            return;
        }
        // Stored before onValueChanged runs, so a subclass calling getValue there already sees the
        // new value.
        mSettingsObject.setValue(value);
        notifyPropertyChanged(BR.value);
        onValueChanged(value);
    }

    /**
     * Called after the user changed the value; rows that report changes override it.
     */
    protected void onValueChanged(T value) {
    }

    /**
     * Hands a tracking event for this row to the receiver of its changes.
     */
    protected void trackValueChange(TrackingEventType trackingEventType) {
        if (mSettingsValueChangedEvent != null) {
            // Passes null as the tracking info, so only the event type tells which change was
            // made.
            mSettingsValueChangedEvent.trackOnSettingsValueChanged(null, trackingEventType);
        }
    }
}
