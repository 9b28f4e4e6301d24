/*
 * Describes one menu entry and builds the screen it opens. createFragment reflects on
 * getLinkedClass and creates the fragment with its no-argument constructor. It then hands the
 * fragment createBundleForNavigation's arguments and getTitle. mSelected is observable, so views
 * bound to it follow the selection.
 */
package de.cyvevia.framework.model;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import de.cyvevia.framework.ui.fragments.ATopLevelFragment;

/**
 * One entry of the navigation menu: its title, a stable id for tracking, the screen it opens and
 * the arguments that screen gets.
 */
public abstract class AMenuItem {

    private static final String TAG = "AMenuItem";

    /**
     * True while the entry's screen is the one shown.
     */
    public final ObservableBoolean mSelected = new ObservableBoolean(false);

    public abstract String getTitle();

    /**
     * @return id of the entry that stays the same across languages, used in tracking
     */
    public abstract String getPseudoId();

    /**
     * @return the class of the screen the entry opens
     */
    public abstract Class<?> getLinkedClass();

    /**
     * @return the arguments of the screen the entry opens
     */
    public abstract Bundle createBundleForNavigation();

    /**
     * @param selected true or false, null to clear the selection
     */
    public void setSelected(@Nullable Boolean selected) {
        // Comparing against Boolean.TRUE maps null and false alike to unselected, without unboxing
        // a null.
        mSelected.set(Boolean.TRUE.equals(selected));
    }

    /**
     * @return a new instance of the entry's screen with its arguments and the entry's title, or
     * null if the linked class is no top level fragment or cannot be created
     */
    @Nullable
    public ATopLevelFragment<?> createFragment() {
        Class<?> linkedClass = getLinkedClass();
        // A null class, or one that is not an ATopLevelFragment, returns null before any
        // reflection, so the cast below cannot fail.
        if (linkedClass == null || !ATopLevelFragment.class.isAssignableFrom(linkedClass)) {
            return null;
        }
        try {
            // Requires a no-argument constructor. If it is missing, inaccessible or throws, the
            // ReflectiveOperationException is caught below.
            ATopLevelFragment<?> fragment = (ATopLevelFragment<?>) linkedClass.getDeclaredConstructor().newInstance();
            Bundle arguments = createBundleForNavigation();
            // A null bundle is replaced with an empty one, so the fragment always gets non-null
            // arguments.
            fragment.setArguments(arguments != null ? arguments : new Bundle());
            fragment.setTitle(getTitle());
            return fragment;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create the screen of menu entry " + getPseudoId(), e);
            return null;
        }
    }
}
