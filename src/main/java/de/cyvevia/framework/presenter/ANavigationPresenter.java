/*
 * Keeps the navigation menu entries and the selected entry, the data-bound app bar state, and the
 * tracking of menu use. On creation it injects the tracking and sharing modules and asks the
 * subclass for the entries, giving each entry onMenuItemSelected as its callback, which selects
 * the entry and passes it to the click listener. startAfterInit opens the selected entry, or the
 * first one, at start. The tracking helpers build a TrackingInfo from an entry's title, pseudo id
 * and the string arguments in its bundle, and send it through the injected tracking module;
 * tracking is skipped when injection failed.
 */
package de.cyvevia.framework.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.annimon.stream.function.Consumer;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.presenter.MVPPresenter;
import de.appsfactory.mvplib.util.ObservableString;
import de.cyvevia.framework.enums.MenuTarget;
import de.cyvevia.framework.interfaces.IOnMenuEntryClickListener;
import de.cyvevia.framework.interfaces.IOnMenuInteractionListener;
import de.cyvevia.framework.model.AMenuItem;
import de.cyvevia.framework.models.IDynamicMenuEntry;
import de.cyvevia.framework.modules.ISharingModule;
import de.cyvevia.framework.modules.ITrackingModule;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.tracking.TrackingInfo;
import de.cyvevia.framework.ui.fragments.ATopLevelFragment;
import de.cyvevia.framework.ui.fragments.SettingsFragment;
import de.cyvevia.framework.ui.fragments.WebViewFragment;
import de.cyvevia.framework.util.INavigationHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the navigation menu and the app bar of the menu activities: the menu entries and the
 * selected one, the app bar title and buttons, and the tracking of menu use. A chosen entry is
 * handed to the {@link IOnMenuEntryClickListener} (the activity), which opens its screen.
 */
public abstract class ANavigationPresenter extends MVPPresenter implements Observable {

    private static final String TAG = "ANavigationPresenter";
    /**
     * Parameter keys for the entry title and pseudo id; they are put after the bundle texts, so
     * they override any bundle key of the same name.
     */
    private static final String TRACKING_TITLE = ".title";
    private static final String TRACKING_NAME = ".name";

    /**
     * Final: onPresenterCreated clears and refills this same list, so references to it held
     * elsewhere stay valid.
     */
    public final List<AMenuItem> mMenuItems = new ArrayList<>();

    public final ObservableBoolean mNavigateBackEnabled = new ObservableBoolean(false);
    public final ObservableBoolean mFunctionButtonsVisible = new ObservableBoolean(false);
    public final ObservableBoolean mImageVisible = new ObservableBoolean(true);
    public final ObservableBoolean mTextVisible = new ObservableBoolean(false);
    public final ObservableBoolean mIsMenuLock = new ObservableBoolean(false);
    public final ObservableBoolean mIsbookmarked = new ObservableBoolean(false);
    public final ObservableString mToolbarTitle = new ObservableString();

    @Nullable
    private final IOnMenuEntryClickListener mMenuEntryClickListener;
    @Nullable
    private IOnMenuInteractionListener mMenuInteractionListener;
    @Nullable
    private AMenuItem mSelectedMenuItem;
    /**
     * Set from outside; when present, trackMenuBackNavigation tracks it instead of the selected
     * entry.
     */
    @Nullable
    private AMenuItem mLastMenuItem;
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * Its module fields stay null if injection failed or no context was available, and every use
     * of them checks for null first.
     */
    private final InjectDelegate mInjectDelegate = new InjectDelegate();

    /**
     * The listener is fixed for the presenter's lifetime and may be null; in that case chosen
     * entries are never opened.
     */
    public ANavigationPresenter(@Nullable IOnMenuEntryClickListener menuEntryClickListener) {
        mMenuEntryClickListener = menuEntryClickListener;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // Without a context nothing is injected, so sharing and tracking do nothing later on.
        if (getContext() != null) {
            mInjectDelegate.inject(getContext());
        }
        // Cleared first, so a repeated onPresenterCreated does not append a second copy of the
        // entries.
        mMenuItems.clear();
        mMenuItems.addAll(createMenuItems(this::onMenuItemSelected));
    }

    //region menu entries

