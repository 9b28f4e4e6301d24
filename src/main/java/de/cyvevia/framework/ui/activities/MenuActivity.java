/*
 * Hosts the navigation menu screen. onCreate injects the bottom sheet handler and an optional
 * audio player, sets the toolbar title, binds the layout to the presenter, injects tracking and
 * records a menu start event. Menu entry clicks go to the navigation module, which swaps
 * fragments; a flag blocks further navigating clicks until the animation callback fires. After
 * each stack change the presenter's back-enabled state is refreshed, and when no back step remains
 * the toolbar falls back to the menu title. Between onResume and onPause the activity observes
 * bottom sheet offsets to shift the menu container's bottom margin.
 */
package de.cyvevia.framework.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.core.databinding.ActivityMenuBinding;
import de.cyvevia.framework.interfaces.IOnMenuEntryClickListener;
import de.cyvevia.framework.model.AMenuItem;
import de.cyvevia.framework.modules.ANavigationModule;
import de.cyvevia.framework.modules.IAudioPlayerModule;
import de.cyvevia.framework.modules.ITrackingModule;
import de.cyvevia.framework.observer.BottomSheetCallbackHandler;
import de.cyvevia.framework.observer.IBottomSheetObserver;
import de.cyvevia.framework.presenter.ANavigationPresenter;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.ui.fragments.AAppBarFragment;
import de.cyvevia.framework.ui.fragments.ATopLevelFragment;
import de.cyvevia.framework.ui.fragments.AppInfoFragment;
import de.cyvevia.framework.ui.fragments.ContactFragment;
import de.cyvevia.framework.ui.fragments.SettingsFragment;
import de.cyvevia.framework.util.BottomSheetOffsetHandler;
import de.cyvevia.framework.util.FragmentAnimator;

public class MenuActivity extends ABaseActivity<ANavigationPresenter> implements IOnMenuEntryClickListener, IBottomSheetObserver {

    private static final String TAG = "MenuActivity";
    /**
     * Milliseconds to wait before the focus event for the navigation bar is sent; the wait starts
     * again on every window focus change.
     */
    private static final long SCREEN_READER_FOCUS_REQUEST_DELAY = 1000L;

    /**
     * Each delegate holds its own injected fields and is injected separately in onCreate; only the
     * audio player injector tolerates an injection failure.
     */
    private OptionalAudioPlayerInjector mOptionalAudioPlayerInjector = new OptionalAudioPlayerInjector();
    private BottomSheetCallbackHandlerDelegate mBottomSheetCallbackHandlerDelegate = new BottomSheetCallbackHandlerDelegate();
    private InjectionDelegate mInjectionDelegate = new InjectionDelegate();

    /**
     * Filled in initUI and put back on the toolbar whenever no back step remains.
     */
    private String mTitle = "";
    /**
     * False from a navigating click until the navigation animation callback fires; taps in between
     * do not navigate.
     */
    private boolean mIsMenuItemClickable = true;

    /**
     * Filled by the MVPInjector call in createPresenter, before any other use in this class.
     */
    @MVPInject
    private ANavigationModule mNavigationModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler has to be injected before onResume registers the observer, because
        // getHandler returns null until inject runs.
        mBottomSheetCallbackHandlerDelegate.inject(getApplicationContext());

        // If this injection fails, the audio player module stays null and the screen runs without
        // it.
        mOptionalAudioPlayerInjector.inject(getApplicationContext());

        // initUI sets the title on mPresenter first, so the binding created next starts with the
        // menu title.
        initUI();
        // this method uses the created presenter instance, so it has to be called after creating the
        // presenter
        bindMenuActivity();

