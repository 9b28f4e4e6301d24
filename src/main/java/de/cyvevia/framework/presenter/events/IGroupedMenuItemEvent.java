package de.cyvevia.framework.presenter.events;

import de.appsfactory.mvplib.presenter.MVPEvents;

/**
 * Marks a navigation presenter whose menu shows grouped entries (entries with children).
 */
public interface IGroupedMenuItemEvent extends MVPEvents {
}
