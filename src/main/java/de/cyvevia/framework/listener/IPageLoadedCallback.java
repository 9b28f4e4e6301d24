/*
 * Handed to IPageLoader.loadNextPagePage and called with no arguments.
 */
package de.cyvevia.framework.listener;

/**
 * Told when a requested page has been loaded.
 */
public interface IPageLoadedCallback {

    void onPageLoaded();
}