        // Tracking must be injected here because the next line uses it; the start event carries no
        // title, id or bundle.
        mInjectionDelegate.inject(this);
        mInjectionDelegate.mTrackingModule.trackAction(mPresenter.createMenuTrackingInfo(null, null, null), TrackingEventType.MENU_CALL_START);
        // Must follow bindMenuActivity, because it looks up R.id.root in the content view that
        // bindMenuActivity sets.
        initAudioPlayer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // set focus to navigation_bar in case screen reader is enabled
        new Handler().postDelayed(() -> {
            // Evaluated when the delay ends, after each focus gain or loss; if no accessibility
            // service is enabled, nothing is sent.
            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent accessibilityEvent =
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                accessibilityEvent.setSource(findViewById(R.id.navigation_bar));
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
            }
        }, SCREEN_READER_FOCUS_REQUEST_DELAY);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sets the audio player up again on this activity's root layout when the activity returns
        // from being stopped.
        initAudioPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This pairs with the unregister in onPause.
        mBottomSheetCallbackHandlerDelegate.getHandler().registerEventObserver(this);
        // The shown fragment's title replaces the toolbar title; with no current fragment the
        // earlier title stays.
        ATopLevelFragment currentFragment = mNavigationModule.getCurrentFragment(getSupportFragmentManager());
        if (currentFragment != null) {
            mPresenter.setToolbarTitle(currentFragment.getTitle());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBottomSheetCallbackHandlerDelegate.getHandler().unregisterEventObserver(this);
    }

    @Override
    public void onBackPressed() {
        // navigateBack returns false at the top of the stack, so back then closes the menu.
        if (!navigateBack()) {
            finish();
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {

        // Returning false here adds none of this window's text to window state change events; all
        // other events take the default path.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // ignoring window state change event
            return false;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Tracked on every finish, whether it comes from the close button or from back at the root
        // of the stack.
        mPresenter.trackOnMenuClose(true, false);
        // Called right after finish so the pop animations replace the default exit transition.
        overridePendingTransition(de.cyvevia.framework.sharedinterfaces.R.anim.low_level_fragment_pop_enter,
                de.cyvevia.framework.sharedinterfaces.R.anim.low_level_fragment_pop_exit);
    }

    @Override
    public ANavigationPresenter createPresenter() {
        // Fills this activity's @MVPInject fields, mNavigationModule among them, which the next
        // line needs.
        MVPInjector.inject(MenuActivity.this, MenuActivity.this);
        return mNavigationModule.getNewPresenter(this);
    }

    @Override
    public void attachFragmentToAppBar(AAppBarFragment fragment) {
        // not needed
    }

    @Override
    public void onFragmentResumed(ATopLevelFragment fragment) {
        super.onFragmentResumed(fragment);
        // false: a resumed fragment refreshes the back state but keeps the current menu selection.
        updateNavigateBackEnabled(false);
        // Without this check, a fragment that is being removed would put its outgoing title on the
        // toolbar.
        if (!fragment.isRemoving()) {
            mPresenter.setToolbarTitle(fragment.getTitle());
        }
    }

    private void bindMenuActivity() {
        // Sets the content view; the findViewById calls elsewhere in this class depend on it.
        ActivityMenuBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        binding.setPresenter(mPresenter);
        // The toolbar buttons reuse the system back path and finish, so tracking and animations
        // are the same for both.
        binding.setOnBackClickListener(view -> onBackPressed());
        binding.setOnCloseClickListener(view -> finish());
    }

    private void initUI() {
        mTitle = getString(R.string.menu_title);
        mPresenter.setToolbarTitle(mTitle);
    }

    private void initAudioPlayer() {
        // Null when injection failed, in which case the player is not set up.
        IAudioPlayerModule audioPlayerModule = mOptionalAudioPlayerInjector.getAudioPlayerModule();
        if (audioPlayerModule != null) {
            View content = findViewById(R.id.root);
            // reuseInit takes a CoordinatorLayout; any other root type is skipped.
            if (content instanceof CoordinatorLayout) {
                audioPlayerModule.reuseInit(this, (CoordinatorLayout) content);
            }
        }
    }

    /**
     * Call the NavigationModule and navigate back in the navigation stack.
     *
     * @return true if navigating back was possible
     */
    private boolean navigateBack() {
        boolean canNavigateBack = mNavigationModule.navigateBack(this);
        // true: once back reaches the root, the selection of every menu item is cleared.
        updateNavigateBackEnabled(true);
        mPresenter.trackMenuBackNavigation(canNavigateBack);
        return canNavigateBack;
    }

    @Override
    public void onChildFragmentStackChanged() {
        super.onChildFragmentStackChanged();
        updateNavigateBackEnabled(false);
    }

    /**
     * Example: after back from the only pushed fragment, canNavigateBack is false, so the title
     * becomes mTitle and, with resetSelection, every menu item gets setSelected(null); while back
     * is still possible nothing else changes.
     */
    private void updateNavigateBackEnabled(boolean resetSelection) {
        mPresenter.setNavigateBackEnabled(mNavigationModule.canNavigateBack(this));
        if (!mPresenter.isNavigateBackEnabled()) {
            mPresenter.setToolbarTitle(mTitle);
            if (resetSelection) {
                Stream.of(mPresenter.getMenuItems()).forEach(item -> item.setSelected(null));
            }
        }
    }

    public void setAppBarTile(String title) {
        mPresenter.setToolbarTitle(title);
    }

    // region Click events

    // enable menu items again
    private void setMenuItemsClickable() {
        mIsMenuItemClickable = true;
    }

    @Override
    public void onMenuEntryClick(AMenuItem menuItem, boolean isLivePlayer, boolean isShowCurrentlyPlaying) {
        // Live player entries never navigate, but they are still tracked below.
        if (!isLivePlayer) {
            if (mIsMenuItemClickable) {
                mIsMenuItemClickable = false;
                // The animation callback re-enables clicks, so a second tap during the transition
                // is dropped, though tracking below still runs for it.
                mNavigationModule.navigateTo(this, menuItem, new FragmentAnimator(), animation -> setMenuItemsClickable());
                // false keeps the selection made by this click.
                updateNavigateBackEnabled(false);
            }
        }
        trackOpenMenuItem(menuItem, isLivePlayer);
    }

    @Override
    public void onBottomSheetSlideOffsetChanged(float collapsedHeight, float slideOffset) {
        // Shifts the menu container's bottom margin by the sheet's collapsed height and slide
        // offset.
        BottomSheetOffsetHandler.setBottomMarginToContentContainer(findViewById(R.id.menu_container), collapsedHeight, slideOffset);
    }

    private void trackOpenMenuItem(AMenuItem menuItem, boolean isLivePlayer) {

        // Every click sends this general event; a click on one of three linked fragments adds a
        // second, specific event.
        TrackingEventType eventType = isLivePlayer ? TrackingEventType.MENU_LIVE_PLAYER_CALL : TrackingEventType.MENU_ENTRY_CALL;
        mInjectionDelegate.mTrackingModule.trackAction(mPresenter.createMenuTrackingInfo(menuItem.getTitle(), menuItem.getPseudoId(),
                menuItem.createBundleForNavigation()), eventType);

        // An entry with no linked class gets an empty name, which matches none of the three
        // fragments, so no extra event is sent.
        String className = (menuItem.getLinkedClass() != null) ? menuItem.getLinkedClass().getSimpleName() : "";
        if (AppInfoFragment.class.getSimpleName().equals(className)) {
            mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_APP_INFORMATION_CALL);
        } else if (SettingsFragment.class.getSimpleName().equals(className)) {
            mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_SETTINGS_CALL);
        } else if (ContactFragment.class.getSimpleName().equals(className)) {
            mInjectionDelegate.mTrackingModule.trackAction(null, TrackingEventType.MENU_CONTACT_CALL);
        }
    }
    // endregion Click events

    private static class InjectionDelegate {

        /**
         * The activity reads this field through mInjectionDelegate; it is null until inject runs
         * in onCreate.
         */
        @MVPInject
        private ITrackingModule mTrackingModule;

        private void inject(Context context) {
            MVPInjector.inject(context, this);
        }

    }

    private static class BottomSheetCallbackHandlerDelegate {
        /**
         * Holds the handler that onResume and onPause register and unregister the activity with.
         */
        @MVPInject
        BottomSheetCallbackHandler mBottomSheetCallbackHandler;

        private void inject(Context context) {
            MVPInjector.inject(context, this);
        }

        private BottomSheetCallbackHandler getHandler() {
            return mBottomSheetCallbackHandler;
        }
    }

    private static class OptionalAudioPlayerInjector {

        @MVPInject
        private IAudioPlayerModule mAudioPlayerModule;


        public void inject(Context context) {
            // Runtime errors during injection are caught so onCreate continues without an audio
            // player.
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException exception) {
                Log.e(TAG, "error injecting push module", exception);
                // Ensures callers see null after any failure.
                mAudioPlayerModule = null;
            }
        }

        private IAudioPlayerModule getAudioPlayerModule() {
            return mAudioPlayerModule;
        }

    }

}
