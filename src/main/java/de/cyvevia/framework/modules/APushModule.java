/*
 * Manages push notifications for the breaking channel and for other content subscriptions. It
 * prompts the user to opt in, registers and unregisters through a lazily created registration
 * manager, posts incoming notifications, and caches the server's subscription list. Registration
 * results arrive through onPushRegister, which passes them to the added listeners, refreshes the
 * subscriptions, and switches the breaking setting off when that registration fails. Subscriptions
 * are fetched on the IO scheduler, stored in mPushSubscriptions and published through a
 * BehaviorSubject. A breaking registration asked for while no manager exists, and failed
 * unsubscribes, are replayed by maybeRetryPreviousRequests before each later registration call.
 */
package de.cyvevia.framework.modules;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.logic.IPushLogic;
import de.cyvevia.framework.model.PushSubscriptionModel;
import de.cyvevia.framework.models.push.INotificationModel;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.models.push.IPushNotifications;
import de.cyvevia.framework.models.push.IPushResultModel;
import de.cyvevia.framework.models.push.IPushSubscription;
import de.cyvevia.framework.models.push.PushNotificationModel;
import de.cyvevia.framework.module.R;
import de.cyvevia.framework.services.IPushRegistrationManager;
import de.cyvevia.framework.services.PushRegistrationManagerFactory;
import de.cyvevia.framework.util.AppConfigHelper;
import de.cyvevia.framework.util.DeepLinkHelper;
import de.cyvevia.framework.util.PlayServicesHelper;
import de.cyvevia.utils.NotificationSettings;
import de.cyvevia.utils.NotificationUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class APushModule implements IPushModule, IPushEventListener {

    public static final String DEFAULT_CONTENT_ID = "0";
    /**
     * Stored in the settings counter to mean the opt-in alert is never shown again;
     * checkShowBreakingPush returns at once when it reads this value.
     */
    private static final int NEVER_SHOW_ALERT_NUMBER = -1;
    private static final String TAG = APushModule.class.getSimpleName();
    /**
     * Preferences key under which saveListOfFailedSubscriptions writes the failed unsubscribe list
     * as JSON, and which the constructor reads back.
     */
    private static final String FAILED_REQUEST = "failed.request";
    /**
     * The last dialog shown, kept so only one alert is on screen at a time and so onPause can
     * dismiss it.
     */
    private AlertDialog mDialog;
    /**
     * Filled lazily by getPushRegistrationManager; it stays null while the factory cannot build a
     * manager.
     */
    private IPushRegistrationManager mPushRegistrationManager;
    private List<IPushEventListener> mPushEventListeners = new ArrayList<>();
    /**
     * Set when a fetch chain is built and reset to null once a fetch runs; while it is non-null,
     * getSubscriptionsFromAPI(false) returns the current list instead of starting a new request.
     */
    private Single<List<IPushSubscription>> mSubscriptionRequest;
    /**
     * A copy-on-write list, because the fetch clears and refills it on the IO scheduler while
     * other methods iterate it.
     */
    private List<IPushSubscription> mPushSubscriptions = new CopyOnWriteArrayList<>();
    private InjectionDelegate mInjectionDelegate = new InjectionDelegate();
    /**
     * Starts with an empty list, so a new subscriber receives a value at once; afterwards it
     * replays the latest fetched list.
     */
    private Subject<List<IPushSubscription>> mSubscriptionSubject = BehaviorSubject.createDefault(new ArrayList<>());
    private final Application context;
    private ArrayList<PushNotificationModel> mFailedUnsubscribeRequest = new ArrayList<>();
    /**
     * Set when a breaking registration is asked for with no manager available, and consumed by
     * maybeRetryPreviousRequests.
     */
    private Boolean hasPendingPushRegistrationRequest = false;

    public APushModule(final Application aContext) {
        context = aContext;
        // Injection must come first, because the registration factory and the later calls read
        // mSettingsModule and mPushLogic from the delegate.
        mInjectionDelegate.inject(aContext);

        mPushRegistrationManager = getPushRegistrationManager();
        if (mPushRegistrationManager != null) {
            maybeRetryPreviousRequests(mPushRegistrationManager);
        }

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(aContext);
        // The default "" means no list was saved, so the empty in-memory list is kept.
        String failedRequest = sharedPref.getString(FAILED_REQUEST, "");
        if (failedRequest.isEmpty() == false) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds PushNotificationModel
            // items rather than generic maps.
            Type type = new TypeToken<ArrayList<PushNotificationModel>>() {
            }.getType();
            mFailedUnsubscribeRequest = gson.fromJson(failedRequest, type);
        }
    }

    /**
     * The counter decides the flow, with max taken from getMaxActionsUntilShowAlert. With max 5: a
     * count of 3 does nothing; a count of 5 with breaking push disabled shows the alert; a count
     * of 5 with breaking push already enabled stores -1, so the user is never asked. This method
     * only reads the counter and never increments it.
     */
    @Override
    public void checkShowBreakingPush(final Activity activity, final ISettingsModule settingsModule) {
        //Show alert only if needed an not already asked
        if (settingsModule.getCountUntilBreakingPushAlertShow() == NEVER_SHOW_ALERT_NUMBER) {
            return;
        }

        if (settingsModule.getCountUntilBreakingPushAlertShow() != NEVER_SHOW_ALERT_NUMBER &&
                settingsModule.getCountUntilBreakingPushAlertShow() >= getMaxActionsUntilShowAlert() &&
                !settingsModule.isBreakingPushNotificationsEnabled()) {
            showBreakingPushAlert(activity, settingsModule);

        } else if (settingsModule.getCountUntilBreakingPushAlertShow() >= getMaxActionsUntilShowAlert()) {
            // The user already receives breaking pushes, so asking is pointless and the prompt is
            // retired for good.
            settingsModule.setCountUntilBreakingPushAlertShow(NEVER_SHOW_ALERT_NUMBER);
        }
    }

    @Override
    public void showBreakingPushAlert(final Activity activity, final ISettingsModule settingsModule) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Not cancelable, so the dialog closes only through one of the two buttons, and each
        // button updates the counter.
        builder.setCancelable(false);

        builder.setMessage(R.string.push_alert_text);

        builder.setPositiveButton(R.string.push_alert_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                settingsModule.setCountUntilBreakingPushAlertShow(getCountUntilBreakingPushAlertShow(settingsModule));
                // Registering also switches the breaking setting on before the request goes to the
                // manager.
                registerBreakingPushAsync(settingsModule);
                dialog.dismiss();
                mDialog = null;
            }
        });

        builder.setNegativeButton(R.string.push_alert_deny, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                settingsModule.setCountUntilBreakingPushAlertShow(getCountUntilBreakingPushAlertShow(settingsModule));
                // Ends at -1 whatever the line above stored, so checkShowBreakingPush never shows
                // the alert again after a refusal.
                settingsModule.setCountUntilBreakingPushAlertShow(NEVER_SHOW_ALERT_NUMBER);
                settingsModule.enableBreakingPushNotifications(false);
                dialog.cancel();
                mDialog = null;
            }
        });

        // If an alert is already visible, the new builder is discarded, which avoids stacked
        // dialogs.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.show();
        }
    }

    /**
     * close dialog if available, used in activity onPause to prevent dialog leaks.
     */
    @Override
    public void onPause() {
        // mDialog is not cleared here, but after dismissal isShowing is false, so the next
        // showBreakingPushAlert builds a fresh dialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void updatePushRegistration(final ISettingsModule settingsModule) {
        // The registration state is stored per channel string; here only the breaking channel is
        // checked.
        final boolean appRegistered = settingsModule.isAppRegisteredForPushNotifications(context.getString(R.string.request_subscription_channel_breaking));

        // Acts only when the setting and the registration state disagree; when both are on or both
        // are off, nothing is sent.
        if (settingsModule.isBreakingPushNotificationsEnabled() && !appRegistered) {
            registerBreakingPushAsync(settingsModule);
        } else if (!settingsModule.isBreakingPushNotificationsEnabled() && appRegistered) {
            unRegisterBreakingPushAsync(settingsModule);
        }
    }

    @Override
    public void registerBreakingPushAsync(String contentType, final String contentId) {
        IPushRegistrationManager pushRegistrationManager = getPushRegistrationManager();
        if (pushRegistrationManager != null) {
            maybeRetryPreviousRequests(pushRegistrationManager);
            // true asks the manager to subscribe, and this module is passed as the listener for
            // the result.
            pushRegistrationManager.handlePushRegistration(contentType, contentId, true, this);
        } else {
            // The pending flag does not keep contentType and contentId; a replay always registers
            // the breaking channel with DEFAULT_CONTENT_ID.
            hasPendingPushRegistrationRequest = true;
        }
    }

    @Override
    public void registerBreakingPushAsync(final ISettingsModule settingsModule) {
        settingsModule.enableBreakingPushNotifications(true);
        registerBreakingPushAsync(context.getString(R.string.request_subscription_channel_breaking), DEFAULT_CONTENT_ID);
    }

    @Override
    public void unRegisterBreakingPushAsync(String contentType, final String contentId) {
        IPushRegistrationManager pushRegistrationManager = getPushRegistrationManager();
        if (pushRegistrationManager != null) {
            maybeRetryPreviousRequests(pushRegistrationManager);
            // Unlike registration, nothing is remembered when no manager exists, so the request is
            // dropped.
            pushRegistrationManager.handlePushRegistration(contentType, contentId, false, this);
        }
    }

    @Override
    public void inactivateSubscription(String aContentType, String aContentId, String aTopic) {
        IPushRegistrationManager pushRegistrationManager = getPushRegistrationManager();
        if (pushRegistrationManager != null) {
            maybeRetryPreviousRequests(pushRegistrationManager);
            pushRegistrationManager.inactivatePush(aContentType, aContentId, this);
        }
    }

    @Override
    public void unRegisterBreakingPushAsync(final ISettingsModule settingsModule) {
        settingsModule.enableBreakingPushNotifications(false);
        unRegisterBreakingPushAsync(context.getString(R.string.request_subscription_channel_breaking), DEFAULT_CONTENT_ID);
    }

    @Override
    public void createNotification(final INotificationModel aNotification) {
        Intent notificationIntent = new Intent(context, getActivityClass());
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the activity forward
        // and delivers the intent to it, rather than stacking a new one.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtras(DeepLinkHelper.createPushNotificationLinkExtra(aNotification));

        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        int messageId = aNotification.getMessageId();

        // messageId serves as both the PendingIntent request code and the notification id. A
        // repeated id replaces the earlier notification and, through FLAG_UPDATE_CURRENT, its
        // extras; distinct ids get separate entries.
        PendingIntent intent = PendingIntent.getActivity(context, messageId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = NotificationSettings.getSoundUri(context, aNotification.getSoundNumber());

        // Channels must exist before notify on API 26 and later. The builder below uses the
        // "de.cyvevia.breaking" channel there, and an empty channel id on older versions, where it is
        // ignored.
        NotificationUtils.createChannels(context);

        String tag = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tag = "de.cyvevia.breaking";
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, tag);

        // The title appears only when the resource flag is true and the URL description is
        // non-empty; the same test is applied to the expanded and the collapsed view.
        boolean showTitle = context.getResources().getBoolean(R.bool.show_push_title);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle().bigText(aNotification.getMessage());

        if (showTitle && !aNotification.getUrlDescription().isEmpty()) {
            bigStyle.setBigContentTitle(aNotification.getUrlDescription());
        }

        mBuilder.setSmallIcon(R.drawable.ic_notification_small)
                .setContentText(aNotification.getMessage())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(bigStyle)
                .setAutoCancel(true)
                .setColor(context.getResources().getColor(R.color.notification_color))
                .setContentIntent(intent);

        if (showTitle && !aNotification.getUrlDescription().isEmpty()) {
            mBuilder.setContentTitle(aNotification.getUrlDescription());
        }

        mBuilder.setSound(soundUri);

        Intent intentAction = new Intent();
        // An empty broadcast, keyed by messageId, is fired when the user swipes the notification
        // away.
        PendingIntent swipeIntent = PendingIntent.getBroadcast(context.getApplicationContext(), messageId, intentAction, 0);
        mBuilder.setDeleteIntent(swipeIntent);

        // If the system service is unavailable, the notification is silently not posted.
        if (notificationManager != null) {
            notificationManager.notify(messageId, mBuilder.build());
        }
    }

    @Override
    public void addListener(final IPushEventListener aListener) {
        // Duplicates are ignored, so each listener is called at most once per event.
        if (!mPushEventListeners.contains(aListener)) {
            mPushEventListeners.add(aListener);
        }
    }

    @Override
    public void removeLister(final IPushEventListener aListener) {
        mPushEventListeners.remove(aListener);
    }

    @Override
    public void onPushRegister(final boolean aResult, final Map<String, String> aPushKeyValues) {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without breaking the loop.
        for (IPushEventListener listener : new ArrayList<>(mPushEventListeners)) {
            listener.onPushRegister(aResult, aPushKeyValues);
        }
        // Forces a fresh fetch after every registration result; errors are discarded because no
        // caller waits for this result.
        getSubscriptionsFromAPI(true).ignoreElement().onErrorComplete().subscribe();

        // Matches only the breaking channel, identified by content id "0" and the channel name
        // literal, and only on failure; the setting is then switched off so the UI shows the real
        // state.
        if (DEFAULT_CONTENT_ID.equals(aPushKeyValues.get("extra.content.channel.id")) &&
                "Eil-News".equals(aPushKeyValues.get("extra.content.channel.name")) &&
                !aResult) {
            mInjectionDelegate.mSettingsModule.enableBreakingPushNotifications(false);
            // The result may arrive off the main thread, so the toast is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, context.getResources().getString(R.string.push_alert_error), Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    @Override
    public void notifyAllListeners(final boolean aResult, final Map<String, String> aMap) {
        onPushRegister(aResult, aMap);
    }

    @Override
    public void addSubscription(final String aContentId, final String aContentType) {
        // Deduplication relies on PushSubscriptionModel equality on content id and type.
        PushSubscriptionModel subscription = new PushSubscriptionModel(aContentId, aContentType);
        if (!mPushSubscriptions.contains(subscription)) {
            mPushSubscriptions.add(subscription);
        }
    }

    @Override
    public IPushSubscription getSubscription(final String aContentType, final String aContentId) {
        // Linear search that returns null when nothing matches; both arguments must be non-null
        // because equals is called on them.
        for (IPushSubscription subscription : mPushSubscriptions) {

            if (aContentId.equals(subscription.getContentId()) && aContentType.equals(subscription.getContentType())) {
                return subscription;
            }
        }

        return null;
    }

    @Override
    public boolean contains(final String aContentId, final String aContentType) {
        PushSubscriptionModel subscription = new PushSubscriptionModel(aContentId, aContentType);
        return mPushSubscriptions.contains(subscription);
    }


    @Override
    public Observable<List<IPushSubscription>> getSubscriptions() {
        return mSubscriptionSubject;
    }

    private Single<IPushResultModel> getSubscriptionsFromAPIObservable() {
        // The blocking subscription call runs when the Single is subscribed, on the IO scheduler
        // set by the caller. An empty token skips the call, so the Single fails with "push request
        // error".
        return Single.create(emitter -> {
            IPushResultModel subscriptions = null;
            // check if user has a token
            if (!mInjectionDelegate.mSettingsModule.getPushToken().isEmpty()) {
                subscriptions = mInjectionDelegate.mPushLogic.getSubscriptions(mInjectionDelegate.mSettingsModule.getPushToken(), context.getString(R.string.request_app_name));
            }
            // Clear cached subscriptions
            mPushSubscriptions.clear();

            // abort operation if the request failed
            if(subscriptions != null) {
                emitter.onSuccess(subscriptions);
            } else {
                emitter.onError(new Exception("push request error"));
            }
            // Clear cached request
            mSubscriptionRequest = null;
        });
    }

    @Override
    public Single<List<IPushSubscription>> getSubscriptionsFromAPI(final boolean aForceRefresh) {
        // The shortcut returns the live list as it is now, without waiting for any fetch that is
        // still running.
        if (mSubscriptionRequest != null && !aForceRefresh) {
            return Single.just(mPushSubscriptions);
        } else {
            // If the first response failed and registerToken managed to re-register a missing
            // token, the fetch is retried exactly once; otherwise the response is turned into a
            // list as is. cache() makes all subscribers share one request and its result, and the
            // result is delivered on the main thread.
            mSubscriptionRequest = getSubscriptionsFromAPIObservable()
                    .flatMap((final IPushResultModel subscriptionModel) -> {
                        // Clear cached subscriptions
                        mPushSubscriptions.clear();

                        // check if registerToken and subscription request were successful
                        if (!subscriptionModel.getResult() && registerToken(subscriptionModel, mInjectionDelegate.mSettingsModule.getPushToken(), mInjectionDelegate.mPushLogic)) {
                            // try it again after token registration
                            return getSubscriptionsFromAPIObservable().flatMap((IPushResultModel newSubscriptionModel) -> getSubscriptionList(newSubscriptionModel));
                        }
                        // Releases the shortcut, so the next unforced call starts a new request.
                        mSubscriptionRequest = null;
                        return getSubscriptionList(subscriptionModel);
                    })
                    .cache()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return mSubscriptionRequest;
        }
    }

    /**
     * A failed or null model leaves the list empty and does not notify the subject, so observers
     * keep the last good list.
     */
    private SingleSource<List<IPushSubscription>> getSubscriptionList(IPushResultModel subscriptionModel) {
        // Clear cached subscriptions
        mPushSubscriptions.clear();

        // push subscriptions only if the request was successful, if not return an empty list
        if (subscriptionModel != null && subscriptionModel.getResult()) {
            mPushSubscriptions.addAll(subscriptionModel.getSubscriptions());

            // The subject receives a copy, so later clears of the live list do not change what
            // observers already received.
            mSubscriptionSubject.onNext(new ArrayList<>(mPushSubscriptions));
        }

        return Single.just(mPushSubscriptions);
    }

    @Override
    public void removeSubscription(final String aContentId, final String aContentType) {
        PushSubscriptionModel subscription = new PushSubscriptionModel(aContentId, aContentType);
        // Removal relies on equality, so it works with a freshly built model carrying the same id
        // and type.
        mPushSubscriptions.remove(subscription);
    }

    @Override
    public void addFailUnsubscribeRequest(IPushNotifications aFailNotification) {
        // Deduplicated by PushNotificationModel equality; the entry stays in memory until
        // saveListOfFailedSubscriptions writes it out.
        if (mFailedUnsubscribeRequest.contains(new PushNotificationModel(aFailNotification)) == false) {
            mFailedUnsubscribeRequest.add(new PushNotificationModel(aFailNotification));
        }
    }

    @Override
    public void saveListOfFailedSubscriptions() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        Gson gson = new Gson();
        // The whole list is serialized each time and overwrites the earlier value under
        // FAILED_REQUEST; the constructor deserializes it on the next start.
        String json = gson.toJson(mFailedUnsubscribeRequest);
        editor.putString(FAILED_REQUEST, json);
        editor.apply();
    }

    @Override
    public boolean registerToken(final IPushResultModel pushResultModel, final String token, final IPushLogic pushLogic) {
        // Reads the field directly rather than calling the lazy getter, so this method never tries
        // to create a manager.
        IPushRegistrationManager pushRegistrationManager = mPushRegistrationManager;
        if (pushRegistrationManager == null) {
            return false;
        } else if (pushResultModel.getErrorCode().equals(IPushResultModel.TOKEN_NOT_FOUND)) {
            // A blocking call; it runs inside the fetch chain on the IO scheduler.
            IPushResultModel resultModel = pushLogic.registerPushToken(token, context.getString(R.string.request_app_name), pushRegistrationManager.getPushRegistrationTokenType(), "", AppConfigHelper.getAppVersionName(context));
            return (resultModel != null && resultModel.getResult());
        }
        return false;
    }

    private IPushRegistrationManager getPushRegistrationManager() {
        IPushRegistrationManager pushRegistrationManager = mPushRegistrationManager;
        if (pushRegistrationManager == null) {
            // The manager is cached once the factory succeeds; while the factory returns null,
            // every call tries again.
            pushRegistrationManager = PushRegistrationManagerFactory.create(context, mInjectionDelegate.mSettingsModule, this, mInjectionDelegate.mPushLogic);
            mPushRegistrationManager = pushRegistrationManager;
        }
        if (pushRegistrationManager == null) {
            //try to fix error
            PlayServicesHelper.checkPlayServices(context);
        }
        return pushRegistrationManager;
    }

    /**
     * Runs before each registration call: it first replays a pending breaking registration, then
     * sends an unsubscribe for every stored failed entry whose content type and id are both
     * non-null.
     */
    private void maybeRetryPreviousRequests(IPushRegistrationManager pushRegistrationManager) {
        if (hasPendingPushRegistrationRequest) {
            // reset first, the registration below calls back into this method
            hasPendingPushRegistrationRequest = false;
            String channelId = context.getString(R.string.request_subscription_channel_breaking);
            registerBreakingPushAsync(channelId, DEFAULT_CONTENT_ID);
        }

        for (PushNotificationModel pushNotification : mFailedUnsubscribeRequest) {
            if (pushNotification.getContentType() != null && pushNotification.getContentId() != null) {
                pushRegistrationManager.unsubscribeFromPush(pushNotification.getContentType(), pushNotification.getContentId(), this);
            }
        }
    }

    private static class InjectionDelegate {

        @MVPInject
        private ISettingsModule mSettingsModule;

        @MVPInject
        private IPushLogic mPushLogic;

        private void inject(final Context aContext) {
            MVPInjector.inject(aContext, this);
        }
    }
}
