/*
 * onSelected and onPreSelected receive the card's view; onDeselected and onStoryClosed take no
 * arguments.
 */
package de.cyvevia.framework.listener;

import android.view.View;

/**
 * A card of a horizontal card pager that wants to know when it becomes the selected card, the one
 * coming next, or neither, and when its story row is closed.
 */
public interface IOnArticleDetailSelectionListener {

    void onSelected(View view);

    void onPreSelected(View view);

    void onDeselected();

    void onStoryClosed();
}
