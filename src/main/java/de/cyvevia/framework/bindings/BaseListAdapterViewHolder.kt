package de.cyvevia.framework.bindings

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a [BaseListAdapter], holding the binding of its layout. */
open class BaseListAdapterViewHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
