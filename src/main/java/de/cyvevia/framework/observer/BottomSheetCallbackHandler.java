/*
 * Keeps a list of observers and passes each slide change of the sheet to all of them, in the order
 * they registered.
 */
package de.cyvevia.framework.observer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the movements of the bottom sheet (the mini player) on to the registered observers, e.g.
 * the screens that keep their content clear of it.
 */
public class BottomSheetCallbackHandler {

    private final List<IBottomSheetObserver> mObservers = new ArrayList<>();

    public void registerEventObserver(@NonNull IBottomSheetObserver observer) {
        mObservers.add(observer);
    }

    public void unregisterEventObserver(@NonNull IBottomSheetObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Called by the owner of the bottom sheet when it moved.
     */
    public void onSlideOffsetChanged(float collapsedHeight, float slideOffset) {
        // Iterates over a copy, so an observer may register or unregister during the callback
        // without a ConcurrentModificationException; such a change takes effect from the next
        // call.
        for (IBottomSheetObserver observer : new ArrayList<>(mObservers)) {
            observer.onBottomSheetSlideOffsetChanged(collapsedHeight, slideOffset);
        }
    }
}
