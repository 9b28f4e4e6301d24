/*
 * Typed wrapper over one SharedPreferences file: each getter returns the stored value or the given
 * default, and each setter writes one key and saves it with apply. It is built from the
 * application context, so holding it does not keep an activity alive.
 */
package de.cyvevia.framework.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Typed key-value store of the settings, kept in their own preferences file.
 */
public class SettingsDB {

    private static final String PREFS_NAME = "SettingsDB";

    private final SharedPreferences mPreferences;

    public SettingsDB(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasValue(String key) {
        return mPreferences.contains(key);
    }

    /**
     * SharedPreferences throws ClassCastException when a key holds a value of another type, so
     * each key must always be read with the type it was written with.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    /**
     * Returns the default when nothing is stored under the key.
     */
    @NonNull
    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the in-memory copy is updated at once, so a
        // get right afterwards sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void setFloat(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    public void setInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void setLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
