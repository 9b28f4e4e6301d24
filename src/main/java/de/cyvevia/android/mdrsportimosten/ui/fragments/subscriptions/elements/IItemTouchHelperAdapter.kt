/*
 * Lets a drag helper report item moves between positions and the start of a drag.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

interface IItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onStartDragging()
}
