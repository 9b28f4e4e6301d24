package de.cyvevia.android.mdrsportimosten.ui.utils

/** A row of the app's list adapters: the framework's row, holding the binding of its layout. */
typealias BaseListAdapterViewHolder = de.cyvevia.framework.bindings.BaseListAdapterViewHolder
