/*
 * Binds an AImageItemPresenter to a scroll container, an image, a headline, a list of text models
 * and several spacers, and passes image clicks back to the presenter. setItem, or a change event
 * from the presenter or one of its observable fields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the presenter values they
 * call for, and writes only the views they affect. Bits 0x1 to 0x10 mark the presenter, text
 * models, headline, accent flag and scroll state, and 0x20 marks a full refresh. Higher bits are
 * set only inside one pass to record which branch a condition took.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Implements the OnClickListener.Listener callback so that clicks routed through mCallback44
 * arrive in _internalCallbackOnClick.
 */
public class ItemArticleDetailImage1x1BindingImpl extends ItemArticleDetailImage1x1Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.space is found by id and put in slot 10, which becomes the FrameLayout handed to
        // the superclass; the other views are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 10);
    }
    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView mboundView0;
    @Nullable
    private final de.cyvevia.framework.ui.views.AspectRatioFrameLayout mboundView2;
    @Nullable
    private final de.cyvevia.framework.ui.views.AspectRatioFrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Space mboundView6;
    @NonNull
    private final android.widget.Space mboundView7;
    @NonNull
    private final de.cyvevia.framework.ui.views.ListTextWrapperView mboundView8;
    @NonNull
    private final android.widget.Space mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleDetailImage1x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 11 covers indices 0 to 10: the tagged views 0 to 9 plus the space
        // container at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailImage1x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can listen to, matching local field ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Tags are cleared once each view has been located, since they served only to find it.
        this.articleImage.setTag(null);
        this.mboundView0 = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.cyvevia.framework.ui.views.AspectRatioFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.cyvevia.framework.ui.views.AspectRatioFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (de.cyvevia.framework.ui.views.ListTextWrapperView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone reaches every update block, so other
                // pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending while any bit is set, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id leaves the binding unchanged and returns
        // false to show it was not applied.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.image.AImageItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.image.AImageItemPresenter Item) {
        // Registers the presenter as observable field 0, replacing any earlier one, so its
        // property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new presenter refreshes the whole layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 presenter, 1 text models, 2 headline, 3
        // accent flag. Each handler returns true only when it has set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.image.AImageItemPresenter) object, fieldId);
            case 1 :
                return onChangeItemTextModels((de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel>) object, fieldId);
            case 2 :
                return onChangeItemHeadLine((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemIsUseAccent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.image.AImageItemPresenter Item, int fieldId) {
        // A change of all properties dirties the whole item (0x1). A scrollEnabled change sets
        // only 0x10, which reaches just the scroll-dependent blocks (masks 0x31 and 0x33). Other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.scrollEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change sets 0x2, which reruns the list binding (0x33) and the visibility of the
     * text block (0x27), but not the headline text (0x25).
     */
    private boolean onChangeItemTextModels(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> ItemTextModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reaches the headline text and spacers (0x25) and the text block visibility (0x27).
     */
    private boolean onChangeItemHeadLine(de.appsfactory.mvplib.util.ObservableString ItemHeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches only the background color block (0x29).
     */
    private boolean onChangeItemIsUseAccent(androidx.databinding.ObservableBoolean ItemIsUseAccent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works on one presenter even if setItem is called
        // meanwhile.
        de.cyvevia.framework.presenter.cards.image.AImageItemPresenter item = mItem;
        java.lang.String itemHeadLineGet = null;
        de.appsfactory.mvplib.util.ObservableString itemHeadLine = null;
        androidx.databinding.ObservableBoolean itemIsUseAccent = null;
        boolean itemIsUseAccentGet = false;
        boolean itemScrollEnabled = false;
        boolean notItemScrollEnabled = false;
        int itemScrollEnabledInt48Int80 = 0;
        boolean textUtilsIsEmptyItemHeadLineGet = false;
        boolean notTextUtilsIsEmptyItemHeadLineGet = false;
        int mboundView4ItemIsUseAccentColor = 0;
        boolean itemTextModelsJavaLangObjectNull = false;
        int itemTextModelsSize = 0;
        boolean itemTextModelsSizeInt0 = false;
        boolean mboundView4Visible = false;
        de.appsfactory.mvplib.view.MVPObservableArrayList itemTextModels = null;
        de.cyvevia.framework.models.media.IAdaptableImage itemImage = null;

        // 0x3f is the union of all input bits; if none is set, no presenter value is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Scroll state and the list are read together because the list view is bound with
            // both.
            if ((dirtyFlags & 0x33L) != 0) {

                if (item != null) {
                    // read item.scrollEnabled
                    itemScrollEnabled = item.isScrollEnabled();
                    // read item.textModels
                    itemTextModels = item.getTextModels();
                }
                // Registers the current list as field 1, replacing any earlier one, so changes to
                // its contents reach onChangeItemTextModels.
                updateRegistration(1, itemTextModels);

                if((dirtyFlags & 0x31L) != 0) {
                    if(itemScrollEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        // read !item.scrollEnabled
                        notItemScrollEnabled = !itemScrollEnabled;
                        // read item.scrollEnabled ? 48 : 80
                        itemScrollEnabledInt48Int80 = ((itemScrollEnabled) ? (48) : (80));
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                if (item != null) {
                    // read item.headLine
                    itemHeadLine = item.getHeadLine();
                }
                // Registers the headline observable as field 2 so text changes reach
                // onChangeItemHeadLine.
                updateRegistration(2, itemHeadLine);


                if (itemHeadLine != null) {
                    // read item.headLine.get()
                    itemHeadLineGet = itemHeadLine.get();
                }


                // read TextUtils.isEmpty(item.headLine.get())
                textUtilsIsEmptyItemHeadLineGet = android.text.TextUtils.isEmpty(itemHeadLineGet);
                // read !TextUtils.isEmpty(item.headLine.get())
                notTextUtilsIsEmptyItemHeadLineGet = !textUtilsIsEmptyItemHeadLineGet;
                // 0x2000 marks a non-empty headline and 0x1000 an empty one; only 0x1000 is tested
                // below.
                if((dirtyFlags & 0x27L) != 0) {
                    if(notTextUtilsIsEmptyItemHeadLineGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.isUseAccent
                    itemIsUseAccent = item.isUseAccent();
                }
                // Registers the accent flag as field 3 so toggling it reaches
                // onChangeItemIsUseAccent.
                updateRegistration(3, itemIsUseAccent);


                // With no accent observable the flag stays false, so the main color is used.
                if (itemIsUseAccent != null) {
                    // read item.isUseAccent.get()
                    itemIsUseAccentGet = itemIsUseAccent.get();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemIsUseAccentGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.isUseAccent.get() ? R.color.accent_color_08 : R.color.main_color_08
                mboundView4ItemIsUseAccentColor = ((itemIsUseAccentGet) ? (getColorFromResource(mboundView4, R.color.accent_color_08)) : (getColorFromResource(mboundView4, R.color.main_color_08)));
            }
        }
        // text models are only needed when the headline is empty
        if ((dirtyFlags & 0x1000L) != 0) {

            // The list is read again because the 0x33 block is skipped when only the headline
            // (0x4) changed, which would leave itemTextModels null here.
            if (item != null) {
                // read item.textModels
                itemTextModels = item.getTextModels();
            }
            // Registering the same list again keeps field 1 listening to it.
            updateRegistration(1, itemTextModels);


            // read item.textModels != null
            itemTextModelsJavaLangObjectNull = (itemTextModels) != (null);
            // 0x80 marks a non-null list and 0x40 a null one; only 0x80 leads to the size check.
            if((dirtyFlags & 0x1000L) != 0) {
                if(itemTextModelsJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: an empty headline and a list of 3 entries set 0x1000 and then 0x80, so the size
        // is 3 and itemTextModelsSizeInt0 is true.
        if ((dirtyFlags & 0x80L) != 0) {

            if (itemTextModels != null) {
                // read item.textModels.size()
                itemTextModelsSize = itemTextModels.size();
            }
            // read item.textModels.size() > 0
            itemTextModelsSizeInt0 = (itemTextModelsSize) > (0);
        }
        // Example: headline "Intro" gives true whatever the list; an empty headline with a null or
        // empty list gives false.
        if ((dirtyFlags & 0x27L) != 0) {

            // visible when there is a headline or at least one text model
            mboundView4Visible = ((notTextUtilsIsEmptyItemHeadLineGet) ? (true) : (((((dirtyFlags & 0x1000L) != 0) && (itemTextModelsJavaLangObjectNull))) ? (itemTextModelsSizeInt0) : (false)));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh (0x20), not on every data change.
            this.articleImage.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A new presenter or a full refresh reloads the image; itemImage is null when there is
            // no item, and the placeholder drawable is passed as the fallback.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.articleImage, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.articleImage.getContext(), R.drawable.image_placeholder));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With scrolling on, mboundView3 and mboundView9 are shown and mboundView2 is hidden;
            // with scrolling off, the opposite.
            this.mboundView0.setScrollEnabled(itemScrollEnabled);
            this.mboundView2.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notItemScrollEnabled));
            this.mboundView3.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled));
            de.cyvevia.framework.bindings.GeneralViewBindings.setGravity(this.mboundView4, itemScrollEnabledInt48Int80);
            this.mboundView9.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The color chosen in the accent block becomes a drawable background for the text
            // container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4ItemIsUseAccentColor));
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Uses the mask 0x27 because visibility depends on the headline and also on the list.
            this.mboundView4.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(mboundView4Visible));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The two spacers take opposite values: mboundView6 follows a non-empty headline and
            // mboundView7 an empty one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemHeadLineGet);
            this.mboundView5.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notTextUtilsIsEmptyItemHeadLineGet));
            this.mboundView6.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notTextUtilsIsEmptyItemHeadLineGet));
            this.mboundView7.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(textUtilsIsEmptyItemHeadLineGet));
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The list and the scroll flag are passed together; with no item they are null and
            // false.
            de.cyvevia.framework.ui.views.ListTextWrapperView.setTextModels(this.mboundView8, itemTextModels, itemScrollEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        de.cyvevia.framework.presenter.cards.image.AImageItemPresenter item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because there is only one callback. The presenter is read into a
        // local once, so the null check and the call see the same object, and a click with no
        // presenter does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // Passes the root view's context, not the clicked view's.
            item.onImageClick(getRoot().getContext());
        }
    }
}
