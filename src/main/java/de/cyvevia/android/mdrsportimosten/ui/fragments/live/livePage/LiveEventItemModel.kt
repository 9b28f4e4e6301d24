/*
 * Models live page rows: a row either wraps a live event plus a changeable push status in one of
 * three kinds, or is an empty placeholder holding only an Int text value.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent

/**
 * A generic LiveModel that only can be of an exact Type.
 */
sealed class LiveEventItemModel {

    /**
     * The three subclasses carry the same fields and differ only by type, which the navigation bar
     * mappings switch on; pushStatus is a var, so it can change after creation.
     */
    sealed class LiveEventNotEmptyModel(open val match : ILiveEvent, open var pushStatus : PushStatus) : LiveEventItemModel() {
        data class LiveEventMatchItemModel(
            override val match: ILiveEvent,
            override var pushStatus: PushStatus
        ) : LiveEventNotEmptyModel(match, pushStatus)

        data class LiveEventEventItemModel(
            override val match: ILiveEvent,
            override var pushStatus: PushStatus
        ) : LiveEventNotEmptyModel(match, pushStatus)

        data class LiveEventFutureMatchItemModel(
            override val match: ILiveEvent,
            override var pushStatus: PushStatus
        ) : LiveEventNotEmptyModel(match, pushStatus)
    }

    data class LiveEventEventNoItemModel(val text: Int) : LiveEventItemModel()
}
