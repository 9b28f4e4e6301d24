/*
 * Shows the settings screen and turns presenter callbacks into navigation. onCreateView inflates a
 * data-bound layout, gives the presenter from the base class to the binding and keeps the root
 * view. onViewCreated then uses that root to find the list and may add separators. The presenter
 * is built by the factory with this fragment passed in, so it can call back into the two navigate
 * methods.
 */
package de.cyvevia.framework.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.framework.core.BR
import de.cyvevia.framework.core.R
import de.cyvevia.framework.presenter.SettingsFragmentPresenter
import de.cyvevia.framework.presenter.factory.PresenterFactory
import de.cyvevia.framework.util.SeparatorDecoration

class SettingsFragment : ATopLevelFragment<SettingsFragmentPresenter>(),
    SettingsFragmentPresenter.IFragmentCallbacks {

    private var binding: ViewDataBinding? = null
    private var root: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bind attaches a binding to viewRoot and findBinding reads it back; if the result is
        // null, no presenter is set and null is returned as the view.
        val viewRoot = inflater.inflate(R.layout.fragment_settings, container, false)
        DataBindingUtil.bind<ViewDataBinding>(viewRoot)
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(viewRoot)
        // The layout's presenter variable receives mPresenter, so the binding expressions in the
        // layout can call it.
        binding?.setVariable(BR.presenter, mPresenter)
        // Kept so onViewCreated can find the list without going through the binding.
        root = viewRoot
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val resources = context.resources
        // The separators are added only when this boolean resource is true. The layout must then
        // hold a RecyclerView with id settingsRecycle, or the cast fails.
        if (resources.getBoolean(R.bool.settingRecycleViewDecoration)) {
            (root?.findViewById<View>(R.id.settingsRecycle) as RecyclerView).addItemDecoration(
                SeparatorDecoration(
                    requireContext(),
                    resources.getColor(R.color.settings_view_decoration),
                    resources.getDimension(R.dimen.settings_divider_height),
                    resources.getDimension(R.dimen.settings_divider_margin),
                    ArrayList()
                )
            )
        }
    }

    override fun getContentContainerId(): Int = R.id.content_container

    override fun createPresenter(): SettingsFragmentPresenter {
        // This fragment is passed for both parameters; because it implements IFragmentCallbacks,
        // the presenter can call the navigate methods below.
        return PresenterFactory.createSettingsFragmentPresenter(this, this)
    }


    override fun navigateToMediaSettings() {
        val action =
            SettingsFragmentDirections.actionSettingsFragmentToMediaSettingsFragment()
        // navigate throws IllegalArgumentException if the current destination has no such action.
        findNavController().navigate(action)
    }

    override fun navigateToChannelSettings() {
        val action =
            SettingsFragmentDirections.actionSettingsFragmentToChannelStreamSettingsFragment()
        findNavController().navigate(action)
    }

    companion object {
        private val TAG = SettingsFragment::class.java.simpleName
    }
}
