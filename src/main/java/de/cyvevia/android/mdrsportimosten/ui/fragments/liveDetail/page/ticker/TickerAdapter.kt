/*
 * Adapts a live-ticker list of TickerEntryModel entries into RecyclerView rows, with full Content
 * rows and plain ImageRights rows. New lists pass through submitList, which carries each entry's
 * inline player id over from the list already shown. onCreateViewHolder picks a binding by view
 * type, and onBindViewHolder fills it and sends link, vote and share clicks to
 * TickerAdapterActions. A vote's result comes back through onVotingSuccessful. Detaching a row or
 * pausing the host fragment runs handlePlayerGettingInvisible, which pauses a ticker's inline
 * player or moves its Chromecast playback to another player.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailTickerImageRightsItemBinding
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailTickerItemBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TickerEntryModel
import de.cyvevia.android.mdrsportimosten.presenter.live.AudioPresenter
import de.cyvevia.android.mdrsportimosten.presenter.live.VideoPresenter
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.android.mdrsportimosten.utils.createTickerTrackingName
import de.cyvevia.android.mdrsportimosten.utils.findPlayerItemInFP
import de.cyvevia.framework.fullscreenImage.FullScreenImageHelper
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.module.InlinePlayer
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.module.TransferPlayerItem
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.enums.FixedAspectRatios

/**
 * The player ids stored on the models are the state shared between submitList,
 * TickerViewHolder.bind and handlePlayerGettingInvisible.
 */
