/*
 * Shows a horizontal strip of subscribed elements above a grid with the content of the selected
 * element. Element lists arrive from the elements view model's stream, feed the strip adapter and,
 * after the next layout, let the adapter pick a first element; tapping an element loads its
 * content, opens a nested web view or goes to onboarding. Loaded content comes back through the
 * content view model's LiveData and recolours the header, the strip element and the grid. A drag
 * mode lets the strip be reordered; the ready button leaves it and saves the new order.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionFragmentBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.NavigationBarActionsViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.ScrollToTopActionProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.CustomContentItemDecoration
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.IContentAdapterActions
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubTeamSportModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionContentAdapter
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionContentGridLayoutManager
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionContentViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionTitleModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.ElementDataModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.IElementsAdapterActions
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.IItemTouchHelperAdapter
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionElementsAdapter
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionElementsViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionItemTouchHelperCallback
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.centerSelectedPosition
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewNestedFragment
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.modules.INavigationModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as the action handler for both adapters, which receive it as `this` when the fields are
 * initialised.
 */
class SubscriptionFragment : Fragment(), IElementsAdapterActions,
    IContentAdapterActions {

    /**
     * Both adapters live as long as the fragment, not its view, so a recreated view attaches the
     * same instances and keeps their items.
     */
    private val elementsAdapter = SubscriptionElementsAdapter(this)
    private val contentAdapter = SubscriptionContentAdapter(this)
    private val elementsViewModel: SubscriptionElementsViewModel by viewModel()
    private val contentViewModel: SubscriptionContentViewModel by viewModel()
    private val scrollToTopActionProvider: ScrollToTopActionProvider by inject()

    /**
     * Non-null only between onCreateView and onDestroyView; every later use goes through safe
     * calls, so late callbacks do nothing.
     */
    private var binding: SubscriptionFragmentBinding? = null
    /**
     * One-shot guard: cleared only when an empty list has sent the user to onboarding, and the
     * hint is shown only after it has been cleared.
     */
    private var showOnBoarding = true

    private val navigationBarActionsViewModel: NavigationBarActionsViewModel by activityViewModels()
    private val navigationModule: INavigationModule by inject()

    /**
     * Leaving the screen ends drag mode in both the UI and the adapter, but unlike the ready
     * button it does not save the order.
     */
    override fun onPause() {
        super.onPause()

        onDraggingStateChanged(false)
        elementsAdapter.onStopDragging()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubscriptionFragmentBinding.inflate(inflater).apply {

            subscriptionRV.adapter = elementsAdapter
            (subscriptionRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val itemTouchCallback = SubscriptionItemTouchHelperCallback(
                elementsAdapter,
                arrayListOf(0)
            )
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(subscriptionRV)

            // The ready button both records the hint as shown and leaves drag mode with a save.
            draggingReadyBtn.setOnClickListener {
                setHintShown()
                onDraggingReadyClicked()
            }
            subscriptionContentRV.apply {
                // The span count is read from resources so it can differ by configuration, with 1
                // as the fallback when no context is attached.
                val spanCount =
                    this@SubscriptionFragment.context?.resources?.getInteger(R.integer.subscription_span_count) ?: 1
                layoutManager = SubscriptionContentGridLayoutManager(
                    this@SubscriptionFragment.context,
                    spanCount,
                    contentAdapter
                )
                adapter = contentAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The margin dimension is truncated from pixels as float to int, or is 0 without a
                // context.
                addItemDecoration(
                    CustomContentItemDecoration(
                        this@SubscriptionFragment.context?.resources?.getDimension(R.dimen.general_margin)?.toInt() ?: 0
                    )
                )
            }
            hintContainer.hintOkBtn.setOnClickListener {
                setHintShown()
            }
            // Pull-to-refresh reloads the first element marked selected; if none is selected, no
            // request starts.
            swipeToRefreshContainer.setOnRefreshListener {
                elementsAdapter.items.firstOrNull { it.isSelected }?.let {
                    contentViewModel.loadSubscriptionContent(it)
                }
            }
            contentHeader.setOnClickListener {
                scrollToTheTop()
            }
            appBar.binding.burgerMenu.setOnClickListener{
                navigationBarActionsViewModel.onBurgerButtonClicked()
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any observer or click that fires later finds null and skips
        // its work.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission repaints the header, writes the new title back into its strip element,
        // colours the container, stops the refresh spinner and replaces the grid items.
        contentViewModel.subscriptionContent.observe(viewLifecycleOwner, Observer { it ->
            val updatedContent = it.title
            setContentHeaderAndBackgroundColor(updatedContent)
            elementsAdapter.updateElement(updatedContent)
            binding?.subContentContainer?.setBackgroundColor(updatedContent.backgroundColor)
            binding?.swipeToRefreshContainer?.isRefreshing = false
            contentAdapter.apply {
                update(it.contentList)
            }
        })
        // Only the item at the emitted position is refreshed, instead of the whole grid.
        contentViewModel.updatedItemPosition.observe(viewLifecycleOwner, Observer { it ->
            contentAdapter.updateItem(it)
        })

        // An error only stops the pull-to-refresh spinner.
        contentViewModel.isError.observe(viewLifecycleOwner, Observer {
            if (it){
                binding?.swipeToRefreshContainer?.isRefreshing = false
            }
        })
        // The error views are the included layouts of the fragment's binding.
        binding?.subscriptionContent?.let {
            // The block runs only while the binding is set, and all three included roots must
            // exist or the non-null assertions throw.
            contentViewModel.observeErrorStates(
                viewLifecycleOwner,
                binding?.loadingAnimation?.root!!,
                binding?.serverError?.root!!,
                binding?.noInternet?.root!!
            )

            // doOnError only logs, so the error still reaches the subscriber; each successful list
            // goes through updateItems.
            elementsViewModel.subscribedModels
                .doOnError { e -> Timber.e(e, "Subscribed Team/Sport Api Call Error") }
                .subscribeBy(viewLifecycleOwner, onNext = {
                    updateItems(it)
                })
            // An external scroll-to-top request does the same as tapping the content header.
            scrollToTopActionProvider.scrollToTopAction.subscribeBy(
                viewLifecycleOwner,
                onNext = { scrollToTheTop() }
            )
        }
    }

    /**
     * Drag mode darkens the content with a foreground layer, shows the ready button, blacks out
     * the strip and makes the dragging layer clickable so it takes taps meant for the views
     * beneath it; with no context nothing changes.
     */
    override fun onDraggingStateChanged(isDragging: Boolean) {
        context?.let { context ->
            binding?.apply {
                draggingReadyBtn.visibility = if (isDragging) View.VISIBLE else View.GONE
                subscriptionContent.foreground = context.getDrawable(
                    if (isDragging) {
                        R.drawable.ic_black_layer_background
                    } else {
                        R.drawable.ic_transparent_layer_background
                    }
                )
                draggingLayer.isClickable = isDragging
                draggingLayer.isFocusable = isDragging
                subscriptionRV.setBackgroundColor(
                    ContextCompat.getColor(
                        context, if (isDragging) {
                            R.color.black
                        } else {
                            R.color.darkGrey
                        }
                    )
                )
            }
        }
    }

    /**
     * The app bar is expanded first so the header is visible again, then the grid scrolls smoothly
     * to its first position.
     */
    private fun scrollToTheTop() {
        binding?.appBarLayout?.setExpanded(true)
        binding?.subscriptionContentRV?.smoothScrollToPosition(NOT_DRAWABLE_POSITION_0)
    }

    /**
     * The tapped element is always centred. The add element clears the selected id so that no
     * element counts as selected. A team or sport model gets its own colour on the header at once,
     * before its content arrives. A static model adds a new nested web fragment on every tap, and
     * commitAllowingStateLoss avoids an exception after state has been saved.
     */
    override fun onElementClicked(model: ElementDataModel, position: Int) {
        binding?.apply {
            subscriptionRV.layoutManager?.let {
                centerSelectedPosition(position, it, requireContext())
            }
            val isOnboardingModel = model is ElementDataModel.AddModel
            elementsViewModel.selectedElementId = if (isOnboardingModel) null else model.id
            if (model is ElementDataModel.TeamSportModel) {
                webContainer.visibility = View.GONE
                swipeToRefreshContainer.visibility = View.VISIBLE
                contentHeader.setBackgroundColor(model.backgroundColor)
                subContentContainer.setBackgroundColor(model.backgroundColor)
                contentViewModel.loadSubscriptionContent(model)
                contentHeader.text = model.name
            } else if (isOnboardingModel) {
                navigateToOnBoarding()
            } else if (model is ElementDataModel.StaticModel) {
                webContainer.visibility = View.VISIBLE
                swipeToRefreshContainer.visibility = View.GONE
                contentHeader.text = model.name
                contentHeader.setTextColor(requireContext().getColor(R.color.white))
                contentHeader.setBackgroundColor(requireContext().getColor(R.color.orangeRed))
                childFragmentManager.beginTransaction()
                    .add(R.id.webContainer, WebViewNestedFragment.createInstance(model.url, root.context.getString(R.string.meins)))
                    .addToBackStack(null).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Example: a first emission that is empty clears showOnBoarding, saves the static elements and
     * opens onboarding; a later non-empty emission then shows the hint unless it is already stored
     * as shown.
     */
    private fun updateItems(it: List<ElementDataModel>) {
        if (!elementsViewModel.isHintShownAlready() && !showOnBoarding) {
            binding?.hintContainer?.root?.isVisible = true
        }
        elementsAdapter.update(it)
        // Each call adds a listener that removes itself on the next layout, so the first element
        // is chosen only once the updated list has been laid out.
        binding?.subscriptionRV?.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int,
                bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                elementsAdapter.selectFirstContentElementIfNoItemSelected()
            }
        })

        if (it.isEmpty() && showOnBoarding) {
            showOnBoarding = false
            elementsViewModel.saveStaticSubscribeElements()
            navigateToOnBoarding()
        }
    }

    override fun onPushIconClicked(model: SubTeamSportModel) {
        contentViewModel.onPushIconClicked(model)
    }

    /**
     * The sport id becomes the ticker id of the navigation action.
     */
    override fun onMatchClicked(sportId: Int, navigationBarDataModel: TickerNavigationBarModel) {
        findNavController().navigate(
            SubscriptionFragmentDirections.actionSubscriptionFragment2ToNavTicker(
                tickerId = sportId
            )
        )
    }

    /**
     * Does nothing until content has been loaded, because the id, type and name come from the
     * current content title; a missing label becomes an empty string, and the last two arguments
     * are fixed.
     */
    override fun onNewsClicked(model: SubTeamSportModel.InfoModel.NewsModel) {
        contentViewModel.subscriptionContent.value?.title?.let {
            findNavController().navigate(
                SubscriptionFragmentDirections.actionSubscriptionFragment2ToNewsFragment(
                    it.id,
                    model.info.label ?: "",
                    model.backgroundColor,
                    it.type,
                    it.name,
                    "vereinsnews",
                    false
                )
            )
        }
    }

    /**
     * Opens the full-screen web view route, unlike static elements, which nest the web view inside
     * this screen.
     */
    override fun onWebInfoClicked(url: String, title: String) {
        findNavController().navigate(
            SubscriptionFragmentDirections.actionSubscriptionFragment2ToWebViewFragment2(
                url,
                title = title
            )
        )
    }

    /**
     * Navigation goes through the injected module by path rather than through the nav controller.
     */
    private fun navigateToOnBoarding() {
        navigationModule.navigateTo(Uri.parse("/onBoarding"))
    }

    /**
     * Saves the items in their current adapter order; the completion handler is empty, so only the
     * save itself matters.
     */
    private fun onDraggingReadyClicked() {
        onDraggingStateChanged(false)
        elementsAdapter.onStopDragging()

        elementsViewModel.saveListOfSubscribedElements(elementsAdapter.items)
            .subscribeBy(viewLifecycleOwner,
                onComplete = {}
            )
    }

    /**
     * Records the hint in the view model first, then hides it for the current view.
     */
    private fun setHintShown() {
        elementsViewModel.setHintAsShown()
        binding?.hintContainer?.root?.isVisible = false
    }

    /**
     * Unlike the header colouring in onElementClicked, this also sets the font colour from the
     * loaded title.
     */
    private fun setContentHeaderAndBackgroundColor(updatedContent: SubscriptionTitleModel) {
        binding?.apply {
            subscriptionContentRV?.setBackgroundColor(updatedContent.backgroundColor)
            contentHeader?.setBackgroundColor(updatedContent.backgroundColor)
            contentHeader?.setTextColor(updatedContent.fontColor)
            contentHeader?.text = updatedContent.name
        }
    }

    companion object {
        /**
         * Scroll target for scrolling to the top of the content grid.
         */
        const val NOT_DRAWABLE_POSITION_0 = 0
    }
}
