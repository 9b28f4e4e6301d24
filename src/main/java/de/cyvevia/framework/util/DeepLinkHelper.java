/*
 * Packs deep-link data into Android Bundles and reads it back. Writers store a DeepLinkType as its
 * ordinal, plus a URL and an optional push message, under keys prefixed with the class name.
 * readDeepLinkExtra turns such a bundle back into a type-and-URI pair. It prefers an app-document
 * id only when asked to, and otherwise takes the URL key and then the plain data key. The static
 * isAppDocumentAttached flag is shared process-wide: readDeepLinkExtra sets it, and nothing here
 * clears it.
 */
package de.cyvevia.framework.util;

import android.os.Bundle;
import android.util.Pair;

import de.cyvevia.framework.enums.DeepLinkType;
import de.cyvevia.framework.models.push.INotificationModel;

public class DeepLinkHelper {
    private static final String TAG = DeepLinkHelper.class.getSimpleName();
    private static final String BUNDLE_LINK_DATA = "data";																// fallback data key
    /**
     * Keys are prefixed with the simple class name, so they read for example
     * DeepLinkHelper.link.type.
     */
    private static final String BUNDLE_LINK_EXTRA_URL = TAG + ".link.push.notification.api.url";						// deeplink data key
    private static final String BUNDLE_LINK_EXTRA_TYPE = TAG + ".link.type";											// deeplink type key
    private static final String BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_API_ID = TAG + ".link.push.notification.api.id"; 	// app-document id key
    private static final String BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE = TAG + ".link.push.notification.message"; // push message key

    private static Boolean isAppDocumentAttached = false;
    public static Boolean getIsAppDocumentAttached() {
        return isAppDocumentAttached;
    }

    private DeepLinkHelper() { /* just a helper */ }

    /**
     * Stores no type key, so readDeepLinkExtra on this bundle yields ordinal 0, the first
     * DeepLinkType constant.
     */
    public static Bundle createPushNotificationLinkExtra(INotificationModel record) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_API_ID, record.getApiId());
        bundle.putString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE, record.getMessage());
        bundle.putString(BUNDLE_LINK_EXTRA_URL, record.getUrl());
        return bundle;
    }

    public static Bundle createDeepLinkBundle(Pair<DeepLinkType, String> deepLinkExtra) {
        return createDeepLinkBundle(deepLinkExtra, null);
    }

    public static Bundle createDeepLinkBundle(Pair<DeepLinkType, String> deepLinkExtra, Bundle extras) {
        Bundle bundle = new Bundle();
        // The enum travels as its ordinal, so reordering DeepLinkType constants changes the
        // meaning of bundles already created.
        bundle.putInt(BUNDLE_LINK_EXTRA_TYPE, deepLinkExtra.first.ordinal());
        bundle.putString(BUNDLE_LINK_EXTRA_URL, deepLinkExtra.second);
        if (extras != null) {
            String message = extras.getString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE);
            if (message != null) {
                bundle.putString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE, message);
            }
        }
        return bundle;
    }

    /**
     * Copies type and URL from sourceBundle only when readDeepLinkExtra finds a URI there, and
     * app-document ids are not taken because the one-argument read excludes them. Returns null
     * when sourceBundle is null, otherwise the given bundle or a new one.
     */
    public static Bundle addDeepLinkToBundle(Bundle bundle, Bundle sourceBundle) {
        if (sourceBundle != null) {
            if (bundle == null) { bundle = new Bundle(); }

			// Add deeplink key-values
            final Pair<DeepLinkType, String> deepLinkExtra = DeepLinkHelper.readDeepLinkExtra(sourceBundle);
            if (deepLinkExtra != null) {
                bundle.putInt(BUNDLE_LINK_EXTRA_TYPE, deepLinkExtra.first.ordinal());
                bundle.putString(BUNDLE_LINK_EXTRA_URL, deepLinkExtra.second);
            }

			// Add push message key-value
            bundle.putString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE, sourceBundle.getString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE));
            return bundle;
        }
        return null;
    }

    public static Pair<DeepLinkType, String> readDeepLinkExtra(Bundle extras) { return readDeepLinkExtra(extras, false); }

    public static Pair<DeepLinkType, String> readDeepLinkExtra(Bundle extras, boolean includeAppDocuments) {
        if (extras != null) {
            // getInt returns 0 when the key is absent, which maps to the first DeepLinkType
            // constant below.
            int type = extras.getInt(BUNDLE_LINK_EXTRA_TYPE);

            // Read the app document id, or else the app link url or the fallback data
            String uri = null;
            String id = extras.getString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_API_ID);
            // Example: with includeAppDocuments true and id "42", the pair carries "42" as its URI
            // even if a URL key is also present.
            if (includeAppDocuments && id != null && !id.isEmpty()) {
                isAppDocumentAttached = true;
                uri = id;
            } else {
                uri = extras.getString(BUNDLE_LINK_EXTRA_URL);
                if (uri == null) {
                    uri = extras.getString(BUNDLE_LINK_DATA);
                }
            }

            if (uri != null) {
                return new Pair<>(DeepLinkType.values()[type], uri);
            }
        }
        return null;
    }

    public static String getPushMessage(Bundle extras) {
        if (extras == null) { return null; }
        return extras.getString(BUNDLE_LINK_EXTRA_PUSH_NOTIFICATION_MESSAGE);
    }
}
