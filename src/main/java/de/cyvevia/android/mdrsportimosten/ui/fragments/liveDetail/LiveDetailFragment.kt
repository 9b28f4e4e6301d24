/*
 * Shows the detail screen of one live ticker: a collapsible header with match or event data and a
 * media area, above a tab bar whose pages come from the nested PageAdapter. LiveDetailViewModel
 * emits NullableResource data, and update() turns it into loading and error states, tabs, header
 * texts and the media area. One inline player is kept per fragment instance. It is reused across
 * view recreation, found by its saved id or newly created, and pinned above the content while it
 * plays its own item. When the view is destroyed without saved state, or the header media changes,
 * a playing item is handed over to the first floating player. The app bar offset listener keeps
 * the player overlay aligned with the header while scrolling and drives the navigation bar
 * animation.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.HeaderModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.LiveDetailModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.presenter.live.AudioPresenter
import de.cyvevia.android.mdrsportimosten.presenter.live.VideoPresenter
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.lineUp.LineUpFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.statistics.StatisticsFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.summary.SummaryFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ticker.TickerFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.webView.WebViewFragmentPager
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.webView.WebViewPinpollFragmentPager
import de.cyvevia.android.mdrsportimosten.utils.anchorBottomMargin
import de.cyvevia.android.mdrsportimosten.utils.extendTabIndicator
import de.cyvevia.android.mdrsportimosten.utils.updateMargin
import de.cyvevia.android.mdrsportimosten.utils.withModeBasedOnTabsCount
import de.cyvevia.framework.bindings.GeneralImageViewBindings
import de.cyvevia.framework.comm.NoConnectionException
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.NullableResource
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Fragment reached through navigation; args supply the ticker id, an optional entry id and whether
 * it is shown as an overlay.
 */
class LiveDetailFragment : Fragment() {

   /**
    * The view model receives the ticker id and the entry id as an Int, or -1 when entryId is null.
    */
   internal val viewModel by viewModel<LiveDetailViewModel> { parametersOf(args.tickerId, args.entryId?.toInt() ?: -1) }

   private val mediaModule: IMediaModule by inject()

   private val args: LiveDetailFragmentArgs by navArgs()

   /**
    * Set in onCreateView; every access goes through a null check, so callbacks that fire without a
    * view do nothing.
    */
   internal var binding: LiveDetailFragmentBinding? = null

   /**
    * Survives onDestroyView, so a recreated view from the same fragment instance keeps using this
    * player instead of creating another.
    */
   internal var player: IPlayer? = null
   private var isPlayerPinned: Boolean = false

   /**
    * Reused by the app bar listener to measure mediaContainer on each offset change without
    * allocating a Rect.
    */
   private val tmpRect = Rect()
   /**
    * Remembers which header image was loaded so update() does not reload the same one; cleared in
    * onPause so the image is loaded again after resume.
    */
   private var currentImageSophId: String? = null
   /**
    * Starts at -1 so the first offset of exactly 0 or 1 always triggers the animation.
    */
   private var navigationBarExpandState = -1f

   internal var adapter: PageAdapter? = null

   // set once the instance state is saved, so the player is not handed over in onDestroyView
   private var isViewInstanceSaved = false
   /**
    * The selected tab, written by the page listener, saved and restored under "tabSelected" and
    * applied to the pager on every data update.
    */
   private var selectedPosition: Int = 0

