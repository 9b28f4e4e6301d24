/*
 * Picks a push notification's sound: an app raw resource chosen by number, otherwise the device
 * notification sound.
 */
package de.cyvevia.utils;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Sound of a push notification.
 */
public final class NotificationSettings {

    private NotificationSettings() {
    }

    /**
     * The raw resource "notification_sound_&lt;soundNumber&gt;" when the app ships one, otherwise the
     * device's notification sound.
     */
    public static Uri getSoundUri(Context context, String soundNumber) {
        if (soundNumber != null && !soundNumber.isEmpty()) {
            int resId = context.getResources().getIdentifier("notification_sound_" + soundNumber, "raw", context.getPackageName());
            // getIdentifier gives 0 when no such resource exists; soundNumber "3" looks for
            // raw/notification_sound_3. A null or empty number skips the lookup.
            if (resId != 0) {
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
            }
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
}