class TickerAdapter(
    private val mediaModule: IMediaModule,
    private val actions: TickerAdapterActions,
    private val trackingTitle: String
) : ListAdapter<TickerEntryModel, BaseListAdapterViewHolder>(object : DiffUtil.ItemCallback<TickerEntryModel>() {
    /**
     * Identity rests only on the id of Content entries, so ImageRights entries never match and are
     * replaced rather than updated on each diff.
     */
    override fun areItemsTheSame(oldItem: TickerEntryModel, newItem: TickerEntryModel): Boolean {
        return oldItem is TickerEntryModel.Content && newItem is TickerEntryModel.Content && oldItem.id == newItem.id
    }

    /**
     * Rating counts are part of the comparison, so an entry whose likes or dislikes changed on the
     * server is rebound.
     */
    override fun areContentsTheSame(oldItem: TickerEntryModel, newItem: TickerEntryModel): Boolean {
        return oldItem is TickerEntryModel.Content && newItem is TickerEntryModel.Content &&
                oldItem.id == newItem.id &&
                oldItem.headLine == newItem.headLine &&
                oldItem.timestamp == newItem.timestamp &&
                oldItem.text == newItem.text &&
                oldItem.avContent?.sophoraId == newItem.avContent?.sophoraId &&
                oldItem.image?.sophoraId == newItem.image?.sophoraId &&
                oldItem.relatedContent?.link?.url == newItem.relatedContent?.link?.url &&
                oldItem.rating?.likes == newItem.rating?.likes &&
                oldItem.rating?.dislikes == newItem.rating?.dislikes &&
                oldItem.appShareId == newItem.appShareId
    }

}) {

    // The incoming models are changed in place before diffing, so the copied playerId is already
    // set when their rows are bound.
    override fun submitList(list: List<TickerEntryModel>?) {

        super.submitList(list?.map { tickerEntryModel ->

            // keep the player of an already shown entry with the same media
            if (tickerEntryModel is TickerEntryModel.Content) {
                // An old entry counts only if both its id and the sophoraId of its media match, so
                // an entry whose media changed gets a new player in bind.
                currentList.filterIsInstance<TickerEntryModel.Content>().find {

                    tickerEntryModel.id == it.id && it.avContent?.sophoraId == tickerEntryModel.avContent?.sophoraId

                }?.let {

                    tickerEntryModel.playerId = it.playerId
                }

            }

            tickerEntryModel

        })
    }

    // viewType is the layout resource id returned by getItemViewType, so each case here must match
    // a branch there.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = when (viewType) {
            R.layout.live_detail_ticker_item -> LiveDetailTickerItemBinding.inflate(layoutInflater, parent, false)
            R.layout.live_detail_line_up_image_item -> LiveDetailTickerImageRightsItemBinding.inflate(layoutInflater, parent, false)
            else -> throw IllegalArgumentException("unknown item type")
        }

        // Both row kinds use TickerViewHolder, and onBindViewHolder casts holder.binding to the
        // binding that belongs to the entry type.
        return TickerViewHolder(binding, mediaModule, trackingTitle)

    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {

        val model = getItem(position)

        val context = holder.binding.root.context

        when (model) {

            is TickerEntryModel.Content -> {

                val binding = holder.binding as LiveDetailTickerItemBinding
                // Views are recycled, so each visibility is set in both directions rather than
                // only shown when data exists.
                binding.timeView.visibility = if (model.timestamp.isNotEmpty()) VISIBLE else GONE
                binding.timeView.text = model.timestamp
                binding.tickerInfoIcon.visibility =
                    if (model.entryIcon?.icon?.isNotEmpty() == true) VISIBLE else GONE
                // Glide is given the icon even when it is null, which replaces whatever image a
                // recycled row still held.
                Glide.with(context).load(model.entryIcon?.icon).into(binding.tickerInfoIcon)
                Glide.with(context).load(model.teamIcon).into(binding.teamLogo)

                binding.tickerInfoTitle.text = model.headLine

                model.headlineColor?.let {

                    binding.tickerInfoTitle.setTextColor(it)
                }

                binding.tickerInfoTitle.visibility =
                    if (model.headLine?.isNotEmpty() == true) VISIBLE else GONE
                binding.tickerInfoText.text = model.text

                val imageView = binding.tickerImage
                // Only the first variant decides the shape: one narrower than 16:9 gets a square
                // box, and any other gets a 16:9 box.
                model.image?.variantsModels?.firstOrNull()?.let { variantsModel ->

                    val ratio =
                        if (variantsModel.aspectRatio.ratio < FixedAspectRatios.V16X9.ratio) FixedAspectRatios.V1X1.ratio
                        else FixedAspectRatios.V16X9.ratio

                    // height depends on the measured width
                    imageView.post {
                        // The height is computed after layout, when the width is known. For
                        // example, a 1080-pixel width with a ratio of 16/9 gives 607 pixels.
                        imageView.layoutParams.height =
                            (imageView.width / ratio).toInt()

                        Glide.with(context).load(model.image).into(imageView)

                    }

                } ?: run {
                    // A row without an image collapses the view and clears any pending Glide load,
                    // so a recycled row shows no stale picture.
                    imageView.layoutParams.height = 0
                    Glide.with(context).clear(imageView)
                }

                imageView.setOnClickListener {
                    // The listener reads model.image at click time, so a row without an image
                    // ignores clicks.
                    model.image?.let { image ->
                        FullScreenImageHelper.startFullScreenImageActivity(image, context)
                    }
                }

                binding.relatedLink.relatedLink.visibility =
                    if (model.relatedContent != null) VISIBLE else GONE
                binding.relatedLink.text.text = model.relatedContent?.title

                binding.relatedLink.relatedLink.setOnClickListener {
                    model.relatedContent?.link?.let { link ->
                        actions.onRelatedLinkClicked(link)
                    }
                }

                val countLike = binding.smilie
                val countDislike = binding.barfie

                // A missing rating or count shows as 0.
                countLike.text = model.rating?.likes?.toString() ?: "0"
                countDislike.text = model.rating?.dislikes?.toString() ?: "0"

                // After a vote both counters get the transparent background, and before a vote
                // both get the rounded slate background.
                countDislike.background = context.getDrawable(
                    if (model.voted) R.drawable.ic_transparent_layer_background else
                        R.drawable.slate_background_rounded
                )

                countLike.background = context.getDrawable(
                    if (!model.voted) R.drawable.slate_background_rounded else
                        R.drawable.ic_transparent_layer_background
                )

                // Spinners are reset on every bind, so a rebind from onVotingSuccessful hides the
                // spinner shown on click.
                binding.dislikeSpinner.visibility = View.GONE
                binding.likeSpinner.visibility = View.GONE

                countLike.isClickable = !model.voted
                countDislike.isClickable = !model.voted

                countLike.setOnClickListener {
                    // The checks are repeated inside the listener because the model can be voted
                    // after binding while the listener stays attached.
                    if (model.rating == null) return@setOnClickListener

                    if (model.voted) {
                        return@setOnClickListener
                    }

                    // Disabling the view and showing the spinner before the callback stops
                    // repeated votes until the result rebinds the row.
                    it.isClickable = false
                    binding.likeSpinner.visibility = View.VISIBLE

                    val rating = model.rating ?: return@setOnClickListener

                    // The current adapter position is read at click time, because the list may
                    // have changed since binding.
                    val currentPosition = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                    // The first argument is true for a like. The position is meant to be handed
                    // back to onVotingSuccessful once the vote succeeds.
                    actions.onVotingClicked(true, rating, currentPosition)

                }

                countDislike.setOnClickListener {
                    if (model.rating == null) return@setOnClickListener

                    if (model.voted) {
                        return@setOnClickListener
                    }

                    it.isClickable = false
                    binding.dislikeSpinner.visibility = View.VISIBLE

                    val rating = model.rating ?: return@setOnClickListener
                    // If the row is no longer in the adapter, the click is dropped after the
                    // spinner is already shown and the view made unclickable.
                    val currentPosition = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                    actions.onVotingClicked(false, rating, currentPosition)

                }

                binding.share.setOnClickListener {
                    // Missing headline or text is passed on as an empty string.
                    actions.onSharingClicked(model.headLine ?: "", model.text ?: "", model.appShareId)
                }

                // Only entries with audio or video media get the player view and a player bound.
                model.avContent?.let {
                    binding.inlinePlayerView.visibility = VISIBLE

                    (holder as TickerViewHolder).bind(model)
                } ?: run {
                    binding.inlinePlayerView.visibility = GONE
                }
            }

            is TickerEntryModel.ImageRights -> {
                val binding = holder.binding as LiveDetailTickerImageRightsItemBinding
                binding.text.text = model.rights
            }
        }
    }

    // The layout id doubles as the view type so onCreateViewHolder can map it straight back to a
    // binding.
    override fun getItemViewType(position: Int): Int {

        return when (getItem(position)) {
            is TickerEntryModel.Content -> R.layout.live_detail_ticker_item
            is TickerEntryModel.ImageRights -> R.layout.live_detail_line_up_image_item
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseListAdapterViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // A layout position of -1 means the holder is no longer bound to any item, so there is no
        // entry to look up.
        if (holder.layoutPosition == -1) return

        (getItem(holder.layoutPosition) as? TickerEntryModel.Content)?.let { tickerEntry ->

            handlePlayerGettingInvisible(tickerEntry)
        }
    }

    // The rating object of the entry already in the list is changed in place and the entry marked
    // as voted, and then only that row is rebound. A null count stays null after the plus.
    fun onVotingSuccessful(like: Boolean, position: Int) {

        (getItem(position) as? TickerEntryModel.Content)?.let { tickerEntry ->

            tickerEntry.rating?.let { rating ->
                if (like) tickerEntry.rating?.likes = rating.likes?.plus(1) else tickerEntry.rating?.dislikes =
                    rating.dislikes?.plus(1)

                tickerEntry.voted = true

                notifyItemChanged(position)

            }

        }
    }

    fun onContainerFragmentPaused() {

        // The loop reaches every position, visible or not, and returns at the first entry that is
        // not Content.
        for (tickerPosition in 0 until itemCount) {
            (getItem(tickerPosition) as? TickerEntryModel.Content)?.let { tickerModel ->

                handlePlayerGettingInvisible(tickerModel)
            } ?: run {
                return
            }
        }
    }

    // Runs when a ticker row leaves the screen or the host pauses, and decides whether its inline
    // player keeps running.
    private fun handlePlayerGettingInvisible(model: TickerEntryModel.Content?) {
        model?.let { tickerEntry ->

            val tickerAndPrimaryPlayerItem =
                mediaModule.getPlayerByType(2, false)?.currentPlayerItem

            // Both current items are read before the ticker player is looked up, so the checks in
            // the else branch use the state from before any transfer.
            val primaryAndTickerPlayerItem =
                mediaModule.getPlayerByType(1, false)?.currentPlayerItem

            // Returns early when the id maps to no InlinePlayer, which also covers entries whose
            // player was never created.
            mediaModule.getPlayer(tickerEntry.playerId).let { playerItem ->

                if (playerItem !is InlinePlayer) return

                val tickerPlayer = playerItem

                if (tickerPlayer.currentPlayerItem == null) return

                // already playing in chromecast -> transfer content to tickerandprimaryplayer
                if (tickerPlayer.currentPlayerItem?.isPlayingInChromecast == true) {

                    val tickerAndPrimaryPlayer =
                        mediaModule.getPlayerByType(2)
                            ?: return

                    // The media is transferred only if the type-2 player does not already hold the
                    // same sophoraId, so the same stream is not handed over twice.
                    if (tickerAndPrimaryPlayer.currentPlayerItem?.media?.mediaModel?.sophoraId != tickerPlayer.currentPlayerItem?.media?.mediaModel?.sophoraId) {
                        mediaModule.transferMedia(tickerPlayer, tickerAndPrimaryPlayer, tickerPlayer.currentPlayerItem!!, TransitionProperties.builder().build())
                    }

                } else {
                    // The inline player is paused unless either of the two players holds a
                    // TransferPlayerItem whose source is this entry's player. In that case its
                    // media has been handed on and must keep playing.
                    if ((tickerAndPrimaryPlayerItem == null ||
                            (tickerAndPrimaryPlayerItem !is TransferPlayerItem ||
                                tickerAndPrimaryPlayerItem.sourcePlayerId !=
                                tickerEntry.playerId))

                        &&

                        (primaryAndTickerPlayerItem == null ||
                            (primaryAndTickerPlayerItem !is TransferPlayerItem ||
                                primaryAndTickerPlayerItem.sourcePlayerId !=
                                tickerEntry.playerId))) {

                        tickerPlayer.currentPlayerItem?.pause()

                    }
                }
            }
        }
    }

    // Holds the media module and tracking title so that bind can find, create and feed a player
    // for the row.
    private class TickerViewHolder(
        binding: ViewBinding,
        private val mediaModule: IMediaModule,
        private val trackingTitle: String
    ) : BaseListAdapterViewHolder(binding) {

        fun bind(model: TickerEntryModel.Content) {

            // Entries without av content leave the player view untouched, since onBindViewHolder
            // hides it.
            val inlineModel = model.avContent ?: return


            // ImageRights holders fail this cast and return, so only content rows get a player.
            val tickerBinding = binding as? LiveDetailTickerItemBinding ?: return

            // A null playerId means neither submitList nor an earlier bind assigned a player to
            // this entry.
            if (model.playerId == null) {
                // check if already playing av by searching for playeritem -> get player by player id
                val foregroundPlayerItem =
                    findPlayerItemInFP(mediaModule, inlineModel.sophoraId)

                // A player that already holds this media is reused when findPlayerItemInFP finds
                // it, and otherwise a new type-0 player is created. If neither works, bind gives
                // up.
                val player = mediaModule.getPlayer(foregroundPlayerItem?.originalPlayerId)
                    ?: mediaModule.createPlayer(
                        PlayerProperties.Builder()
                            .type(0)
                            .build()
                    )
                    ?: return

                tickerBinding.inlinePlayerView.let {
                    val playerId = player.id ?: return
                    // Storing the id on the model lets later binds, submitList and
                    // handlePlayerGettingInvisible reach the same player.
                    model.playerId = playerId
                    it.setPlayer(playerId)
                }

                // Media is added only when a player is first assigned, and rows that already have
                // a playerId skip this.
                addMedia(inlineModel, player)

            } else {
                tickerBinding.inlinePlayerView.setPlayer(model.playerId ?: "")
            }
        }

        private fun addMedia(model: IMediaModel, player: IPlayer) {

            // Video and audio types get a presenter tied to the player with a tracking name built
            // from the title. Any other type adds nothing.
            when (model.type) {
                "videoLivestream", "video" -> VideoPresenter(
                    model,
                    player,
                    2,
                    "${createTickerTrackingName(trackingTitle)}.aufruf"
                )
                "audio", "audioLivestream" -> AudioPresenter(
                    model, player, 2,
                    trackingAVName = "${createTickerTrackingName(trackingTitle)}.aufruf"
                )
            }
        }
    }

}
