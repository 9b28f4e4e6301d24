/*
 * Read-only fields of one filter option, where gender may be absent.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

interface IFilterListModel {
    val filter: String
    val type: String
    val label: String
    val gender: String?
}
