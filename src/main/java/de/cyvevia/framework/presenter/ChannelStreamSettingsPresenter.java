/*
 * After creation, injects the settings module and subscribes to its settings stream on the main
 * thread. Every emitted set rebuilds the row list, keeping only settings whose key starts with the
 * channel stream prefix. onDestroy disposes the subscription, so no rebuild runs after
 * destruction. Without a context or a module, the list stays empty.
 */
package de.cyvevia.framework.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.view.MVPObservableArrayList;
import de.cyvevia.framework.modules.ASettingsModule;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.presenter.model.SettingsItemPresenter;
import de.cyvevia.framework.util.INavigationHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

/**
 * Lists one row per channel group for choosing its default stream (the settings
 * "selected.channel.stream.&lt;group&gt;").
 */
public class ChannelStreamSettingsPresenter extends BaseFragmentPresenter {

    private static final String TAG = "ChannelStreamSettings";
    private static final String KEY_PREFIX = "selected.channel.stream";

    public final MVPObservableArrayList<SettingsItemPresenter> mSettings = new MVPObservableArrayList<>();

    @MVPInject
    ASettingsModule mSettingsModule;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public ChannelStreamSettingsPresenter(@Nullable INavigationHandler navigationHandler) {
        super(navigationHandler);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            // A failed injection is logged, not thrown; mSettingsModule then stays null and the
            // check below skips subscribing.
            MVPInjector.inject(context, this);
        } catch (RuntimeException e) {
            Log.e(TAG, "error injecting settings module", e);
        }
        if (mSettingsModule != null) {
            mDisposable.add(mSettingsModule.settingsSource
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::addSettings));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    private void addSettings(Set<ASettingsObject<?>> settingsObjects) {
        // Each emission is a full snapshot, so the list is cleared and refilled rather than
        // appended to.
        mSettings.clear();
        for (ASettingsObject<?> settingsObject : settingsObjects) {
            // Prefix match, so a key such as selected.channel.stream.news counts; rows follow the
            // set's iteration order.
            if (settingsObject.getKey().startsWith(KEY_PREFIX)) {
                SettingsItemPresenter itemPresenter = settingsObject.createItemPresenter();
                // A setting that creates no item presenter gets no row.
                if (itemPresenter != null) {
                    mSettings.add(itemPresenter);
                }
            }
        }
    }
}
