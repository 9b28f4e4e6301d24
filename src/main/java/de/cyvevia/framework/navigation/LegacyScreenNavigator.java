/*
 * Reads the presenter and the container id through functions at each call, so both may change
 * after construction. A navigation clears the whole back stack, replaces the container's fragment,
 * and records the selected menu item as the last one. An optional animator styles the transaction;
 * without it, the end listener is told at once.
 */
package de.cyvevia.framework.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.cyvevia.framework.presenter.ANavigationPresenter;
import de.cyvevia.framework.ui.fragments.ATopLevelFragment;
import de.cyvevia.framework.util.FragmentAnimator;
import de.cyvevia.framework.util.IOnAnimationEndListener;

import kotlin.jvm.functions.Function0;

/**
 * Fragment-stack navigation of the menu activities: a top-level screen replaces the content of
 * the container and starts a new back stack.
 */
public class LegacyScreenNavigator {

    protected final Function0<ANavigationPresenter> mPresenterProvider;
    protected final Function0<Integer> mContainerIdProvider;

    public LegacyScreenNavigator(Function0<ANavigationPresenter> presenterProvider, Function0<Integer> containerIdProvider) {
        mPresenterProvider = presenterProvider;
        mContainerIdProvider = containerIdProvider;
    }

    public void navigateTo(AppCompatActivity activity, ATopLevelFragment<?> screen, FragmentAnimator fragmentAnimator,
                           IOnAnimationEndListener animationEndListener) {
        if (screen == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Pops every entry right away, so the replace below lands on an empty back stack.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        screen.setOnFragmentTransactionAnimationEndListener(animationEndListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentAnimator != null) {
            transaction = fragmentAnimator.commitAnimations(transaction);
        } else if (animationEndListener != null) {
            // No animation will run, so the listener gets its call now, with null.
            animationEndListener.onAnimationEnd(null);
        }
        // The class name is the tag; commitAllowingStateLoss lets the switch through even after
        // the state was saved, where it may be lost when the activity is recreated.
        transaction.replace(mContainerIdProvider.invoke(), screen, screen.getClass().getName()).commitAllowingStateLoss();
        ANavigationPresenter presenter = mPresenterProvider.invoke();
        if (presenter != null) {
            presenter.setLastMenuItem(presenter.getSelectedMenuItem());
        }
    }
}
