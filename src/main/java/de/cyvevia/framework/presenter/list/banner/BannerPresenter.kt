/*
 * Presents one banner row in a teaser list, copying the banner's title and image into bindable
 * fields once at construction. A click passes the link URL to the list actions, and nothing
 * happens when that URL is null.
 */
package de.cyvevia.framework.presenter.list.banner

import androidx.databinding.ObservableBoolean
import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.presenter.list.AArticleTeaserPresenter
import de.cyvevia.framework.presenter.list.ITeaserListActions
import de.cyvevia.framework.ui.model.article.NewsUiModel

class BannerPresenter(
        private val actions: ITeaserListActions, val banner: NewsUiModel.BannerUiModel
) : AArticleTeaserPresenter() {

    var title: ObservableString = ObservableString(banner.title)

    var image: IAdaptableImage? = banner.image

    /**
     * This is computed once from the constructor banner, so it does not follow later assignments
     * to image.
     */
    var hasImage: ObservableBoolean = ObservableBoolean(banner.image != null)

    override fun getLayoutId() = R.layout.item_banner

    override fun getItemId() = BR.item

    fun onClicked() {
        banner.link.url?.let { actions.onBannerClicked(it) }
    }
}