   /**
    * Animates both navigation bars only when the header is fully collapsed (0) or fully expanded
    * (1) and that state differs from the last one, so intermediate offsets and repeated values do
    * nothing; animate gets true on collapse.
    */
   private fun setNavigationBarExpandState(value: Float) {
      if ((value == 0f || value == 1f) && value != navigationBarExpandState) {
         binding?.appBar?.binding?.tickerNavigationBarMatch?.animate(value == 0f)
         binding?.appBar?.binding?.tickerNavigationBarEvent?.animate(value == 0f)
         navigationBarExpandState = value
      }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      binding = LiveDetailFragmentBinding.inflate(inflater)
      return binding?.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // A new adapter per view, so its data starts empty and update() fills it once for this view.
      adapter = PageAdapter(childFragmentManager, args.isOverlay)

      binding?.apply {
         tabsView.extendTabIndicator(resources.getDimensionPixelSize(R.dimen.navigation_bar_item_underline_offset))
         tabsView.withModeBasedOnTabsCount()
         // Removed again in onDestroyView along with the page listener, because both capture this
         // fragment's binding.
         appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
         pager.adapter = adapter
         tabsView.setupWithViewPager(pager)
         appBar.binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
         appBar.setControlsVisibility(args.isOverlay)
      }

      binding?.scrollToTop?.apply {
         val params = layoutParams as ViewGroup.MarginLayoutParams
         // Moves the scroll-to-top button up by the margin that context provides for anchors.
         params.bottomMargin = requireContext().anchorBottomMargin
         layoutParams = params

         setOnClickListener {
            val pagerPosition = binding?.pager?.currentItem ?: return@setOnClickListener
            // The takeIf guard skips the call when the pager position is outside the loaded tab
            // list, for example before any tabs arrived.
            viewModel.scrollToTop(adapter?.data?.takeIf { it.size > pagerPosition }?.get(pagerPosition)?.tabType
                  ?: return@setOnClickListener)
            binding?.appBarLayout?.apply { setExpanded(true, false) }
         }
      }

      viewModel.scrollToPosition.subscribeBy(viewLifecycleOwner) {
         // -1 carries no position and is ignored; any other value collapses the header and
         // switches to the ticker tab.
         if (it == -1) return@subscribeBy
         binding?.appBarLayout?.setExpanded(false, false)
         val tabs = binding ?: return@subscribeBy
         val index = adapter?.data?.indexOfFirst { it.tabType == TabType.ticker } ?: return@subscribeBy
         tabs.tabsView.getTabAt(index)?.select()
      }

      binding?.loadNewAnchor?.apply {
         // Hides the "load new" anchor, jumps to the ticker tab with animation and asks the view
         // model to scroll that tab to its top; nothing happens when no ticker tab exists.
         anchorViewLoadNew.setOnClickListener {
            anchorViewLoadNew.visibility = View.GONE
            adapter?.let {
               val tabIndex = it.data.indexOfFirst { it.tabType == TabType.ticker }
               if (tabIndex > -1) {
                  binding?.pager?.setCurrentItem(tabIndex, true)
                  viewModel.scrollToTopAction.onNext(TabType.ticker)
               }
            }
         }

         closeBtn.setOnClickListener {
            root.visibility = View.GONE
         }
      }

      // Each emission is rendered by update(), only while the view lifecycle is active.
      viewModel.data.subscribeBy(viewLifecycleOwner) {
         update(it)
      }

      // Runs after the listeners above are set up, so setPlayerPinned and the binding are ready
      // when the player state is applied.
      createPlayer(savedInstanceState)
      mediaModule.addListener(mediaListener)
      binding?.apply {
         pager.addOnPageChangeListener(pageChangeCallback)
      }
   }