    /**
     * @param callback to be called by an entry when the user chooses it
     * @return the entries of the menu
     */
    protected abstract List<AMenuItem> createMenuItems(Consumer<AMenuItem> callback);

    /**
     * @return the arguments of the screen of a menu entry given by the config
     */
    protected abstract Bundle getBundleForMenuEntry(MenuTarget target, IDynamicMenuEntry menuEntry);

    /**
     * @return the screen class for a menu target, null if the app has none
     */
    protected abstract Class<?> getClassForMenuTarget(MenuTarget target);

    /**
     * @return the screen shown first, null to open the first menu entry instead
     */
    public abstract ATopLevelFragment<?> getStartFragment();

    /**
     * Opens what the intent links to.
     */
    public abstract void handleDeepLink(Intent intent);

    public List<AMenuItem> getMenuItems() {
        return mMenuItems;
    }

    public AMenuItem getSelectedMenuItem() {
        return mSelectedMenuItem;
    }

    public AMenuItem getLastMenuItem() {
        return mLastMenuItem;
    }

    public void setLastMenuItem(@Nullable AMenuItem lastMenuItem) {
        mLastMenuItem = lastMenuItem;
    }

    /**
     * The user chose an entry: it becomes the selected one and its screen is opened.
     */
    public void onMenuItemSelected(@Nullable AMenuItem menuItem) {
        // Selecting comes first, so the listener already sees the new entry through
        // getSelectedMenuItem.
        select(menuItem);
        consumeMenuEntryClick(menuItem, false, true);
    }

    /**
     * Hands a chosen entry to the listener.
     *
     * @param isInternal        true if the app chose the entry (start, back to the first entry)
     * @param sendTrackingEvent true to track the entry and close the menu
     */
    public void consumeMenuEntryClick(@Nullable AMenuItem menuItem, boolean isInternal, boolean sendTrackingEvent) {
        // A null entry or a missing listener makes this call do nothing.
        if (menuItem != null && mMenuEntryClickListener != null) {
            mMenuEntryClickListener.onMenuEntryClick(menuItem, false, sendTrackingEvent);
        }
    }

    /**
     * Marks the first entry as selected, without opening it.
     */
    public void selectFirstMenuItem() {
        // With no entries the selection is left unchanged; startAfterInit then passes null on,
        // which does nothing.
        if (!mMenuItems.isEmpty()) {
            select(mMenuItems.get(0));
        }
    }

    /**
     * Opens the selected entry, the first one if none is selected yet.
     */
    public void startAfterInit() {
        if (mSelectedMenuItem == null) {
            selectFirstMenuItem();
        }
        consumeMenuEntryClick(mSelectedMenuItem, true, false);
    }

    private void select(@Nullable AMenuItem menuItem) {
        // The old entry is unflagged only when a different entry is chosen, so selecting the same
        // entry again keeps it flagged; passing null unflags the old entry and leaves nothing
        // selected.
        if (mSelectedMenuItem != null && mSelectedMenuItem != menuItem) {
            mSelectedMenuItem.setSelected(false);
        }
        mSelectedMenuItem = menuItem;
        if (menuItem != null) {
            menuItem.setSelected(true);
        }
    }
    //endregion

    //region app bar
    public void setToolbarTitle(String title) {
        mToolbarTitle.set(title);
    }

    public boolean isNavigateBackEnabled() {
        return mNavigateBackEnabled.get();
    }

    public void setNavigateBackEnabled(boolean navigateBackEnabled) {
        mNavigateBackEnabled.set(navigateBackEnabled);
    }

    public void setMenuInteractionListener(@Nullable IOnMenuInteractionListener menuInteractionListener) {
        mMenuInteractionListener = menuInteractionListener;
    }

    @Nullable
    public IOnMenuInteractionListener getMenuInteractionListener() {
        return mMenuInteractionListener;
    }

    /**
     * Back button of the app bar: the activity steps back.
     */
    public void navigateBack() {
        Context context = getContext();
        // Only a context that implements INavigationHandler steps back; any other context, or
        // none, ignores the button.
        if (context instanceof INavigationHandler) {
            ((INavigationHandler) context).navigateBack();
        }
    }

