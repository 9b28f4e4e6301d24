/*
 * Adapts an Animator end callback to a one-method interface; start, cancel and repeat keep the
 * adapter's empty defaults.
 */
package de.cyvevia.framework.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that runs the given action when the animation ends.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {

    private final OnAnimationEnd mOnAnimationEnd;

    public AnimationEndListener(OnAnimationEnd onAnimationEnd) {
        mOnAnimationEnd = onAnimationEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animator also reports its end, so the action runs after a cancel too.
        mOnAnimationEnd.onAnimationEnd(animation);
    }

    public interface OnAnimationEnd {
        void onAnimationEnd(Animator animation);
    }
}
