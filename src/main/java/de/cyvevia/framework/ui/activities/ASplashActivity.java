/*
 * Serves as the base splash activity. It shows its layout and creates a SplashPresenter. It offers
 * a force-update dialog whose only button opens the store listing. Every startActivity call copies
 * the current deep link into the outgoing intent's extras and increments the stored app-start
 * count. skip() hands over to the subclass's main activity and closes the splash.
 */
package de.cyvevia.framework.ui.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import de.cyvevia.framework.core.R;
import de.cyvevia.framework.interfaces.IOnForceUpdateListener;
import de.cyvevia.framework.presenter.SplashPresenter;
import de.cyvevia.framework.ui.fragments.AAppBarFragment;
import de.cyvevia.framework.util.DeepLinkHelper;

public abstract class ASplashActivity extends ABaseActivity<SplashPresenter>
        implements
            IOnForceUpdateListener {
private static final String TAG = "ASplashActivity";

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
}

protected abstract void startMainActivity();

@Override
public void attachFragmentToAppBar(final AAppBarFragment pFragment) {
}

/**
 * Shows the necessary update alert to the user.
 */
@Override
public void showForceUpdateDialog(final Dialog alertDialog) {
    Log.d(TAG, "force update");
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Not cancelable, so back and outside taps cannot dismiss it; only the neutral button closes
    // it.
    builder.setCancelable(false);
    builder.setTitle(getString(R.string.force_update_alert_title));
    builder.setMessage(getString(R.string.force_update_alert_message))
            .setNeutralButton(getString(R.string.force_update_alert_confirm_android), (dialog, which) -> {
                final Uri uri        = Uri.parse("market://details?id=" + getString(R.string.app_rate_id));
                final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ASplashActivity.this, R.string.can_find_app, Toast.LENGTH_LONG).show();
                }
            });
    builder.show();
}

@Override
public void startActivity(final Intent pIntent) {
    // A null intent skips the deep-link merge but is still passed to super and still counted.
    if(null != pIntent) {
        final Bundle    extras = pIntent.getExtras();
        // An empty bundle is used when the intent has no extras, so the helper always has a bundle
        // to merge into.
        final Bundle    pinpointExtras = extras != null ? extras : new Bundle();

        // The deep link comes from this splash activity's own launch intent, not from pIntent.
        final Bundle deepLinkBundle = getDeepLinkBundle();
        if(deepLinkBundle != null) {
            Bundle bundle = DeepLinkHelper.addDeepLinkToBundle(pinpointExtras, deepLinkBundle);
            pIntent.putExtras(bundle);
        }
    }

    // Incremented on every startActivity call, including the market link from the update dialog.
    // It relies on the presenter's settings module being set.
    mPresenter.mInjectionDelegate.mSettingsModule
            .setAppStarts(mPresenter.mInjectionDelegate.mSettingsModule.getAppStarts() + 1);
    super.startActivity(pIntent);
}

//region presenter
@Override
public SplashPresenter createPresenter() {
    return new SplashPresenter(this);
}

public void skip() {
    // The subclass starts the main activity first; finish then removes the splash from the back
    // stack.
    startMainActivity();
    finish();
}
//endregion

protected int getLayoutId() {
    return R.layout.activity_splash;
}
}
