/*
 * A stateless list row that only supplies the banners divider layout and its binding variable id.
 */
package de.cyvevia.framework.presenter.list.banner

import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.presenter.list.AArticleTeaserPresenter

class BannersDividerPresenter : AArticleTeaserPresenter() {
    override fun getLayoutId() = R.layout.item_banners_divider
    override fun getItemId() = BR.item
}
