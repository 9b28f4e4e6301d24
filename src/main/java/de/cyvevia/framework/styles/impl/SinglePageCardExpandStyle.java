/*
 * Supplies the pieces for an expanding card list: the transformation handler, the card sizer and
 * the teaser presenters. Presenters created here are always CardsTeaserItemPresenter, the type for
 * which ExpandRecycleItemHandler adds its overlay animation.
 */
package de.cyvevia.framework.styles.impl;

import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.modules.media.IMediaModule;
import de.cyvevia.framework.presenter.cards.functional.IFunctionCardActions;
import de.cyvevia.framework.presenter.list.ITeaserListActions;
import de.cyvevia.framework.presenter.list.articleTeasers.ArticleTeaserItemPresenter;
import de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter;
import de.cyvevia.framework.styles.ARecycleItemTransformationHandler;
import de.cyvevia.framework.styles.IArticleModuleStyle;
import de.cyvevia.framework.styles.ITeaserCardSizer;
import de.cyvevia.framework.ui.model.article.NewsUiModel;
import de.cyvevia.framework.utils.ImagePreloadSizeProvider;

public class SinglePageCardExpandStyle implements IArticleModuleStyle {

    /**
     * Caches one handler, bound to the last RecyclerView passed in.
     */
    private ExpandRecycleItemHandler mRecycleItemHandler;

    @Override
    public ARecycleItemTransformationHandler createRecyclerTransformationHandler(RecyclerView recyclerView) {
        // A null RecyclerView returns null and leaves the cached handler untouched.
        if (recyclerView == null) {
            return null;
        }
        // A handler is rebuilt whenever a different RecyclerView instance arrives, so switching
        // back to an earlier list also creates a new handler.
        if (mRecycleItemHandler == null || !mRecycleItemHandler.hasRecycler(recyclerView)) {
            mRecycleItemHandler = new ExpandRecycleItemHandler(recyclerView);
        }
        return mRecycleItemHandler;
    }

    @Override
    public ITeaserCardSizer getCardSizer() {
        // Each call returns a new sizer instance.
        return new QuadraticTeaserCardSizer();
    }

    @Override
    public ArticleTeaserItemPresenter createNewArticleTeaserItemPresenter(ITeaserListActions actions, IFunctionCardActions functionCardActions, IMediaModule mediaModule, NewsUiModel.ArticleUiModel dataModel, TeaserState state, boolean showOrigin, boolean showDateTime, ImagePreloadSizeProvider itemImageTargetSize) {
        // Arguments are passed in a different order than this method receives them, so a change to
        // either parameter list must be matched here.
        return new CardsTeaserItemPresenter(actions, dataModel, state, showOrigin, showDateTime, mediaModule, functionCardActions, itemImageTargetSize);
    }
}
