package de.cyvevia.framework.listener;

/**
 * Loads the next page of a paged list.
 */
public interface IPageLoader {

    /**
     * @param callback told once the page has been loaded
     */
    void loadNextPagePage(IPageLoadedCallback callback);
}
