/*
 * Drives the live sports screen: a two-tab pager of live and finished events, a header media area
 * and a summary view of the current match. Each emission of the view model's match media goes
 * through updateMediaContainer, which either shows an inline player with an audio or video
 * presenter or shows an image, then rebinds the match view and the navigation bar. The fields
 * player, isPlayerPinned, isViewInstanceSaved and currentImageSophId carry state across callbacks.
 * The media module listener and the app bar offset listener change pinning and the player position
 * independently of those emissions. onSaveInstanceState stores the player id so createPlayer can
 * reuse the same player, and onDestroyView hands playback to the floating player only when no
 * state was saved.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveFragmentBinding
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.presenter.live.AudioPresenter
import de.cyvevia.android.mdrsportimosten.presenter.live.VideoPresenter
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveViewModel.EventTime
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel.LiveEventNotEmptyModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LivePageFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.bind
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.toLiveNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.NavigationBarActionsViewModel
import de.cyvevia.android.mdrsportimosten.utils.anchorBottomMargin
import de.cyvevia.framework.bindings.GeneralImageViewBindings
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState

import kotlin.math.abs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveFragment : Fragment() {

    var binding: LiveFragmentBinding? = null

    private val viewModel: LiveViewModel by viewModel()

    private val mediaModule: IMediaModule by inject()

    private lateinit var adapter: LivePagerAdapter

    /**
     * Sophora id of the image last loaded into liveImage, so repeated emissions with the same
     * image skip reloading; onPause resets it so the first emission after resuming reloads the
     * image.
     */
    private var currentImageSophId: String? = null

    /**
     * Kept across view recreation of the same fragment instance, because createPlayer keeps an
     * existing non-null player before looking up or creating one.
     */
    private var player: IPlayer? = null

    /**
     * Mirrors the last value passed to setPlayerPinned; the listeners and updateMediaContainer all
     * write it before calling that method.
     */
    private var isPlayerPinned = false

    /**
     * True between onSaveInstanceState and the next onResume; onDestroyView reads it to decide
     * whether to move playback to the floating player.
     */
    private var isViewInstanceSaved = false

    /**
     * Reused by the app bar offset listener, which runs on every scroll step, so no Rect is
     * allocated per frame.
     */
    private val tmpRect = Rect()

    private val navigationBarActionsViewModel: NavigationBarActionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        return LiveFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only some layout variants contain a splitPane view, and the view model is told which
        // variant was inflated.
        viewModel.splitPane(binding?.splitPane != null)

        binding?.apply {
            scrollToTop?.apply {
                // Fab is responsible, that content is not hidden by the navigation bar
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The button sits inside the bottom anchor margin so it stays above the navigation
                // bar.
                params.bottomMargin = requireContext().anchorBottomMargin
                layoutParams = params

                setOnClickListener {
                    viewModel.scrollToTop()
                }
            }
        }

        // Uses childFragmentManager so the page fragments are nested in this fragment and share
        // its lifecycle.
        adapter = LivePagerAdapter(childFragmentManager, resources)
        binding?.apply {
            pager.adapter = adapter
            tabsView.setupWithViewPager(pager)
        }


        // A null first element ends in the else branch of updateMediaContainer, which hides the
        // player and clears the match view.
        viewModel.matchMedia.subscribeBy(viewLifecycleOwner) { res ->
            updateMediaContainer(res.value?.first)
        }

        viewModel.filterProvider.filters.subscribeBy(viewLifecycleOwner) { res ->
            val (filter, _) = res
            binding?.apply {
                // The filter button shows as selected whenever the filter text is not blank.
                appBar?.binding?.filterBtn?.isSelected = filter.filter.isNotBlank()
            }
        }

        // Navigation
        viewModel.navigation.subscribeBy(viewLifecycleOwner) {
            // Playback is handed to the floating player before leaving, so playing media continues
            // outside this screen.
            transferPlayer()
            findNavController().navigate(it)
        }

        // Live reminder
        viewModel.livePushHelper.subscriptionStateChange
            .filter { it.success == false }
            .subscribeBy(viewLifecycleOwner) {
                // Only failed subscription changes get past the filter; an active subscription
                // selects the unregister error text, otherwise the register error text is shown.
                Toast.makeText(
                    requireContext(),
                    getString(
                        if (it.isActive) R.string.settings_breaking_push_error_unregister
                        else R.string.settings_breaking_push_error_register
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }

        // Scroll to top
        viewModel.scrollToTop.subscribeBy(viewLifecycleOwner) {
            // Expands the app bar without animation so the header is fully shown along with the
            // scrolled list.
            binding?.appBarLayout?.setExpanded(true, false)
        }


        binding?.appBar?.binding?.filterBtn?.setOnClickListener {
            LiveFilterDialogFragment().show(childFragmentManager, "")
        }


        binding?.appBarLayout?.apply {
            addOnOffsetChangedListener(appBarOffsetListener)
        }

        // Handle transfers of media to other players (e.g. mini player)
        mediaModule.addListener(mediaListener)

        binding?.appBar?.binding?.burgerMenu?.apply {
            setOnClickListener {
                navigationBarActionsViewModel.onBurgerButtonClicked()
            }
        }

        // Runs last because setPlayerPinned and the visibility changes read the binding views set
        // up above.
        createPlayer(savedInstanceState)
    }

    /**
     * -1 matches neither 0 nor 1, so the first fully expanded or collapsed state always triggers
     * an animation.
     */
    private var navigationBarExpandState: Float = -1.0f

    /**
     * Animate navigation bar state changes once the AppBar is fully expanded or collapsed
     */
    private fun setNavigationBarExpandState(value: Float) {
        // Intermediate values while scrolling are ignored, and a repeat of the stored value does
        // nothing, so each end state animates once.
        if (value == 0f || value == 1f) {
            if (value != navigationBarExpandState) {
                binding?.appBar?.binding?.liveNavigationBarMatch?.apply {
                    // The offset listener passes 0 once the app bar has scrolled at least half its
                    // range, so animate gets true in that collapsed state.
                    animate(value == 0f)
                }
                navigationBarExpandState = value
            }
        }
    }

    /**
     * Layouts without pinnedPlayerPlaceholder keep the media container visible and only record the
     * flag, so pinning has no visible effect there.
     */
    private fun setPlayerPinned(value: Boolean) {
        binding?.apply {
            if (pinnedPlayerPlaceholder == null) {
                mediaContainer.visibility = VISIBLE
            } else {
                appBarLayout.also { appBarLayout ->
                    pinnedPlayerPlaceholder.visibility = if (value) VISIBLE else GONE
                    mediaContainer.visibility = if (value) GONE else VISIBLE
                    if (!value) {
                        // When unpinning while the app bar is partly scrolled off (top below 0),
                        // it is collapsed fully without animation instead of staying half open.
                        if (appBarLayout.top < 0) {
                            appBarLayout.setExpanded(false, false)
                        }
                    }
                }
            }
        }

        isPlayerPinned = value
    }

    override fun onPause() {
        super.onPause()
        viewModel.onFragmentPaused()
        // Forces the image to reload on the next match emission after resuming.
        currentImageSophId = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.update()
        viewModel.onFragmentResumed()

        // A resume means any earlier saved state no longer applies, so a later onDestroyView may
        // transfer playback again.
        this.isViewInstanceSaved = false
    }

    /**
     * Hands playing or buffering media to the first floating player, if one exists; nothing
     * happens when the player is idle or has no current item.
     */
    private fun transferPlayer() {
        player?.also { player ->
            if (player.isPlaying || player.isBuffering) {
                FloatingPlayer.getFirst(requireContext())?.also { floatingPlayer ->
                    player.currentPlayerItem?.also { item ->
                        // Transfer only if playerItem has different media
                        if (floatingPlayer.currentPlayerItem?.media?.mediaModel?.sophoraId != item.media?.mediaModel?.sophoraId) {
                            // Skipped when both players already hold media with the same sophora
                            // id, including when both ids are null.
                            mediaModule.transferMedia(
                                player,
                                floatingPlayer,
                                item,
                                TransitionProperties.builder().build()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses between the inline player and the image for the given model, updates pinning, then
     * rebinds the match view and the navigation bar.
     */
    private fun updateMediaContainer(
        matchViewModel: LiveEventItemModel?
    ) {
        binding?.also { binding ->

            if ((matchViewModel as? LiveEventNotEmptyModel)?.match?.avContent != null) {

                binding.playerContainer.visibility = VISIBLE
                // Elvis binds tighter than &&, so this reads as (isPlaying or false) and the
                // current item belongs to this player; a null player gives false.
                isPlayerPinned = player?.isPlaying ?: false &&
                    (player?.currentPlayerItem?.currentPlayerId == player?.id)

                setPlayerPinned(isPlayerPinned)

                // The presenter is only rebuilt when the playing media differs from the match's AV
                // content; the same sophora id leaves playback alone.
                if (player?.currentPlayerItem?.media?.mediaModel?.sophoraId != (matchViewModel as LiveEventNotEmptyModel).match.avContent?.sophoraId) {

                    // Moves the old playback to the floating player before new content replaces it
                    // in the inline player.
                    transferPlayer()

                    Glide.with(this).clear(binding.liveImage)

                    // Create the presenter once the container has been laid out
                    binding.playerContainer.post {
                        // Type strings "videoLivestream" and "video" create a VideoPresenter,
                        // "audioLivestream" and "audio" an AudioPresenter with the audio layout,
                        // any other type creates nothing.
                        when (matchViewModel.match.avContent?.type) {
                            "videoLivestream", "video" -> VideoPresenter(matchViewModel.match.avContent!!, player, 0, "app_feed_live.aktuell.aufruf")
                            "audioLivestream", "audio" -> AudioPresenter(
                                matchViewModel.match.avContent!!,
                                player,
                                0,
                                R.layout.inline_player_audio_view_2,
                                "app_feed_live.aktuell.aufruf"
                            )
                            else -> null
                        }
                    }
                }
            } else {
                // No AV content for this model, so playing media moves to the floating player
                // before the inline player is hidden and unpinned.
                transferPlayer()

                binding.playerContainer.visibility = GONE
                isPlayerPinned = false
                setPlayerPinned(isPlayerPinned)

                // show unpinned image container
                binding.mediaContainer.visibility = if ((matchViewModel as? LiveEventNotEmptyModel)?.match?.image != null) VISIBLE else GONE

                if ((matchViewModel as? LiveEventNotEmptyModel)?.match?.image != null) {
                    binding.liveImage.background = null
                    // The image is loaded only when its sophora id changes, which avoids a reload
                    // and flicker on every emission.
                    if (currentImageSophId != (matchViewModel as? LiveEventNotEmptyModel)?.match?.image?.sophoraId) {
                        currentImageSophId = (matchViewModel as? LiveEventNotEmptyModel)?.match?.image?.sophoraId
                        GeneralImageViewBindings.loadImageFallbackToPlaceholder(binding.liveImage, (matchViewModel as? LiveEventNotEmptyModel)?.match?.image, null)
                    }
                } else {
                    Glide.with(this).clear(binding.liveImage)
                    // Only split-pane layouts show a logo on the no-media background when there is
                    // no image; other layouts keep the container hidden.
                    if (binding.splitPane != null) {
                        binding.liveImage.background = resources.getDrawable(de.cyvevia.android.mdrsportimosten.R.drawable.no_medium_background, null)

                        binding.liveImage.setImageResource(R.drawable.spio_logo_horizontal_padding)
                        binding.mediaContainer.visibility = VISIBLE
                    }
                }
            }

            // Update the match view and the navigation bar with the new model:
            bindMatchView(matchViewModel as? LiveEventNotEmptyModel)
            // A model that is not LiveEventNotEmptyModel binds null to the navigation bar.
            binding.appBar.binding.liveNavigationBarMatch.bind((matchViewModel as? LiveEventNotEmptyModel)?.toLiveNavigationBarModel())
        }
    }

    /**
     * Inflate or reuse the MatchView layout. Only removes and re-inflates the view groups child view when really needed to minimize re-inflation.
     */
    private fun replaceMatchView(@LayoutRes layoutId: Int): ViewDataBinding? {
        return binding?.let {
            // Check if we already have the correct view inflated:

            val currentView = it.matchView.children.firstOrNull()
            val binding = currentView?.let { DataBindingUtil.findBinding<ViewDataBinding>(it) }

            // The root tag holds the layout id set when it was inflated here, so a matching tag
            // means the layout can be reused and only rebound.
            if (binding?.root?.tag == layoutId) binding
            else {
                // Switch layout:
                it.matchView.removeAllViews()
                // attachToParent is true, so the inflated root is added to matchView directly.
                val inflatedBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, it.matchView, true)
                inflatedBinding.root.tag = layoutId
                inflatedBinding
            }
        }
    }



    private fun onMatchClicked(match: ILiveEvent) {
        viewModel.showTicker(match)
    }

    private fun onPushClicked(currentSubscription: Boolean, contentId: String) {
        viewModel.togglePushState(currentSubscription, contentId)
    }

    /**
     * Picks the layout that fits the model subtype and binds it with this fragment's click
     * handlers; null or any other subtype empties matchView.
     */
    private fun bindMatchView(matchViewModel: LiveEventNotEmptyModel?) {
        when (matchViewModel) {
            is LiveEventMatchItemModel -> {
                replaceMatchView(R.layout.item_live_match)?.also { v ->
                    matchViewModel.bind(v, onItemClickListener = ::onMatchClicked, onPushClicked = ::onPushClicked)
                }
            }
            is LiveEventFutureMatchItemModel -> {
                replaceMatchView(R.layout.item_live_future_match)?.also { v ->
                    matchViewModel.bind(v, onItemClickListener = ::onMatchClicked, onPushClicked = ::onPushClicked)
                }
            }
            is LiveEventEventItemModel -> {
                replaceMatchView(R.layout.item_live_event)?.also { v ->
                    matchViewModel.bind(v, onItemClickListener = ::onMatchClicked, onPushClicked = ::onPushClicked)
                }
            }
            else -> binding?.matchView?.removeAllViews()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // An empty string is stored when there is no player, so createPlayer then only matches a
        // player whose id is empty.
        outState.putString("playerid", player?.id ?: "")

        isViewInstanceSaved = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding?.appBarLayout?.apply {
            removeOnOffsetChangedListener(appBarOffsetListener)
        }
        mediaModule.removeListener(mediaListener)

        // When the view goes away for a state save, playback stays on the inline player for the
        // recreated view; otherwise it moves to the floating player.
        if (!isViewInstanceSaved) {
            transferPlayer()
            isViewInstanceSaved = false
        }
    }

    /**
     * Resolves the player in order: the existing field, a media module player whose id matches the
     * saved id, then a new player of type 0. With no saved state the lookup compares ids against
     * null.
     */
    private fun createPlayer(savedInstanceState: Bundle?) {
        player =
            player ?: mediaModule.players.firstOrNull { it.id == savedInstanceState?.getString("playerid", "") } ?:
            mediaModule.createPlayer(
                PlayerProperties.Builder()
                    .type(0)
                    .build()
            )
        player?.also { player ->
            binding?.inlinePlayerView?.setPlayer(player.id)
            // The player container is only shown when the player already holds an item, such as
            // one reused after recreation.
            val hasInlinePlayerContent = player.currentPlayerItem != null

            binding?.playerContainer?.isVisible = hasInlinePlayerContent
            if (hasInlinePlayerContent) {
                isPlayerPinned = player.isPlaying && player.currentPlayerItem?.currentPlayerId == player.id
                setPlayerPinned(isPlayerPinned)
            }
        }
    }

    private val mediaListener = object : IMediaModuleListener {
        override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) {
        }

        // Media arriving at this player shows the container and pins it if playing; a transfer
        // between any other players unpins, even if this player is not involved.
        override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {
            if (toPlayer.id == player?.id) {
                binding?.playerContainer?.isVisible = true
                isPlayerPinned = player?.isPlaying ?: false
                setPlayerPinned(isPlayerPinned)
            } else {
                isPlayerPinned = false
                setPlayerPinned(isPlayerPinned)
            }
        }

        override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
            // equals on nullable strings counts two null ids as equal, so this also matches when
            // both ids are null.
            if (this@LiveFragment.player?.id.equals(player?.id)) {
                // Event type 2 pins the player and event type 3 unpins it; other event types
                // change nothing.
                if (eventType == 2) {
                    isPlayerPinned = true
                    setPlayerPinned(isPlayerPinned)
                }
                if (eventType == 3) {
                    isPlayerPinned = false
                    setPlayerPinned(isPlayerPinned)
                }
            }
        }

        override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {
        }
    }

    private val appBarOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
            binding?.apply {
                // Only layouts with a pinned placeholder move the player container or scale its
                // padding; the navigation bar state is also not updated in other layouts.
                if (pinnedPlayerPlaceholder == null) return

                if (pinnedPlayerPlaceholder.visibility != VISIBLE) {
                    // The media container's bounds are mapped into contentRoot coordinates so the
                    // floating player container sits exactly over it while unpinned.
                    mediaContainer.getDrawingRect(tmpRect)
                    (contentRoot as ViewGroup).offsetDescendantRectToMyCoords(mediaContainer, tmpRect)
                    playerContainer.y = tmpRect.top.toFloat()
                } else {
                    playerContainer.y = 0f
                }

                // Example: totalScrollRange 400 gives a divisor of 200; verticalOffset -100 gives
                // 0.5, and -200 or less gives 0 or below. coerceAtLeast(1) avoids dividing by zero
                // when the range is 0 or 1.
                val offset = 1f - abs(verticalOffset.toFloat()) / (layout.totalScrollRange / 2).coerceAtLeast(1)
                val paddingFactor = offset.coerceIn(0f, 1f)

                // The padding shrinks from the media container's padding to zero as the app bar
                // collapses, so the player grows into the freed space.
                playerContainer.setPadding(
                    (mediaContainer.paddingStart * paddingFactor).toInt(),
                    (mediaContainer.paddingTop * paddingFactor).toInt(),
                    (mediaContainer.paddingEnd * paddingFactor).toInt(),
                    (mediaContainer.paddingBottom * paddingFactor).toInt()
                )

                setNavigationBarExpandState(paddingFactor)
            }
        }
    }

    /**
     * Two fixed pages, live events first and finished events second;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    private class LivePagerAdapter(fragmentManager: FragmentManager, private val resources: Resources) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence? {
            // Any position other than 0 gets the finished title, which matches the count of 2.
            return resources.getString(if (position == 0) R.string.live_matches else R.string.finished_matches)
        }

        override fun getItem(position: Int): Fragment {
            return LivePageFragment.createInstance(if (position == 0) EventTime.Live else EventTime.Finished)
        }

        override fun getCount() = 2
    }
}
