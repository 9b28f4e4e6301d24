/*
 * Serves as the base for the MVP activities. On create it copies the application's resource
 * configuration and display metrics onto the activity's own resources, then injects a tracking
 * module into a private holder. It forwards start, resume, pause and stop to that module. It also
 * builds a deep-link bundle from an intent: a link found in the extras comes first, and a
 * hierarchical data URI is the fallback, used as a dynamic link. Subclasses must implement
 * attachFragmentToAppBar and may override the two fragment callbacks, which do nothing here.
 */
package de.cyvevia.framework.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.presenter.MVPPresenter;
import de.appsfactory.mvplib.view.MVPActivity;
import de.cyvevia.framework.enums.DeepLinkType;
import de.cyvevia.framework.modules.ITrackingModule;
import de.cyvevia.framework.sharedinterfaces.R;
import de.cyvevia.framework.ui.fragments.AAppBarFragment;
import de.cyvevia.framework.ui.fragments.ATopLevelFragment;
import de.cyvevia.framework.util.DeepLinkHelper;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public abstract class ABaseActivity<T extends MVPPresenter> extends MVPActivity<T> {

    /**
     * Assigned in onCreate; start, resume, pause and stop dereference it, so they rely on onCreate
     * having run first.
     */
    private InjectorDelegate mInjectorDelegate;

    /**
     * MVPInjector fills the annotated field of this holder object rather than of the activity
     * itself.
     */
    private static class InjectorDelegate {
        @MVPInject private ITrackingModule mTrackingModule;

        private void inject(Context context) {
            MVPInjector.inject(context, this);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before injection and again in onRestart, so the activity's resources follow the
        // application's font scale and metrics whenever it is created or comes back.
        adjustFontScale();
        mInjectorDelegate = new InjectorDelegate();
        mInjectorDelegate.inject(getApplicationContext());
    }

    @Override
    protected void onRestart() {
        // Re-syncs before super.onRestart so the restarted activity lays out with the
        // application's current configuration.
        adjustFontScale();
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mInjectorDelegate.mTrackingModule.onActivityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mInjectorDelegate.mTrackingModule.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mInjectorDelegate.mTrackingModule.onActivityPause();
    }

    @Override
    protected void onStop() {
        // Stop is reported before super.onStop, mirroring start, which is reported after
        // super.onStart.
        mInjectorDelegate.mTrackingModule.onActivityStop();
        super.onStop();
    }

    /**
     * Returns null when the intent has no extras at all, even if it carries a data URI. Returns
     * null as well when neither the extras nor a hierarchical URI yield a link.
     */
    protected Bundle getDeepLinkBundle(final Intent intent) {
        final Bundle bundle = intent.getExtras();
        if(bundle != null) {
            // read deeplink type and url if available, or entry id
            Pair<DeepLinkType, String> pair = DeepLinkHelper.readDeepLinkExtra(
                    bundle,
                    getResources().getBoolean(R.bool.read_msg_api_id)
            );

            // A link read from the extras takes precedence, and the original extras are passed
            // along with it.
            if (pair != null) {
                return DeepLinkHelper.createDeepLinkBundle(pair, bundle);
            }

            // otherwise fall back to the intent's uri
            Uri uri = intent.getData();

            // Opaque URIs such as "mailto:x" fail isHierarchical and fall through to null.
            // Otherwise the full data string is wrapped as a DYNAMIC_LINK.
            if (uri != null && uri.isHierarchical()) {
                String uriString = intent.getDataString();

                // use dynamic link
                return DeepLinkHelper.createDeepLinkBundle(new Pair<>(DeepLinkType.DYNAMIC_LINK, uriString));
            }
        }
        return null;
    }

    protected Bundle getDeepLinkBundle() {
        return getDeepLinkBundle(getIntent());
    }

    /**
     * Configuration.setTo and DisplayMetrics.setTo overwrite the activity's objects in place with
     * the application context's values.
     */
    private void adjustFontScale() {
        Context baseContext = getApplicationContext();
        getResources().getConfiguration().setTo(baseContext.getResources().getConfiguration());
        getResources().getDisplayMetrics().setTo(baseContext.getResources().getDisplayMetrics());
    }

    public abstract void attachFragmentToAppBar(final AAppBarFragment pFragment);

    public void onFragmentResumed(ATopLevelFragment fragment) {

    }

    public void onChildFragmentStackChanged() {

    }
}
