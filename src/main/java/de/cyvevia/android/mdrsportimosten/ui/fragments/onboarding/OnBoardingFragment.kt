/*
 * Shows a non-cancelable dialog where the user picks entries from a list, driven entirely by
 * OnBoardingViewModel. onViewCreated subscribes to three view-model streams: the data stream
 * switches between loading, error and list states, canAccept sets the ready button's opacity, and
 * navigationAction either closes the dialog or swaps the button row for a hint panel. The click
 * listeners send user actions back to the view model, and the adapter's callback forwards item
 * taps to toggleSelection. The binding is created in onCreateView and read null-safely everywhere
 * else.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.comm.Resource
import de.cyvevia.android.mdrsportimosten.databinding.OnboardingFragmentBinding
import de.cyvevia.android.mdrsportimosten.utils.setHeightPercent
import de.cyvevia.framework.comm.NoConnectionException
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.tracking.TrackingExtensions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OnBoardingFragment : DialogFragment() {
    internal val trackingModule: ITrackingModule by inject()
    private var binding: OnboardingFragmentBinding? = null
    private val viewModel: OnBoardingViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.AppTheme_Dialog_Large)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentBinding.inflate(inflater)
        // The not-null assertion holds because binding is assigned on the line above.
        return binding!!.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHeightPercent(80)
        // With isCancelable false, back presses and outside touches do not dismiss the dialog, so
        // it only closes through navigationAction.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            content.onBoardingRV.layoutManager = LinearLayoutManager(context)
            // The adapter is built once per view, and each tap passes the tapped item to
            // toggleSelection.
            val onBoardingAdapter = OnBoardingAdapter {
                viewModel.toggleSelection(it)
            }

            viewModel.data.subscribeBy(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failed -> {
                        // Records an error-screen tracking event and logs the throwable alongside
                        // the error views.
                        updateConnectionState(isLoading = false, error = it.throwable)
                        TrackingExtensions.trackScreenCall("Fehler", "Fehler", "Internetverbindung", trackingModule)
                        Timber.e(it.throwable, "OnBoarding Api Call Error")
                    }
                    is Resource.Success -> {
                        updateConnectionState(isLoading = false, error = null)
                        val items = it.value
                        content.buttonContainer.isVisible = true
                        val contentView = requireView().findViewById<View>(R.id.content)
                        contentView.let { frame ->
                            frame.findViewById<RecyclerView>(R.id.onBoardingRV)?.apply {
                                // The adapter is attached only on the first Success, and later
                                // emissions just pass the new items to update.
                                if (adapter == null) {
                                    adapter = onBoardingAdapter
                                }
                                onBoardingAdapter.update(items)
                            }
                        }

                        TrackingExtensions.trackScreenCall("Verein hinzuf\u00fcgen", "teamselection", "", trackingModule)
                    }
                    is Resource.Loading -> {
                        updateConnectionState(isLoading = true, error = null)
                    }
                }
            }

            viewModel.canAccept.subscribeBy(viewLifecycleOwner) {
                // Only the opacity changes: fully opaque when canAccept is true, 30% when false.
                content.ready.alpha = if (it) 1f else .3f
            }

            viewModel.navigationAction.subscribeBy(viewLifecycleOwner) {
                // True pops this dialog off the navigation stack. False hides the button row and
                // shows the hint panel until hintOkButton reverses it.
                if (it) {
                    findNavController().navigateUp()
                } else {
                    content.buttonContainer.isVisible = false
                    content.hintContainer.isVisible = true
                }
            }

            setFunctionsButtonClickListeners()
        }
    }

    /**
     * Callers pass both arguments explicitly, so each emission resets all three views.
     */
    private fun updateConnectionState(isLoading: Boolean = false, error: Throwable? = null) {
        binding?.apply {
            content.loadingAnimation.isVisible = isLoading
            content.noInternet.root.isVisible = error is NoConnectionException
            // The two error views are mutually exclusive. A NoConnectionException shows only
            // noInternet, any other throwable shows only serverError, and a null error hides both.
            content.serverError.root.isVisible = error != null && !content.noInternet.root.isVisible
        }
    }

    private fun setFunctionsButtonClickListeners() {
        binding?.apply {
            content.cancel.setOnClickListener {
                viewModel.cancel()
            }

            content.hintCancelButton.setOnClickListener {
                viewModel.cancel()
            }

            content.ready.setOnClickListener {
                viewModel.ready()
            }

            // Undoes the hidden-buttons state set by a false navigationAction.
            content.hintOkButton.setOnClickListener {
                binding?.apply {
                    content.hintContainer.isVisible = false
                    content.buttonContainer.isVisible = true
                }
            }

            // The close icon is looked up by id inside the app bar, and the safe call skips it if
            // it is absent.
            appBarLayout.findViewById<View>(R.id.close_icon)?.setOnClickListener {
                viewModel.cancel()
            }
        }
    }
}
