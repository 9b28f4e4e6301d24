/*
 * Returns an int card height for a teaser state and device kind, plus a maximum height that takes
 * no state.
 */
package de.cyvevia.framework.styles;

import android.content.Context;

import de.cyvevia.framework.enums.TeaserState;

/**
 * Decides the height of the card row of an article teaser.
 */
public interface ITeaserCardSizer {

    int getMaxCardHeight(Context context);

    int getCardHeight(Context context, TeaserState state, boolean isTablet);
}
