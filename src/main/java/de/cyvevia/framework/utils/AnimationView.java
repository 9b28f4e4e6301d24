package de.cyvevia.framework.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A custom view to render lottie animations.
 * In addition allows to pause the animation by calling {@link AnimationView#setActive(boolean)}.
 */
public class AnimationView extends LottieAnimationView {
    /**
     * Starts inactive, so a freshly attached view pauses until setActive(true) is called.
     */
    private boolean mIsActive = false;

    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the stored flag on every attach, because detaching clears the animation and
        // the state set before attach must survive.
        if (isActive()) {
            playAnimation();
        } else {
            pauseAnimation();
        }
    }

    public boolean isActive() {
        return mIsActive;
    }

    /**
     * Sets whether the view is active or not.
     * If false, pauses the animation. If true, plays animation.
     *
     * @param isActive boolean indicating whether view is active or not.
     */
    public void setActive(boolean isActive) {
        mIsActive = isActive;

        // Reads the field just written, so play or pause always matches the latest request even if
        // called before attach.
        if (isActive()) {
            playAnimation();
        } else {
            pauseAnimation();
        }
    }

    /**
     * Activates or deactivates the animation.
     */
    public static void setActiveView(AnimationView view, boolean isActive) {
        view.setActive(isActive);
    }
}
