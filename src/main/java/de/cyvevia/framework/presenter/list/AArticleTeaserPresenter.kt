/*
 * Declares the abstract recycler-list item base that the article teaser presenters extend.
 */
package de.cyvevia.framework.presenter.list

import de.appsfactory.mvplib.presenter.MVPRecyclerItem

abstract class AArticleTeaserPresenter : MVPRecyclerItem()