    /**
     * Menu button of the app bar.
     */
    public void openMenu() {
        if (mMenuInteractionListener != null) {
            mMenuInteractionListener.onOpenMenu();
        }
    }

    public void onBookmarkedClicked() {
        mIsbookmarked.set(!mIsbookmarked.get());
    }

    /**
     * Shares the page of the selected entry, if it shows one.
     */
    public void onShareClicked() {
        AMenuItem menuItem = mSelectedMenuItem;
        if (menuItem == null || mInjectDelegate.mSharingModule == null) {
            return;
        }
        // The url is read from the arguments the entry would open with; an entry with no bundle,
        // or with no url argument, shares nothing.
        Bundle bundle = menuItem.createBundleForNavigation();
        String url = bundle != null ? bundle.getString(WebViewFragment.BUNDLE_ARG_URL) : null;
        if (url != null) {
            mInjectDelegate.mSharingModule.shareSimpleText(menuItem.getTitle(), url);
        }
    }
    //endregion

    //region tracking

    /**
     * @param title  title of the menu entry, may be null
     * @param folder pseudo id of the menu entry, may be null
     * @param bundle arguments of the entry's screen, whose texts are added, may be null
     */
    public TrackingInfo createMenuTrackingInfo(@Nullable String title, @Nullable String folder, @Nullable Bundle bundle) {
        // Only String values of the bundle are copied, and other types are skipped. Example:
        // bundle {a: "x", n: 5}, title "News" and folder "p1" give {a: "x", .title: "News", .name:
        // "p1"}.
        Map<String, String> params = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    params.put(key, (String) value);
                }
            }
        }
        if (title != null) {
            params.put(TRACKING_TITLE, title);
        }
        if (folder != null) {
            params.put(TRACKING_NAME, folder);
        }
        return new TrackingInfo(null, params);
    }

    /**
     * A step back that reached another screen shows the last menu entry again, which is tracked
     * as a call of that entry.
     */
    public void trackMenuBackNavigation(boolean navigatedBack) {
        // The last entry takes precedence over the selected one; nothing is tracked if the step
        // back reached no other screen or no entry is known.
        AMenuItem menuItem = mLastMenuItem != null ? mLastMenuItem : mSelectedMenuItem;
        if (navigatedBack && menuItem != null) {
            track(createMenuTrackingInfo(menuItem.getTitle(), menuItem.getPseudoId(), null), TrackingEventType.MENU_ENTRY_CALL);
        }
    }

    /**
     * Tracks closing the menu, once the menu screen was left or the user closed the drawer; closing
     * it from the settings is tracked apart.
     */
    public void trackOnMenuClose(boolean menuScreenLeft, boolean closedByUser) {
        if (!menuScreenLeft && !closedByUser) {
            return;
        }
        AMenuItem menuItem = mSelectedMenuItem;
        // Settings is recognized by class: the linked class is SettingsFragment or a subclass of
        // it; a null entry or a null class counts as not settings.
        boolean fromSettings = menuItem != null && menuItem.getLinkedClass() != null
                && SettingsFragment.class.isAssignableFrom(menuItem.getLinkedClass());
        // Only the pseudo id is sent, with no title; with no entry selected the map is empty, but
        // the event is still tracked.
        track(createMenuTrackingInfo(null, menuItem != null ? menuItem.getPseudoId() : null, null),
                fromSettings ? TrackingEventType.MENU_SETTINGS_CLOSE : TrackingEventType.MENU_CLOSE);
    }

    private void track(TrackingInfo trackingInfo, TrackingEventType eventType) {
        if (mInjectDelegate.mTrackingModule != null) {
            mInjectDelegate.mTrackingModule.trackAction(trackingInfo, eventType);
        }
    }
    //endregion

    //region observable
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The lock covers the lazy creation, so concurrent first calls share one registry.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }
    //endregion

    private static class InjectDelegate {
        /**
         * MVPInjector fills these annotated fields; the outer class reads them directly.
         */
        @MVPInject
        private ITrackingModule mTrackingModule;

        @MVPInject
        private ISharingModule mSharingModule;

        private void inject(Context context) {
            try {
                // A RuntimeException from the injector is logged and swallowed, so the presenter
                // still starts, with tracking and sharing turned off.
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting tracking and sharing modules", e);
            }
        }
    }
}
