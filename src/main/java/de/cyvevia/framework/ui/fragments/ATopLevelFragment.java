package de.cyvevia.framework.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.cyvevia.framework.presenter.BaseFragmentPresenter;
import de.cyvevia.framework.sharedinterfaces.R;
import de.cyvevia.framework.ui.activities.ABaseActivity;
import de.cyvevia.framework.util.AAnimationEndListener;
import de.cyvevia.framework.util.IFragmentNavigationHandler;
import de.cyvevia.framework.util.INavigationHandler;
import de.cyvevia.framework.util.IOnAnimationEndListener;

/**
 * The back navigation controller for top level fragments. The root of the navigation stack is a TopLevelFragment. Lower level fragments are added or replaced within the activity stack provided by this fragment.
 * This class is generified with a specific presenter type which extends {@link BaseFragmentPresenter}.
 * Please note that all subclasses need to override {@link #getContentContainerId()}.
 * @param <T> the presenter type which extends {@link BaseFragmentPresenter}
 */
public abstract class ATopLevelFragment<T extends BaseFragmentPresenter>
        extends AGeneralLevelFragment<T> implements INavigationHandler, IFragmentNavigationHandler {

    private static final String TAG = ATopLevelFragment.class.getSimpleName();

    /**
     * Bundle key for storing the fragment title
     */
    private static final String BUNDLE_EXTRA_TITLE = ATopLevelFragment.class.getSimpleName() + ".top.level.title";

    /**
     * Bundle key for storing the child counter
     */
    private static final String BUNDLE_EXTRA_CHILD_COUNT = ATopLevelFragment.class.getSimpleName() + ".top.level.child.count";

    /**
     * Contains the localized and formatted string to display in the action bar
     */
    private String mTitle;
    /**
     * Counts the entries pushed through navigateTo, as a cheap answer for canNavigateBack. It is
     * kept by hand and never read back from the FragmentManager.
     */
    private int mChildCount = 0;
    private IOnAnimationEndListener mOnChildFragmentTransactionAnimationEndListener = null;
    /**
     * One-shot listener for this fragment's own transaction animation. It is cleared after the
     * first end event.
     */
    private IOnAnimationEndListener mOnFragmentTransactionAnimationEndListener = null;

    @Override
    public void onResume() {
        super.onResume();

        // Tells the hosting base activity first, then restores the title, so the activity sees the
        // resume before the title changes.
        if (getActivity() instanceof ABaseActivity) {
            ((ABaseActivity) getActivity()).onFragmentResumed(this);
        }

        // Restore the title from the arguments, e.g. after the activity was recreated
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString(BUNDLE_EXTRA_TITLE);
            if (title != null) {
                // setTitle writes the value back into the arguments as well. This keeps the field
                // and the arguments in step.
                setTitle(title);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mTitle != null) {
            outState.putString(BUNDLE_EXTRA_TITLE, mTitle);
        }
        outState.putInt(BUNDLE_EXTRA_CHILD_COUNT, mChildCount);
    }

    /**
     * Restores the title from the saved instance state, if there is one.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // savedInstanceState is null on the first creation, so only a recreated fragment restores
        // its title here.
        if (savedInstanceState != null) {
            mChildCount = savedInstanceState.getInt(BUNDLE_EXTRA_CHILD_COUNT, mChildCount);
            String title = savedInstanceState.getString(BUNDLE_EXTRA_TITLE);
            if (title != null) {
                setTitle(title);
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        // A title set before setArguments is carried into the new bundle. Otherwise it would be
        // lost because getArguments() was null when setTitle ran. An empty title is not copied.
        if (args != null && !TextUtils.isEmpty(mTitle)) {
            args.putString(BUNDLE_EXTRA_TITLE, mTitle);
        }
        super.setArguments(args);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        if (nextAnim > 0) {
            try {
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                if (animation != null) {
                    animation.setAnimationListener(new AAnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (mOnFragmentTransactionAnimationEndListener != null) {
                                mOnFragmentTransactionAnimationEndListener.onAnimationEnd(animation);
                                // unregister self for fragment transaction animation end listener
                                mOnFragmentTransactionAnimationEndListener = null;
                            }
                        }
                    });
                }
            }
            catch (Resources.NotFoundException e) {
                Log.e(TAG, "Error while loading fragment animation", e);
            }
        }

        return animation;
    }

    /**
     * Unlike setArguments, this writes even a null or empty title, which can clear an earlier
     * value in the given bundle.
     */
    public void updateArguments(Bundle args) {
        if (args != null) {
            args.putString(BUNDLE_EXTRA_TITLE, mTitle);
        }
    }

    /**
     * @return True, if the navigation stack of this top level fragment has at least one child entry so that back navigation can be applied, false else.
     */
    public boolean canNavigateBack() {
        // check if there are fragments in the stack
        return mChildCount > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean navigateBack() {
        boolean poppedFragment = false;
        FragmentManager fm = getChildFragmentManager();


        // Popping after the state was saved would throw, so back is refused then and reported as
        // not handled.
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            poppedFragment = getChildFragmentManager().popBackStackImmediate();
        }

        if (poppedFragment) {
            // The counter only changes when a pop really happened, so it never drops for a back
            // press that had no effect.
            decrementChildCounter();

            notifyOnChildFragmentStackChanged();
        }

        return poppedFragment;
    }

    /**
     * Navigates one step further down by creating the given follow up fragment.
     *
     * @param nextFragment Next child fragment which shall be added to the navigation stack.
     */
    @Override
    public void navigateTo(final ALowLevelFragment nextFragment) {

        FragmentManager manager = getChildFragmentManager();
        if (manager != null) {
            // Hands the child listener down before the commit, so the child's enter animation can
            // report its end.
            nextFragment.setOnChildFragmentTransactionAnimationEndListener(mOnChildFragmentTransactionAnimationEndListener);
            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.low_level_fragment_enter, R.anim.low_level_fragment_exit, R.anim.low_level_fragment_pop_enter,
                    R.anim.low_level_fragment_pop_exit);
            // Replace removes the current child view. The back stack entry, named after the
            // fragment's class, restores it on pop. Allowing state loss means the commit still
            // happens after a save, at the risk of losing this step on recreation.
            ft.replace(getContentContainerId(), nextFragment).addToBackStack(nextFragment.getClass().getSimpleName()).commitAllowingStateLoss();

            // The counter is raised right after the commit is queued, before the transaction
            // actually runs.
            ++mChildCount;

            notifyOnChildFragmentStackChanged();
        }
    }

    /**
     * Adds the given child fragment to this fragment, creates a navigation stack entry. Use this method <b>only</b> if replacing the current fragment is not a suitable behavior.
     *
     * @param nextFragment Next child fragment which shall be added.
     */
    public void navigateTo(final ATopLevelFragment nextFragment) {

        FragmentManager manager = getChildFragmentManager();
        if (manager != null) {
            nextFragment.setOnFragmentTransactionAnimationEndListener(mOnChildFragmentTransactionAnimationEndListener);

            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.low_level_fragment_enter, R.anim.low_level_fragment_exit, R.anim.low_level_fragment_pop_enter,
                    R.anim.low_level_fragment_pop_exit);
            // Add keeps the previous child in place under the new one, unlike the overload for
            // ALowLevelFragment.
            ft.add(getContentContainerId(), nextFragment).addToBackStack(nextFragment.getClass().getSimpleName()).commitAllowingStateLoss();

            ++mChildCount;

            notifyOnChildFragmentStackChanged();
        }

    }

    /**
     * This is nearly the same as setOnFragmentTransactionAnimationEndListener but for child fragments of this type of fragments.
     */
    @Override
    public void setOnChildFragmentTransactionAnimationEndListener(IOnAnimationEndListener l) {
        mOnChildFragmentTransactionAnimationEndListener = l;
    }

    /**
     * Sets according listener
     *
     * @param l Listener to set
     */
    public void setOnFragmentTransactionAnimationEndListener(IOnAnimationEndListener l) {
        mOnFragmentTransactionAnimationEndListener = l;
    }

    /**
     * Clears the stack completely.
     */
    public void clearStack() {
        FragmentManager manager = getChildFragmentManager();
        if (manager != null && !manager.isStateSaved()) {
            // Each popBackStackImmediate removes one entry at once, so the loop ends when the
            // count reaches zero. Like navigateBack, nothing is popped after the state was saved.
            while (manager.getBackStackEntryCount() > 0) {
                manager.popBackStackImmediate();
            }
            // Reset directly, not by decrementing, because the loop does not count its pops.
            mChildCount = 0;

            notifyOnChildFragmentStackChanged();
        }

    }

    /**
     * @return the resource id of the content container view for lower level fragments
     */
    protected abstract int getContentContainerId();

    /**
     * Returns the title of this fragment. If no title is set, it will try to use the title from the arguments
     * @return the title of this fragment, which can be an empty String if title was not set before
     */
    public String getTitle() {
        if (mTitle != null) {
            return mTitle;
        } else {
            if (getArguments() != null) {
                return getArguments().getString(BUNDLE_EXTRA_TITLE);
            }
            return "";
        }
    }

    /**
     * Sets the title of this Fragment. Please note that the title is packed into the arguments as well.
     * @param title the new title for the Fragment
     */
    public void setTitle(String title) {
        // Make sure we persist our title through state-subleties
        mTitle = title;
        if (getArguments() != null) {
            getArguments().putString(BUNDLE_EXTRA_TITLE, mTitle);
        }
    }

    private void notifyOnChildFragmentStackChanged() {
        if (getActivity() instanceof ABaseActivity) {
            ((ABaseActivity) getActivity()).onChildFragmentStackChanged();
        }
    }

    private void decrementChildCounter(){
        // Clamped at zero, so a pop of an entry not counted here cannot make canNavigateBack wrong
        // by going negative.
        mChildCount = Math.max(0, mChildCount - 1);
    }

}
