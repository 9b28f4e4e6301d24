/*
 * A single-method interface, so Java and Kotlin callers can pass it as a lambda.
 */
package de.cyvevia.framework.util;

import android.view.animation.Animation;

/**
 * Told when a (fragment transaction) animation has ended; the animation is null when there was
 * none to run.
 */
public interface IOnAnimationEndListener {

    void onAnimationEnd(Animation animation);
}
