/*
 * Opening the menu has two calls, onOpenMenu and onMenuOpened. onCloseMenu says whether to track
 * the close, and expand and collapse receive the entry concerned.
 */
package de.cyvevia.framework.interfaces;

import de.cyvevia.framework.model.AMenuItem;

/**
 * Told about the user opening, closing and expanding the navigation menu.
 */
public interface IOnMenuInteractionListener {

    void onOpenMenu();

    void onMenuOpened();

    void onCloseMenu(boolean shouldTrack);

    void onMenuExpand(AMenuItem item);

    void onMenuCollapse(AMenuItem item);
}
