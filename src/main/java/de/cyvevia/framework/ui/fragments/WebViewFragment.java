/*
 * Shows a web page whose client is built only after the config has been read. onCreate takes the
 * start url from the arguments, and onCreateView calls initWebViewClient, which sets up the views,
 * injects the data module and reads the config. It then builds the client and sets the
 * mWebClientInitialized subject to true. loadUrl waits for that subject, so urls asked for early
 * still load once the client exists. onDestroyView cancels pending work and resets the subject for
 * the next view. The web view client calls back through onPageStarted, onPageFinished and
 * onPageError, which update the presenter and the refresh indicator.
 */
package de.cyvevia.framework.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.models.IConfig;
import de.cyvevia.framework.modules.IDataModule;
import de.cyvevia.framework.presenter.WebViewPresenter;
import de.cyvevia.framework.webClient.MdrWebViewClient;
import de.cyvevia.framework.webClient.WebClientHelper;
import de.cyvevia.framework.webview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Shows the web page whose url is given in the arguments ({@link #createBundle(String)}). Once the
 * config has been read, the page is loaded with an {@link MdrWebViewClient}, which keeps the first
 * {@link #getMaxLinkOpenUntilSwitch()} clicked links in this web view and hands every further link
 * to {@link #openLinkInAnotherFragment(String)}. Pull to refresh reloads the page.
 */
public class WebViewFragment extends ATopLevelFragment<WebViewPresenter> {

    private static final String TAG = WebViewFragment.class.getSimpleName();
    /**
     * Key read back in onCreate; createBundle writes it.
     */
    public static final String BUNDLE_ARG_URL = "bundle.arg.url";

    /**
     * Binding of the layout, set by subclasses that use a data binding layout.
     */
    @Nullable
    protected ViewDataBinding mBinding;
    /**
     * Replaced by a new client on every initWebViewClient call.
     */
    @Nullable
    protected MdrWebViewClient mWebViewClient;
    /**
     * Stays null without arguments or without the url key, and then nothing loads on its own.
     */
    @Nullable
    protected String mStartUrl;

    @Nullable
    private WebView mWebView;
    @Nullable
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * With the default Integer.MAX_VALUE the client is in practice never told to switch.
     */
    private int mMaxLinkOpenUntilSwitch = Integer.MAX_VALUE;
    /**
     * Starts false and is set to true once per view; the BehaviorSubject replays the latest value
     * to later subscribers.
     */
    private BehaviorSubject<Boolean> mWebClientInitialized = BehaviorSubject.createDefault(false);
    /**
     * Holds the config read and every waiting loadUrl; clear() disposes them but keeps the
     * container usable for the next view.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Filled by MVPInjector.inject in initWebViewClient; it stays null if injection fails.
     */
    @MVPInject
    IDataModule mDataModule;

    /**
     * @param url the page to show
     * @return arguments for a web view fragment
     */
    public static Bundle createBundle(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARG_URL, url);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString gives null when the key is missing.
            mStartUrl = getArguments().getString(BUNDLE_ARG_URL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        // true: the start url loads once the client is ready.
        initWebViewClient(root, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending config read and queued loads, so none of them runs after the view is
        // gone.
        mDisposable.clear();
        // A new view starts uninitialised; callers must fetch isWebClientInitialized again, since
        // the old subject is no longer fed.
        mWebClientInitialized = BehaviorSubject.createDefault(false);
        // Cleared so that every method that checks for null does nothing until the next view is
        // set up.
        mWebView = null;
        mSwipeRefreshLayout = null;
        super.onDestroyView();
    }

    @Override
    protected int getContentContainerId() {
        return R.id.content_container;
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    /**
     * Sets the web view (id {@code webview}) and the pull to refresh container (id
     * {@code swipeContainer}) of the given layout up, reads the config off the main thread and
     * then creates the web view client.
     *
     * @param rootView        the fragment's layout
     * @param loadUrlDirectly true to load the start url as soon as the client is set
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewClient(View rootView, boolean loadUrlDirectly) {
        // Either lookup may find nothing; every later use checks for null.
        mWebView = rootView.findViewById(R.id.webview);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
        Context context = rootView.getContext();
        if (mWebView != null) {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Appends the app's agent after a space to the WebView default, giving "<default> <app
            // agent>".
            settings.setUserAgentString(settings.getUserAgentString() + " " + WebClientHelper.INSTANCE.getUserAgent(context));
        }
        try {
            // A failure is only logged; the page then loads without a config.
            MVPInjector.inject(context, this);
        } catch (RuntimeException e) {
            Log.e(TAG, "error injecting data module", e);
        }
        if (mDataModule == null) {
            // With no data module the client is built at once with a null config.
            initWebViewClient(loadUrlDirectly, null);
            return;
        }
        // firstOrError takes the first config only and turns an empty stream into an error. The
        // read runs on io, and the client is built on the main thread because it touches the web
        // view.
        mDisposable.add(mDataModule.getConfigLogic().getConfigRx(false)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> initWebViewClient(loadUrlDirectly, config),
                        throwable -> {
                            Log.e(TAG, "no config for the web view", throwable);
                            // Even on error the client is built, so the page still loads.
                            initWebViewClient(loadUrlDirectly, null);
                        }));
    }

    /**
     * Creates the web view client for the given config and, if asked to, loads the start url into
     * an empty web view.
     */
    protected void initWebViewClient(Boolean loadUrlDirectly, IConfig config) {
        // The client gets the current link limit and mWebView, which may be null.
        mWebViewClient = new MdrWebViewClient(this, mMaxLinkOpenUntilSwitch, config, mWebView);
        // A null flag, possible with the boxed Boolean, only replaces the client: no load, no dark
        // mode and no ready signal.
        if (loadUrlDirectly != null) {
            // Loads only into a web view with no page yet, so a page that is already shown is not
            // replaced.
            if (mWebView != null && TextUtils.isEmpty(mWebView.getUrl()) && !TextUtils.isEmpty(mStartUrl) && loadUrlDirectly) {
                // This only subscribes while the subject still holds false; the onNext(true) below
                // then triggers the load.
                loadUrl(mStartUrl);
            }
            setDarkModeIfNeeded();
            // Releases every loadUrl that is waiting, and any later loadUrl runs at once.
            isWebClientInitialized().onNext(true);
        }
    }

    /**
     * @return emits true once the web view client is set
     */
    public Subject<Boolean> isWebClientInitialized() {
        // Subscribers bound to an earlier view keep the old subject and receive nothing more.
        return mWebClientInitialized;
    }

    /**
     * Loads the url into the web view once its client is set.
     */
    public void loadUrl(String url) {
        // A null url is ignored; an empty one is passed on.
        if (url == null) {
            return;
        }
        // take(1) loads each requested url once; filter holds the request until the subject emits
        // true.
        mDisposable.add(mWebClientInitialized.filter(initialized -> initialized).take(1)
                .subscribe(initialized -> {
                    // The view may have gone between the request and the client becoming ready.
                    if (mWebView != null) {
                        mWebView.loadUrl(url);
                    }
                }));
    }

    /**
     * Lets the page follow the app's night mode.
     */
    @SuppressWarnings("deprecation")
    public void setDarkModeIfNeeded() {
        if (mWebView == null) {
            return;
        }
        // Masks uiMode down to its night bits, so only an explicit night setting counts as dark.
        boolean darkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // API 33 and up use algorithmic darkening, API 29 to 32 use force dark, and older versions
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mWebView.getSettings().setAlgorithmicDarkeningAllowed(darkMode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mWebView.getSettings().setForceDark(darkMode ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
    }

    @Nullable
    public WebView getWebView() {
        return mWebView;
    }

    public int getMaxLinkOpenUntilSwitch() {
        return mMaxLinkOpenUntilSwitch;
    }

    /**
     * @param maxLinkOpenUntilSwitch how many clicked links load in this web view before links are
     *                               handed to {@link #openLinkInAnotherFragment(String)}; takes
     *                               effect for the next web view client
     */
    public void setMaxLinkOpenUntilSwitch(int maxLinkOpenUntilSwitch) {
        // The existing client keeps the limit it was built with.
        mMaxLinkOpenUntilSwitch = maxLinkOpenUntilSwitch;
    }

    public boolean canWebViewGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBackInWebView() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

    /**
     * Called for a clicked link once this web view has opened its share of links. This fragment
     * keeps its page; subclasses show the link elsewhere.
     *
     * @param url the clicked link
     */
    public void openLinkInAnotherFragment(String url) {
        // The base fragment only logs the link; the page in this web view stays.
        Log.d(TAG, "link handed on: " + url);
    }

    /**
     * Shows or hides the loading state (the refresh indicator).
     */
    public void setIsLoading(boolean isLoading) {
        // The presenter is updated first, then the refresh indicator.
        if (mPresenter != null) {
            mPresenter.setLoading(isLoading);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(isLoading);
        }
    }

    /**
     * A new page starts loading, so the scroll view goes back to its top.
     */
    public void scrollToPosition(boolean isLoading, NestedScrollView scrollView) {
        // Only the start of a load scrolls; setIsLoading(false) leaves the position as it is.
        if (isLoading && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Scrolls the page (and a scroll view around the web view) to the top.
     */
    public void scrollToTheTop() {
        if (mWebView == null) {
            return;
        }
        // The page scrolls to the top at once; a NestedScrollView around it also scrolls back
        // smoothly.
        mWebView.scrollTo(0, 0);
        ViewParent parent = mWebView.getParent();
        if (parent instanceof NestedScrollView) {
            ((NestedScrollView) parent).smoothScrollTo(0, 0);
        }
    }

    /**
     * Pull to refresh: reloads the page.
     */
    public void onRefresh() {
        if (mWebView != null) {
            // The pull's indicator is cleared only when onPageFinished calls setIsLoading(false).
            mWebView.reload();
        }
    }

    /**
     * Called by the web view client when a page starts loading.
     */
    public void onPageStarted() {
        // The presenter hears of the load before the indicator turns on.
        if (mPresenter != null) {
            mPresenter.onPageStarted();
        }
        setIsLoading(true);
    }

    /**
     * Called by the web view client when a page has loaded.
     */
    public void onPageFinished(String url) {
        // The indicator turns off before the presenter gets the finished url.
        setIsLoading(false);
        if (mPresenter != null) {
            mPresenter.onPageFinished(url);
        }
    }

    /**
     * Called by the web view client when the page could not be loaded.
     *
     * @param noConnection true if the device is offline or the host unreachable
     */
    public void onPageError(boolean noConnection) {
        if (mPresenter != null) {
            mPresenter.onPageError(noConnection);
        }
    }
}
