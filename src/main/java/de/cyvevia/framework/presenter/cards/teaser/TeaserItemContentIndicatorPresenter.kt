package de.cyvevia.framework.presenter.cards.teaser

import de.appsfactory.mvplib.presenter.MVPRecyclerItem
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard

/**
 * One mark in the row of content indicators of a teaser card: the number of a card of the article
 * and the card itself (its kind decides the mark's colour).
 *
 * @param index number of the card, counted from 1
 */
class TeaserItemContentIndicatorPresenter(val index: Int, val card: ICard) : MVPRecyclerItem() {

    override fun getLayoutId() = R.layout.item_article_content_helper

    override fun getItemId() = BR.item
}
