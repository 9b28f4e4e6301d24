/*
 * One item in the recycler row of numbered marks, one mark per card. The number text is computed
 * once at construction. color instead asks Koin for ContentHelperProvider on every read, so a
 * provider must be registered before the layout binds the colour.
 */
package de.cyvevia.framework.presenter.cards.teaser

import androidx.annotation.ColorInt
import de.appsfactory.mvplib.presenter.MVPRecyclerItem
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * One mark in the row of content indicators of a teaser card: the number of a card of the article
 * and the card itself (its kind decides the mark's colour).
 *
 * @param index number of the card, counted from 1
 */
class TeaserItemContentIndicatorPresenter(val index: Int, val card: ICard) : MVPRecyclerItem(), KoinComponent {

    override fun getLayoutId() = R.layout.item_article_content_helper

    override fun getItemId() = BR.item

    /**
     * The mark's text: the card's number.
     */
    val indexText: String = index.toString()

    /**
     * The mark's colour by the card's kind (audio, video, other), from [ContentHelperProvider].
     */
    @get:ColorInt
    val color: Int
        get() = get<ContentHelperProvider>().getColor(card)
}
