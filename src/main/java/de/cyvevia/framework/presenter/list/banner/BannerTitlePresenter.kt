/*
 * A stateless list row that only supplies the banner title layout and its binding variable id.
 */
package de.cyvevia.framework.presenter.list.banner

import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.presenter.list.AArticleTeaserPresenter

class BannerTitlePresenter : AArticleTeaserPresenter() {
    override fun getLayoutId() = R.layout.item_banners_title
    override fun getItemId() = BR.item
}
