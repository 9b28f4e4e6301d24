/*
 * Chooses the token source PushRegistrationManager is built with: Firebase first, Huawei only when
 * Firebase is not usable. The Firebase source asks FirebaseMessaging for a token and waits up to
 * TOKEN_TIMEOUT_SECONDS; the Huawei source can only read the token already stored in the settings.
 * Each source names its token type, which PushRegistrationManager sends when registering a token.
 */
package de.cyvevia.framework.services;

import android.app.Application;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.api.HuaweiApiAvailability;

import de.cyvevia.framework.logic.IPushLogic;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.modules.ISettingsModule;

import java.util.concurrent.TimeUnit;

/**
 * Builds the registration manager of the messaging service the device offers: Firebase Cloud
 * Messaging when Google Play services and a Firebase app are there, else Huawei push when Huawei
 * Mobile Services are there, otherwise none (null).
 */
public final class PushRegistrationManagerFactory {

    /**
     * Tasks.await throws a TimeoutException after this many seconds, which makes the running
     * request fail.
     */
    private static final long TOKEN_TIMEOUT_SECONDS = 30;

    private PushRegistrationManagerFactory() {
    }

    public static IPushRegistrationManager create(Application context, ISettingsModule settingsModule,
                                                  IPushEventListener listener, IPushLogic pushLogic) {
        if (!isFirebaseUsable(context)) {
            return isHuaweiUsable(context) ? createHuawei(context, settingsModule, pushLogic) : null;
        }
        return new PushRegistrationManager(context, settingsModule, pushLogic, new PushRegistrationManager.TokenSource() {
            @Override
            public String getTokenType() {
                return "fcm";
            }

            @Override
            public String fetchToken() throws Exception {
                // Blocks the calling thread, which is the manager's executor thread through
                // ensureToken; Tasks.await may not run on the main thread.
                return Tasks.await(FirebaseMessaging.getInstance().getToken(), TOKEN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        });
    }

    /**
     * Huawei push hands its token only to HmsMessagingService.onNewToken, which stores it in the
     * settings; until then there is none to register with.
     */
    private static IPushRegistrationManager createHuawei(Application context, ISettingsModule settingsModule, IPushLogic pushLogic) {
        return new PushRegistrationManager(context, settingsModule, pushLogic, new PushRegistrationManager.TokenSource() {
            @Override
            public String getTokenType() {
                return "hms";
            }

            @Override
            public String fetchToken() {
                // Returns null or empty while no token is stored, which ensureToken turns into a
                // failed request.
                return settingsModule.getPushToken();
            }
        });
    }

    private static boolean isHuaweiUsable(Application context) {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS;
    }

    private static boolean isFirebaseUsable(Application context) {
        try {
            // Needs Google Play services and at least one initialised FirebaseApp; a
            // RuntimeException during either check counts as not usable.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                    && !FirebaseApp.getApps(context).isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
