/*
 * Binds a CardsTeaserItemPresenter to a card layout: a root frame, a constraint container, a
 * recycler with a pagination view, two overlay views and an included text-box binding. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * copies and clears those bits, reads the presenter values it needs into locals, and passes them
 * to the views through static binding helpers and the included binding. Each presenter observable
 * is registered under a local field id, so its changes return through onFieldChange, which maps
 * the id and property to a bit. Clicks on the overlay and touches on the recycler are forwarded to
 * the current presenter.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemArticleTeaserCardsBindingImpl extends ItemArticleTeaserCardsBinding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has eight binding slots; the text-box layout included inside the slot-1
        // container is bound as slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_teaser_cards_text_box"},
            new int[] {6},
            new int[] {de.cyvevia.framework.article.R.layout.layout_teaser_cards_text_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline carries an id but no binding tag, so it is located by id and stored in
        // slot 7.
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.guideline, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; it routes overlay clicks to
     * _internalCallbackOnClick and is attached only in the full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    @Nullable
    private OnTouchListenerImpl mItemOnItemTouchedAndroidViewViewOnTouchListener;

    public ItemArticleTeaserCardsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an eight-element array indexed by
        // slot, which the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArticleTeaserCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, ids 0 to 5, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.cyvevia.framework.ui.views.ObservableRecyclerView) bindings[2]
            , (de.cyvevia.framework.ui.views.RecyclerPaginationView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (de.cyvevia.framework.article.databinding.LayoutTeaserCardsTextBoxBinding) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.foo.setTag(null);
        this.itemRecycler.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paginationView.setTag(null);
        this.teaserColorOverlay.setTag(null);
        this.teaserOverlay.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.teaserTextBackground);
        setRootTag(root);
        // listeners
        mCallback9 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the full-invalidate bit, so the first pass
        // applies every binding, including the one-time ones under 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough: 0x4000 is part of every mask in executeBindings,
                // so this bit alone makes every block run.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, because executeBindings ends by running its
        // bindings.
        teaserTextBackground.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it at the
        // end.
        if (teaserTextBackground.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; any id this layout does not declare returns false and changes
        // nothing.
        boolean variableSet = true;
        if (de.cyvevia.framework.article.BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter) variable);
        }
        else if (de.cyvevia.framework.article.BR.maxCardHeight == variableId) {
            // The Integer is unboxed for the int setter, so a null value here throws
            // NullPointerException.
            setMaxCardHeight((java.lang.Integer) variable);
        }
        else if (de.cyvevia.framework.article.BR.viewPool == variableId) {
            setViewPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        }
        else if (de.cyvevia.framework.article.BR.adapter == variableId) {
            setAdapter((de.cyvevia.framework.ui.adapter.DisabilityModeRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter Item) {
        // Registers the presenter as local field 1 so its property notifications reach
        // onChangeItem; a later presenter replaces this registration.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 appears in every mask except the view-pool one (0x4080) and the one-time
            // setup one (0x4000), so a new presenter recomputes almost everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.cyvevia.framework.article.BR.item);
        // Only schedules a pass, so several setter calls before the next frame are merged into one
        // executeBindings run.
        super.requestRebind();
    }
    public void setMaxCardHeight(int MaxCardHeight) {
        this.mMaxCardHeight = MaxCardHeight;
    }
    public void setViewPool(@Nullable androidx.recyclerview.widget.RecyclerView.RecycledViewPool ViewPool) {
        this.mViewPool = ViewPool;
        synchronized(this) {
            // 0x80 matches only the 0x4080 block, so a new pool touches nothing but
            // setRecyclerViewPool.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.cyvevia.framework.article.BR.viewPool);
        super.requestRebind();
    }
    public void setAdapter(@Nullable de.cyvevia.framework.ui.adapter.DisabilityModeRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner because it is bound together with this one.
        teaserTextBackground.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 isExpandable, 1 the presenter,
        // 2 title, 3 overlay alpha, 4 text. A true result makes the base class schedule a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsExpandable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter) object, fieldId);
            case 2 :
                return onChangeItemTitle((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemMOverlayAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeItemText((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeTeaserTextBackground((de.cyvevia.framework.article.databinding.LayoutTeaserCardsTextBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsExpandable(androidx.databinding.ObservableBoolean ItemIsExpandable, int fieldId) {
        // Observable primitives report value changes as BR._all, so only that id marks the bit.
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter Item, int fieldId) {
        // A whole-presenter change sets 0x2; single properties set their own bits so only
        // dependent blocks rerun. Example: a teaserState notification sets 0x200, which matches
        // 0x4602, 0x4202 and 0x6206, so card height, overlay colour and news flags are recomputed
        // while title, text and content description are not.
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == de.cyvevia.framework.article.BR.teaserState) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == de.cyvevia.framework.article.BR.inDisabilityAccessMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == de.cyvevia.framework.article.BR.resetPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == de.cyvevia.framework.article.BR.update) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == de.cyvevia.framework.article.BR.timeStamp) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(de.appsfactory.mvplib.util.ObservableString ItemTitle, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMOverlayAlpha(androidx.databinding.ObservableFloat ItemMOverlayAlpha, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(de.appsfactory.mvplib.util.ObservableString ItemText, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeaserTextBackground(de.cyvevia.framework.article.databinding.LayoutTeaserCardsTextBoxBinding TeaserTextBackground, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same presenter and
        // pool.
        de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter item = mItem;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewPool = mViewPool;
        boolean itemIsExpandableGet = false;
        boolean notItemIsExpandableGet = false;
        OnTouchListenerImpl itemOnItemTouchedListener = null;
        java.lang.String itemTitleGet = null;
        java.util.Date itemGetTimeStamp = null;
        de.cyvevia.framework.enums.TeaserState itemGetTeaserState = null;
        boolean itemIsInDisabilityAccessMode = false;
        float cardHeight = 0f;
        boolean itemIsBreakingNews = false;
        boolean itemIsTopNews = false;
        int teaserColorOverlayBackgroundColor = 0;
        java.lang.String teaserOverlayContentDescription = null;
        int cardTextBackgroundColor = 0;
        float itemMOverlayAlphaGet = 0f;
        boolean itemIsUpdate = false;
        java.lang.String itemTextGet = null;
        boolean itemResetPosition = false;

        // 0x7e1f covers every bit whose bindings read from the presenter; a pool-only change
        // (0x80) skips this whole section.
        if ((dirtyFlags & 0x7e1fL) != 0) {

                if ((dirtyFlags & 0x4003L) != 0) {
                        androidx.databinding.ObservableBoolean itemIsExpandable = null;
                        if (item != null) {
                            // read item.isExpandable()
                            itemIsExpandable = item.isExpandable();
                        }
                        // Re-registering field 0 on each pass moves observation to the
                        // ObservableBoolean of whichever presenter is current.
                        updateRegistration(0, itemIsExpandable);
                        if (itemIsExpandable != null) {
                            // read item.isExpandable().get()
                            itemIsExpandableGet = itemIsExpandable.get();
                        }
                    // Computing the negation here keeps the pagination and overlay visibilities
                    // below opposite to each other.
                    notItemIsExpandableGet = !itemIsExpandableGet;
                }
                if ((dirtyFlags & 0x4002L) != 0 && item != null) {
                        // One listener instance is kept and repointed at the current presenter
                        // instead of being allocated on every pass.
                        if (mItemOnItemTouchedAndroidViewViewOnTouchListener == null) {
                            mItemOnItemTouchedAndroidViewViewOnTouchListener = new OnTouchListenerImpl();
                        }
                        itemOnItemTouchedListener = mItemOnItemTouchedAndroidViewViewOnTouchListener.setValue(item);
                }
                if ((dirtyFlags & 0x6006L) != 0) {
                        de.appsfactory.mvplib.util.ObservableString itemTitle = null;
                        if (item != null) {
                            // read item.title
                            itemTitle = item.title;
                            // read item.getTimeStamp()
                            itemGetTimeStamp = item.getTimeStamp();
                        }
                        updateRegistration(2, itemTitle);
                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle.get();
                        }
                }
                // State and accessibility mode are read together because the card height and the
                // teaser-state binding both need the pair.
                if ((dirtyFlags & 0x4602L) != 0) {
                        if (item != null) {
                            // read item.getTeaserState()
                            itemGetTeaserState = item.getTeaserState();
                            // read item.isInDisabilityAccessMode()
                            itemIsInDisabilityAccessMode = item.isInDisabilityAccessMode();
                        }
                    // With no presenter the height is computed from a null state and false.
                    cardHeight = de.cyvevia.framework.presenter.cards.CardSizeHelper.getCardHeight(getRoot().getContext(), itemGetTeaserState, itemIsInDisabilityAccessMode);
                }
                if ((dirtyFlags & 0x6206L) != 0) {
                        if (item != null) {
                            // read item.isBreakingNews()
                            itemIsBreakingNews = item.isBreakingNews();
                            // read item.isTopNews()
                            itemIsTopNews = item.isTopNews();
                        }
                        // Narrower than the enclosing mask: the overlay colour needs teaserState,
                        // which is read in the 0x4602 block, and 0x4602 contains every bit of
                        // 0x4202, so the state is always fresh when used here.
                        if ((dirtyFlags & 0x4202L) != 0) {
                            teaserColorOverlayBackgroundColor = de.cyvevia.framework.utils.ArticleStyleHelper.getArticleCardTextBackgroundColor(getRoot().getContext(), itemGetTeaserState, itemIsTopNews, itemIsBreakingNews);
                        }
                        // Example: a title change sets 0x4; 0x6006 and 0x6206 both match, so
                        // title, time stamp and news flags are re-read and the description becomes
                        // the time indicator followed by the title, while 0x4202 and 0x4002 do not
                        // match and the colours stay as they are.
                        if ((dirtyFlags & 0x6006L) != 0) {
                            // read CardTypeHelper.getTimeIndicator(context, item.getTimeStamp(), item.isTopNews, item.isBreakingNews, true) + item.title
                            teaserOverlayContentDescription = de.cyvevia.framework.presenter.cards.CardTypeHelper.getTimeIndicator(getRoot().getContext(), itemGetTimeStamp, itemIsTopNews, itemIsBreakingNews, true) + itemTitleGet;
                        }
                        if ((dirtyFlags & 0x4002L) != 0) {
                            cardTextBackgroundColor = de.cyvevia.framework.utils.ArticleStyleHelper.getArticleCardTextBackgroundColor(getRoot().getContext(), itemIsTopNews, itemIsBreakingNews);
                        }
                }
                if ((dirtyFlags & 0x400aL) != 0) {
                        androidx.databinding.ObservableFloat itemMOverlayAlpha = null;
                        if (item != null) {
                            // read item.mOverlayAlpha
                            itemMOverlayAlpha = item.mOverlayAlpha;
                        }
                        // Field 3 is re-registered each pass so later alpha changes set 0x8 and
                        // rerun only this read and the setAlpha block.
                        updateRegistration(3, itemMOverlayAlpha);
                        if (itemMOverlayAlpha != null) {
                            // read item.mOverlayAlpha.get()
                            itemMOverlayAlphaGet = itemMOverlayAlpha.get();
                        }
                }
                if ((dirtyFlags & 0x5002L) != 0) {
                        if (item != null) {
                            // read item.update
                            itemIsUpdate = item.isUpdate();
                        }
                }
                if ((dirtyFlags & 0x4012L) != 0) {
                        de.appsfactory.mvplib.util.ObservableString itemText = null;
                        if (item != null) {
                            // read item.text
                            itemText = item.text;
                        }
                        updateRegistration(4, itemText);
                        if (itemText != null) {
                            // read item.text.get()
                            itemTextGet = itemText.get();
                        }
                }
                if ((dirtyFlags & 0x4802L) != 0) {
                        if (item != null) {
                            // read item.resetPosition
                            itemResetPosition = item.getResetPosition();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4602L) != 0) {
            // The same computed height goes to the root frame and to the overlay.
            de.cyvevia.framework.bindings.ArticleStateBindings.setTeaserState(foo, itemGetTeaserState, itemIsInDisabilityAccessMode);
            de.cyvevia.framework.bindings.GeneralViewBindings.setLayoutHeight(mboundView0, cardHeight);
            de.cyvevia.framework.bindings.GeneralViewBindings.setLayoutHeight(teaserOverlay, cardHeight);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(itemRecycler, cardTextBackgroundColor);
            // With no presenter the listener stays null here, so any earlier touch listener is
            // removed.
            itemRecycler.setOnTouchListener(itemOnItemTouchedListener);
            itemRecycler.setScrollObserver(item);
            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(paginationView, cardTextBackgroundColor);
            teaserTextBackground.setIsBreakingNews(itemIsBreakingNews);
            teaserTextBackground.setIsTopNews(itemIsTopNews);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            de.cyvevia.framework.bindings.GeneralRecyclerViewBindings.setSelectedPosition(itemRecycler, itemResetPosition);
            teaserTextBackground.setResetPosition(itemResetPosition);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // The only place the view pool is applied.
            de.cyvevia.framework.bindings.GeneralRecyclerViewBindings.setRecyclerViewPool(itemRecycler, viewPool);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            // pagination is shown while the item is not expandable, the overlay while it is
            paginationView.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notItemIsExpandableGet));
            teaserOverlay.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsExpandableGet));
        }
        // These bindings depend on no variable, so they run only after invalidateAll: the
        // pagination view is tied to the recycler by id and the overlay gets the click callback.
        if ((dirtyFlags & 0x4000L) != 0) {
            paginationView.setRecyclerViewId(de.cyvevia.framework.article.R.id.item_recycler);
            teaserOverlay.setOnClickListener(mCallback9);
            teaserTextBackground.setVisibility(true);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
                // setAlpha is applied only when the build SDK is at least 11.
                if (getBuildSdkInt() >= 11) {
                        // api target 11

                        teaserColorOverlay.setAlpha(itemMOverlayAlphaGet);
                }
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(teaserColorOverlay, teaserColorOverlayBackgroundColor);
            teaserTextBackground.setTeaserState(itemGetTeaserState);
        }
        if ((dirtyFlags & 0x6006L) != 0) {
                if (getBuildSdkInt() >= 4) {
                        // api target 4

                        teaserOverlay.setContentDescription(teaserOverlayContentDescription);
                }
        }
        // The flag was read in the 0x4602 block, whose mask contains all of 0x4402.
        if ((dirtyFlags & 0x4402L) != 0) {
            teaserTextBackground.setIsInDisabilityAccessMode(itemIsInDisabilityAccessMode);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            teaserTextBackground.setIsUpdate(itemIsUpdate);
        }
        if ((dirtyFlags & 0x4012L) != 0) {
            teaserTextBackground.setText(itemTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            teaserTextBackground.setTimeStamp(itemGetTimeStamp);
        }
        if ((dirtyFlags & 0x4006L) != 0) {
            teaserTextBackground.setTitle(itemTitleGet);
        }
        // Runs the included binding last, after every setter above has passed it new values.
        executeBindingsOn(teaserTextBackground);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter item = mItem;
        // item != null
        boolean baseItem = (item) != (null);


        // A click with no presenter bound does nothing; sourceId is ignored because mCallback9, id
        // 1, is the only callback created.
        if (baseItem) {



            item.onClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter value;
        /**
         * Returns null for a null presenter, so the caller attaches no listener rather than one
         * whose value is null.
         */
        public OnTouchListenerImpl setValue(de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The presenter's result is returned to the view, so onItemTouched decides whether the
         * touch event is consumed.
         */
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return value.onItemTouched(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
