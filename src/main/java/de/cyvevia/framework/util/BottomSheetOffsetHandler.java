/*
 * Turns a bottom sheet's slide offset into a bottom margin on the view above it, so the collapsed
 * sheet does not cover the content.
 */
package de.cyvevia.framework.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the content container clear of the bottom sheet (the mini player) below it.
 */
public final class BottomSheetOffsetHandler {

    private BottomSheetOffsetHandler() {
    }

    /**
     * Gives the container a bottom margin of the sheet's collapsed height while the sheet is shown.
     * Between hidden (slide offset -1) and collapsed (0) the margin follows the sheet; above
     * collapsed it stays at the collapsed height.
     *
     * @param contentContainer the view above the sheet, may be null
     * @param collapsedHeight  height of the collapsed sheet in pixels
     * @param slideOffset      the sheet's slide offset, from -1 (hidden) to 1 (expanded)
     */
    public static void setBottomMarginToContentContainer(View contentContainer, float collapsedHeight, float slideOffset) {
        // Views without margin layout params can't take a margin, so they are left as they are.
        if (contentContainer == null
                || !(contentContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        // The offset is clamped to -1..0 and shifted to 0..1: -1 gives 0, -0.5 gives 0.5, anything
        // from 0 up gives 1. E.g. collapsedHeight 180 and offset -0.25 give a margin of 135.
        float visibleFraction = 1f + Math.min(0f, Math.max(-1f, slideOffset));
        int margin = Math.round(collapsedHeight * visibleFraction);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams();
        // Layout params are only reapplied when the margin changes, so slide callbacks with an
        // unchanged margin request no new layout.
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            contentContainer.setLayoutParams(params);
        }
    }
}
