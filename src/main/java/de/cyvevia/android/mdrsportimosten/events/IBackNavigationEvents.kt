/*
 * Callback contract for setting the toolbar title; unlike its sibling contracts, it does not
 * extend MVPEvents.
 */
package de.cyvevia.android.mdrsportimosten.events

interface IBackNavigationEvents {
    fun setToolbarTitle()
}
