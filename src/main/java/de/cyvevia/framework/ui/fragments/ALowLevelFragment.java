package de.cyvevia.framework.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import de.cyvevia.framework.presenter.BaseFragmentPresenter;
import de.cyvevia.framework.util.AAnimationEndListener;
import de.cyvevia.framework.util.IFragmentNavigationHandler;
import de.cyvevia.framework.util.INavigationHandler;
import de.cyvevia.framework.util.IOnAnimationEndListener;

/**
 * This is an abstract class for followup Fragments that need back navigation. All followup fragments have to inherit from this class implicitly need to declare a presenter class that extends BaseFragmentPresenter.
 * @param <T> represents a presenter that extends BaseFragmentPresenter
 */
public abstract class ALowLevelFragment<T extends BaseFragmentPresenter>
        extends AGeneralLevelFragment<T> implements INavigationHandler, IFragmentNavigationHandler {

    /**
     * Tag for log output, taken from the simple class name.
     */
    private static final String TAG = ALowLevelFragment.class.getSimpleName();
    /**
     * Bundle key for the title. It is built from this class's own name, so it differs from the key
     * used by ATopLevelFragment.
     */
    private static final String BUNDLE_EXTRA_TITLE = ALowLevelFragment.class.getSimpleName() + ".top.level.title";
    /**
     * One-shot listener. The animation end callback clears it after the first call, so it must be
     * set again before each transaction that should report back.
     */
    private IOnAnimationEndListener mOnFragmentTransactionAnimationEndListener = null;

    /**
     * Contains the localized and formatted string to display in the action bar
     */
    private String mTitle;

    /**
     * {@inheritDoc}
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        // A nextAnim of 0 means the transaction has no custom animation, so null is returned and
        // the framework's default handling applies.
        if (nextAnim > 0) {
            try {
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                if (animation != null) {
                    animation.setAnimationListener(new AAnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The null check also keeps a second animation end, for example of the
                            // exit animation, from calling the listener again after it was
                            // cleared.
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
                // A missing animation resource is only logged. The fragment then shows without
                // animation instead of crashing the transaction.
                Log.e(TAG, "Error while loading fragment animation", e);
            }
        }

        return animation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null title is not written, so a title already held in the arguments is not overwritten
        // by an empty state.
        if (mTitle != null) {
            outState.putString(BUNDLE_EXTRA_TITLE, mTitle);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore the title written in onSaveInstanceState, unless one was already set.
        if (savedInstanceState != null && mTitle == null) {
            mTitle = savedInstanceState.getString(BUNDLE_EXTRA_TITLE);
        }
    }

    /**
     * Default impl. which transfers calls to the hosting activity, if it is a navigation handler
     *
     * @param fragment The low level fragment to navigate to.
     */
    @Override
    public void navigateTo(ALowLevelFragment fragment) {
        FragmentActivity activity = getActivity();
        // If the host is not an INavigationHandler, the call is silently dropped.
        if (activity instanceof INavigationHandler) {
            ((INavigationHandler) activity).navigateTo(fragment);
        }
    }

    /**
     * Default impl. which transfers calls to the hosting activity, if it is a navigation handler
     *
     * @return True, if pressing back navigates to a different fragment stack element, false if pressing back has no effect.
     */
    @Override
    public boolean navigateBack() {
        FragmentActivity activity = getActivity();
        // Returns false when the host cannot handle navigation, meaning back had no effect here.
        return activity instanceof INavigationHandler && ((INavigationHandler) activity).navigateBack();
    }

    /**
     * This will be called by parents so that they can pass on child fragment animation end processing to the current top fragment
     */
    @Override
    public void setOnChildFragmentTransactionAnimationEndListener(IOnAnimationEndListener l) {
        mOnFragmentTransactionAnimationEndListener = l;
    }

    /**
     * Returns the ActionPage title of this fragment.
     *
     * @return The currently set action page title of this fragment
     * @see ALowLevelFragment#getArguments()
     */
    public String getTitle() {
        // Lookup order: the field first, then the arguments, so a title set before the state was
        // restored still survives. Returns "" only when there are no arguments; a missing key
        // still gives null.
        if (mTitle != null) {
            return mTitle;
        }
        else {
            if (getArguments() != null) {
                return getArguments().getString(BUNDLE_EXTRA_TITLE);
            }
            return "";
        }
    }

    /**
     * Sets the internal state of this fragment's action page title.
     *
     * @param title The String to set your action page title to.
     */
    public void setTitle(String title) {
        // Make sure we persist our title through state-subleties
        mTitle = title;
        // The title is mirrored into the arguments because those are kept by the framework across
        // recreation. Arguments set after this call do not receive the title.
        if (getArguments() != null) {
            getArguments().putString(BUNDLE_EXTRA_TITLE, mTitle);
        }
    }

}
