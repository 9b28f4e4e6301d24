package de.cyvevia.framework.interfaces;

import de.cyvevia.framework.model.AMenuItem;

/**
 * Told when an entry of the navigation menu was chosen.
 */
public interface IOnMenuEntryClickListener {

    /**
     * @param menuItem     the chosen entry
     * @param isLivePlayer true if the entry starts the live player instead of opening a screen
     * @param shouldCloseMenu true if the menu is to close after the click
     */
    void onMenuEntryClick(AMenuItem menuItem, boolean isLivePlayer, boolean shouldCloseMenu);
}
