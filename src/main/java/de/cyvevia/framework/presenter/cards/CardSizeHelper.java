/*
 * A static entry point that passes every height request to one shared QuadraticTeaserCardSizer, so
 * callers need no sizer of their own. The private constructor keeps the class from being
 * instantiated.
 */
package de.cyvevia.framework.presenter.cards;

import android.content.Context;

import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.styles.impl.QuadraticTeaserCardSizer;

/**
 * Height of the card row of an article teaser in each teaser state.
 */
public final class CardSizeHelper {

    private static final QuadraticTeaserCardSizer SIZER = new QuadraticTeaserCardSizer();

    private CardSizeHelper() {
    }

    /**
     * @param isLarge true to scale the row up as on tablets (also used for the accessibility mode)
     * @return the height in pixels
     */
    public static float getCardHeight(Context context, TeaserState state, boolean isLarge) {
        return SIZER.getCardHeight(context, state, isLarge);
    }
}
