/*
 * Backs the data-bound teaser card in the article detail view. At construction it copies the
 * title, text, image, theme flags and timestamp from the article model into observable fields. It
 * also builds one numbered indicator presenter for each card. The timestamp, the disability access
 * mode and the update flag are bindable, and their setters call notifyPropertyChanged so the
 * layout binds them again. isHelperVisible reflects the debuggable flag of the injected
 * ContentHelperProvider.
 */
package de.cyvevia.framework.presenter.cards.teaser

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import de.appsfactory.mvplib.util.ObservableString
import de.appsfactory.mvplib.view.MVPObservableArrayList
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.enums.TeaserState
import de.cyvevia.framework.fullscreenImage.FullScreenImageHelper
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.CardContentType
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel
import de.cyvevia.framework.ui.model.article.ArticleThemeType
import de.cyvevia.framework.ui.model.article.NewsUiModel
import java.util.Date
import org.koin.java.KoinJavaComponent.inject

class TeaserItemPresenter(article: NewsUiModel.ArticleUiModel, isUpdate: Boolean, isInDisabilityAccessMode: Boolean) :
        ACardItemPresenter(article.trackingPixel) {

    override fun getItemId(): Int {
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_article_detail_teaser_card
    }

    val teaserState = ObservableField<TeaserState>(TeaserState.NEW)

    @get:Bindable
    var isInDisabilityAccessMode = isInDisabilityAccessMode

    val imgContentDesc = ObservableString(article.image?.altText)

    val title = ObservableString(article.teaserTitle)

    val teaserText = ObservableString(article.teaserText)

    val isTopNews = article.themeType == ArticleThemeType.TOP_THEME

    val isBreakingNews = article.themeType == ArticleThemeType.FLASH_NEWS

    val image: IAdaptableImage? = article.image

    /**
     * Stored as a new Date built from the article timestamp's time, so this presenter keeps its
     * own instance.
     */
    private var _timeStamp: Date? = article.timestamp?.let { Date(it.time) }

    @Bindable
    fun getTimeStamp(): Date {
        val date: Date? = _timeStamp
        if (date == null) {
            // bind to Date if timeStamp is not given, food for changed dates by the minute
            return Date()
        } else {
            // return a new instance to avoid wrong comparisons and static views
            return Date(date.time)
        }
    }

    fun setTimeStamp(timeStamp: Date?) {
        // A null argument is ignored: the stored timestamp stays as it is and no change is
        // notified.
        if (timeStamp == null) {
            return
        }

        _timeStamp = Date(timeStamp.time)
        notifyPropertyChanged(BR.timeStamp)
    }

    override val cardContentType = CardContentType.CONTENT_TYPE_TEASER

    /**
     * The teaser content type value serves as both the name and the type; the pixel is the
     * article's ati pixel, or null.
     */
    override val trackingInfoModel = TrackingInfoCardInfoModel(
            CardContentType.CONTENT_TYPE_TEASER.value,
            CardContentType.CONTENT_TYPE_TEASER.value,
            article.trackingPixel?.atiPixel
    )

    /**
     * Notifies without changing any state, so the binding reads getTimeStamp again; with no stored
     * timestamp, that read returns the current time.
     */
    fun refreshTimeStamp() {
        notifyPropertyChanged(BR.timeStamp)
    }

    /**
     * This method notifies BR.isInDisabilityAccessMode; assigning the property directly would not.
     */
    fun setDisabilityAccessMode(inDisabilityAccessMode: Boolean) {
        isInDisabilityAccessMode = inDisabilityAccessMode
        notifyPropertyChanged(BR.isInDisabilityAccessMode)
    }

    val helperItems =
            MVPObservableArrayList<TeaserItemContentIndicatorPresenter>().apply {
                // Each card is numbered by its indexOf position plus one, so the first card shows
                // as 1.
                addAll(article.cards.map {
                    TeaserItemContentIndicatorPresenter(
                            article.cards.indexOf(it) + 1,
                            it
                    )
                })
            }

    /**
     * Resolved lazily through Koin on first access. isHelperVisible reads it during construction,
     * so ContentHelperProvider must be registered before any presenter is created.
     */
    private val contentHelperProvider: ContentHelperProvider by inject(ContentHelperProvider::class.java)

    @get:Bindable
    var isUpdate: Boolean = isUpdate
        set(value) {
            field = value
            notifyPropertyChanged(BR.isUpdate)
        }


    fun onImageClick(context: Context) {
        // Does nothing when the article has no image.
        image?.let {
            FullScreenImageHelper.startFullScreenImageActivity(
                    it,
                    context
            )
        }
    }

    val isHelperVisible = contentHelperProvider.isDebug
}
