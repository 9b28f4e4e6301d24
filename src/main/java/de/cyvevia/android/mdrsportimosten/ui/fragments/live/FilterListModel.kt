/*
 * Parcelable filter option holding a key, type, label and an optional gender, so it can travel in
 * bundles.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterListModel(
        override val filter: String,
        override val type: String,
        override val label: String,
        override val gender: String?
) : IFilterListModel, Parcelable
