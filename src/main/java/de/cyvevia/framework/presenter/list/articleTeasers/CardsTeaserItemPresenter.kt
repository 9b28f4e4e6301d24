/*
 * Presents an article teaser as a horizontal list of card presenters: a TeaserItemPresenter first,
 * then one presenter for each article card the helper can map, then a FunctionItemPresenter. Read
 * state, accessibility mode and timestamp refreshes go to the first item, and teaserState changes
 * reach every TeaserItemPresenter in items. As a scroll listener it moves the teaser text
 * background along with the horizontal scroll and stores the first fully visible position when
 * scrolling stops. Closing the item resets that position and notifies the cards that listen for
 * story selection. preloadImages fetches card images through Glide at sizes that depend on the
 * card type.
 */
package de.cyvevia.framework.presenter.list.articleTeasers

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableFloat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.appsfactory.mvplib.annotations.MVPInjectSuperClass
import de.appsfactory.mvplib.view.MVPObservableArrayList
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.enums.TeaserState
import de.cyvevia.framework.listener.IOnArticleDetailSelectionListener
import de.cyvevia.framework.listener.IOnAttachListener
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.CardContentType
import de.cyvevia.framework.presenter.cards.CardTypeHelper
import de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter
import de.cyvevia.framework.presenter.cards.functional.IFunctionCardActions
import de.cyvevia.framework.presenter.cards.media.MediaItemPresenter
import de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter
import de.cyvevia.framework.presenter.list.ITeaserListActions
import de.cyvevia.framework.ui.model.article.NewsUiModel
import de.cyvevia.framework.ui.views.ObservableRecyclerView
import de.cyvevia.framework.utils.ImagePreloadSizeProvider

@MVPInjectSuperClass
class CardsTeaserItemPresenter(
    actions: ITeaserListActions,
    article: NewsUiModel.ArticleUiModel,
    state: TeaserState,
    isUpdate: Boolean,
    accessibilityMode: Boolean,
    mediaModule: IMediaModule,
    functionActions: IFunctionCardActions,
    private val imagePreloadSizeProvider: ImagePreloadSizeProvider
) : ArticleTeaserItemPresenter(actions, article, isUpdate, accessibilityMode),
    IOnAttachListener,
    ObservableRecyclerView.IScrollListener {

    @get:Bindable
    override var teaserState: TeaserState = state
        set(teaserState) {
            // Besides the base behaviour, the new state is copied to each TeaserItemPresenter in
            // items, so the inner teaser card shows the same state.
            field = teaserState
            notifyPropertyChanged(BR.teaserState)
            isExpandable.set(teaserState != TeaserState.OPEN)

            (items as? Iterable<*>)?.filterIsInstance<TeaserItemPresenter>()?.forEach {
                it.teaserState.set(teaserState)
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.item_article_teaser_cards
    }

    /**
     * Index 0 holds the TeaserItemPresenter; setDisabilityAccessMode and
     * refreshTeaserCardTimeStamp only look at that first entry.
     */
    @JvmField
    val items = MVPObservableArrayList<ACardItemPresenter>()

    @JvmField
    val mOverlayAlpha = ObservableFloat()

    private var teaser: TeaserItemPresenter? = null

    /**
     * Runs after items is initialized because it comes later in the class body; moving it above
     * items would make addItem act on a list that doesn't exist yet.
     */
    init {
        TeaserItemPresenter(article, isUpdate, accessibilityMode).apply {
            this.teaserState.set(state)
            this.setScrollEnabled(false)

            addItem(this)

            teaser = this
        }

        for (card in article.cards) {
            val cardPresenter =
                with(CardTypeHelper) { card.mapArticleContentToCardItemPresenter(article, mediaModule) }
            // Cards the helper maps to null are skipped. For example, three cards with one
            // unmapped give four items: teaser, two cards, function card.
            if (cardPresenter != null) {
                cardPresenter.setScrollEnabled(false)
                addItem(cardPresenter)
            }
        }

        FunctionItemPresenter(article, functionActions).apply {
            this.setScrollEnabled(false)

            addItem(this)
        }
    }

    override fun setDisabilityAccessMode(inDisabilityAccessMode: Boolean) {
        super.setDisabilityAccessMode(inDisabilityAccessMode)

        // Only the first item is updated, and only if it is the teaser card.
        if (this.items.isNotEmpty()) {
            val teaserTop = this.items[0]
            if (teaserTop is TeaserItemPresenter) {
                teaserTop.setDisabilityAccessMode(inDisabilityAccessMode)
            }
        }
    }

    override fun setAsRead(changeState: Boolean) {
        super.setAsRead(changeState)

        // The teaser card's timestamp is refreshed after the read state changes.
        refreshTeaserCardTimeStamp()
    }

    fun releasePlayers() {
        for (item in items) {
            // Only media cards hold players; other card types are left untouched.
            if (item is MediaItemPresenter) {
                item.releasePlayer()
            }
        }
    }

    /**
     * Notifies the binding that the list position should be reset
     */
    fun resetPosition() {
        notifyPropertyChanged(BR.resetPosition)
    }

    private fun refreshTeaserCardTimeStamp() {
        if (this.items.isNotEmpty()) {
            val teaserItem = this.items[0]
            if (teaserItem is TeaserItemPresenter) {
                teaserItem.refreshTimeStamp()
            }
        }
    }

    private fun addItem(item: ACardItemPresenter) {
        items.add(item)
    }

    /**
     * The teaser card timestamp is refreshed every time the view is attached.
     */
    override fun onViewAttachToWindow(view: View) {
        refreshTeaserCardTimeStamp()
    }

    override fun preloadImages(context: Context) {
        for (card in article.cards) {
            val image = card.image ?: continue
            // Cards of an unknown content type, like cards without an image, are skipped.
            val type = CardContentType.fromString(card.contentType) ?: continue

            val size = imagePreloadSizeProvider.getPreloadSizeForArticleType(type)
            Glide
                .with(context)
                .load(image)
                .preload(size.width, size.height)
        }
    }

    /**
     * Always true; resetPosition only notifies BR.resetPosition so the binding reads it again.
     */
    @Bindable
    fun getResetPosition() = true

    /**
     * 0 at first and after onItemClosed; updated only when scrolling comes to rest.
     */
    var lastPosition = 0

    fun onItemTouched(view: View, event: MotionEvent?) = false

    override fun onItemClosed(itemView: View?) {
        super.onItemClosed(itemView)

        items.forEach {
            if (it is IOnArticleDetailSelectionListener) {
                it.onStoryClosed()
            }
        }
        lastPosition = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The text background is looked up in the RecyclerView's parent; without a View parent
        // nothing moves.
        val view = recyclerView.parent as? View ?: return

        val background = view.findViewById<View>(R.id.teaser_text_background)
        // Negating the offset moves the background with the cards. For example, a scroll offset of
        // 120 px sets translationX to -120.
        background.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val manager = recyclerView.layoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager is LinearLayoutManager) {
            // Stores the result as returned, which is RecyclerView.NO_POSITION (-1) when no item
            // is fully visible.
            lastPosition = manager.findFirstCompletelyVisibleItemPosition()
        }
    }

    fun openCardImageInFullscreen(context: Context) {
        // The teaser card is the one created in init; the call passes the image click to it.
        val teaser = teaser ?: return

        teaser.onImageClick(context)
    }
}
