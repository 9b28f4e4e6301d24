/*
 * Shows the stream settings by binding FragmentStreamSettingsBinding to a
 * ChannelStreamSettingsPresenter. createPresenter builds the presenter with this fragment as its
 * view. Callers obtain new instances through getInstance.
 */
package de.cyvevia.framework.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.cyvevia.framework.core.databinding.FragmentStreamSettingsBinding
import de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter

/**
 * Shows the default stream chosen for each channel group.
 */
class ChannelStreamSettingsFragment : ALowLevelFragment<ChannelStreamSettingsPresenter>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStreamSettingsBinding.inflate(inflater, container, false)
        // The layout reads everything it shows through the presenter variable.
        binding.presenter = mPresenter
        return binding.root
    }

    override fun createPresenter(): ChannelStreamSettingsPresenter = ChannelStreamSettingsPresenter(this)

    companion object {
        // Returns a new fragment on each call, typed only as the low level base.
        fun getInstance(): ALowLevelFragment<*> = ChannelStreamSettingsFragment()
    }
}
