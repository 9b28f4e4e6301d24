/*
 * After creation, subscribes on the main thread to the injected settings module's stream and
 * rebuilds the row list on each emission: audio rows under their header, then video rows under
 * theirs. Each row gets this presenter as its change listener, which forwards tracking to the
 * injected tracking module when one exists. Both modules are injected into a private delegate, and
 * onDestroy disposes the subscription.
 */
package de.cyvevia.framework.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.view.MVPObservableArrayList;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.enums.SettingsCategory;
import de.cyvevia.framework.modules.ASettingsModule;
import de.cyvevia.framework.modules.ATrackingModule;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.presenter.events.ISettingsValueChangedEvent;
import de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter;
import de.cyvevia.framework.presenter.model.SectionHeaderSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.SettingsItemPresenter;
import de.cyvevia.framework.presenter.model.TrackingSettingsItemPresenter;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.tracking.TrackingInfo;
import de.cyvevia.framework.util.INavigationHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists the audio and then the video settings, each group under its heading, and tracks the
 * changes the user makes.
 */
public class MediaSettingsPresenter extends BaseFragmentPresenter implements ISettingsValueChangedEvent {

    private static final String TAG = "MediaSettingsPresenter";

    public final MVPObservableArrayList<SettingsItemPresenter> mSettings = new MVPObservableArrayList<>();

    /**
     * Holds the injected modules; a failed injection leaves both null, and every use below checks
     * for that.
     */
    private final InjectDelegate mInjectDelegate = new InjectDelegate();
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public MediaSettingsPresenter(@Nullable INavigationHandler navigationHandler) {
        super(navigationHandler);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // Without a context, nothing is injected or subscribed, so the list stays empty.
        if (getContext() != null) {
            mInjectDelegate.inject(getContext());
            if (mInjectDelegate.mSettingsModule != null) {
                mDisposable.add(mInjectDelegate.mSettingsModule.settingsSource
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::addSettings));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    private void addSettings(Set<ASettingsObject<?>> settingsObjects) {
        // Each emission is a full snapshot, so the list is rebuilt from scratch; audio is added
        // before video, which fixes their order.
        mSettings.clear();
        addGroup(settingsObjects, SettingsCategory.MEDIA_AUDIO, R.string.settings_section_audio);
        addGroup(settingsObjects, SettingsCategory.MEDIA_VIDEO, R.string.settings_section_video);
    }

    private void addGroup(Set<ASettingsObject<?>> settingsObjects, SettingsCategory category, int titleRes) {
        List<SettingsItemPresenter> items = new ArrayList<>();
        for (ASettingsObject<?> settingsObject : settingsObjects) {
            // Settings of other categories are skipped; within a group, rows keep the set's
            // iteration order.
            if (settingsObject.getCategory() == category) {
                SettingsItemPresenter itemPresenter = settingsObject.createItemPresenter();
                if (itemPresenter != null) {
                    // Registering this presenter routes the row's changes to
                    // trackOnSettingsValueChanged.
                    itemPresenter.setSettingsValueChangedEvent(this);
                    items.add(itemPresenter);
                }
            }
        }
        // A category without rows gets no header. Example: two audio settings and no video ones
        // give a header followed by two rows.
        if (!items.isEmpty()) {
            Context context = getContext();
            // Without a context, the header still appears, with an empty title.
            mSettings.add(new SectionHeaderSettingsItemPresenter(context != null ? context.getString(titleRes) : ""));
            mSettings.addAll(items);
        }
    }

    @Override
    public void trackOnSettingsValueChanged(TrackingInfo trackingInfo, TrackingEventType trackingEventType) {
        // Without a tracking module, the change goes untracked.
        if (mInjectDelegate.mTrackingModule != null) {
            mInjectDelegate.mTrackingModule.trackAction(trackingInfo, trackingEventType);
        }
    }

    /**
     * Breaking news pushes are no media setting; no row of this list reports them.
     */
    @Override
    public void onPushRegistrationChanged(BreakingPushEnabledItemPresenter breakingPushEnabledItemPresenter, boolean isEnabled) {
    }

    /**
     * Tracking is no media setting; no row of this list reports it.
     */
    @Override
    public void onTrackingOptOutChanged(TrackingSettingsItemPresenter trackingSettingsItemPresenter, boolean enabled) {
    }

    private static class InjectDelegate {
        @MVPInject
        private ASettingsModule mSettingsModule;

        @MVPInject
        private ATrackingModule mTrackingModule;

        /**
         * A RuntimeException is logged and swallowed, so creation carries on with whichever fields
         * stay null.
         */
        private void inject(Context context) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting settings and tracking modules", e);
            }
        }
    }
}
