/*
 * Sets the shared enter, exit and pop animations on fragment transactions so every screen change
 * looks the same.
 */
package de.cyvevia.framework.util;

import androidx.fragment.app.FragmentTransaction;

import de.cyvevia.framework.sharedinterfaces.R;

/**
 * Gives a fragment transaction the animations used for moving between screens.
 */
public class FragmentAnimator {

    /**
     * @param transaction the transaction to animate
     * @return the same transaction, with the custom animations set
     */
    public FragmentTransaction commitAnimations(FragmentTransaction transaction) {
        // The order is enter, exit, popEnter, popExit; the pop pair plays when the transaction is
        // reversed from the back stack.
        return transaction.setCustomAnimations(R.anim.low_level_fragment_enter, R.anim.low_level_fragment_exit,
                R.anim.low_level_fragment_pop_enter, R.anim.low_level_fragment_pop_exit);
    }
}
