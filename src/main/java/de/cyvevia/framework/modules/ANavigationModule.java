/*
 * Base an app extends with its layout, presenter and menu handling; it routes navigation three
 * ways. URI requests go through the registered screen navigators, newest first. Menu entries and
 * top-level screens go to the LegacyScreenNavigator. Low-level screens are added straight onto the
 * content container with a back-stack entry. The presenter from getNewPresenter is shared state
 * read by the legacy navigator and the saved-state methods, so it must exist before they run.
 * Links become either an internal web-view route or a system intent.
 */
package de.cyvevia.framework.modules;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.cyvevia.framework.interfaces.IOnMenuEntryClickListener;
import de.cyvevia.framework.model.AMenuItem;
import de.cyvevia.framework.navigation.IScreenNavigator;
import de.cyvevia.framework.navigation.LegacyScreenNavigator;
import de.cyvevia.framework.presenter.ANavigationPresenter;
import de.cyvevia.framework.ui.activities.ACoreModuleActivity;
import de.cyvevia.framework.ui.fragments.ALowLevelFragment;
import de.cyvevia.framework.ui.fragments.ATopLevelFragment;
import de.cyvevia.framework.util.FragmentAnimator;
import de.cyvevia.framework.util.IOnAnimationEndListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation of the app: URI navigation through the registered screen navigators, the menu
 * activities' fragment stack (top-level screens from the menu, low-level screens on top) and
 * opening links.
 */
public abstract class ANavigationModule<T extends ANavigationPresenter> implements INavigationModule {

    private static final String TAG = ANavigationModule.class.getSimpleName();
    /**
     * Bundle key for the index of the presenter's last menu item, not for the item itself.
     */
    private static final String STATE_LAST_MENU_ITEM = "ANavigationModule.lastMenuItem";

    private final List<IScreenNavigator> mScreenNavigators = new ArrayList<>();
    protected T mNavigationPresenter;
    /**
     * Given lambdas rather than values, so it reads the presenter that getNewPresenter sets later
     * instead of the null present at construction.
     */
    protected LegacyScreenNavigator mLegacyScreenNavigator =
            new LegacyScreenNavigator(() -> mNavigationPresenter, this::getContentContainerId);

    /** Layout of the menu activity, with the content container. */
    public abstract int getLayoutId();

    /** Binding variable the navigation presenter is bound to. */
    public abstract int getPresenterVariableId();

    /**
     * Id of the view that holds the screens; both low-level fragment additions and
     * getCurrentFragment use it.
     */
    public abstract int getContentContainerId();

    protected abstract T createPresenter(IOnMenuEntryClickListener callback);

    public abstract void openMenu(AppCompatActivity activity);

    public abstract void closeMenu(AppCompatActivity activity);

    public T getNewPresenter(IOnMenuEntryClickListener callback) {
        mNavigationPresenter = createPresenter(callback);
        return mNavigationPresenter;
    }

    // region URI navigation

    @Override
    public boolean navigateTo(Uri uri, Mode mode) {
        // Walks from the end, so the most recently added navigator gets the first chance; the
        // first one returning true ends the search.
        for (int i = mScreenNavigators.size() - 1; i >= 0; i--) {
            if (mScreenNavigators.get(i).navigate(uri, mode)) {
                return true;
            }
        }
        Log.w(TAG, "no screen navigator for " + uri);
        return false;
    }

    @Override
    public boolean navigateTo(Uri uri) {
        return navigateTo(uri, Mode.PUSH);
    }

    @Override
    public void addScreenNavigator(IScreenNavigator screenNavigator) {
        // Removing first keeps duplicates out of the list and moves a re-added navigator to the
        // end, where navigateTo tries it first.
        mScreenNavigators.remove(screenNavigator);
        mScreenNavigators.add(screenNavigator);
    }

    @Override
    public void removeScreenNavigator(IScreenNavigator screenNavigator) {
        mScreenNavigators.remove(screenNavigator);
    }

    // endregion

    // region fragment stack of the menu activities

    public void navigateTo(AppCompatActivity activity, ATopLevelFragment<?> screen, FragmentAnimator animator,
                           IOnAnimationEndListener animationEndListener) {
        mLegacyScreenNavigator.navigateTo(activity, screen, animator, animationEndListener);
    }

