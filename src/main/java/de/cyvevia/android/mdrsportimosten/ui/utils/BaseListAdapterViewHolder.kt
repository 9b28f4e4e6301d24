package de.cyvevia.android.mdrsportimosten.ui.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of the app's list adapters, holding the binding of its layout. */
open class BaseListAdapterViewHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
