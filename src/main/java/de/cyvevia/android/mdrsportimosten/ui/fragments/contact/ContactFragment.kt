/*
 * Inflates the contact layout through data binding and gives the binding the inherited mPresenter,
 * cast to ContactPresenter, so the layout's binding expressions read from that presenter.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.cyvevia.android.mdrsportimosten.databinding.FragmentContactBinding
import de.cyvevia.framework.presenter.ContactPresenter

class ContactFragment : de.cyvevia.framework.ui.fragments.ContactFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContactBinding.inflate(inflater)
        // The cast throws a ClassCastException if mPresenter holds any other presenter type.
        binding.presenter = mPresenter as ContactPresenter
        return binding.root
    }
}