   /**
    * The error and loading overlay shows only while there is no data. A Failed status with no data
    * sets the overlay's icon and texts; a Failed status with data keeps the content and shows a
    * Toast instead. The rest runs only when data is present.
    */
   private fun update(resource: NullableResource<LiveDetailModel>) {
      val data = resource.value
      binding?.apply {
         //Switch between Loading Error State and Ticker Details
         errorAndLoading.root.isVisible = data == null
         // Loading and error views are mutually exclusive, because the status is either Loading or
         // Failed, and both stay hidden when data exists.
         errorAndLoading.loadingView.isVisible = data == null && resource.status is ResStatus.Loading && errorAndLoading.root.isVisible
         errorAndLoading.errorView.isVisible = data == null && resource.status is ResStatus.Failed && errorAndLoading.root.isVisible
         (resource.status as? ResStatus.Failed)?.let {
            it.cause.printStackTrace()
            val message = when (it.cause) {
               is NoConnectionException -> R.string.error_no_internet_connection
               else -> R.string.error_api
            }
            if (errorAndLoading.root.isVisible) {
               val icon =
                  if (it.cause is NoConnectionException) R.drawable.ic_error_wlan
                  else R.drawable.ic_error_server
               errorAndLoading.errorIcon.setImageResource(icon)
               errorAndLoading.errorHeader.setText(message)

               // show additional error description
               errorAndLoading.errorDesc.isVisible = (it.cause is NoConnectionException)
            } else {
               Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            Timber.e(it.cause, "Ticker Api Call Error")
         }

         // update business view when data is present
         if (data == null) return@apply
         //Check if there are new Tickers
         loadNewAnchor.root.isVisible = loadNewAnchor.root.isVisible || data.shouldShowGetToTickerTabAnchor
         // Clearing the new ids and resetting the flag on the model object keeps a repeated
         // emission of the same model from showing the anchor again.
         if (data.shouldShowGetToTickerTabAnchor) {
            data.newTicketEntryIds = emptyList()
         }
         data.shouldShowGetToTickerTabAnchor = false

         //Tabs
         val hasTabs = data.tabs.isNotEmpty()
         tabsView.isVisible = hasTabs
         noPagerPlaceholder.isVisible = !hasTabs
         // Only layouts without splitPane push the placeholder below the app bar by its current
         // height.
         if (splitPane == null) {
            noPagerPlaceholder.updateMargin(top = appBarLayout.height)
         }

         // Tabs are taken only from the first data that arrives for this adapter; later emissions
         // update the header but never replace the tab list, and onDataLoad is called once per
         // view.
         if (adapter?.data?.isEmpty() == true) {
            adapter?.data = data.tabs
            adapter?.notifyDataSetChanged()
            viewModel.onDataLoad()
         }
         // Restores the tab chosen before a state save or view recreation; it stays at 0 on first
         // load.
         pager.currentItem = selectedPosition

         //Header
         data.headerModel?.let { headerContainer ->
            header.apply {
               //Date
               dateTimeIndicator.text = headerContainer.startTime
               gameSpecialStateIndicator.isGone = headerContainer.specialInfo == null
               gameSpecialStateIndicator.text = headerContainer.specialInfo
               liveIndicator.isGone = !headerContainer.isLive
               updateMediaContainer(headerContainer)
               // The progress bar shows only while the push state is BUSY, and the icon only when
               // it is SUBSCRIBED or UNSUBSCRIBED, so the two never show together.
               pushIconContainer.pushProgressBar.isGone = headerContainer.pushStatus != PushStatus.BUSY
               pushIconContainer.pushIcon.isGone = listOf(PushStatus.SUBSCRIBED, PushStatus.UNSUBSCRIBED).contains(headerContainer.pushStatus).not()

               pushIconContainer.pushIcon.setImageDrawable(
                  root.context.getDrawable(if (headerContainer.pushStatus == PushStatus.SUBSCRIBED) R.drawable.ic_icon_alarm else R.drawable.ic_icon_alarm_off)
               )
               // Sends the current subscribed state and the header id as text, so the view model
               // can switch to the opposite state.
               pushIconContainer.pushIcon.setOnClickListener { viewModel.togglePushState(headerContainer.pushStatus == PushStatus.SUBSCRIBED, headerContainer.id.toString()) }
               // A Match header hides the event texts and fills team icons, scores and names; an
               // Event header hides the match block and fills the event texts; any other header
               // type leaves update() right away.
               when (headerContainer) {
                  is HeaderModel.Match -> {
                     eventTitle.isGone = true
                     eventText.isGone = true
                     matchHeader.apply {
                        val context = context
                        val homeTeam = headerContainer.teamHome
                        val awayTeam = headerContainer.teamAway

                        Glide.with(context).load(homeTeam.icon).into(binding.homeIcon)
                        Glide.with(context).load(awayTeam.icon).into(binding.awayIcon)

                        binding.resultHome.text = homeTeam.score
                        binding.resultAway.text = awayTeam.score

                        binding.homeName.text = homeTeam.name
                        binding.awayName.text = awayTeam.name
                     }
                  }
                  is HeaderModel.Event -> {
                     matchHeader.binding.root.isGone = true
                     eventTitle.text = headerContainer.shortTitle
                     eventText.text = headerContainer.summary
                  }
                  else -> return
               }
            }
         }
      }
   }

   override fun onPause() {
      super.onPause()
      viewModel.onFragmentPaused()
      // Forces the header image to load again on the next update after resuming.
      currentImageSophId = null
   }

   override fun onResume() {
      super.onResume()
      viewModel.onFragmentResumed()
   }

   override fun onViewStateRestored(savedInstanceState: Bundle?) {
      super.onViewStateRestored(savedInstanceState)
      // Reads the tab saved by onSaveInstanceState, falling back to 0 when the key is absent.
      savedInstanceState?.let { selectedPosition = it.getInt("tabSelected", 0) }
   }

   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      outState.putInt("tabSelected", selectedPosition)
      // Stores the player id, or an empty string when there is no player, so createPlayer can find
      // the same player after recreation.
      outState.putString("playerid", player?.id ?: "")
      // onDestroyView reads this flag right after a state save and resets it.
      isViewInstanceSaved = true
   }

