/*
 * Receives element taps together with their list position, plus notifications when dragging starts
 * or stops.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

interface IElementsAdapterActions {
    fun onElementClicked(
        model: ElementDataModel,
        position: Int
    )

    fun onDraggingStateChanged(isDragging: Boolean)
}
