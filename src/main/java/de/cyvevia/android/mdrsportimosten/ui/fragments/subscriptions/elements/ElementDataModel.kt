/*
 * Converts SubscribeItemModel entries into a closed set of list-element models: an add entry, a
 * static entry that carries a URL, or a team or sport entry. The list extension converts each item
 * and drops any that yield null. The single-item extension picks the subtype from the static flag
 * and then from the id.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

import de.cyvevia.android.mdrsportimosten.presenter.subscriptions.models.SubscribeItemModel

/**
 * Data model for the subscription elements.
 *
 * @param id the id of the model
 */
sealed class ElementDataModel(
    open val id: Int,
    open var icon: String?,
    open var backgroundColor: Int,
    open val name: String,
    var isSelected: Boolean = false,
) {
    /**
     * isSelected lives only in the base constructor, so equals, hashCode and copy of every subtype
     * ignore it, and a copy starts unselected.
     */
    data class AddModel(
        override val id: Int,
        override var icon: String?,
        override var name: String,
        override var backgroundColor: Int,
    ) : ElementDataModel(id, icon, backgroundColor, name)

    data class StaticModel(
        override val id: Int,
        override var icon: String?,
        override var backgroundColor: Int,
        val url: String,
        override var name: String,
    ) : ElementDataModel(id, icon, backgroundColor, name)

    data class TeamSportModel(
        override val id: Int,
        override var icon: String?,
        override var backgroundColor: Int,
        override var name: String,
        val isSport: Boolean,
    ) : ElementDataModel(id, icon, backgroundColor, name)
}

fun List<SubscribeItemModel>.toElementDataModelList(): List<ElementDataModel> {
    return this.mapNotNull { model ->
        model.toElementDataModel()
    }
}

fun SubscribeItemModel.toElementDataModel(): ElementDataModel? {
    // An item without an id yields null, so toElementDataModelList leaves it out.
    val id = mId ?: return null
    return if (mIsStatic) {
        // Among static items, id 0 becomes the add entry, and any other id, for example 5, becomes
        // a StaticModel.
        when (mId) {
            0 -> {
                // These positional arguments follow AddModel's own order (id, icon, name,
                // backgroundColor), which differs from the order of the other subtypes.
                ElementDataModel.AddModel(
                    id,
                    mIcon.get(),
                    mName.get() ?: "",
                    mBackgroundColor.get()
                )
            }
            else -> {
                ElementDataModel.StaticModel(
                    id = id,
                    icon = mIcon.get(),
                    backgroundColor = mBackgroundColor.get(),
                    url = mUrl,
                    name = mName.get() ?: ""
                )
            }
        }
    } else {
        // Every non-static item becomes a TeamSportModel, and its sport flag is carried over
        // unchanged.
        ElementDataModel.TeamSportModel(
            id = id,
            icon = mIcon.get(),
            backgroundColor = mBackgroundColor.get(),
            name = mName.get() ?: "",
            isSport = mIsSport
        )
    }
}
