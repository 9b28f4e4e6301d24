/*
 * Shows the contact screen inside the navigation-bar wrapper, under the contact app bar title.
 * Once the wrapper has built its view, the container that holds the content fragment is painted
 * with the settings background color.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.settings

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.contact.ContactFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.wrappers.NavigationBarWrapperFragment

class ContactFragmentWithToolbar : NavigationBarWrapperFragment() {
    override fun getContentFragment(): ContactFragment = ContactFragment()

    override fun getTitle(): String {
        return getString(R.string.contact_app_bar_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call runs first so that the wrapper's content container exists before it is
        // looked up.
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(containerId)
                .setBackgroundColor(
                        ContextCompat.getColor(
                                requireContext(), R.color.setting_background
                        )
                )
    }
}
