/*
 * Stores an app config as JSON in the default shared preferences and reads it back, falling back
 * to a config built from bundled raw resources when nothing has been stored. writeConfig and
 * restoreConfig share one preference key. loadDefaultConfig and writeConfig both attach the valid
 * default channels read from a separate raw resource. If the bundled config cannot be read, a
 * MockConfig is returned instead.
 */
package de.cyvevia.framework.persistence;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;

import de.cyvevia.framework.core.R;
import de.cyvevia.framework.logic.mock.MockConfig;
import de.cyvevia.framework.models.IConfig;
import de.cyvevia.framework.networking.model.ApiConfig;
import de.cyvevia.framework.networking.model.ApiStream;
import de.cyvevia.framework.util.RawResourceReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbConfigRepository implements IDbConfigRepository {

    private static final String TAG = "DbConfigRepository";


    /**
     * Key built from the class's simple name plus a suffix; renaming the class changes the key and
     * leaves any earlier stored config unread.
     */
    private static final String PREF_CONFIG = DbConfigRepository.class.getSimpleName() + ".conf";

    /**
     * Reads the bundled config, attaches the default channels and then drops invalid entries; an
     * IOException is logged and a MockConfig is returned instead.
     */
    private static IConfig loadDefaultConfig(Context context) {
        IConfig config = null;
        try {
           ApiConfig apiConfig= RawResourceReader.readObject(context, R.raw.appconfig, ApiConfig.class);
           apiConfig.setDefaultChannels(getDefaultChannels(context));
           apiConfig.removeInvalidObjects();
           config=apiConfig;
        } catch (IOException e) {
            Log.e(TAG, "Error while creating a default appconfig from a raw resource.", e);
            config = new MockConfig();
        }
        return config;
    };

    @Override
    public void writeConfig(Context context, IConfig config) {
        // The config is wrapped together with the default channels so the stored JSON contains
        // them; commit writes synchronously.
        ApiConfig apiConfig = new ApiConfig(config,getDefaultChannels(context));
        String jsonString = new Gson().toJson(apiConfig);

        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .edit()
                .putString(PREF_CONFIG, jsonString).commit();
    }

    @Override
    public IConfig restoreConfig(Context context) {
        IConfig config;
        String jsonString = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .getString(PREF_CONFIG, null);
        // Stored JSON takes precedence; the raw defaults are read only while nothing has been
        // written, and they are not saved back here.
        if(jsonString != null) {
            config = new Gson().fromJson(jsonString, ApiConfig.class);
        } else {
            config = loadDefaultConfig(context);
        }
        return config;
    }
    /**
     * Keeps only channels whose isValid returns true; a read failure is logged and yields an empty
     * list rather than an error.
     */
    private static List<ApiStream>getDefaultChannels(Context context){
        try {
            ApiStream[] data=RawResourceReader.readObject(context, R.raw.channels, ApiStream[].class);
            List<ApiStream> outList=new ArrayList<>();
            for (ApiStream item : Arrays.asList(data)) {
                if(item.isValid()){
                    outList.add(item);
                }
            }
            return outList;
        } catch (IOException e) {
            Log.e(TAG, "Error while creating a default appconfig from a raw resource.", e);
        }
        return new ArrayList<>();
    }
}
