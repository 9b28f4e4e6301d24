package de.cyvevia.framework.util;

/**
 * A fragment whose child fragment transactions report the end of their animation.
 */
public interface IFragmentNavigationHandler {

    /**
     * @param l told when the next child fragment transaction animation has ended
     */
    void setOnChildFragmentTransactionAnimationEndListener(IOnAnimationEndListener l);
}
