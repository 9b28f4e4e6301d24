/*
 * Keeps observable flags that the screen's layout binds to, switched by the caller's page
 * callbacks. onPageStarted puts the page view back, onPageError swaps in one of the two error
 * views, and onPageFinished tracks the URL only while the page view is still shown. The tracking
 * module is injected once when the presenter is created. If the context is missing or injection
 * throws, the module stays null and loads go untracked. setLoading works apart from the other
 * flags.
 */
package de.cyvevia.framework.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.modules.ITrackingModule;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.tracking.TrackingInfo;
import de.cyvevia.framework.util.INavigationHandler;

import java.util.Collections;

/**
 * State of a web view screen: loading, and whether the page or an error view is shown. Every page
 * loaded is tracked.
 */
public class WebViewPresenter extends BaseFragmentPresenter {

    private static final String TAG = "WebViewPresenter";
    /**
     * Key under which the loaded URL goes into the parameter map of the tracking info.
     */
    private static final String TRACKING_PARAM_URL = ".web.view.url";

    public final ObservableBoolean mLoading = new ObservableBoolean(false);
    /**
     * Starts true, so the page view is shown before any load. After onPageError exactly one of the
     * two error flags is true.
     */
    public final ObservableBoolean mIsWebView = new ObservableBoolean(true);
    public final ObservableBoolean mHasNoConnectionError = new ObservableBoolean(false);
    public final ObservableBoolean mIsServerError = new ObservableBoolean(false);

    @MVPInject
    ITrackingModule mTrackingModule;

    public WebViewPresenter(@Nullable INavigationHandler navigationHandler) {
        super(navigationHandler);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        Context context = getContext();
        if (context != null) {
            try {
                // Fills the @MVPInject field mTrackingModule. A failure is only logged, so the
                // screen still works and onPageFinished simply skips tracking.
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting tracking module", e);
            }
        }
    }

    public void setLoading(boolean loading) {
        mLoading.set(loading);
    }

    /**
     * A page starts loading: the web view is shown again in place of an earlier error.
     */
    public void onPageStarted() {
        mHasNoConnectionError.set(false);
        mIsServerError.set(false);
        mIsWebView.set(true);
    }

    /**
     * A page has loaded; unless it failed, its load is tracked.
     */
    public void onPageFinished(String url) {
        // onPageError clears mIsWebView, so a failed load that still reaches onPageFinished is not
        // tracked. For example, onPageError(true) followed by onPageFinished(url) tracks nothing
        // until the next onPageStarted sets the flag again.
        if (mIsWebView.get() && mTrackingModule != null && url != null) {
            mTrackingModule.trackAction(new TrackingInfo(null, Collections.singletonMap(TRACKING_PARAM_URL, url)),
                    TrackingEventType.WEB_VIEW_LOAD);
        }
    }

    /**
     * The page could not be loaded: the connection error view (offline) or the server error view
     * is shown instead of the web view.
     */
    public void onPageError(boolean noConnection) {
        mHasNoConnectionError.set(noConnection);
        // noConnection true shows the connection error; false shows the server error. The two
        // flags are never set together here.
        mIsServerError.set(!noConnection);
        mIsWebView.set(false);
    }
}
