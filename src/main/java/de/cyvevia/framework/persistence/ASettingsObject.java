/*
 * Holds one setting with its default and its current value, and tracks whether the value came from
 * the user or from storage. setValue marks the value as its own and calls the callback. restore
 * loads the stored value through SettingsLogic and marks it as its own without calling the
 * callback. setDefault changes the current value only while the setting has no value of its own.
 * getType picks the storage type from the runtime class of the default, and subclasses supply the
 * presenter for the settings row.
 */
package de.cyvevia.framework.persistence;

import com.annimon.stream.function.Consumer;

import de.cyvevia.framework.enums.PersistenceType;
import de.cyvevia.framework.enums.SettingsCategory;
import de.cyvevia.framework.logic.SettingsLogic;
import de.cyvevia.framework.presenter.model.SettingsItemPresenter;

/**
 * One setting: key, default and current value, the settings screen it belongs to and the row
 * presenter that shows it. Setting a value hands the object to the callback, which persists it.
 */
public abstract class ASettingsObject<T> {

    private final String mKey;
    private final SettingsCategory mCategory;
    private T mDefault;
    private T mValue;
    private Consumer<ASettingsObject> mCallback;
    /**
     * Set by setValue, and by restore when a stored value exists; it is never cleared, so once it
     * is true the value no longer follows changes to the default.
     */
    private boolean mHasOwnValue;

    public ASettingsObject(T defaultValue, String key) {
        this(defaultValue, key, SettingsCategory.DEFAULT);
    }

    public ASettingsObject(T defaultValue, String key, SettingsCategory category) {
        mDefault = defaultValue;
        mValue = defaultValue;
        mKey = key;
        mCategory = category;
    }

    public String getKey() {
        return mKey;
    }

    public SettingsCategory getCategory() {
        return mCategory;
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        mValue = value;
        mHasOwnValue = true;
        if (mCallback != null) {
            mCallback.accept(this);
        }
    }

    public T getDefault() {
        return mDefault;
    }

    /**
     * A value that was never set nor stored follows the new default.
     */
    public void setDefault(T defaultValue) {
        if (!mHasOwnValue) {
            mValue = defaultValue;
        }
        mDefault = defaultValue;
    }

    /**
     * The storage type follows the class of the default.
     */
    public PersistenceType getType() {
        if (mDefault instanceof Boolean) {
            return PersistenceType.BOOLEAN;
        } else if (mDefault instanceof Float) {
            return PersistenceType.FLOAT;
        } else if (mDefault instanceof Integer) {
            return PersistenceType.INT;
        } else if (mDefault instanceof Long) {
            return PersistenceType.LONG;
        }
        // Any other default class, and also a null default, maps to STRING; a Double default, for
        // example, is stored as STRING.
        return PersistenceType.STRING;
    }

    public void setCallback(Consumer<ASettingsObject> callback) {
        mCallback = callback;
    }

    /**
     * Loads the stored value, if any, without persisting it again.
     */
    public void restore(SettingsLogic settingsLogic) {
        T value = settingsLogic.getValue(this);
        if (value != null) {
            mValue = value;
            mHasOwnValue = true;
        }
    }

    public abstract SettingsItemPresenter<T> createItemPresenter();
}
