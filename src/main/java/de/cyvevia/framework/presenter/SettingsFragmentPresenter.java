/*
 * Builds the settings screen list from the settings module's stream of settings objects and
 * handles the breaking-push switch. Each emission rebuilds mSettings with an audio/video link row,
 * a channel-stream link row, then one item per default-category setting. Toggling breaking push
 * disables every push switch and starts an async register or unregister on the push module. The
 * result comes back through onPushRegister, which re-enables the switches and reverts the value on
 * failure. Settings and tracking modules are injected through InjectDelegate, the push module
 * through PushInjectionDelegate.
 */
package de.cyvevia.framework.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;

import com.annimon.stream.Stream;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.view.MVPObservableArrayList;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.enums.SettingsCategory;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.modules.ASettingsModule;
import de.cyvevia.framework.modules.ATrackingModule;
import de.cyvevia.framework.modules.IPushModule;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.presenter.events.ISettingsValueChangedEvent;
import de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter;
import de.cyvevia.framework.presenter.model.LinkSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.SettingsItemPresenter;
import de.cyvevia.framework.presenter.model.TrackingSettingsItemPresenter;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.tracking.TrackingInfo;
import de.cyvevia.framework.ui.fragments.ChannelStreamSettingsFragment;
import de.cyvevia.framework.ui.fragments.MediaSettingsFragment;
import de.cyvevia.framework.util.INavigationHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class SettingsFragmentPresenter extends BaseFragmentPresenter implements ISettingsValueChangedEvent, IPushEventListener {

    private static final String TAG = "SettingsFragmentPresenter";
    /**
     * Created only in onPresenterCreated when a context exists; the methods that read its modules
     * assume it has been set.
     */
    private InjectDelegate mInjectDelegate;


    public interface IFragmentCallbacks {
        void navigateToMediaSettings();

        void navigateToChannelSettings();
    }

    private static final int PUSH_LOADER_ID = 0;
    public final MVPObservableArrayList<SettingsItemPresenter> mSettings = new MVPObservableArrayList<>();

    /**
     * True while a push register or unregister request is pending; further toggles are ignored
     * until handleResult clears it.
     */
    public final ObservableBoolean mIsLoading = new ObservableBoolean();
    private final PushInjectionDelegate mPushInjectionDelegate = new PushInjectionDelegate();

    private CompositeDisposable mDisposable = new CompositeDisposable();
    private IFragmentCallbacks mFragmentCallbacks;

    public SettingsFragmentPresenter(@Nullable INavigationHandler navigationHandler, @NonNull IFragmentCallbacks fragmentCallbacks) {
        super(navigationHandler);
        mFragmentCallbacks = fragmentCallbacks;

    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        // Without a context nothing is injected or loaded, and mInjectDelegate stays null.
        if (getContext() != null) {
            mInjectDelegate = new InjectDelegate();
            mInjectDelegate.inject(getContext());
            mPushInjectionDelegate.inject(getContext());


            loadSettingsList();


            // Listens for push results only when injection produced a push module; onDestroy
            // removes the listener under the same check.
            if (mPushInjectionDelegate.mPushModule != null) {
                mPushInjectionDelegate.mPushModule.addListener(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the settingsSource subscription so addSettings no longer runs after destroy.
        mDisposable.dispose();

        if (mPushInjectionDelegate.mPushModule != null) {
            mPushInjectionDelegate.mPushModule.removeLister(this);
        }
        for (SettingsItemPresenter item : mSettings) {
            if (item instanceof BreakingPushEnabledItemPresenter) {
                ((BreakingPushEnabledItemPresenter) item).dispose();
            }
        }
    }


    public void onCloseClicked() {
        Context context = getContext();
        // Closes only when the context is an Activity; otherwise the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    /**
     * Load the settings list.
     */
    protected void loadSettingsList() {
        // Each emitted set replaces the list through addSettings; the subscription is kept in
        // mDisposable so onDestroy can end it.
        if (mInjectDelegate.mSettingsModule != null) {
            mDisposable.add(mInjectDelegate.mSettingsModule.settingsSource.
                    subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::addSettings));
        }
    }

    /**
     * Clearing first means each new emission replaces the list rather than appending to it. The
     * rows come in a fixed order: audio/video link, channel-stream link, then default-category
     * items in the set's iteration order, which a HashSet does not define.
     */
    protected void addSettings(HashSet<ASettingsObject<?>> settingsObjects) {
        mSettings.clear();

        // Any number of MEDIA_AUDIO or MEDIA_VIDEO settings produce one single link row; those
        // settings themselves are not listed on this screen.
        if (Stream.of(settingsObjects).filter(settingsObject -> {
            SettingsCategory category = settingsObject.getCategory();
            return category == SettingsCategory.MEDIA_AUDIO || category == SettingsCategory.MEDIA_VIDEO;
        }).toList().size() > 0) {
            mSettings.add(createLinkedSettingsItemPresenter(R.string.settings_group_title_audio_video,
                    R.string.settings_group_description_audio_video, this::onAudioVideoSettingsClicked));
        }
         /* Filter for channels */
        boolean applyChannels = Stream.of(settingsObjects).
                anyMatch(aSettingsObject -> aSettingsObject.getKey().
                        startsWith("selected.channel.stream"));

        // Any key starting with "selected.channel.stream" adds exactly one link row leading to the
        // channel stream screen.
        if (applyChannels) {
            mSettings.add(createLinkedSettingsItemPresenter(R.string.settings_default_streams_title,
                    R.string.settings_default_streams_description, this::onChannelStreamSettingsClicked));

        }

        /* Filter for default categories. */
        Stream.of(settingsObjects).
                filter(settingsObject -> settingsObject.getCategory() == SettingsCategory.DEFAULT).
                forEach(settingsObject -> {
                    // Settings whose createItemPresenter returns null are skipped; added items
                    // report value changes back to this presenter for tracking.
                    SettingsItemPresenter itemPresenter = settingsObject.createItemPresenter();
                    if (itemPresenter != null) {
                        itemPresenter.setSettingsValueChangedEvent(this);
                        mSettings.add(itemPresenter);
                    }
                });

    }

    protected void onAudioVideoSettingsClicked(View view) {
        if (getContext() != null) {

            // The resource flag decides between the fragment callbacks and direct navigation to a
            // fragment given the module's views-without-decor list.
            if (getContext().getResources().getBoolean(R.bool.isUsingNavigationCompoments)) {
                mFragmentCallbacks.navigateToMediaSettings();
            } else {

                ArrayList<Integer> disabledItems = mInjectDelegate.mSettingsModule.getViewsWithoutDecor();
                navigateTo(MediaSettingsFragment.getInstance(view.getContext(), disabledItems));
            }
            // Tracked on both navigation paths.
            mInjectDelegate.mTrackingModule.trackAction(null, TrackingEventType.SETTINGS_AUDIO_CALL);
        }
    }

    private void onChannelStreamSettingsClicked(View view) {
        if (getContext() != null) {

            if (getContext().getResources().getBoolean(R.bool.isUsingNavigationCompoments)) {
                mFragmentCallbacks.navigateToChannelSettings();
            } else {
                navigateTo(ChannelStreamSettingsFragment.Companion.getInstance());
            }
        }
    }

    private LinkSettingsItemPresenter createLinkedSettingsItemPresenter(@StringRes int titleRes,
                                                                        @StringRes int descriptionRes,
                                                                        @Nullable View.OnClickListener listener) {
        String title = "";
        String description = "";
        if (getContext() != null) {
            title = getContext().getString(titleRes);
            // A description resource of 0 means no description; without a context both texts stay
            // empty.
            if (descriptionRes != 0) {
                description = getContext().getString(descriptionRes);
            }
        }

        return new LinkSettingsItemPresenter(title, description, listener);
    }

    @Override
    public void trackOnSettingsValueChanged(TrackingInfo trackingInfo, TrackingEventType trackingEventType) {
        // Turning tracking off first tracks an action to stop and remove all players, then passes
        // the original event on as well.
        if (trackingEventType == TrackingEventType.SETTINGS_TRACKING_OFF) {
            mInjectDelegate.mTrackingModule.trackAction(null, TrackingEventType.AV_STOP_AND_REMOVE_ALL_PLAYER);
        }
        mInjectDelegate.mTrackingModule.trackAction(trackingInfo, trackingEventType);
    }

    @Override
    public void onPushRegistrationChanged(BreakingPushEnabledItemPresenter breakingPushEnabledItemPresenter,
                                          boolean isEnabled) {

        if (getContext() == null) {
            return;
        }

        // Every push switch is disabled before the request so the user cannot toggle again while
        // it runs.
        for (SettingsItemPresenter item : mSettings) {
            if (item instanceof BreakingPushEnabledItemPresenter) {
                ((BreakingPushEnabledItemPresenter) item).mSwitchActive.set(false);
            }
        }

        // A toggle during a pending request is ignored here, while the switches stay disabled
        // until handleResult runs.
        if (!mIsLoading.get()) {
            // Re-injects the settings and tracking modules right before the settings module is
            // handed to the push request.
            mInjectDelegate.inject(getContext());
            mIsLoading.set(true);
            if (mPushInjectionDelegate.mPushModule != null) {
                if (isEnabled) {
                    mPushInjectionDelegate.mPushModule.registerBreakingPushAsync(mInjectDelegate.mSettingsModule);
                } else {

                    mPushInjectionDelegate.mPushModule.unRegisterBreakingPushAsync(mInjectDelegate.mSettingsModule);
                }
            } else {
                // Without a push module the request fails at once, so the switch is reverted just
                // as on a failed registration.
                handleResult(false);
            }
        }
    }

    @Override
    public void onTrackingOptOutChanged(TrackingSettingsItemPresenter trackingSettingsItemPresenter,
                                        boolean enabled) {
        mInjectDelegate.mTrackingModule.onTrackingEnabled(enabled);
    }

    /**
     * Ends the loading state and re-enables every breaking-push switch. On success the current
     * value is set again without notifying; on failure it is flipped back and a toast is posted to
     * the main looper. The toast text follows the reverted value: false means registering failed,
     * true means unregistering failed. Tracking runs in both cases.
     */
    private void handleResult(boolean success) {
        mIsLoading.set(false);
        for (SettingsItemPresenter item : mSettings) {

            if (item instanceof BreakingPushEnabledItemPresenter) {
                final BreakingPushEnabledItemPresenter bItemPresenter = (BreakingPushEnabledItemPresenter) item;
                bItemPresenter.mSwitchActive.set(true);
                if (success) {
                    bItemPresenter.setValueWithoutNotify(bItemPresenter.getValue());
                } else {
                    bItemPresenter.setValueWithoutNotify(!bItemPresenter.getValue());
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), getContext().
                                        getString(!bItemPresenter.getValue() ?
                                                R.string.settings_breaking_push_error_register:
                                                R.string.settings_breaking_push_error_unregister), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                bItemPresenter.trackAction();
            }
        }
    }

    @Override
    public void onPushRegister(boolean success, Map<String, String> params) {
        // Only results whose params carry channel id "0" and channel name "Eil-News" finish the
        // breaking-push request; results for other channels are ignored.
        if ("0".equals(params.get("extra.content.channel.id")) &&
                "Eil-News".equals(params.get("extra.content.channel.name"))) {
            handleResult(success);
        }
    }

    /**
     * Injection errors are caught and logged, and the push module is set to null so the null
     * checks elsewhere skip all push handling.
     */
    private static class PushInjectionDelegate {

        @MVPInject
        private IPushModule mPushModule;

        private void inject(Context context) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting push module", e);
                mPushModule = null;
            }
        }
    }

    /**
     * Injection errors are logged and swallowed, leaving any field that was not injected as it
     * was.
     */
    private static class InjectDelegate {
        @MVPInject
        private ASettingsModule mSettingsModule;

        @MVPInject
        private ATrackingModule mTrackingModule;

        private void inject(Context context) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting push module", e);
            }
        }
    }

}
