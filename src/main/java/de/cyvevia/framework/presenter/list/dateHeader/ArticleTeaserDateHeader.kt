/*
 * A list header row that carries a fixed title string. A click on it calls the teaser list
 * actions' date-header callback with no arguments.
 */
package de.cyvevia.framework.presenter.list.dateHeader

import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.presenter.list.AArticleTeaserPresenter
import de.cyvevia.framework.presenter.list.ITeaserListActions

class ArticleTeaserDateHeader(
        val title: String,
        private val actions: ITeaserListActions

) : AArticleTeaserPresenter() {

    override fun getLayoutId(): Int = R.layout.view_article_teaser_date_header

    override fun getItemId(): Int = BR.item

    fun onClicked() = actions.onDateHeaderClicked()
}
