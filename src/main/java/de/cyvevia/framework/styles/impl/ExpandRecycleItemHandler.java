/*
 * Animates a teaser card in a RecyclerView between collapsed and expanded sizes: opening grows its
 * height and widens it with a horizontal scale, and closing reverses both. onItemOpened first
 * switches the presenter states, then builds an open set for the new card and a close set for the
 * previously open one, plays them together and afterwards scrolls the list so the opened card is
 * snapped into place. For CardsTeaserItemPresenter items an overlay alpha animation is added,
 * driven by the previous and next teaser state. Items that currently have no laid-out view get no
 * animation.
 */
package de.cyvevia.framework.styles.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.presenter.cards.CardSizeHelper;
import de.cyvevia.framework.presenter.list.articleTeasers.ArticleTeaserItemPresenter;
import de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter;
import de.cyvevia.framework.styles.ARecycleItemTransformationHandler;
import de.cyvevia.framework.utils.AnimationEndListener;

public class ExpandRecycleItemHandler extends ARecycleItemTransformationHandler {

    /**
     * Used only by snapTo to compute the remaining distance to the snapped position; it is not
     * attached to the RecyclerView here, so it does no fling snapping of its own.
     */
    private LinearSnapHelper mSnapHelper = new LinearSnapHelper();

