/*
 * Shows the framework's app-info screen inside the navigation-bar wrapper, with the information
 * menu string as its title. The nested fragment inflates its own data-binding layout, passes the
 * inherited presenter into it, and builds that presenter with itself as the navigation handler.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.wrappers.NavigationBarWrapperFragment
import de.cyvevia.framework.core.databinding.FragmentAppInfoBinding
import de.cyvevia.framework.presenter.AppInfoPresenter
import de.cyvevia.framework.ui.fragments.AppInfoFragment
import de.cyvevia.framework.util.INavigationHandler

class AppInfoFragmentWithToolbar : NavigationBarWrapperFragment() {

    override fun getContentFragment() = AppInfoFragmentInternal()

    override fun getTitle(): String = getString(R.string.menu_information)

    class AppInfoFragmentInternal : AppInfoFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
                FragmentAppInfoBinding.inflate(inflater).apply {
                    // The presenter is assigned to the layout's binding variable before the root
                    // view is returned.
                    presenter = mPresenter
                }.root

        override fun getContentContainerId(): Int = 0

        // The cast throws ClassCastException unless this fragment implements INavigationHandler.
        override fun createPresenter(): AppInfoPresenter = AppInfoPresenter(this as INavigationHandler)
    }

}
