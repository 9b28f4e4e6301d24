/*
 * Binds a TeaserItemPresenter to the wide teaser card layout. It pushes the presenter's title,
 * teaser text, image, image content description, teaser state and scroll flag into a scroll-view
 * root, an image, an overlay, a square indicator, two text views and one extra view. setItem and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Each observable
 * it reads is registered in a numbered slot, so later changes come back through onFieldChange with
 * that slot number, and image clicks reach the presenter held at click time through a numbered
 * callback.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class ItemArticleDetailTeaserCardBindingW720dpImpl extends ItemArticleDetailTeaserCardBinding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no views that are
     * collected by id only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView mboundView0;
    /**
     * The view at index 2 of the mapped array is held here rather than in the base type; its
     * visibility follows whether the teaser state is OPEN.
     */
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * Maps the root into an array of seven views found by binding tag and hands it on: index 0 is
     * the scroll-view root, index 2 the extra view, and the remaining five go to the base type.
     */
    public ItemArticleDetailTeaserCardBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailTeaserCardBindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching slots 0 to 4 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , null
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's binding tag has served its purpose once mapBindings has found it, so it is
        // cleared as the view is stored.
        this.image.setTag(null);
        this.mboundView0 = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.overlay.setTag(null);
        this.teaserSquareIndicator.setTag(null);
        this.teaserTextText.setTag(null);
        this.teaserTextTitle.setTag(null);
        // Records this binding on the root view so the view can later be matched back to it.
        setRootTag(root);
        // listeners
        mCallback43 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing it drops other pending bits, which is enough
                // because every read mask in executeBindings (0x61, 0x43, 0x45, 0x49, 0x51, 0x41)
                // includes 0x40, so the next pass rebuilds all views and also runs the 0x40-only
                // setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id leaves the binding untouched
        // and returns false.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter Item) {
        // Slot 0 now watches the new presenter, so its property changes arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced; every read mask includes it, so all item-derived
            // views are refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 item, 1 title, 2 teaser state, 3 image content
        // description, 4 teaser text; a handler returns true only when it set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter) object, fieldId);
            case 1 :
                return onChangeItemTitle((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemTeaserState((androidx.databinding.ObservableField<de.cyvevia.framework.enums.TeaserState>) object, fieldId);
            case 3 :
                return onChangeItemImgContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemTeaserText((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
        }
        // A slot number outside 0 to 4 is ignored.
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter Item, int fieldId) {
        // A whole-object notification counts like a new item and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.scrollEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the next three handlers react only to BR._all, setting 0x2, 0x4, 0x8 and 0x10 for
     * title, teaser state, content description and teaser text.
     */
    private boolean onChangeItemTitle(de.appsfactory.mvplib.util.ObservableString ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserState(androidx.databinding.ObservableField<de.cyvevia.framework.enums.TeaserState> ItemTeaserState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgContentDesc(de.appsfactory.mvplib.util.ObservableString ItemImgContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserText(de.appsfactory.mvplib.util.ObservableString ItemTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, null or 0, so a null item or null nested observable binds those
        // defaults to the views.
        boolean itemOnTopNewsItemColor = false;
        boolean itemOnScrollEnabled = false;
        java.lang.String itemTitleGet = null;
        boolean itemOnBreakingNewsItemCol1UiArticleModuleBr = false;
        android.graphics.drawable.Drawable overlayOverlayAndroidDrawableBottomUpTransitionAccentColorOverlayAndroidDrawableBottomUpTransitionMainColor = null;
        boolean itemOnBreakingNewsItemCol2UiArticleModuleTe1 = false;
        java.lang.String itemTeaserTextGet = null;
        int itemOnTopNewsItemColorUiArticleModuleArticleOverviewC = 0;
        de.cyvevia.framework.enums.TeaserState itemTeaserStateGet = null;
        boolean boolItem = false;
        de.cyvevia.framework.models.media.IAdaptableImage itemImageGet = null;
        java.lang.String itemImgContentDescGet = null;
        int colorIntColor = 0;
        de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter Item = mItem;
        de.appsfactory.mvplib.util.ObservableString itemTitle = null;
        androidx.databinding.ObservableField<de.cyvevia.framework.enums.TeaserState> itemTeaserState = null;
        de.appsfactory.mvplib.util.ObservableString itemImgContentDesc = null;
        de.appsfactory.mvplib.util.ObservableString itemTeaserText = null;

        // 0x7f covers all seven bits from 0x1 to 0x40; each inner block then tests a narrower
        // mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means item, scrollEnabled or full invalidation; a scrollEnabled change alone
            // (0x20) re-reads only this flag.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Item != null) {
                        // read Item.scrollEnabled
                        itemOnScrollEnabled = Item.isScrollEnabled();
                    }
            }
            // 0x43 means item, title or full invalidation; a title change alone (0x2) re-reads
            // just the title text.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Item != null) {
                        // read Item.title
                        itemTitle = Item.getTitle();
                    }
                    // Slot 1 is pointed at the title observable of the current item so its later
                    // changes arrive as field 1.
                    updateRegistration(1, itemTitle);


                    if (itemTitle != null) {
                        // read Item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // 0x45 means item, teaser state or full invalidation; breaking and top news are read
            // here too because the background colour below needs them along with the state.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Item != null) {
                        // read Item.teaserState
                        itemTeaserState = Item.getTeaserState();
                        // read Item.breakingNews
                        itemOnBreakingNewsItemCol1UiArticleModuleBr = Item.isBreakingNews();
                        // read Item.topNews
                        itemOnTopNewsItemColor = Item.isTopNews();
                    }
                    updateRegistration(2, itemTeaserState);


                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itemOnBreakingNewsItemCol1UiArticleModuleBr) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itemOnTopNewsItemColor) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if (itemTeaserState != null) {
                        // read Item.teaserState.get()
                        itemTeaserStateGet = itemTeaserState.get();
                    }


                    // Recomputed on each teaser-state change, with the state passed as null when
                    // the item or its state observable is null.
                    itemOnTopNewsItemColorUiArticleModuleArticleOverviewC = de.cyvevia.framework.utils.ArticleStyleHelper.getArticleCardTextBackgroundColor(getRoot().getContext(), itemTeaserStateGet, itemOnTopNewsItemColor, itemOnBreakingNewsItemCol1UiArticleModuleBr);


                    // True only when the state equals OPEN; a null state gives false, so the extra
                    // view then follows the false visibility.
                    boolItem = (itemTeaserStateGet) == (de.cyvevia.framework.enums.TeaserState.OPEN);
                // The overlay drawable depends only on breaking news, so it is looked up only when
                // the item is replaced or everything is invalidated, not on a state change alone.
                if((dirtyFlags & 0x41L) != 0) {
                // read Item.breakingNews ? @drawable/bottom_up_transition_accent_color : @drawable/bottom_up_transition_main_color
                overlayOverlayAndroidDrawableBottomUpTransitionAccentColorOverlayAndroidDrawableBottomUpTransitionMainColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.overlay.getContext(), itemOnBreakingNewsItemCol1UiArticleModuleBr ? R.drawable.bottom_up_transition_accent_color : R.drawable.bottom_up_transition_main_color);
                }
            }
            // 0x49 means item, content description or full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (Item != null) {
                        // read Item.imgContentDesc
                        itemImgContentDesc = Item.getImgContentDesc();
                    }
                    updateRegistration(3, itemImgContentDesc);


                    if (itemImgContentDesc != null) {
                        // read Item.imgContentDesc.get()
                        itemImgContentDescGet = itemImgContentDesc.get();
                    }
            }
            // 0x51 means item, teaser text or full invalidation.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (Item != null) {
                        // read Item.teaserText
                        itemTeaserText = Item.getTeaserText();
                    }
                    updateRegistration(4, itemTeaserText);


                    if (itemTeaserText != null) {
                        // read Item.teaserText.get()
                        itemTeaserTextGet = itemTeaserText.get();
                    }
            }
            // The image has no observable slot, so it is read only when the item is replaced or
            // everything is invalidated; changing it inside the same item does not reload.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (Item != null) {
                        // read Item.image
                        itemImageGet = Item.getImage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

                // read Item.breakingNews
                itemOnBreakingNewsItemCol2UiArticleModuleTe1 = itemOnBreakingNewsItemCol1UiArticleModuleBr;


                if((dirtyFlags & 0x41L) != 0) {
                    // top news are highlighted like breaking news
                    if(itemOnTopNewsItemColor) {
                            itemOnBreakingNewsItemCol2UiArticleModuleTe1 = true;
                    }
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemOnBreakingNewsItemCol2UiArticleModuleTe1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read (Item.breakingNews || Item.topNews) ? @color/white : @color/accent_color
            colorIntColor = getColorFromResource(this.teaserSquareIndicator, itemOnBreakingNewsItemCol2UiArticleModuleTe1 ? R.color.white : R.color.accent_color);
        }
        // 0x40 is set only by invalidateAll, so the click listener and the link handling on the
        // teaser text are applied on full invalidation and not again on setItem.
        if ((dirtyFlags & 0x40L) != 0) {

            this.image.setOnClickListener(mCallback43);
            de.cyvevia.framework.bindings.ArticleModuleBindings.setMdrLinks(this.teaserTextText, true);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.image.setContentDescription(itemImgContentDescGet);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The placeholder drawable is fetched from resources on each such pass and passed as
            // the fallback along with the item's image, which is null when there is no item.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.image, itemImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.image_placeholder));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.overlay, overlayOverlayAndroidDrawableBottomUpTransitionAccentColorOverlayAndroidDrawableBottomUpTransitionMainColor);
            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.teaserSquareIndicator, colorIntColor);
        }
        // One scrollEnabled value drives the root's scrolling and the visibility of overlay,
        // indicator, text and title, so in this block they switch together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setScrollEnabled(itemOnScrollEnabled);
            this.overlay.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemOnScrollEnabled));
            this.teaserSquareIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemOnScrollEnabled));
            this.teaserTextText.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemOnScrollEnabled));
            this.teaserTextTitle.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemOnScrollEnabled));
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView2.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(boolItem));
            // The teaser-state color goes behind the title and text, on the card's root; the
            // overlay keeps the drawable that the 0x41 block sets.
            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.mboundView0, itemOnTopNewsItemColorUiArticleModuleArticleOverviewC);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTextText, itemTeaserTextGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTextTitle, itemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // mItem is read at click time, so a click reaches the presenter bound now; with no item it
        // does nothing, and sourceId goes unchecked because 1 is the only id created.
        de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter Item = mItem;
        if (Item != null) {
            Item.onImageClick(getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