    /**
     * Opens the screen of a menu entry.
     */
    public void navigateTo(AppCompatActivity activity, AMenuItem menuItem, FragmentAnimator animator,
                           IOnAnimationEndListener animationEndListener) {
        if (menuItem == null) {
            return;
        }
        // A menu item without a screen yields null, and then nothing happens.
        ATopLevelFragment<?> screen = menuItem.createFragment();
        if (screen != null) {
            navigateTo(activity, screen, animator, animationEndListener);
        }
    }

    /**
     * Puts a low-level screen on top of the current one.
     */
    public void navigateTo(AppCompatActivity activity, ALowLevelFragment<?> screen) {
        if (screen == null) {
            return;
        }
        // The class name serves as both the fragment tag and the back-stack entry name.
        String name = screen.getClass().getName();
        // add keeps the screen beneath alive. commitAllowingStateLoss does not throw if the
        // activity has already saved its state, though the change can then be lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .add(getContentContainerId(), screen, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    public boolean canNavigateBack(AppCompatActivity activity) {
        // Counts back-stack entries, such as the one each low-level screen adds.
        return activity.getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * False when there was nothing to go back to.
     */
    public boolean navigateBack(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Pops synchronously, so the stack has already changed when true is returned.
            fragmentManager.popBackStackImmediate();
            return true;
        }
        return false;
    }

    public ATopLevelFragment<?> getCurrentFragment(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentById(getContentContainerId());
        // Null when the container is empty or holds a fragment that is not an ATopLevelFragment.
        return fragment instanceof ATopLevelFragment ? (ATopLevelFragment<?>) fragment : null;
    }

    public void onActivityCreated(ACoreModuleActivity activity, Bundle savedInstanceState) {
        if (savedInstanceState != null && mNavigationPresenter != null) {
            // Restores only an index inside the current menu. With 5 items a saved 3 selects the
            // fourth item, while -1 or 5 leave the last item unchanged.
            int index = savedInstanceState.getInt(STATE_LAST_MENU_ITEM, -1);
            List<AMenuItem> menuItems = mNavigationPresenter.getMenuItems();
            if (menuItems != null && index >= 0 && index < menuItems.size()) {
                mNavigationPresenter.setLastMenuItem(menuItems.get(index));
            }
        }
    }

    public void onSaveInstanceState(ACoreModuleActivity activity, Bundle outState) {
        if (mNavigationPresenter != null && mNavigationPresenter.getMenuItems() != null) {
            // indexOf gives -1 when the last item is not in the list, and the restore then ignores
            // it.
            outState.putInt(STATE_LAST_MENU_ITEM, mNavigationPresenter.getMenuItems().indexOf(mNavigationPresenter.getLastMenuItem()));
        }
    }

    // endregion

    // region links

    @Override
    public void openLink(Context context, String link, boolean internal) {
        openWebLink(context, Uri.parse(link), internal);
    }

    /**
     * Internal links open in the app's web view screen (route "/webView"), external ones in the
     * browser.
     */
    @Override
    public void openWebLink(Context context, Uri uri, boolean internal) {
        // appendPath encodes each segment, so the link's own slashes and colons stay inside the
        // url= segment. If no navigator accepts the route, the link falls through to the browser.
        if (internal && navigateTo(Uri.parse("/webView").buildUpon()
                .appendPath("url=" + uri)
                .appendPath("title=")
                .appendPath("isOverlay=false")
                .build())) {
            return;
        }
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void openPhoneLink(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_DIAL, uri));
    }

    @Override
    public void openEmail(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_SENDTO, uri));
    }

    /**
     * Weather is shown by the route "/weather", with "/locationId=&lt;id&gt;" for one location.
     */
    @Override
    public void openWeatherLink(Context context, String locationId) {
        Uri.Builder builder = Uri.parse("/weather").buildUpon();
        if (locationId != null && !locationId.isEmpty()) {
            builder.appendPath("locationId=" + locationId);
        }
        // The navigation result is ignored; a missing weather route only logs a warning.
        navigateTo(builder.build());
    }

    private static void startActivity(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Starting an activity from a non-Activity context needs a new task, or Android refuses
        // the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for " + intent.getData(), e);
        }
    }

    // endregion
}
