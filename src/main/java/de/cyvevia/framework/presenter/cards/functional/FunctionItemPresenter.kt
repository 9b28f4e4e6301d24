/*
 * Presents the action card under an article: the related-link headline and links, a broadcast
 * hint, the image rights and a share action. Every value is read from the article when the
 * presenter is built. Sharing goes to the IFunctionCardActions passed in. The info section's
 * visibility is local state whose starting value depends on whether there are any links.
 */
package de.cyvevia.framework.presenter.cards.functional

import androidx.databinding.ObservableBoolean

import de.appsfactory.mvplib.util.ObservableString
import de.appsfactory.mvplib.view.MVPObservableArrayList
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.models.article.ILink
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.CardContentType
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel
import de.cyvevia.framework.ui.model.article.ArticleThemeType
import de.cyvevia.framework.ui.model.article.NewsUiModel
import de.cyvevia.framework.utils.buildImageRights

import java.util.HashMap

class FunctionItemPresenter(
    private val article: NewsUiModel.ArticleUiModel,
    private val actions: IFunctionCardActions
) : ACardItemPresenter(article.trackingPixel) {

    override fun getLayoutId() = R.layout.item_article_detail_function_card
    override fun getItemId() = BR.item
    override val cardContentType: CardContentType
        get() = CardContentType.CONTENT_TYPE_FUNCTION
    override val trackingInfoModel =
        TrackingInfoCardInfoModel(
            "aktionen",
            "related",
            article.trackingPixel?.atiPixel
        )

    /**
     * The accent colour is used only for the flash-news theme type.
     */
    val isUsingAccentColor = ObservableBoolean(article.themeType == ArticleThemeType.FLASH_NEWS)

    /**
     * Takes the headline of the first related-link entry, and with a null or empty list it is
     * never set.
     */
    val headLine = ObservableString().apply {
        article.relatedLink?.let { relatedLink ->
            if (relatedLink.isNotEmpty()) {
                this.set(relatedLink.first().headline)
            }
        }
    }

    /**
     * Only the first related-link entry counts: its links are added, a null links value adds
     * nothing, and later entries are ignored.
     */
    val links = MVPObservableArrayList<ILink>().apply {
        article.relatedLink.let {
            if (it.isNotEmpty()) {
                addAll(it.first().links.orEmpty())
            }
        }
    }

    val broadcastInfoHeadline = ObservableString(article.broadcastHint?.headline)
    val broadcastInfo = ObservableString(article.broadcastHint?.formatedLine)

    val imageRights = ObservableString(article.buildImageRights())

    /**
     * True when there are no links, so the info part starts open: zero links gives true and three
     * links give false.
     */
    val isInfoShown = ObservableBoolean(links.isEmpty())

    /**
     * Restores that starting value after toggleInfoVisibility may have flipped it.
     */
    fun resetState() {
        isInfoShown.set(links.isEmpty())
    }

    /**
     * A null article type is passed on as an empty string, while the title and id may stay null.
     */
    fun onShare() {
        actions.onShare(
            trackingPixel, article.type.orEmpty(), article.teaserTitle, article.sophoraId
        )
    }

    fun toggleInfoVisibility() {
        isInfoShown.set(!isInfoShown.get())
    }

    fun trackLinkClick(url: String) {
        HashMap<String, String>().also {
            it[".position"] = (article.cards.count() + 1).toString()
            it[".info.1"] = url
        }
    }
}
