package de.cyvevia.framework.observer;

/**
 * Told when the bottom sheet (the mini player) moves.
 */
public interface IBottomSheetObserver {

    /**
     * @param collapsedHeight height of the collapsed sheet in pixels
     * @param slideOffset     the sheet's slide offset, from -1 (hidden) to 1 (expanded)
     */
    void onBottomSheetSlideOffsetChanged(float collapsedHeight, float slideOffset);
}
