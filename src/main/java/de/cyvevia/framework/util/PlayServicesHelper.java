/*
 * Asks Google Play services availability whether push can be set up, and logs the reason when it
 * can't.
 */
package de.cyvevia.framework.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play services check for push.
 */
public final class PlayServicesHelper {

    private static final String TAG = PlayServicesHelper.class.getSimpleName();

    private PlayServicesHelper() {
    }

    /**
     * True when Play services are usable; otherwise logs why not.
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // Any result other than SUCCESS counts as unavailable, including states the user could
        // resolve by updating.
        int resultCode = availability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            // The reason is only logged at info level and no dialog is shown, so resolving the
            // problem is left to the caller.
            Log.i(TAG, "Google Play services not usable: " + availability.getErrorString(resultCode));
            return false;
        }
        return true;
    }
}
