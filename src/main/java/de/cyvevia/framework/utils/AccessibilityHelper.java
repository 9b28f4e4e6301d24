/*
 * Tells whether one particular spoken-feedback accessibility service is running, by matching the
 * settings activity name of each enabled service against one fixed class name.
 */
package de.cyvevia.framework.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityHelper {

    /**
     * Matched exactly, so a service with a different or missing settings activity is not counted
     * even if it gives spoken feedback.
     */
    private static final String TALK_BACK_SETTING_ACTIVITY_NAME = "com.android.talkback.TalkBackPreferencesActivity";
    private AccessibilityHelper() {
        // static helper
    }

    public static boolean hasTalkBackEnabled(Context context) {

        boolean hasTalkBack = false;

        AccessibilityManager accessibilityManager = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE));
        // Only services of type FEEDBACK_SPOKEN are listed, and a missing AccessibilityManager
        // leaves the list null so the method returns false.
        final List<AccessibilityServiceInfo> enabledServices = accessibilityManager != null
                                                                   ? accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                                                                   : null;

        if (enabledServices != null) {
            for (AccessibilityServiceInfo enabledService : enabledServices) {
                final String settingsActivityName = enabledService.getSettingsActivityName();

                if (!TextUtils.isEmpty(settingsActivityName) && TALK_BACK_SETTING_ACTIVITY_NAME.equals(settingsActivityName)) {
                    hasTalkBack = true;
                    break;
                }
            }
        }
        return hasTalkBack;
    }
}
