/*
 * Keeps the splash screen up until two things have happened: the config has loaded or failed, and
 * a timer has run out. refreshConfig loads the config in the background and initSkipTask posts the
 * timeout. Each completion sets its flag and calls evaluateLoadingState, which moves on to the
 * next activity only when both are set and no force update is required. If the config demands a
 * newer app version, a dialog is handed to the update listener and the splash is not skipped.
 */
package de.cyvevia.framework.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.presenter.MVPPresenter;
import de.cyvevia.framework.interfaces.IOnForceUpdateListener;
import de.cyvevia.framework.modules.IDataModule;
import de.cyvevia.framework.modules.ISettingsModule;
import de.cyvevia.framework.modules.ITrackingModule;
import de.cyvevia.framework.ui.activities.ASplashActivity;
import de.cyvevia.framework.util.AppConfigHelper;

import java.util.Collections;
import java.util.Map;

public class SplashPresenter extends MVPPresenter {

    private static final String TAG = "SplashPresenter";
    /**
     * Splash duration in milliseconds, used unless setSplashTime changes it.
     */
    private static final long DEFAULT_SPLASH_TIME = 2500L;
    public InjectionDelegate mInjectionDelegate = new InjectionDelegate();

    private boolean mConfigLoaded;

    private boolean mSplashTimeOut;
    private long mSplashTime = DEFAULT_SPLASH_TIME;
    private boolean mIsForceUpdate = false;
	private IOnForceUpdateListener mUpdateListener;

	public SplashPresenter(IOnForceUpdateListener updateListener) {
        mUpdateListener = updateListener;
	}


    @Override
    @SuppressWarnings("unchecked")
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        if (getContext() != null) {
            mInjectionDelegate.inject(getContext());
        }

        // Loading and the timer start only while neither flag is set, so a later
        // onPresenterCreated call on this instance does not start a second load or timer.
        if (!mConfigLoaded && !mSplashTimeOut) {
            refreshConfig();
            initSkipTask();
        }
    }

    /**
     * Takes effect only when called before onPresenterCreated posts the timer.
     */
    public void setSplashTime(long splashTime) {
        mSplashTime = splashTime;
    }

    /**
     * Moves the current app to the next activity if possible.
     * This method tries to skip the splash screen.
     */
    private void skipSplashScreen() {

        Context context = getContext();
        // Only an ASplashActivity can skip; with any other context nothing happens.
        if (context instanceof ASplashActivity) {
            ((ASplashActivity) context).skip();
        }
    }


    /**
     * Marks the config as loaded and shows the force update dialog if the app version is too old.
     *
     * @param requiredMinAppVersionCode minimum app version code required by the config
     */
    private void onConfigLoadDone(int requiredMinAppVersionCode) {
        mConfigLoaded = true;
		int currentAppVersion = AppConfigHelper.getAppVersionCode(getContext());
		// E.g. installed version code 10 with a required 12 sets the force-update flag, which
		// blocks the skip; the dialog is shown only if the Activity is not finishing.
		if (currentAppVersion < requiredMinAppVersionCode) {
			mIsForceUpdate = true;
			Context context = getContext();
			if (context instanceof Activity && !((Activity) context).isFinishing()) {
				Dialog mDialog = new Dialog(context);
				mDialog.setCanceledOnTouchOutside(false);
				mUpdateListener.showForceUpdateDialog(mDialog);
			}
		} else {
            evaluateLoadingState();
        }
    }

    private void onChannelConfigLoadDone() {
        evaluateLoadingState();

    }

    private void onSplashTimeOut() {
        mSplashTimeOut = true;
        evaluateLoadingState();
    }

    /**
     * Synchronized so the three flags are checked together; the skip needs the config loaded, the
     * timeout reached and no force update.
     */
    private synchronized void evaluateLoadingState() {
		if (mConfigLoaded && mSplashTimeOut && !mIsForceUpdate) {
            skipSplashScreen();
        }

    }


    /**
     * Method is called when the config fails to load.
     *
     * @param e the Exception that caused the call
     */
    private void onConfigLoadError(Exception e) {
        Log.i(TAG, "Error while loading config", e);

        // A load error counts as loaded with a required version of 0, so no version check blocks
        // and the splash still ends after the timeout.
        onConfigLoadDone(0);
    }

    private void onChannelConfigLoadError(Exception e) {
        Log.i(TAG, "Error while loading channel config", e);

        onChannelConfigLoadDone();
    }

    private void refreshConfig() {

        // On success the tracker list is updated and the cold app start tracked before
        // onConfigLoadDone, and channel streams are added to the settings after it; any error goes
        // to onConfigLoadError.
        doInBackground(0,
                () -> mInjectionDelegate.mDataModule.getConfigLogic().getConfig(true))
                .addOnSuccess(config -> {
                    ITrackingModule trackingModule = mInjectionDelegate.mTrackingModule;
                    trackingModule.updateTrackerList();
                    trackingModule.trackAppStartColdIfNeeded(createAppStartTrackingMap(), createEnvironmentStartTrackingMap());
                    onConfigLoadDone(config.getMinAppVersion());

                    /* add channels to setting */
                    mInjectionDelegate.mSettingsModule.addChannelStreamItemSettings(config);
                })
                .addOnError(this::onConfigLoadError)
                .execute();
    }

    /**
     * Subclasses can override both maps to add app-start and environment tracking data; by default
     * both are empty.
     */
    protected Map<String, String> createAppStartTrackingMap() {
        return Collections.emptyMap();
    }

    protected Map<String, String> createEnvironmentStartTrackingMap() {
        return Collections.emptyMap();
    }

    /**
     * Starts the task that skips the splash screen when the time is there.
     */
    private void initSkipTask() {
        // A Handler created this way uses the calling thread's looper, so onSplashTimeOut runs on
        // that thread after mSplashTime milliseconds.
        new Handler().postDelayed(this::onSplashTimeOut, mSplashTime);
    }

    /**
     * Injection target for the data, settings and tracking modules; unlike the settings
     * presenter's delegates, it does not catch injection errors.
     */
    public static class InjectionDelegate {


        @MVPInject
        public IDataModule mDataModule;
        @MVPInject
        public ISettingsModule mSettingsModule;
        @MVPInject
        public ITrackingModule mTrackingModule;

        public void inject(Context context) {
            MVPInjector.inject(context, this);
        }

    }
}