    ExpandRecycleItemHandler(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void onItemOpened(int indexToOpen, int lastOpenedIndex, ArticleTeaserItemPresenter presenterToOpen, ArticleTeaserItemPresenter lastOpenedPresenter, boolean isTablet) {
        // The state must be read before updateStatesOnOpen overwrites it with OPEN, because the
        // overlay animation starts from this earlier state (READ means full overlay alpha, any
        // other state zero).
        TeaserState lastState = presenterToOpen.getTeaserState();
        // States are switched before the animators are built so that createOpenAnimator looks up
        // the OPEN height; the height animators set the same states again when they end.
        updateStatesOnOpen(presenterToOpen, lastOpenedPresenter);
        AnimatorSet openAnimator = createOpenAnimator(indexToOpen, presenterToOpen, lastState, isTablet);
        // The card being closed was the open one, so its close animation starts from OPEN.
        AnimatorSet closeAnimator = createCloseAnimator(lastOpenedIndex, lastOpenedPresenter, TeaserState.OPEN, TeaserState.READ, isTablet);
        // A null set means there is no layout manager or the item has no view; in that case
        // nothing is started, because the close set only runs as part of the open set.
        if (openAnimator != null) {
            openAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // after the animation finishes snap the newly opened card, posted to run on the next frame
                    mRecyclerView.post(() -> snapTo(indexToOpen));
                }
            });
            if (closeAnimator != null) {
                // Adding the close set through playTogether starts it at the same moment as the
                // open animators, so both cards resize in parallel.
                openAnimator.playTogether(closeAnimator);
            }
            openAnimator.start();
        }
    }

    @Override
    public void onItemClosed(int indexToClose, ArticleTeaserItemPresenter presenterToClose, boolean isTablet) {
        // Starting from the presenter's current state lets the overlay begin at the alpha that
        // state implies; the state itself becomes READ only when the height animation ends.
        AnimatorSet animatorSet = createCloseAnimator(indexToClose, presenterToClose, presenterToClose.getTeaserState(), TeaserState.READ, isTablet);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * Identity comparison, so the style reuses this handler only for the very same RecyclerView
     * instance.
     */
    boolean hasRecycler(RecyclerView recyclerView) {
        return mRecyclerView == recyclerView;
    }

    private AnimatorSet createOpenAnimator(int index, ArticleTeaserItemPresenter presenter, TeaserState lastState, boolean isTablet) {
        if (mRecyclerView.getLayoutManager() == null) {
            return null;
        }
        View view = mRecyclerView.getLayoutManager().findViewByPosition(index);
        if (view != null) {
            Context context = mRecyclerView.getContext();
            float buttonHeight = context.getResources().getDimension(R.dimen.pagination_height);
            // At this point the presenter is already OPEN, so this is the sizer's OPEN height plus
            // pagination_height as extra room.
            int targetHeight = (int) (CardSizeHelper.getCardHeight(context, presenter.getTeaserState(), isTablet) + buttonHeight);

            ValueAnimator heightAnimator = getHeightAnimation(view, targetHeight, presenter, TeaserState.OPEN);
            ValueAnimator scaleAnimator = getWidthScaleAnimation(view, true);

            AnimatorSet set = new AnimatorSet();
            if (presenter instanceof CardsTeaserItemPresenter) {
                ValueAnimator cardItemOpenAnimator = getCardItemAnimator((CardsTeaserItemPresenter) presenter, lastState, presenter.getTeaserState(), isTablet);
                set.playTogether(heightAnimator, scaleAnimator, cardItemOpenAnimator);
            } else {
                set.playTogether(heightAnimator, scaleAnimator);
            }
            return set;
        }
        return null;
    }

    private AnimatorSet createCloseAnimator(int index, ArticleTeaserItemPresenter presenter, TeaserState lastState, TeaserState nextState, boolean isTablet) {
        if (mRecyclerView.getLayoutManager() == null) {
            return null;
        }
        View view = mRecyclerView.getLayoutManager().findViewByPosition(index);
        if (view != null && presenter != null) {
            // Unlike opening, no button height is added, so the card shrinks to exactly the
            // sizer's height for nextState.
            int targetHeight = (int) CardSizeHelper.getCardHeight(mRecyclerView.getContext(), nextState, isTablet);
            ValueAnimator heightAnimator = getHeightAnimation(view, targetHeight, presenter, nextState);
            ValueAnimator scaleAnimator = getWidthScaleAnimation(view, false);

            AnimatorSet set = new AnimatorSet();
            if (presenter instanceof CardsTeaserItemPresenter) {
                ValueAnimator cardItemCloseAnimator = getCardItemAnimator((CardsTeaserItemPresenter) presenter, lastState, nextState, isTablet);
                set.playTogether(heightAnimator, scaleAnimator, cardItemCloseAnimator);
            } else {
                set.playTogether(heightAnimator, scaleAnimator);
            }
            return set;
        }
        return null;
    }

    private static void updateStatesOnOpen(ArticleTeaserItemPresenter openedPresenter, ArticleTeaserItemPresenter lastOpenedPresenter) {
        openedPresenter.setTeaserState(TeaserState.OPEN);
        if (lastOpenedPresenter != null) {
            lastOpenedPresenter.setTeaserState(TeaserState.READ);
        }
    }

    private static ValueAnimator getHeightAnimation(View view, int targetHeight, ArticleTeaserItemPresenter presenter, TeaserState resultState) {
        // Starting from the view's current height means an interrupted animation continues from
        // wherever the card is; each frame writes the layout params height and requests a layout.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(view.getHeight(), targetHeight);
        heightAnimator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        // The presenter switches to resultState only when this end listener fires, not when the
        // animation starts.
        heightAnimator.addListener(new AnimationEndListener(animation -> presenter.setTeaserState(resultState)));
        return heightAnimator;
    }

    private static ValueAnimator getWidthScaleAnimation(View view, boolean opening) {
        Resources resources = view.getContext().getResources();
        int cardMarginSide = (int) resources.getDimension(R.dimen.detail_card_margin_horizontal);
        // Example: a view 1080 px wide with a 24 px side margin gives a cardWidth of 1032.
        float cardWidth = view.getWidth() - 2 * cardMarginSide;

        // Multiplying by 1.0f forces float division; with plain ints a weight smaller than the sum
        // would give 0.
        float scale = 1.0f * resources.getInteger(R.integer.article_stream_weight)/resources.getInteger(R.integer.article_stream_weight_sum);
        float screenWidth = resources.getDisplayMetrics().widthPixels * scale;

        // Opening runs from 1.0 to screenWidth/cardWidth and closing runs back; e.g. a 1080 px
        // display with a weight ratio of 1 and cardWidth 1032 ends at a scale of about 1.047.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(opening ? 1.0f : screenWidth/cardWidth, opening ? screenWidth/cardWidth : 1.0f);
        scaleAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            // Pivot at the centre so the card widens equally to both sides.
            view.setPivotX(view.getWidth()/2.0f);
            view.setScaleX(animatedValue);
            view.requestLayout();
        });
        return scaleAnimator;
    }

    private static ValueAnimator getCardItemAnimator(CardsTeaserItemPresenter presenter, TeaserState lastState, TeaserState nextState, boolean isTablet) {

        // Alpha is 1 for READ and 0 for any other state: opening from READ fades 1 to 0, opening
        // from NEW stays at 0, and closing from OPEN to READ goes 0 to 1.
        ValueAnimator overlayAnimation = ValueAnimator.ofFloat(lastState == TeaserState.READ ? 1.0f : 0.0f, nextState == TeaserState.READ ? 1.0f : 0.0f);
        overlayAnimation.addUpdateListener(animation -> presenter.mOverlayAlpha.set((float) animation.getAnimatedValue()));

        // when closing, reset the card position after the overlay animation and then fade the overlay out
        if (nextState == TeaserState.READ) {
            ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            fadeOutAnimator.addUpdateListener(animation -> presenter.mOverlayAlpha.set((float) animation.getAnimatedValue()));
            // The fade-out is started on its own from this listener, outside the returned
            // animator, so a set holding the overlay animator can end before the fade does.
            overlayAnimation.addListener(new AnimationEndListener(animation -> {
                    presenter.resetPosition();
                    fadeOutAnimator.start();
                }
            ));
        }
        return overlayAnimation;
    }

    private void snapTo(int targetPosition) {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        View targetView = lm.findViewByPosition(targetPosition);
        if (targetView != null) {
            // calculateDistanceToFinalSnap returns {x, y}, so the last element is the vertical
            // distance, which is why it is scrolled along y despite the name dx.
            int[] distance = mSnapHelper.calculateDistanceToFinalSnap(lm, targetView);
            if (distance != null) {
                int lengthIndex = distance.length-1;
                int dx = distance[lengthIndex];
                // A zero distance means the card is already in place, so no scroll is issued.
                if (dx != 0) {
                    mRecyclerView.smoothScrollBy(0, dx);
                }
            }
        }
    }
}
