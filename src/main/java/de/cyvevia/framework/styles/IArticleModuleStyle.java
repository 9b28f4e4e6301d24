/*
 * Bundles the three factories a teaser list needs: the transformation handler for its
 * RecyclerView, the card sizer, and the teaser presenter for one article. Each
 * createNewArticleTeaserItemPresenter call builds one row from the article data, its starting
 * TeaserState and the display flags.
 */
package de.cyvevia.framework.styles;

import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.modules.media.IMediaModule;
import de.cyvevia.framework.presenter.cards.functional.IFunctionCardActions;
import de.cyvevia.framework.presenter.list.ITeaserListActions;
import de.cyvevia.framework.presenter.list.articleTeasers.ArticleTeaserItemPresenter;
import de.cyvevia.framework.ui.model.article.NewsUiModel;
import de.cyvevia.framework.utils.ImagePreloadSizeProvider;

/**
 * How an article teaser list looks and behaves: the teaser rows it creates, their card sizes and
 * their open/close animation.
 */
public interface IArticleModuleStyle {

    /**
     * The handler receives the RecyclerView whose rows it animates.
     */
    ARecycleItemTransformationHandler createRecyclerTransformationHandler(RecyclerView recyclerView);

    ITeaserCardSizer getCardSizer();

    ArticleTeaserItemPresenter createNewArticleTeaserItemPresenter(ITeaserListActions actions, IFunctionCardActions functionCardActions,
                                                                   IMediaModule mediaModule, NewsUiModel.ArticleUiModel dataModel,
                                                                   TeaserState state, boolean showOrigin, boolean showDateTime,
                                                                   ImagePreloadSizeProvider itemImageTargetSize);
}
