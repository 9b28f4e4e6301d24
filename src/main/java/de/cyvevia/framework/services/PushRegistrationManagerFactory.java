package de.cyvevia.framework.services;

import android.app.Application;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import de.cyvevia.framework.logic.IPushLogic;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.modules.ISettingsModule;

import java.util.concurrent.TimeUnit;

/**
 * Builds the registration manager of the messaging service the device offers: Firebase Cloud
 * Messaging when Google Play services and a Firebase app are there, otherwise none (null).
 */
public final class PushRegistrationManagerFactory {

    private static final long TOKEN_TIMEOUT_SECONDS = 30;

    private PushRegistrationManagerFactory() {
    }

    public static IPushRegistrationManager create(Application context, ISettingsModule settingsModule,
                                                  IPushEventListener listener, IPushLogic pushLogic) {
        if (!isFirebaseUsable(context)) {
            return null;
        }
        return new PushRegistrationManager(context, settingsModule, pushLogic, new PushRegistrationManager.TokenSource() {
            @Override
            public String getTokenType() {
                return "fcm";
            }

            @Override
            public String fetchToken() throws Exception {
                return Tasks.await(FirebaseMessaging.getInstance().getToken(), TOKEN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        });
    }

    private static boolean isFirebaseUsable(Application context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                    && !FirebaseApp.getApps(context).isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
