/*
 * Binds an AImageItemPresenter to a scroll container, an image, a headline, a list of text models
 * and spacers, and forwards image clicks to the presenter. Presenter and field change events set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates
 * only the views whose inputs changed. Bits 0x1 to 0x10 mark the presenter, text models, headline,
 * accent flag and scroll state, 0x20 marks a full refresh, and higher bits record branch outcomes
 * within one pass. The click listener is built once in the constructor and attached on full
 * refreshes.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Implements the click callback interface so that mCallback10 routes image clicks to
 * _internalCallbackOnClick.
 */
public class ItemArticleDetailImage1x1BindingW720dpImpl extends ItemArticleDetailImage1x1Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is found through its binding tag, so nothing is
        // looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Space mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final de.cyvevia.framework.ui.views.ListTextWrapperView mboundView6;
    @NonNull
    private final android.widget.Space mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleDetailImage1x1BindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 8 covers the tagged views 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailImage1x1BindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match local ids 0 to 3. Null fills the superclass's FrameLayout
        // slot, since no view here is mapped to it.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , null
            );
        // Tags are cleared once each view is located, since they served only to find it.
        this.articleImage.setTag(null);
        this.mboundView0 = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (de.cyvevia.framework.ui.views.ListTextWrapperView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing, since that bit alone reaches every update block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than item is rejected with false and changes nothing.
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
        // Makes the presenter observable field 0, replacing the earlier one, so its property
        // events reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every update mask, so a new presenter rewrites the whole layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 presenter, 1 text models, 2 headline, 3 accent
        // flag. A true result means a dirty bit was set.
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
        // Any change of all properties sets 0x1. A scrollEnabled change sets only 0x10, reaching
        // the blocks under masks 0x31 and 0x33. Other property ids return false.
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
    private boolean onChangeItemTextModels(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> ItemTextModels, int fieldId) {
        // A list change sets 0x2, which reruns the list binding (0x33) and the text block
        // visibility (0x27).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadLine(de.appsfactory.mvplib.util.ObservableString ItemHeadLine, int fieldId) {
        // 0x4 reaches the headline text, the spacers (0x25) and the block visibility (0x27).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsUseAccent(androidx.databinding.ObservableBoolean ItemIsUseAccent, int fieldId) {
        // 0x8 reaches only the background color (0x29).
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
        // Taking and clearing the bits under the lock means changes during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mItem keeps the whole pass on one presenter.
        de.cyvevia.framework.presenter.cards.image.AImageItemPresenter item = mItem;
        java.lang.String itemHeadLineGet = null;
        de.appsfactory.mvplib.util.ObservableString itemHeadLine = null;
        androidx.databinding.ObservableBoolean itemIsUseAccent = null;
        boolean itemIsUseAccentGet = false;
        boolean itemScrollEnabled = false;
        int itemScrollEnabledInt48Int80 = 0;
        boolean textUtilsIsEmptyItemHeadLineGet = false;
        boolean notTextUtilsIsEmptyItemHeadLineGet = false;
        int mboundView2ItemIsUseAccentColor = 0;
        boolean itemTextModelsJavaLangObjectNull = false;
        int itemTextModelsSize = 0;
        boolean itemTextModelsSizeInt0 = false;
        boolean mboundView2Visible = false;
        de.appsfactory.mvplib.view.MVPObservableArrayList itemTextModels = null;
        de.cyvevia.framework.models.media.IAdaptableImage itemImage = null;

        // Without any of the input bits in 0x3f, no presenter value is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                if (item != null) {
                    // read item.scrollEnabled
                    itemScrollEnabled = item.isScrollEnabled();
                    // read item.textModels
                    itemTextModels = item.getTextModels();
                }
                // Registers the current list as field 1 so changes to its contents trigger
                // onChangeItemTextModels.
                updateRegistration(1, itemTextModels);

                // 0x200 records scrolling on and 0x100 scrolling off.
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemScrollEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: scrolling on gives 48, off or no item gives 80, which is passed to
                // setGravity for mboundView2.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read item.scrollEnabled ? 48 : 80
                        itemScrollEnabledInt48Int80 = ((itemScrollEnabled) ? (48) : (80));
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                if (item != null) {
                    // read item.headLine
                    itemHeadLine = item.getHeadLine();
                }
                // Registers the headline as field 2 so edits to its text trigger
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
                // 0x2000 marks a non-empty headline and 0x1000 an empty one; only 0x1000 matters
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
                // Registers the accent flag as field 3.
                updateRegistration(3, itemIsUseAccent);


                // Without an accent observable the flag stays false and the main color is chosen.
                if (itemIsUseAccent != null) {
                    // read item.isUseAccent.get()
                    itemIsUseAccentGet = itemIsUseAccent.get();
                }
                // 0x800 records accent on and 0x400 accent off.
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemIsUseAccentGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read item.isUseAccent.get() ? R.color.accent_color_08 : R.color.main_color_08
                mboundView2ItemIsUseAccentColor = ((itemIsUseAccentGet) ? (getColorFromResource(mboundView2, R.color.accent_color_08)) : (getColorFromResource(mboundView2, R.color.main_color_08)));
            }
        }
        // text models are only needed when the headline is empty
        if ((dirtyFlags & 0x1000L) != 0) {

            // The list is re-read because the 0x33 block does not run when only the headline (0x4)
            // changed.
            if (item != null) {
                // read item.textModels
                itemTextModels = item.getTextModels();
            }
            updateRegistration(1, itemTextModels);


            // read item.textModels != null
            itemTextModelsJavaLangObjectNull = (itemTextModels) != (null);
            // 0x80 marks a non-null list, which leads to the size check; 0x40 marks a null one.
            if((dirtyFlags & 0x1000L) != 0) {
                if(itemTextModelsJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: an empty headline with a list of 2 entries sets 0x1000, then 0x80, so the size
        // is 2 and itemTextModelsSizeInt0 is true.
        if ((dirtyFlags & 0x80L) != 0) {

            if (itemTextModels != null) {
                // read item.textModels.size()
                itemTextModelsSize = itemTextModels.size();
            }
            // read item.textModels.size() > 0
            itemTextModelsSizeInt0 = (itemTextModelsSize) > (0);
        }
        // Example: a non-empty headline gives true; an empty headline with a null list or an empty
        // list gives false.
        if ((dirtyFlags & 0x27L) != 0) {

            // visible when there is a headline or at least one text model
            mboundView2Visible = ((notTextUtilsIsEmptyItemHeadLineGet) ? (true) : (((((dirtyFlags & 0x1000L) != 0) && (itemTextModelsJavaLangObjectNull))) ? (itemTextModelsSizeInt0) : (false)));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh, so data changes don't reattach it.
            this.articleImage.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Reloaded for a new presenter or a full refresh; with no item, itemImage is null and
            // the placeholder is passed as the fallback.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.articleImage, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.articleImage.getContext(), R.drawable.image_placeholder));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView7 is shown only while scrolling is enabled; with no item, scrolling counts
            // as off.
            this.mboundView0.setScrollEnabled(itemScrollEnabled);
            de.cyvevia.framework.bindings.GeneralViewBindings.setGravity(this.mboundView2, itemScrollEnabledInt48Int80);
            this.mboundView7.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The accent or main color becomes the text container's background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2ItemIsUseAccentColor));
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Visibility uses 0x27 because it depends on both the headline and the list.
            this.mboundView2.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(mboundView2Visible));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // mboundView4 follows a non-empty headline and mboundView5 an empty one, so the two
            // spacers always take opposite values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHeadLineGet);
            this.mboundView3.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notTextUtilsIsEmptyItemHeadLineGet));
            this.mboundView4.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notTextUtilsIsEmptyItemHeadLineGet));
            this.mboundView5.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(textUtilsIsEmptyItemHeadLineGet));
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The list and the scroll flag are passed together; with no item they are null and
            // false.
            de.cyvevia.framework.ui.views.ListTextWrapperView.setTextModels(this.mboundView6, itemTextModels, itemScrollEnabled);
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



        // sourceId is not checked since mCallback10 is the only callback. The local copy keeps the
        // null check and the call on the same presenter, and clicks with no presenter do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // Passes the root view's context, not the clicked view's.
            item.onImageClick(getRoot().getContext());
        }
    }
}
