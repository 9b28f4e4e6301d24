/*
 * Implements the start and repeat callbacks as no-ops, so subclasses only have to supply
 * onAnimationEnd, which stays abstract.
 */
package de.cyvevia.framework.util;

import android.view.animation.Animation;

/**
 * An animation listener for callers that only care about the end of an animation.
 */
public abstract class AAnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
