/*
 * Contract for the push layer, which mixes three jobs. It registers and unregisters breaking-news
 * pushes, and keeps per-content subscriptions both locally and against the API. It also turns
 * received messages into notifications and listener events.
 */
package de.cyvevia.framework.modules;

import android.app.Activity;

import de.cyvevia.framework.logic.IPushLogic;
import de.cyvevia.framework.models.push.INotificationModel;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.models.push.IPushNotifications;
import de.cyvevia.framework.models.push.IPushResultModel;
import de.cyvevia.framework.models.push.IPushSubscription;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Push notifications: breaking-news registration, channel subscriptions and the notifications
 * shown for received messages.
 */
public interface IPushModule {

    /**
     * The alert's threshold and current count come from getMaxActionsUntilShowAlert and
     * getCountUntilBreakingPushAlertShow below.
     */
    void checkShowBreakingPush(Activity activity, ISettingsModule settingsModule);

    void showBreakingPushAlert(Activity activity, ISettingsModule settingsModule);

    void onPause();

    void updatePushRegistration(ISettingsModule settingsModule);

    /**
     * Each register and unregister pair has one form for a single content item, by type and id,
     * and one form that takes the settings module instead.
     */
    void registerBreakingPushAsync(String contentType, String contentId);

    void registerBreakingPushAsync(ISettingsModule settingsModule);

    void unRegisterBreakingPushAsync(String contentType, String contentId);

    void unRegisterBreakingPushAsync(ISettingsModule settingsModule);

    void inactivateSubscription(String contentType, String contentId, String topic);

    void createNotification(INotificationModel notification);

    void addListener(IPushEventListener listener);

    void removeLister(IPushEventListener listener);

    void notifyAllListeners(boolean result, Map<String, String> map);

    /**
     * addSubscription, contains and removeSubscription take contentId before contentType, the
     * reverse of getSubscription and inactivateSubscription.
     */
    void addSubscription(String contentId, String contentType);

    IPushSubscription getSubscription(String contentType, String contentId);

    boolean contains(String contentId, String contentType);

    /**
     * An RxJava Observable can emit many subscription lists over time, while
     * getSubscriptionsFromAPI's Single emits exactly one list or an error.
     */
    Observable<List<IPushSubscription>> getSubscriptions();

    Single<List<IPushSubscription>> getSubscriptionsFromAPI(boolean forceRefresh);

    void removeSubscription(String contentId, String contentType);

    void addFailUnsubscribeRequest(IPushNotifications failNotification);

    void saveListOfFailedSubscriptions();

    boolean registerToken(IPushResultModel pushResultModel, String token, IPushLogic pushLogic);

    /** Activity a tapped notification opens. */
    Class<?> getActivityClass();

    /** Number of counted actions after which the breaking-news alert is offered. */
    int getMaxActionsUntilShowAlert();

    /** Current count of actions towards the breaking-news alert. */
    int getCountUntilBreakingPushAlertShow(ISettingsModule settingsModule);
}
