/*
 * Every public call differs only in the IPushLogic request it hands to run. run queues the work on
 * one thread, gets a token via ensureToken and sends the request. When the backend does not know
 * the token, it registers it and retries once, then updates the breaking-news flag and posts the
 * outcome to the listener on the main thread. Token and flag live in ISettingsModule, which
 * MessagingServiceDelegate writes too.
 */
package de.cyvevia.framework.services;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import de.cyvevia.framework.logic.IPushLogic;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.models.push.IPushResultModel;
import de.cyvevia.framework.module.R;
import de.cyvevia.framework.modules.ISettingsModule;
import de.cyvevia.framework.util.AppConfigHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Channel (un)subscription against the push backend with the token the messaging service stored in
 * the settings. Requests run one after the other on a background thread; results are posted to
 * the main thread.
 */
public class PushRegistrationManager implements IPushRegistrationManager {

    private static final String TAG = PushRegistrationManager.class.getSimpleName();

    private final Application mContext;
    private final ISettingsModule mSettingsModule;
    private final IPushLogic mPushLogic;
    private final TokenSource mTokenSource;
    /**
     * A single worker keeps requests in submission order, so a subscribe followed by an
     * unsubscribe for one channel reaches the backend in that order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the current token of the messaging service, blocking.
     */
    public interface TokenSource {
        String getTokenType();

        /**
         * Called on the executor thread, so it may block. An exception or an empty result makes
         * the request fail.
         */
        String fetchToken() throws Exception;
    }

    public PushRegistrationManager(Application context, ISettingsModule settingsModule, IPushLogic pushLogic, TokenSource tokenSource) {
        mContext = context;
        mSettingsModule = settingsModule;
        mPushLogic = pushLogic;
        mTokenSource = tokenSource;
    }

    @Override
    public void handlePushRegistration(String contentType, String contentId, boolean register, IPushEventListener listener) {
        run(contentType, contentId, register, listener, token -> register
                ? mPushLogic.subscribeSubscription(token, appName(), contentType, contentId)
                : mPushLogic.unSubscribeSubscription(token, appName(), contentType, contentId));
    }

    @Override
    public void inactivatePush(String contentType, String contentId, IPushEventListener listener) {
        // inactivatePush and unsubscribeFromPush both report activate as false, so a success
        // stores the breaking-news flag as off.
        run(contentType, contentId, false, listener,
                token -> mPushLogic.inactiveSubscription(token, appName(), contentType, contentId));
    }

    @Override
    public void unsubscribeFromPush(String contentType, String contentId, IPushEventListener listener) {
        run(contentType, contentId, false, listener,
                token -> mPushLogic.unSubscribeSubscription(token, appName(), contentType, contentId));
    }

    @Override
    public String getPushRegistrationTokenType() {
        return mTokenSource.getTokenType();
    }

    private interface Request {
        IPushResultModel send(String token);
    }

    private void run(String contentType, String contentId, boolean activate, IPushEventListener listener, Request request) {
        mExecutor.execute(() -> {
            boolean success = false;
            try {
                String token = ensureToken();
                IPushResultModel result = request.send(token);
                // Only the TOKEN_NOT_FOUND error code leads to a retry, and only once: the token
                // is registered again and the same request resent. Any other failure ends here.
                if (result != null && !result.getResult() && IPushResultModel.TOKEN_NOT_FOUND.equals(result.getErrorCode())
                        && registerToken(token)) {
                    result = request.send(token);
                }
                // A null result counts as a failure.
                success = result != null && result.getResult();
            } catch (Exception e) {
                Log.e(TAG, "push registration failed for " + contentType + "/" + contentId, e);
            }
            // The registered flag is kept for the breaking-news channel, which updatePushRegistration
            // compares with the breaking-news switch.
            if (success && contentType != null && contentType.equals(mContext.getString(R.string.request_subscription_channel_breaking))) {
                mSettingsModule.setAppRegisteredForPushNotifications(activate, contentType);
            }
            Map<String, String> values = new HashMap<>();
            values.put(EXTRA_CHANNEL_ID, contentId);
            values.put(EXTRA_CHANNEL_NAME, contentType);
            // On failure the reported state is the opposite of the request: a failed subscribe
            // reports "false" and a failed unsubscribe "true".
            values.put(EXTRA_PUSH_ACTIVATED, String.valueOf(success ? activate : !activate));
            final boolean result = success;
            // The listener is called exactly once per request, always on the main thread, after
            // the settings flag is written.
            mMainHandler.post(() -> listener.onPushRegister(result, values));
        });
    }

    /**
     * The stored token, or a new one from the messaging service, which is then registered.
     */
    private String ensureToken() throws Exception {
        String token = mSettingsModule.getPushToken();
        // A token is fetched only when none is stored. It is stored only after the backend
        // accepted it, so a failed registration is attempted again by the next request.
        if (token == null || token.isEmpty()) {
            token = mTokenSource.fetchToken();
            if (token == null || token.isEmpty()) {
                throw new IllegalStateException("no push token");
            }
            if (!registerToken(token)) {
                throw new IllegalStateException("push token not registered");
            }
            mSettingsModule.setPushToken(token);
        }
        return token;
    }

    private boolean registerToken(String token) {
        // The old-token argument is null here, and the token type comes from the TokenSource.
        IPushResultModel result = mPushLogic.registerPushToken(token, appName(), getPushRegistrationTokenType(), null,
                AppConfigHelper.getAppVersionName(mContext));
        return result != null && result.getResult();
    }

    private String appName() {
        return mContext.getString(R.string.request_app_name);
    }
}
