/*
 * Callbacks for banner, date-header and item clicks in a teaser list;
 * ArticleTeaserItemPresenter.onClicked calls onItemClicked.
 */
package de.cyvevia.framework.presenter.list

import de.cyvevia.framework.presenter.list.articleTeasers.ArticleTeaserItemPresenter

interface ITeaserListActions {
    fun onBannerClicked(url: String)
    fun onDateHeaderClicked()
    fun onItemClicked(item: ArticleTeaserItemPresenter)
}
