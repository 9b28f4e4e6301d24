/*
 * Creates the app's single high-importance notification channel, once, on devices that have
 * channels.
 */
package de.cyvevia.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import de.cyvevia.framework.module.R;

/**
 * Notification channels of the app (Android 8 and later).
 */
public final class NotificationUtils {

    /**
     * Notifications must name this channel id to land in this channel.
     */
    public static final String CHANNEL_BREAKING = "de.cyvevia.breaking";

    private NotificationUtils() {
    }

    public static void createChannels(Context context) {
        // Channels exist only from API 26 (Android O); earlier releases need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing channel is left as it is, so repeated calls create it only once.
        if (manager == null || manager.getNotificationChannel(CHANNEL_BREAKING) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_BREAKING,
                context.getString(R.string.notification_channel_breaking), NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
    }
}
