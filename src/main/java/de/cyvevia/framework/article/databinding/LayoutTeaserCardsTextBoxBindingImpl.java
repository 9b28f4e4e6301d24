/*
 * Binds twelve inputs of a teaser card's text box to seven views in a ConstraintLayout. The inputs
 * are title, body text, time stamp, breaking, top news and update flags, teaser state, scroll
 * container and access mode flags, card height, reset position and visibility. Each setter stores
 * its value, ORs one bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, derives colours, texts, padding and
 * visibilities, and writes to a view only when a bit it depends on is set. Bits 0x1 to 0x800
 * belong to the setters in declaration order, and 0x1000 marks a full refresh. Higher bits exist
 * only in the local copy during one pass and record which branch of a condition was taken.
 */
package de.cyvevia.framework.article.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class LayoutTeaserCardsTextBoxBindingImpl extends LayoutTeaserCardsTextBoxBinding  {

    /**
     * Both tables are null, so mapBindings uses no included layouts and no views that are bound
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTeaserCardsTextBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills an array of 7 slots, one per bound view; the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTeaserCardsTextBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to; the remaining slots go to the base class fields in its parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (de.cyvevia.framework.ui.views.EllipsizeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.indicatorSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserSquareIndicator.setTag(null);
        this.teaserTextText.setTag(null);
        this.teaserTextTitle.setTag(null);
        this.topNewsIndicatorText.setTag(null);
        this.updateIndicator.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the root view
        // later.
        setRootTag(root);
        // Sets 0x1000 so the first pass writes every view, including the one-time link and padding
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced; every mask that
                // tests setter bits also contains 0x1000, so nothing is lost.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters; this returns true from any setter call until
        // executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its setter; unknown ids return false and change nothing. The casts
        // unbox primitives, so a null for a boolean or int variable throws NullPointerException,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.timeStamp == variableId) {
            setTimeStamp((java.util.Date) variable);
        }
        else if (BR.isBreakingNews == variableId) {
            setIsBreakingNews((boolean) variable);
        }
        else if (BR.maxCardHeight == variableId) {
            setMaxCardHeight((int) variable);
        }
        else if (BR.resetPosition == variableId) {
            setResetPosition((boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.isInScrollContainer == variableId) {
            setIsInScrollContainer((boolean) variable);
        }
        else if (BR.isUpdate == variableId) {
            setIsUpdate((boolean) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((boolean) variable);
        }
        else if (BR.isInDisabilityAccessMode == variableId) {
            setIsInDisabilityAccessMode((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.teaserState == variableId) {
            setTeaserState((de.cyvevia.framework.enums.TeaserState) variable);
        }
        else if (BR.isTopNews == variableId) {
            setIsTopNews((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeStamp(@Nullable java.util.Date TimeStamp) {
        this.mTimeStamp = TimeStamp;
        synchronized(this) {
            // 0x1 only reaches the time indicator text, through the masks 0x1c03 and 0x1803.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeStamp);
        super.requestRebind();
    }
    @Override
    public void setIsBreakingNews(boolean IsBreakingNews) {
        this.mIsBreakingNews = IsBreakingNews;
        synchronized(this) {
            // 0x2 reaches the time indicator, the card background (0x1c02), the indicator colours
            // (0x1802) and the indicator space colour (0x1842).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBreakingNews);
        super.requestRebind();
    }
    @Override
    public void setMaxCardHeight(int MaxCardHeight) {
        this.mMaxCardHeight = MaxCardHeight;
        synchronized(this) {
            // 0x4 only updates the body text's maximum card height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxCardHeight);
        super.requestRebind();
    }
    @Override
    public void setResetPosition(boolean ResetPosition) {
        this.mResetPosition = ResetPosition;
        synchronized(this) {
            // 0x8 only drives the root's selected position.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resetPosition);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x10 only rewrites the body text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setIsInScrollContainer(boolean IsInScrollContainer) {
        this.mIsInScrollContainer = IsInScrollContainer;
        synchronized(this) {
            // 0x20 drives the visibilities, ellipsizing and title padding that depend on the
            // scroll container, and through 0x1060 the update indicator.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isInScrollContainer);
        super.requestRebind();
    }
    @Override
    public void setIsUpdate(boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            // 0x40 drives the update indicator (0x1060) and the indicator space colour (0x1842).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isUpdate);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // 0x80 only toggles the root's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setIsInDisabilityAccessMode(boolean IsInDisabilityAccessMode) {
        this.mIsInDisabilityAccessMode = IsInDisabilityAccessMode;
        synchronized(this) {
            // 0x100 only changes the title's maximum line count.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isInDisabilityAccessMode);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x200 only rewrites the title text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTeaserState(@Nullable de.cyvevia.framework.enums.TeaserState TeaserState) {
        this.mTeaserState = TeaserState;
        synchronized(this) {
            // 0x400 only affects the card background colour (0x1c02).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.teaserState);
        super.requestRebind();
    }
    @Override
    public void setIsTopNews(boolean IsTopNews) {
        this.mIsTopNews = IsTopNews;
        synchronized(this) {
            // 0x800 reaches the time indicator, the card background, the indicator colours and the
            // indicator space colour.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isTopNews);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; setters called after this point set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the pass works from one snapshot; isBreakingNews is later
        // changed only in its local copy.
        java.util.Date timeStamp = mTimeStamp;
        boolean isBreakingNews = mIsBreakingNews;
        int maxCardHeight = mMaxCardHeight;
        boolean resetPosition = mResetPosition;
        java.lang.String text = mText;
        boolean isInScrollContainer = mIsInScrollContainer;
        boolean isUpdate = mIsUpdate;
        boolean visibility = mVisibility;
        boolean isInDisabilityAccessMode = mIsInDisabilityAccessMode;
        java.lang.String title = mTitle;
        de.cyvevia.framework.enums.TeaserState teaserState = mTeaserState;
        boolean isTopNews = mIsTopNews;
        // Derived values start at defaults and are written to a view only when the mask guarding
        // that write is set.
        java.lang.String timeIndicator = null;
        float teaserTitlePaddingTop = 0;
        boolean notInScrollContainer = false;
        int titleMaxLines = 0;
        int cardTextBackgroundColor = 0;
        boolean updateIndicatorVisible = false;
        int squareIndicatorColor = 0;
        int topNewsIndicatorColor = 0;
        int indicatorSpaceColor = 0;

        if ((dirtyFlags & 0x1c03L) != 0) {

                if ((dirtyFlags & 0x1001802L) != 0) {
                        if (isTopNews) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                // Uses the stored isBreakingNews, before the top news override further down; for
                // example isTopNews true and isBreakingNews false are passed as true and false.
                if ((dirtyFlags & 0x1803L) != 0) {
                    timeIndicator = de.cyvevia.framework.presenter.cards.CardTypeHelper.getTimeIndicator(getRoot().getContext(), timeStamp, isTopNews, isBreakingNews, false);
                }
        }
        if ((dirtyFlags & 0x1020L) != 0) {

                if ((dirtyFlags & 0x1020L) != 0) {
                        if (isInScrollContainer) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                // The title gets the teaser_title_margin_top dimension as top padding only inside
                // a scroll container; otherwise the padding is 0.
                teaserTitlePaddingTop = isInScrollContainer ? teaserTextTitle.getResources().getDimension(R.dimen.teaser_title_margin_top) : 0;
                notInScrollContainer = !isInScrollContainer;
        }
        if ((dirtyFlags & 0x1862L) != 0) {

                // 0x40000 is set when isUpdate is true and scroll or update state changed, so that
                // notInScrollContainer is computed even when only isUpdate moved.
                if ((dirtyFlags & 0x1060L) != 0) {
                        if (isUpdate) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                // 0x1000000 is set only when isUpdate is true and a bit of 0x1842 changed; it
                // gates the indicator space colour lookup in the breaking news block.
                if ((dirtyFlags & 0x1842L) != 0) {
                        if (isUpdate) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
        }
        if ((dirtyFlags & 0x1100L) != 0) {

                if ((dirtyFlags & 0x1100L) != 0) {
                        if (isInDisabilityAccessMode) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                // Access mode allows three title lines instead of two.
                titleMaxLines = isInDisabilityAccessMode ? 3 : 2;
        }
        if ((dirtyFlags & 0x1c02L) != 0) {
            // The background is computed from the stored breaking news flag, together with
            // teaserState and isTopNews.
            cardTextBackgroundColor = de.cyvevia.framework.utils.ArticleStyleHelper.getArticleCardTextBackgroundColor(getRoot().getContext(), teaserState, isTopNews, isBreakingNews);
        }
        // Example: setIsUpdate(true) alone leaves 0x1020 clear, so the scroll block above is
        // skipped. 0x40000 computes notInScrollContainer here instead, so the update indicator
        // does not fall back to the default false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if ((dirtyFlags & 0x1020L) != 0) {
                        if (isInScrollContainer) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                notInScrollContainer = !isInScrollContainer;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                if ((dirtyFlags & 0x1001802L) != 0) {
                        if (isTopNews) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
        }
        if ((dirtyFlags & 0x1060L) != 0) {
                // The update indicator is shown only for updates outside a scroll container:
                // isUpdate true with isInScrollContainer false gives true, and every other
                // combination gives false.
                updateIndicatorVisible = isUpdate ? notInScrollContainer : false;
        }
        // The mask 0x1001802 runs this block for breaking news and top news changes, and whenever
        // the indicator space needs its update colour.
        if ((dirtyFlags & 0x1001802L) != 0) {

                // top news indicators use the breaking news colors
                if (isTopNews) {
                        // Only the local copy changes, and only after the time indicator and
                        // background were computed, so those two still see the stored flag.
                        isBreakingNews = true;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (isBreakingNews) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                        if (isBreakingNews) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    // The square indicator is white for breaking or top news and accent_color
                    // otherwise; the time indicator's background picks accent_color_08 or
                    // main_color_08 by the same flag.
                    squareIndicatorColor = getColorFromResource(teaserSquareIndicator, isBreakingNews ? R.color.white : R.color.accent_color);
                    topNewsIndicatorColor = isBreakingNews ? getColorFromResource(topNewsIndicatorText, R.color.accent_color_08) : getColorFromResource(topNewsIndicatorText, R.color.main_color_08);
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // Example: isUpdate true with isTopNews true gives accent_color_08, while
                    // isUpdate true with both news flags false gives main_color_08.
                    indicatorSpaceColor = getColorFromResource(indicatorSpace, isBreakingNews ? R.color.accent_color_08 : R.color.main_color_08);
                }
        }
        if ((dirtyFlags & 0x1842L) != 0) {
                // When isUpdate is false, 0x1000000 stays clear, so transparent is the only colour
                // the indicator space receives.
                if (!isUpdate) {
                    indicatorSpaceColor = getColorFromResource(indicatorSpace, android.R.color.transparent);
                }
        }
        else {
                indicatorSpaceColor = 0;
        }
        if ((dirtyFlags & 0x1842L) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.indicatorSpace, indicatorSpaceColor);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // The indicator space, the square indicator and the time indicator text follow
            // notInScrollContainer; the body text ellipsizes only outside a scroll container.
            this.indicatorSpace.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notInScrollContainer));
            this.teaserSquareIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notInScrollContainer));
            this.teaserTextText.setUsingEllipsize(notInScrollContainer);
            de.cyvevia.framework.bindings.GeneralViewBindings.setPaddingTop(this.teaserTextTitle, teaserTitlePaddingTop);
            this.topNewsIndicatorText.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notInScrollContainer));
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.mboundView0, cardTextBackgroundColor);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The root's selected position follows resetPosition.
            de.cyvevia.framework.bindings.GeneralViewBindings.setSelectedPosition(this.mboundView0, resetPosition);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView0.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(visibility));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.teaserSquareIndicator, squareIndicatorColor);
            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.topNewsIndicatorText, topNewsIndicatorColor);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTextText, text);
        }
        // 0x1000 is set only by invalidateAll, so link handling and the title-anchored top padding
        // are configured on a full refresh rather than on every change.
        if ((dirtyFlags & 0x1000L) != 0) {

            de.cyvevia.framework.bindings.ArticleModuleBindings.setMdrLinks(this.teaserTextText, true);
            this.teaserTextText.setPaddingViewTop(R.id.teaser_text_title);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.teaserTextText.setMaxCardHeight(maxCardHeight);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.teaserTextTitle.setMaxLines(titleMaxLines);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTextTitle, title);
        }
        if ((dirtyFlags & 0x1803L) != 0) {

            // The time indicator text is rewritten whenever the time stamp, breaking news or top
            // news state changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topNewsIndicatorText, timeIndicator);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            this.updateIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(updateIndicatorVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
