/*
 * Binds an article's teaser fields to a recycler list item and keeps its read state, update flag
 * and accessibility mode as bindable properties. Each setter notifies the data binding through its
 * BR id. Changing teaserState also recomputes isExpandable, so an OPEN teaser is never expandable.
 * Clicks go to the ITeaserListActions passed in at construction.
 */
package de.cyvevia.framework.presenter.list.articleTeasers

import android.content.Context
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.enums.TeaserState
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.presenter.list.AArticleTeaserPresenter
import de.cyvevia.framework.presenter.list.ITeaserListActions
import de.cyvevia.framework.ui.model.article.ArticleThemeType
import de.cyvevia.framework.ui.model.article.NewsUiModel

import java.util.Date

abstract class ArticleTeaserItemPresenter(
    private val actions: ITeaserListActions,
    val article: NewsUiModel.ArticleUiModel,
    private var mIsUpdate: Boolean,
    @get:Bindable var isInDisabilityAccessMode: Boolean,
) : AArticleTeaserPresenter() {

    @JvmField
    val title: ObservableString = ObservableString(article.teaserTitle)
    @JvmField
    val text: ObservableString = ObservableString(article.teaserText)

    // Stored and returned as copies so callers cannot mutate the internal date
    @get:Bindable
    var timeStamp: Date? = article.timestamp
        get() = field?.let { Date(it.time) }
        set(timestamp) {
            // A null assignment is ignored, so the timestamp can't be cleared and no change is
            // notified.
            if (timestamp == null) {
                return
            }

            field = Date(timestamp.time)
            notifyPropertyChanged(BR.timeStamp)
        }
    val articleId: String = article.uuid
    /**
     * Both flags are fixed from the article's theme type at construction; a teaser can be at most
     * one of them.
     */
    val isTopNews: Boolean = article.themeType == ArticleThemeType.TOP_THEME
    val isBreakingNews: Boolean = article.themeType == ArticleThemeType.FLASH_NEWS
    val trackingPixel: IMediaTrackingPixel? = article.trackingPixel

    @get:Bindable
    open var teaserState: TeaserState = TeaserState.NEW
        set(teaserState) {
            field = teaserState
            notifyPropertyChanged(BR.teaserState)
            isExpandable.set(teaserState != TeaserState.OPEN)
        }

    /**
     * Backed by the constructor's mIsUpdate, so the initial value comes from the caller while
     * later changes notify the binding.
     */
    @get:Bindable
    open var isUpdate: Boolean
        get() = mIsUpdate
        set(isUpdate) {
            mIsUpdate = isUpdate
            notifyPropertyChanged(BR.isUpdate)
        }
    /**
     * Starts true to match the initial NEW state; only the teaserState setter changes it
     * afterwards.
     */
    val isExpandable = ObservableBoolean(true)

    /**
     * With changeState false only the update flag is cleared; with true the state also moves to
     * READ, which makes the item expandable.
     */
    open fun setAsRead(changeState: Boolean) {
        if (changeState) {
            teaserState = TeaserState.READ
        }
        isUpdate = false
    }

    fun setAsUnread() {
        teaserState = TeaserState.NEW
    }

    open fun setDisabilityAccessMode(inDisabilityAccessMode: Boolean) {
        isInDisabilityAccessMode = inDisabilityAccessMode
        notifyPropertyChanged(BR.isInDisabilityAccessMode)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_article_teaser_cards
    }

    /**
     * Returns the binding variable id under which this presenter is bound in the item layout.
     */
    override fun getItemId(): Int {
        return BR.item
    }

    fun onClicked() {
        actions.onItemClicked(this)
    }

    open fun onItemClosed(itemView: View?) { }

    open fun preloadImages(context: Context) { }
}
