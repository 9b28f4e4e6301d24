/*
 * The attached view is passed in, so one listener can serve several views.
 */
package de.cyvevia.framework.listener;

import android.view.View;

/**
 * Told when the view it is bound to has been attached to its window.
 */
public interface IOnAttachListener {

    void onViewAttachToWindow(View view);
}
