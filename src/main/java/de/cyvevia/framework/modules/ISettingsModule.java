/*
 * Declares the app's settings store: values read and written for tracking, push registration per
 * channel, the push token, playback speeds, video quality and autoplay, floating player layout and
 * crash reporting, plus the counters behind the push and rate prompts.
 */
package de.cyvevia.framework.modules;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import de.cyvevia.framework.enums.AudioPlaybackSpeed;
import de.cyvevia.framework.enums.VideoPlaybackSpeed;
import de.cyvevia.framework.models.IConfig;

import java.util.ArrayList;

public interface ISettingsModule {

    int getAppStarts();

    void setAppStarts(int appStarts);

    boolean isTrackingEnabled();

    void enableTracking(boolean newState);

    /**
     * Registration state is kept per channel string; APushModule passes the breaking channel
     * string here.
     */
    void setAppRegisteredForPushNotifications(boolean registered, String channelStream);

    boolean isAppRegisteredForPushNotifications(String channelStream);

    boolean isBreakingPushNotificationsEnabled();

    /**
     * Only changes the stored setting; APushModule calls it before it registers or unregisters.
     */
    void enableBreakingPushNotifications(boolean newState);

    void enableBreakingPushNotifications(final Activity activity, boolean newState, final IPushModule pushModule);

    void enableDisabilityAccessMode(boolean newState);

    void addChannelStreamItemSettings(IConfig settings);

    String getLastSelectedChannelStream();

    void setLastSelectedChannelStream(String channelStream);

    String getSelectedChannelStream(String stream);

    void setSelectedChannelStream(String stream, String channelStreamName);

    /**
     * APushModule treats an empty token as having no token and then skips the subscription
     * request.
     */
    String getPushToken();

    void setPushToken(String pushToken);

    int getAmountOfOpenedArticles();

    void setAmountOfOpenedArticles(int amountOfOpenedArticles);

    boolean isMockEndpointEnable();

    String getMockEndpointName();

    boolean isTestPathEnabled();

    VideoPlaybackSpeed getVideoPlaybackSpeed();

    void setVideoPlaybackSpeed(VideoPlaybackSpeed videoPlaybackSpeed);

    boolean useSubTitle();

    void setUseSubTitle(boolean newState);

    boolean isDevConfigEnable();

    boolean useHighQualityForWifi();

    void setUseHighQualityForWifi(boolean newState);

    boolean useHighQualityForWifiVideo();

    void setUseHighQualityForWifiVideo(boolean newState);

    boolean useHighQualityForMobile();

    void setUseHighQualityForMobile(boolean newState);

    boolean useHighQualityForMobileVideo();

    void setUseHighQualityForMobileVideo(boolean newState);

    boolean videoAutoPlayMobileEnabled();

    void enableMobileVideoAutoPlay(boolean newState);

    boolean videoAutoPlayWifiEnabled();

    void enableWifiVideoAutoPlay(boolean newState);

    boolean loopVideos();

    void setLoopVideos(boolean newState);

    boolean showMiniAudioPlayerOnStart();

    void setShowMiniAudioPlayerOnStart(boolean newState);

    AudioPlaybackSpeed getAudioPlaybackSpeed();

    void setAudioPlaybackSpeed(AudioPlaybackSpeed audioPlaybackSpeed);

    int getFloatingPlayerPosition();

    void setFloatingPlayerPosition(int position);

    Rect getFloatingPlayerRectangle();

    void setFloatingPlayerRectangle(Rect rectangle);

    boolean isSendingCrashes();

    void enableSendingCrashes(boolean newState, Context context);

    boolean isDisabilityAccessModeEnabled(Context context);

    ArrayList<Integer> getViewsWithoutDecor();

    boolean getIsCrashDialogShown();

    void setCrashDialogShown();

    String getComScorePublisherUniqueDeviceId();

    void setComScorePublisherUniqueDeviceId(String uniquePseudoId);

    /**
     * APushModule compares this counter against its alert threshold; -1 means the breaking push
     * prompt is never shown again.
     */
    int getCountUntilBreakingPushAlertShow();

    void setCountUntilBreakingPushAlertShow(int count);

    int getCountUntilShowRateDialog();

    void setCountUntilShowRateDialog(int count);

    String getPreferredLandingPage();
}
