package de.cyvevia.framework.util;

import de.cyvevia.framework.ui.fragments.ALowLevelFragment;

/**
 * Something that can put a follow-up fragment on its navigation stack and step back from it.
 */
public interface INavigationHandler {

    /**
     * @param fragment the low level fragment to show next
     */
    void navigateTo(ALowLevelFragment fragment);

    /**
     * @return true if back went to another stack element, false if it had no effect
     */
    boolean navigateBack();
}
