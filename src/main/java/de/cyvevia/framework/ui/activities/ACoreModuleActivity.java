/*
 * Acts as the main navigation activity. It creates its presenter through the module container's
 * navigation module, binds the layout, then either starts the first fragment or restores
 * navigation state. Menu clicks, back presses and bottom-sheet offsets are routed through that
 * same module. Tracking, settings, bottom-sheet, audio and push modules are injected by three
 * delegates that log failures, so any of them may be null afterwards. A noisy-audio receiver
 * pauses playback, and the activity observes the process lifecycle; both registrations are removed
 * in onDestroy. Warm starts are tracked on the first resume after a stop, and the crash-consent
 * and store-rating dialogs are triggered from onCreate.
 */
package de.cyvevia.framework.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.atinternet.tracker.Debugger;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.interfaces.IOnMenuEntryClickListener;
import de.cyvevia.framework.interfaces.IOnMenuInteractionListener;
import de.cyvevia.framework.model.AMenuItem;
import de.cyvevia.framework.modules.IAudioPlayerModule;
import de.cyvevia.framework.modules.IPushModule;
import de.cyvevia.framework.modules.ISettingsModule;
import de.cyvevia.framework.modules.ITrackingModule;
import de.cyvevia.framework.modules.ModuleContainer;
import de.cyvevia.framework.observer.BottomSheetCallbackHandler;
import de.cyvevia.framework.observer.IBottomSheetObserver;
import de.cyvevia.framework.presenter.ANavigationPresenter;
import de.cyvevia.framework.receiver.HeadphonesIntendReceiver;
import de.cyvevia.framework.storeDialog.StoreRatingDialogHelper;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.tracking.TrackingInfo;
import de.cyvevia.framework.ui.fragments.AAppBarFragment;
import de.cyvevia.framework.ui.fragments.ALowLevelFragment;
import de.cyvevia.framework.ui.fragments.ATopLevelFragment;
import de.cyvevia.framework.ui.fragments.AppInfoFragment;
import de.cyvevia.framework.ui.fragments.ContactFragment;
import de.cyvevia.framework.ui.fragments.SettingsFragment;
import de.cyvevia.framework.util.BottomSheetOffsetHandler;
import de.cyvevia.framework.util.INavigationHandler;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ACoreModuleActivity extends ABaseActivity<ANavigationPresenter>
        implements
            IOnMenuEntryClickListener,
            INavigationHandler,
            IOnMenuInteractionListener,
            IBottomSheetObserver,
            LifecycleObserver {
    private static final String TAG = "ACoreModuleActivity";

    /**
     * Injected in createPresenter; it supplies the navigation module used for layout, fragments
     * and menu, plus a settings module used in updatePush.
     */
    protected final ModuleContainer mModuleContainer = new ModuleContainer();
    /**
     * Set in onCreate; the presenter is bound to the variable id the navigation module names.
     */
    protected ViewDataBinding mBinding;

    /**
     * Created and registered in onCreate and unregistered in onDestroy; without the unregister
     * call the registration would outlive the activity.
     */
    private HeadphonesIntendReceiver mHeadphonesIntendReceiver;

    /**
     * Each of the three delegates has its own try/catch. A failure injecting the push or audio
     * module therefore does not prevent the tracking and settings modules from being injected.
     */
    private InjectionDelegate mInjectionDelegate = new InjectionDelegate();
    private AudioPlayerInjectionDelegate mAudioPlayerInjectionDelegate = new AudioPlayerInjectionDelegate();
    private PushModuleInjectionDelegate mPushModuleInjectionDelegate = new PushModuleInjectionDelegate();

    /**
     * Each delegate catches and logs injection failures, so its modules may stay null; callers
     * check for null before use.
     */
    private static class InjectionDelegate {
        @MVPInject
        private ITrackingModule mTrackingModule;
        @MVPInject
        private ISettingsModule mSettingsModule;
        @MVPInject
        private BottomSheetCallbackHandler mBottomSheetCallbackHandler;

        private void inject(Context context) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting tracking module", e);
            }
        }

        /**
         * Does nothing when the bottom-sheet handler was not injected; unregisterObserver behaves
         * the same way.
         */
        private void registerObserver(@NonNull IBottomSheetObserver observer) {
            if (mBottomSheetCallbackHandler != null) {
                mBottomSheetCallbackHandler.registerEventObserver(observer);
            }
        }

        private void unregisterObserver(@NonNull IBottomSheetObserver observer) {
            if (mBottomSheetCallbackHandler != null) {
                mBottomSheetCallbackHandler.unregisterEventObserver(observer);
            }
        }
    }

    /**
     * Keeps one reference so the same object is registered in onResume and unregistered in
     * onPause.
     */
    private IBottomSheetObserver mBottomSheetObserver = this;

    /**
     * The field is package-private because the headphones callback in onCreate reads it directly.
     */
    private static class AudioPlayerInjectionDelegate {
        @MVPInject
        IAudioPlayerModule mAudioPlayerModule;

        private void inject(Context context) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting tracking module", e);
            }
        }
    }

    private static class PushModuleInjectionDelegate {
        @MVPInject
        private IPushModule mPushModule;

        private void inject(Context context) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting tracking module", e);
            }
        }
    }


    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // These injections use the activity context; updatePush later re-injects the main delegate
        // with the application context.
        mInjectionDelegate.inject(this);
        mAudioPlayerInjectionDelegate.inject(this);
        mPushModuleInjectionDelegate.inject(this);
        // AUDIO_BECOMING_NOISY is broadcast when audio output is about to switch to the speaker,
        // for example when headphones are unplugged. The callback pauses the player if one was
        // injected and returns Unit.INSTANCE, as Kotlin's Function0 requires.
        mHeadphonesIntendReceiver = new HeadphonesIntendReceiver(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mAudioPlayerInjectionDelegate.mAudioPlayerModule != null) {
                    mAudioPlayerInjectionDelegate.mAudioPlayerModule.pause();
                }
                return Unit.INSTANCE;
            }
        });

        registerReceiver(
                mHeadphonesIntendReceiver,
                new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        );

        // The layout and binding-variable id come from the navigation module, so a different
        // module changes the screen without changing this activity.
        final int layoutId = mModuleContainer.getNavigationModule().getLayoutId();
        final int presenterId = mModuleContainer.getNavigationModule().getPresenterVariableId();
        // mPresenter must already exist at this point; it is built by createPresenter.
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        mBinding.setVariable(presenterId, mPresenter);
        mPresenter.setMenuInteractionListener(this);

        // handle fragment start
        if(pSavedInstanceState == null) {
            final ATopLevelFragment topLevelFragment = mPresenter.getStartFragment();
            if (topLevelFragment != null) {
                mModuleContainer.getNavigationModule().navigateTo(this, topLevelFragment, null, null);
            } else {
                mPresenter.startAfterInit();
            }
        }

        if (pSavedInstanceState != null) {
            mModuleContainer.getNavigationModule().onActivityCreated(this, pSavedInstanceState);
        }

        // Called after navigation is set up; it also re-injects the main delegate.
        updatePush();

        // Ask for crash reporting
        if (mInjectionDelegate.mSettingsModule != null) {
            if (!mInjectionDelegate.mSettingsModule.getIsCrashDialogShown()) {
                askForCrashReports(this);
            }
        }

        // Registers for process lifecycle events; the observer is removed again in onDestroy.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The settings module is passed even when it is null.
        StoreRatingDialogHelper.checkShowRateDialog(mInjectionDelegate.mSettingsModule, this);
    }

    @Override
    protected void onNewIntent(final Intent pIntent) {
        super.onNewIntent(pIntent);
        // New intents, for example a deep link arriving while this activity already exists, go to
        // the presenter instead of recreating the screen.
        mPresenter.handleDeepLink(pIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // no pushRegistration check here
        mInjectionDelegate.registerObserver(mBottomSheetObserver);
        if (mPushModuleInjectionDelegate.mPushModule != null) {
            mPushModuleInjectionDelegate.mPushModule.checkShowBreakingPush(this, mInjectionDelegate.mSettingsModule);
        }

        // Runs after the breaking-push check and only reports an event if onStop set
        // mWasMovedToBackground.
        trackAppStartWarm();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mInjectionDelegate.unregisterObserver(mBottomSheetObserver);
        if (mPushModuleInjectionDelegate.mPushModule != null) {
            mPushModuleInjectionDelegate.mPushModule.onPause();
        }
    }

    /**
     * False on a fresh create, so the first onResume is never reported as a warm start. It is set
     * in onStop and cleared in trackAppStartWarm.
     */
    private boolean mWasMovedToBackground = false;

    @Override
    protected void onStop() {
        Debugger.remove();
        super.onStop();
        // Marks the background move so the next onResume can send exactly one APP_START_WARM
        // event.
        mWasMovedToBackground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInjectionDelegate.mTrackingModule != null) {
            // Passes null tracking info with AV_STOP_AND_REMOVE_ALL_PLAYER.
            mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.AV_STOP_AND_REMOVE_ALL_PLAYER);
        }
        unregisterReceiver(mHeadphonesIntendReceiver);
        // Removes the observer added in onCreate so the process-wide lifecycle stops holding this
        // destroyed activity.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @Override
    public void onBackPressed() {
        // Back first tries the navigation stack. If nothing is popped and a menu item other than
        // the first is selected, the app switches to the first item instead of closing. For
        // example, if the third entry is selected and the stack is empty, the first item is
        // selected and the app restarts from it. If the selection is null, the list is empty or
        // the first item is already selected, the activity finishes.
        if (!navigateBack()) {
            if (mPresenter.getSelectedMenuItem() != null &&
                !mPresenter.mMenuItems.isEmpty() &&
                !mPresenter.mMenuItems.get(0).equals(mPresenter.getSelectedMenuItem())) {
                mPresenter.selectFirstMenuItem();
                mPresenter.startAfterInit();
            } else {
                finish();
            }
        }
    }

    @Override
    public void attachFragmentToAppBar(final AAppBarFragment pFragment) {
        if(null != pFragment) {
            // A null fragment is ignored. commitAllowingStateLoss lets the replacement go through
            // even after state has been saved, where commit would throw.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.specialBarLayoutContainer, pFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle pSavedInstanceState) {
        super.onSaveInstanceState(pSavedInstanceState);

        // Navigation state is added after super has written its own; onCreate reads it back when
        // the bundle is non-null.
        mModuleContainer.getNavigationModule().onSaveInstanceState(this, pSavedInstanceState);
    }

    @Override
    public ANavigationPresenter createPresenter() {
        // The container must be injected before getNavigationModule can supply the presenter, and
        // onCreate's later uses of the container depend on this.
        mModuleContainer.inject(this);
        return mModuleContainer.getNavigationModule().getNewPresenter(this);
    }

    @Override
    public void onFragmentResumed(ATopLevelFragment fragment) {
        super.onFragmentResumed(fragment);
        // The back-enabled state follows each resumed top-level fragment. The title is set only if
        // the fragment is not being removed and the set_toolbar_title_on_resume flag is true, so a
        // departing fragment does not overwrite it.
        mPresenter.setNavigateBackEnabled(fragment.canNavigateBack());
        if (!fragment.isRemoving()
                && getApplicationContext().getResources().getBoolean(R.bool.set_toolbar_title_on_resume)) {
            mPresenter.setToolbarTitle(fragment.getTitle());
        }
    }

    @Override
    public void onChildFragmentStackChanged() {
        super.onChildFragmentStackChanged();
        // A change in a child stack can change whether back is possible, so the navigation module
        // is queried again.
        updateNavigateBackEnabled();
    }

    //region Getter / Setter
    protected ViewDataBinding getBinding() {
        return mBinding;
    }
    //endregion

    protected void updatePush() {
        // Re-injects the main delegate with the application context on every call. The
        // breaking-push dialog needs a push module, hasPushed from the container's settings module
        // (not the delegate's) and mShouldShowPushDialog all to hold.
        mInjectionDelegate.inject(getApplicationContext());
        if (mPushModuleInjectionDelegate.mPushModule != null) {
            mPushModuleInjectionDelegate.mPushModule.updatePushRegistration(mInjectionDelegate.mSettingsModule);
            if (mModuleContainer.getSettingsModule().hasPushed()) {
                if (mShouldShowPushDialog) {
                    mPushModuleInjectionDelegate.mPushModule.checkShowBreakingPush(this, mInjectionDelegate.mSettingsModule);
                }
            }
        }
    }

    //region NavigationModule

    protected boolean mShouldShowPushDialog = true;

    protected void updateNavigateBackEnabled() {
        final boolean canNavigateBack = mModuleContainer.getNavigationModule().canNavigateBack(this);
        mPresenter.setNavigateBackEnabled(canNavigateBack);
    }

    /**
     * Acts as a click guard. It is cleared when a menu navigation starts and set again by the
     * callback passed to navigateTo, so taps arriving before that callback runs are dropped.
     */
    private boolean mIsMenuItemClickable = true;

    private void setMenuItemsClickable() {
        mIsMenuItemClickable = true;
    }

    @Override
    public void onMenuEntryClick(final AMenuItem pMenuItem, final boolean isLivePlayer, final boolean pShouldCloseMenu) {
        // Live-player entries never navigate. Tracking and closing the menu depend only on
        // pShouldCloseMenu, so they also run for a click the guard dropped.
        if(!isLivePlayer) {
            if (mIsMenuItemClickable) {
                mIsMenuItemClickable = false;
                mModuleContainer.getNavigationModule().navigateTo(this, pMenuItem, null, pAnim -> setMenuItemsClickable());
                updateNavigateBackEnabled();
            }
        }

        if (pShouldCloseMenu) {
            trackOpenMenuItem(pMenuItem, isLivePlayer);
            // Passes false so closing is not tracked separately; trackOpenMenuItem has just
            // recorded the selection.
            onCloseMenu(false);
        }
    }

    @Override
    public boolean navigateBack() {
        // The back state is refreshed and the result tracked whether or not anything was popped.
        final boolean result = mModuleContainer.getNavigationModule().navigateBack(this);
        updateNavigateBackEnabled();
        mPresenter.trackMenuBackNavigation(result);
        return result;
    }

    @Override
    public void navigateTo(final ALowLevelFragment pFragment) {
        mModuleContainer.getNavigationModule().navigateTo(this, pFragment);
        updateNavigateBackEnabled();
    }

    @Override
    public void onOpenMenu() {
        // The keyboard is hidden before the menu opens so it does not remain over the menu.
        hideKeyboard();
        mModuleContainer.getNavigationModule().openMenu(this);
    }

    @Override
    public void onMenuOpened() {
        trackOnMenuOpen();
    }

    @Override
    public void onCloseMenu(final boolean pShouldTrack) {
        mModuleContainer.getNavigationModule().closeMenu(this);
        if (pShouldTrack) {
            mPresenter.trackOnMenuClose(false, true);
        }
    }
    //endregion

    //region NavigationListener
    @Override
    public void onMenuExpand(final AMenuItem item) {
        // Does nothing if the tracking module failed to inject.
        if (mInjectionDelegate.mTrackingModule != null) {
            mInjectionDelegate.mTrackingModule.trackAction(createMenuExpandCollapseTrackingInfo(item), TrackingEventType.MENU_EXPAND_CHILDREN);
        }
    }

    @Override
    public void onMenuCollapse(final AMenuItem item) {
        if (mInjectionDelegate.mTrackingModule != null) {
            mInjectionDelegate.mTrackingModule.trackAction(createMenuExpandCollapseTrackingInfo(item), TrackingEventType.MENU_COLLAPSE_CHILDREN);
        }
    }

    //endregion

    //region BottomSheetObserver
    @Override
    public void onBottomSheetSlideOffsetChanged(final float lastSlideOffset, final float currentSlideOffset) {
        // The content container is looked up by the id the navigation module names, and its bottom
        // margin is adjusted from the previous and current offsets.
        BottomSheetOffsetHandler.setBottomMarginToContentContainer(
                findViewById(mModuleContainer.getNavigationModule().getContentContainerId()),
                lastSlideOffset,
                currentSlideOffset
        );
    }
    //endregion

    //region NavigationHandler

    public void setTitle(final String pTitle) {
        // This overloads Activity.setTitle with a String parameter and routes it to the
        // presenter's toolbar title. Calls passing a CharSequence still reach the platform method.
        mPresenter.setToolbarTitle(pTitle);
    }
    //endregion

    //region Helper
    private TrackingInfo createMenuExpandCollapseTrackingInfo(@Nullable  final AMenuItem item) {
        AMenuItem currentItem = item;
        if (item == null) {
            // A null item falls back to the first menu entry, which requires the menu list to be
            // non-empty.
            currentItem = mPresenter.mMenuItems.get(0);
        }

        String menuTitle =  currentItem.getTitle();
        String menuFolder = currentItem.getPseudoId();

        return mPresenter.createMenuTrackingInfo(menuTitle, menuFolder, null);
    }

    private void trackOnMenuOpen() {
        if (mInjectionDelegate.mTrackingModule == null) {
            return;
        }
        final AMenuItem lastMenuItem = mPresenter.getSelectedMenuItem();
        String lastMenuFolder = null;
        if (lastMenuItem != null) {
            lastMenuFolder = lastMenuItem.getPseudoId();
        }
        // Records MENU_CALL_START with the pseudo id of the previously selected item as the
        // folder, or null when nothing is selected.
        mInjectionDelegate.mTrackingModule.trackAction(mPresenter.createMenuTrackingInfo(null, lastMenuFolder, null), TrackingEventType.MENU_CALL_START);
    }

    private void trackOpenMenuItem(final AMenuItem pMenuItem, final boolean isLivePlayer) {
        if (mInjectionDelegate.mTrackingModule == null) {
            return;
        }
        if (isLivePlayer) {
            mInjectionDelegate.mTrackingModule.trackAction(mPresenter.createMenuTrackingInfo(pMenuItem.getTitle(), pMenuItem.getPseudoId(), pMenuItem.createBundleForNavigation()), TrackingEventType.MENU_LIVE_PLAYER_CALL);
        } else {
            // Events are chosen by the simple class name of the linked fragment. A subclass of
            // SettingsFragment with its own name is tracked as MENU_ENTRY_CALL.
            String itemFragmentName = pMenuItem.getLinkedClass().getSimpleName();
            if (AppInfoFragment.class.getSimpleName().equals(itemFragmentName)) {
                mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_APP_INFORMATION_CALL);
            } else if (SettingsFragment.class.getSimpleName().equals(itemFragmentName)) {
                mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_SETTINGS_CALL);
            } else if (ContactFragment.class.getSimpleName().equals(itemFragmentName)) {
                mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_CONTACT_CALL);
            } else {
                mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_ENTRY_CALL);
            }
        }
    }

    public void hideKeyboard() {
        final InputMethodManager imManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE );
        final View currentView = getCurrentFocus();
        // Does nothing when no view has focus, since there is no window token to hide the keyboard
        // from.
        if (imManager != null && currentView != null) {
            imManager.hideSoftInputFromWindow(currentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //endregion

    //region AppStart-Handling

    private void trackAppStartWarm() {
        if (mInjectionDelegate.mTrackingModule != null && mWasMovedToBackground) {
            // The flag is reset before tracking, so each return from the background produces one
            // event.
            mWasMovedToBackground = false;
            mInjectionDelegate.mTrackingModule.trackAction(TrackingEventType.APP_START_WARM, null, null, createAppStartTrackingMap());
        }
    }

    protected Map<String, String> createAppStartTrackingMap() {
        // Subclasses can override this to add parameters to the warm-start event; the default is
        // an empty immutable map.
        return Collections.emptyMap();
    }

    private void askForCrashReports(final Context context) {
        // The buttons store the user's choice through the settings module; this is only called
        // after onCreate confirmed that module is non-null. Because the dialog stays cancelable,
        // dismissing it without a button stores nothing.
        new AlertDialog.Builder(context)
                .setTitle(R.string.crash_dialog_title)
                .setMessage(R.string.crash_dialog_message)
                .setNegativeButton(R.string.crash_dialog_no, (dialog, which) -> mInjectionDelegate.mSettingsModule.enableSendingCrashes(false, context))
                .setPositiveButton(R.string.crash_dialog_yes, (dialog, which) -> mInjectionDelegate.mSettingsModule.enableSendingCrashes(true, context))
                .show();
    }

    //endregion
}
