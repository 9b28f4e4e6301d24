/*
 * Feeds paged news into a RecyclerView with three row kinds: article teasers, media teasers that
 * carry an inline player, and a closing NoMoreElements row. getItemViewType encodes the kind as a
 * model class hash code or the last-item layout id, and onCreateViewHolder turns it back into a
 * holder. Both teaser kinds share NewsItemBinding and are shaded by the read time that
 * ArticleLogic stores. Media rows obtain a player from the media module and listen to its events.
 * When a row detaches or the host fragment pauses, its inline playback is paused or, while
 * casting, handed to the player of type 2.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.NewsItemBinding
import de.cyvevia.android.mdrsportimosten.databinding.NewsLastItemBinding
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.android.mdrsportimosten.utils.findPlayerItemInFP
import de.cyvevia.framework.logic.ArticleLogic
import de.cyvevia.framework.module.InlinePlayer
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.module.TransferPlayerItem
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.parcerableModels.media.video.AVContentModel
import de.cyvevia.framework.parcerableModels.media.video.MediaContentModel
import de.cyvevia.framework.utils.RelativeTimeHelper

class NewsAdapter constructor(
    private val articleLogic: ArticleLogic,
    private val mediaModule: IMediaModule,
    private val actions: NewsActions
) : PagingDataAdapter<INewsItem, BaseListAdapterViewHolder>(diffCallback = NewsDiffUtilCallback()) {

    /**
     * Any view type other than the three known ones throws, and that includes the 0 that
     * getItemViewType returns for items of any other kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == NewsItemModel.Article::class.hashCode()) {
            BaseListAdapterViewHolder(NewsItemBinding.inflate(inflater, parent, false))
        } else if (viewType == NewsItemModel.Media::class.hashCode()) {
            MediaViewHolder(NewsItemBinding.inflate(inflater, parent, false), mediaModule, articleLogic)
        } else if (viewType == R.layout.news_last_item) {
            BaseListAdapterViewHolder(NewsLastItemBinding.inflate(inflater, parent, false))
        } else {
            throw IllegalArgumentException("unknown item type$viewType")
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseListAdapterViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The layout position can be NO_POSITION, or past the end after a refresh has shrunk the
        // list, and getItem would throw for an index outside the list.
        val position = holder.layoutPosition
        if (position == RecyclerView.NO_POSITION || position >= itemCount) return
        val item = getItem(position)
        handlePlayerGettingInvisible(item)
    }

    /**
     * Meant to be called when the host fragment pauses, so that every media row stops as if it had
     * scrolled out of view.
     */
    fun onContainerFragmentPaused() {
        val itemCount = itemCount

        for (i in 0 until itemCount) {
            // The loop breaks instead of skipping, so the first item that is not a NewsItemModel
            // ends the scan; a null placeholder or NoMoreElements stops it there.
            val model = getItem(i) as? NewsItemModel ?: break
            handlePlayerGettingInvisible(model)
        }
    }

    /**
     * Only media items matter. A casting inline item is moved to the type-2 player unless that
     * player already holds the same sophoraId. Otherwise the inline item is paused, unless the
     * type-2 player is playing a TransferPlayerItem that came from this row's player.
     */
    private fun handlePlayerGettingInvisible(model: INewsItem?) {
        if (model is NewsItemModel.Media) {
            // The false argument is passed here, while the lookup inside the casting branch uses
            // the default, so the two lookups can return different results.
            val fpPlayer = mediaModule.getPlayerByType(2, false)
            val item: IPlayerItem? = fpPlayer?.currentPlayerItem
            val inlinePlayer = mediaModule.getPlayer(model.playerId) as? InlinePlayer
            val inlinePlayerCurrentItem = inlinePlayer?.currentPlayerItem

            if (inlinePlayer != null && inlinePlayerCurrentItem != null) {

                if (inlinePlayerCurrentItem.isPlayingInChromecast) {
                    val fpPlayer = mediaModule.getPlayerByType(2)
                    if(fpPlayer != null) {
                        val fpCurrentPlayerItem = fpPlayer.currentPlayerItem
                        // Items are matched by sophoraId only, so two null ids also count as the
                        // same media and no transfer happens.
                        if(   fpCurrentPlayerItem?.media?.mediaModel?.sophoraId != inlinePlayerCurrentItem.media.mediaModel?.sophoraId) {
                            val props = TransitionProperties.builder().build()
                            mediaModule.transferMedia(inlinePlayer, fpPlayer, inlinePlayerCurrentItem, props)
                        }
                    }
                } else if (item == null || (item !is TransferPlayerItem || item.sourcePlayerId != model.playerId))
                    inlinePlayerCurrentItem.pause()
            }
        }
    }

    /**
     * Class hash codes stay stable for the life of the process, which is all the adapter needs,
     * because onCreateViewHolder compares against the same values.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is NewsItemModel.Article -> NewsItemModel.Article::class.hashCode()
        is NewsItemModel.Media -> NewsItemModel.Media::class.hashCode()
        is NoMoreElements -> R.layout.news_last_item
        else -> 0
    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        val ctx = holder.binding.root.context
        when (val item = getItem(position)) {
            is NoMoreElements -> {
                setFullSpan(holder)
            }
            // Null placeholders and unknown items keep whatever the recycled holder showed before.
            !is NewsItemModel -> {
                //do nothing
                return
            }
            else -> {// item is a NewsItemModel
                // Both casts hold, since the Article and Media view types always inflate
                // NewsItemBinding.
                val binding = holder.binding as NewsItemBinding
                val model = item as NewsItemModel
                val isBreakingNews = model.isBreakingNews
                if (isBreakingNews) {
                    // This fires on every bind, so a breaking item reports again each time it
                    // scrolls back into view.
                    actions.onBreakingNewsVisible()
                }
                Glide.with(ctx).load(model.image).placeholder(R.drawable.teaser_fallback).into(binding.newsImage)
                binding.sportIcon.visibility = if (model.sportIconUrl.isNotEmpty()) VISIBLE else GONE
                // The load still runs when the URL is empty; the icon only stays hidden.
                Glide.with(ctx).load(model.sportIconUrl).into(binding.sportIcon)
                setReadStatusIndicators(binding, model, ctx)
                binding.teaserContentText.text = model.title
                binding.breakingNews.visibility = if (isBreakingNews) VISIBLE else View.GONE
                binding.background.setBackgroundColor(ctx.getColor(if (isBreakingNews) R.color.orangeRed else R.color.darkGrey))
                binding.decoration.setBackgroundColor(ctx.getColor(if (isBreakingNews) R.color.white else R.color.slate))
                binding.updateStatus.setTextColor(ctx.getColor(if (model.isBreakingNews) R.color.white else R.color.orangeRed))



                when (item) {
                    is NewsItemModel.Article -> {
                        binding.readStatus.text = ctx.getString(R.string.news_read)
                        // The click refreshes the indicators on the spot, without a rebind, so the
                        // row shows as read right after markAsRead.
                        binding.root.setOnClickListener {
                            binding.arrowRight.visibility = VISIBLE
                            actions.onWebNewsClicked(model.url)
                            articleLogic.markAsRead(model.uuid)
                            setReadStatusIndicators(binding, model, ctx)
                        }
                    }
                    is NewsItemModel.Media -> {
                        binding.arrowRight.visibility = GONE
                        binding.readStatus.text =
                            ctx.getString(if (item.type == NewsType.VIDEO) R.string.news_video_played else R.string.news_audio_played)
                        (holder as MediaViewHolder).bind(model)
                    }
                }
            }
        }
    }

    /**
     * Example: read at 10:00 with an item timestamp of 11:00 gives hasRead false and shows the
     * update badge. Read at 12:00 gives hasRead true and no badge. Never read gives neither, and
     * equal times also give neither.
     */
    private fun setReadStatusIndicators(binding: NewsItemBinding, model: NewsItemModel, ctx: Context) {
        val lastReadTime = articleLogic.getLastReadTime(model.uuid)
        val hasRead = (lastReadTime?.after(model.timestamp)) ?: false
        // The read mark is only shown for articles; media rows show only the played text.
        binding.readMark.visibility = if (hasRead && (model is NewsItemModel.Article)) VISIBLE else GONE
        binding.readStatus.visibility = if (hasRead) VISIBLE else GONE
        binding.teaserContentText.setTextColor(ctx.getColor(if (hasRead) R.color.greyRead else R.color.white))
        binding.background.foreground =
            ColorDrawable(ctx.getColor(if (hasRead) R.color.black30ProcentTranparent else R.color.transparent))
        binding.newsImage.foreground =
            ColorDrawable(ctx.getColor(if (!hasRead) R.color.transparent else R.color.black30ProcentTranparent))
        binding.updateStatus.visibility =
            if (lastReadTime?.before(model.timestamp) == true) VISIBLE else GONE
        binding.timeStamp.text = RelativeTimeHelper.getRelativeTimeString(
            ctx,
            model.timestamp,
            DATA_FORMAT,
            TIME_FORMAT,
            false
        )
    }

    /**
     * Listens to the media module for events that concern the bound item. It is registered as a
     * listener when a player is attached in addMedia and while its row is attached to the window;
     * a recycled row or one of a left screen is removed.
     */
    private class MediaViewHolder(override var binding: ViewBinding,
                                  private val mediaModule: IMediaModule,
                                  private val articleLogic: ArticleLogic) : BaseListAdapterViewHolder(binding),
                                                                            IMediaModuleListener {

        /**
         * Listening is tied to attachment, so a detached or recycled row stops receiving events
         * for the item it showed before.
         */
        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) = mediaModule.addListener(this@MediaViewHolder)
                override fun onViewDetachedFromWindow(view: View) = mediaModule.removeListener(this@MediaViewHolder)
            })
        }

        //empty. Not used;
        override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {}
        //empty. Not used;
        override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {}

        /**
         * These are kept so that onPlayerItemEvent can recognise events for the item currently
         * bound, and uuid is used to mark it read.
         */
        private var uuid: String? = null;
        private var sophoraId: String? = null;
        fun bind(model: NewsItemModel) {
            if (model !is NewsItemModel.Media) {
               return;
            }
            (binding as? NewsItemBinding)?.let {
                uuid = model.uuid
                sophoraId = model.sophoraId;
                // Once a player is assigned, its id is written into the model, so a later bind of
                // the same item takes the else branch and reuses that player without adding media
                // again.
                if(model.playerId == null) {
                    val fpItem = findPlayerItemInFP(mediaModule, model.sophoraId)
                    // A player is reused if findPlayerItemInFP returns an item for this sophoraId
                    // that names an originalPlayerId. Otherwise a player of type 0 is created.
                    val player =   mediaModule.getPlayer(fpItem?.originalPlayerId) ?: mediaModule.createPlayer(
                        PlayerProperties.Builder()
                            .type(0)
                            .build())
                    val inlinePlayerView = it.inlinePlayerView

                    // If creation fails or yields no id, playerId stays null and the next bind
                    // tries again.
                    if (player != null) {
                        val id = player.id
                        if (id != null) {
                            model.playerId = id
                            inlinePlayerView.setPlayer(id)
                            addMedia(model, player)
                        }
                    }
                } else {
                    it.inlinePlayerView.setPlayer( model.playerId ?:"")
                }
            }
        }

        private fun addMedia(teaser: NewsItemModel.Media, player: IPlayer) {
            val trackingParams = mapOf("av.name" to "app_feed_news.aufruf")
            // The model is built from the teaser's type, sophoraId and media content, with
            // appearance 2 and a fixed tracking name.
            player.addMedia(MediaProperties.builder().mediaModel(
                AVContentModel(teaser.type.type,
                               teaser.sophoraId,
                               null,
                               MediaContentModel(teaser.mediaContent),
                               null,
                               null)).appearance(2).trackingParams(trackingParams)
                .build())
            // This registers the holder at once, even if the row is not attached yet; the attach
            // listener handles registration afterwards.
            mediaModule.addListener(this)
        }

        override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
            val root = binding.root
            val ctx = root.context
            (binding as? NewsItemBinding)?.let { binding ->
                if(playerItem != null && playerItem.media?.mediaModel?.sophoraId == sophoraId) {
                    when (eventType) {
                        // Event 2 marks the item read, grays the title and shows the video or
                        // audio played text.
                        2 -> {
                            uuid?.let { articleLogic.markAsRead(it) }
                            binding.readStatus.visibility = VISIBLE
                            binding.teaserContentText.setTextColor(
                                binding.root.context.getColor(R.color.at_grey))

                            binding.root.foreground = ColorDrawable(ctx.getColor(R.color.transparent))
                            binding.readStatus.text =
                                ctx.getString(if (playerItem.isVideo) R.string.news_video_played else R.string.news_audio_played)
                        }
                        // Event 3 only dims the whole row.
                        3 -> {
                            binding.root.foreground =
                                ColorDrawable(ctx.getColor(R.color.black30ProcentTranparent))
                        }
                        else -> {
                            //do nothing for other events
                        }
                    }
                }
            }
        }

        override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) {}

    }

    companion object {
        /**
         * Both are passed to RelativeTimeHelper; 'Uhr' is a quoted literal, not a pattern letter.
         */
        private const val DATA_FORMAT = "d.M, H:mm 'Uhr'"
        private const val TIME_FORMAT = "H:mm 'Uhr'"
    }
}