   override fun onDestroyView() {
      super.onDestroyView()
      binding?.appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
      binding?.pager?.removeOnPageChangeListener(pageChangeCallback)
      mediaModule.removeListener(mediaListener)
      // hand the running player over only when the instance state was not saved
      if (!isViewInstanceSaved) {
         transferPlayer()
      }
      isViewInstanceSaved = false
   }

   /**
    * Reacts only to events of this fragment's own player or to transfers. Item event types 2 and 3
    * pin and unpin the player; other types are ignored.
    */
   private val mediaListener = object : IMediaModuleListener {
      override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) {}
      override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
         if (this@LiveDetailFragment.player?.id.equals(player?.id)) {
            when (eventType) {
               2 -> {
                  setPlayerPinned(true)
               }
               3 -> {
                  setPlayerPinned(false)
               }
               else -> {
               }
            }
         }
      }

      // When media arrives in this player, the player container is shown and pinned only if it is
      // playing; a transfer to any other player unpins.
      override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {
         if (toPlayer.id == player?.id) {
            binding?.playerContainer?.isVisible = true
            setPlayerPinned(player?.isPlaying ?: false)
         } else {
            setPlayerPinned(false)
         }
      }

      override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {}
   }

   /**
    * Positions the player overlay and scales its padding from the app bar offset.
    */
   private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, i ->
      binding?.apply {
         pinnedPlayerPlaceholder ?: return@OnOffsetChangedListener

         // When the pinned placeholder is hidden, the overlay is moved to mediaContainer's top in
         // contentRoot coordinates so it scrolls with the header; when pinned, it stays at the
         // top.
         if (!pinnedPlayerPlaceholder.isVisible) {
            mediaContainer.getDrawingRect(tmpRect)
            (contentRoot as ViewGroup).offsetDescendantRectToMyCoords(mediaContainer, tmpRect)
            playerContainer.y = tmpRect.top.toFloat()
         } else {
            playerContainer.y = 0f
         }

         // Fraction of the header still open, reaching 0 at half the scroll range. With
         // totalScrollRange 400 the divisor is 200: an offset of -100 gives 1 - 100/200 = 0.5, and
         // -300 gives -0.5, which is clamped to 0. coerceAtLeast(1) avoids dividing by zero when
         // the range is 0 or 1.
         val normalizedOffset =
            (1f - (abs(i).toFloat() / (layout.totalScrollRange / 2).coerceAtLeast(1).toFloat())).coerceIn(
               0f,
               1f
            )

         // Scales mediaContainer's padding by the fraction, so the player loses its padding as the
         // header collapses.
         playerContainer.setPadding(
            (mediaContainer.paddingStart * normalizedOffset).toInt(),
            (mediaContainer.paddingTop * normalizedOffset).toInt(),
            (mediaContainer.paddingEnd * normalizedOffset).toInt(),
            (mediaContainer.paddingBottom * normalizedOffset).toInt()
         )
         setNavigationBarExpandState(normalizedOffset)
      }
   }

   /**
    * Tells the view model which tab type was selected and records the position for saving and
    * restoring.
    */
   private val pageChangeCallback = object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
         adapter?.let { adapter ->
            val tabModel = adapter.data[position]
            viewModel.select(tabModel.tabType)
            selectedPosition = position
         }
      }
   }

   /**
    * Layouts without pinnedPlayerPlaceholder always show the media container. Otherwise the
    * placeholder and the media container swap visibility, and unpinning while the app bar is
    * scrolled keeps it collapsed without animation.
    */
   private fun setPlayerPinned(value: Boolean) {
      binding?.apply {
         if (pinnedPlayerPlaceholder == null) {
            mediaContainer.isVisible = true
         } else {
            // keep the app bar collapsed when it was already scrolled and the player is unpinned
            appBarLayout.apply {
               pinnedPlayerPlaceholder.isVisible = value
               mediaContainer.isVisible = value.not()
               if (!value && top < 0) {
                  setExpanded(false, false)
               }
            }
         }
      }
      isPlayerPinned = value
   }

   /**
    * Renders the media area of the header. With audio/video content, the player container is shown
    * and a new presenter is created only when the item in the player has a different sophoraId.
    * Without it, the player is handed off and hidden, and the header image, the logo placeholder
    * or nothing is shown instead.
    */
   private fun updateMediaContainer(model: HeaderModel) {
      binding?.apply {
         model.avContentModel?.let { av ->
            playerContainer.isVisible = true

            // Pins only when the player is playing and its current item belongs to this player.
            setPlayerPinned(player?.isPlaying == true && player?.currentPlayerItem?.currentPlayerId == player?.id)
            val playerItemSophoraId = player?.currentPlayerItem?.media?.mediaModel?.sophoraId
            if (playerItemSophoraId == av.sophoraId) {
               // was already set, do nothing
            } else {
               // transfer current player item to the floaterz
               transferPlayer()

               Glide.with(this@LiveDetailFragment).clear(liveImage)

               // create the inline player presenter for the media type
               val trackingName = "app_feed_live.aktuell.aufruf"
               // Posting defers presenter creation until the container has been laid out. Both
               // video types get a VideoPresenter and both audio types an AudioPresenter with the
               // inline audio layout; unknown types create nothing.
               playerContainer.post {
                  when (av.type) {
                     "videoLivestream" -> VideoPresenter(
                        av,
                        player,
                        0,
                        trackingName
                     )
                     "video" -> VideoPresenter(
                        av,
                        player,
                        0,
                        trackingName
                     )
                     "audio", "audioLivestream" -> AudioPresenter(
                        av,
                        player,
                        0,
                        R.layout.inline_player_audio_view_2,
                        trackingName
                     )
                     else -> return@post
                  }
               }
            }
         } ?: run {
            // Before the player is hidden, any playing item moves on to the floating player.
            transferPlayer()

            // remove video or audio player if any
            playerContainer.isVisible = false
            setPlayerPinned(false)

            model.image?.let { media ->
               // remove background that would be top of the image
               // if only image is available then make sure the container is visible
               mediaContainer.isVisible = true

               liveImage.background = null
               if (currentImageSophId != media.sophoraId) {
                  currentImageSophId = media.sophoraId
                  GeneralImageViewBindings.loadImageFallbackToPlaceholder(liveImage, media, null)
               }
            } ?: run {
               // if no image present in model
               Glide.with(this@LiveDetailFragment).clear(liveImage)
               // Only layouts with splitPane show the logo on a placeholder background; other
               // layouts hide the media container entirely.
               if (binding?.splitPane != null) {
                  liveImage.background =
                     resources.getDrawable(R.drawable.no_medium_background, null)
                  liveImage.setImageResource(R.drawable.spio_logo_horizontal_padding)

                  // if no image present in model and there is a pinned spio logo to show, then make sure the container is visible
                  mediaContainer.isVisible = true
               } else {
                  mediaContainer.isGone = true
               }
            }
         }
      }
      // The ticker navigation bar is bound from the same header model on every update, whatever
      // media branch ran.
      binding?.appBar?.bindTickerNavigationBar(model)
   }

   /**
    * Moves the current item to the first floating player, only while this player is playing or
    * buffering and only when a floating player exists.
    */
   private fun transferPlayer() {
      player?.takeIf { it.isPlaying || it.isBuffering }?.let { oldPlayer ->
         FloatingPlayer.getFirst(requireContext())?.let { newPlayer ->
            oldPlayer.currentPlayerItem?.let { item ->
               if (newPlayer.currentPlayerItem?.media?.mediaModel?.sophoraId !=
                     item.media.mediaModel?.sophoraId
               ) {
                  val builder = TransitionProperties.builder()
                  mediaModule.transferMedia(
                     oldPlayer,
                     newPlayer,
                     item,
                     builder.build()
                  )
               }
            }
         }
      }
   }


   /**
    * Keeps an existing player and otherwise looks up the player whose id was saved in the state
    * bundle; only when neither exists is a new one created. The inline view is then bound to that
    * player, and the container shows only if the player already has an item.
    */
   private fun createPlayer(savedInstanceState: Bundle?) {
      player = player ?: mediaModule.players.find {
         it.id == savedInstanceState?.getString("playerid", "")
      } ?: mediaModule.createPlayer(PlayerProperties.Builder().type(0).build())
      if (player != null) {
         binding?.inlinePlayerView?.setPlayer(player?.id)

         val hasCurrentItem = player?.currentPlayerItem != null
         binding?.playerContainer?.isVisible = hasCurrentItem
         if (hasCurrentItem) {
            setPlayerPinned(player?.isPlaying == true && player?.currentPlayerItem?.currentPlayerId == player?.id)
         }
      } else {
         player = null
      }
   }

   /**
    * Uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the resumed
    * state.
    */
   class PageAdapter(fm: FragmentManager, private val isOverlay: Boolean) :
      FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

      /**
       * Assigned from update(), followed by notifyDataSetChanged; count, titles and pages all
       * index into this list.
       */
      var data = emptyList<TabModel>()

      override fun getCount(): Int {
         return data.size
      }

      override fun getPageTitle(position: Int): CharSequence? {
         // setupWithViewPager uses these names as the tab labels.
         return data[position].name
      }

      override fun getItem(position: Int): Fragment {
         // Picks the page fragment by model type; web and pinpoll pages get their URL, tab type
         // and the overlay flag, ticker pages only the overlay flag.
         val tabModel = data[position]
         return when (tabModel) {
            is TabModel.WebContentModel -> {
               WebViewFragmentPager.getInstance(tabModel.url, tabModel.tabType, isOverlay)
            }
            is TabModel.TickerModel -> {
               TickerFragment.createInstance(isOverlay)
            }
            is TabModel.LineUpModel -> LineUpFragment()
            is TabModel.StatisticsModel -> StatisticsFragment()
            is TabModel.SummaryModel -> SummaryFragment()
            is TabModel.PinpollContentModel -> {
               WebViewPinpollFragmentPager.getInstance(tabModel.url, tabModel.tabType, isOverlay)
            }
         }
      }

      /**
       * PagerAdapter implements a special do not load behavior, if a fragment is already created for the object.
       * If we do not return `POSITION_NONE` we can not get the new data instead the cached ones are shown.
       */
      override fun getItemPosition(obj: Any): Int {
         return FragmentStatePagerAdapter.POSITION_NONE
      }
   }

}
