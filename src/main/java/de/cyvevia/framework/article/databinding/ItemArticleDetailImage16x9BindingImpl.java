/*
 * Binds an image presenter to a 16:9 article image card with eleven views and keeps them in sync
 * as the presenter's observable values change. Changes reach the class through setItem or
 * onFieldChange, and each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes those bits, reads only the values whose group is dirty, and writes them to the
 * matching views. The item and its four nested observables are registered in local slots 0 to 4,
 * so their changes come back through onFieldChange. A click on the image is routed through
 * mCallback2 to _internalCallbackOnClick and on to the presenter.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class ItemArticleDetailImage16x9BindingImpl extends ItemArticleDetailImage16x9Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no include layouts and no id-only views to resolve for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView scrollView;
    @NonNull
    private final android.widget.Space spaceScroll;
    @NonNull
    private final android.view.View accentBackground;
    @NonNull
    private final de.cyvevia.framework.ui.views.AspectRatioFrameLayout aspectFrameTop;
    @NonNull
    private final de.cyvevia.framework.ui.views.AspectRatioFrameLayout aspectFrameBottom;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView headLineView;
    @NonNull
    private final android.widget.Space spaceHeadLineStart;
    @NonNull
    private final android.widget.Space spaceHeadLineEnd;
    @NonNull
    private final de.cyvevia.framework.ui.views.ListTextWrapperView textList;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Asks mapBindings to collect the 11 views of the layout into an array, then passes that array
     * to the private constructor, which casts each slot.
     */
    public ItemArticleDetailImage16x9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailImage16x9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange;
        // bindings[1] is the image, which the superclass stores as articleImage.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is cleared once the view has been collected, so no view keeps its layout
        // tag.
        this.articleImage.setTag(null);
        this.scrollView = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.spaceScroll = (android.widget.Space) bindings[10];
        this.spaceScroll.setTag(null);
        this.accentBackground = (android.view.View) bindings[2];
        this.accentBackground.setTag(null);
        this.aspectFrameTop = (de.cyvevia.framework.ui.views.AspectRatioFrameLayout) bindings[3];
        this.aspectFrameTop.setTag(null);
        this.aspectFrameBottom = (de.cyvevia.framework.ui.views.AspectRatioFrameLayout) bindings[4];
        this.aspectFrameBottom.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.headLineView = (android.widget.TextView) bindings[6];
        this.headLineView.setTag(null);
        this.spaceHeadLineStart = (android.widget.Space) bindings[7];
        this.spaceHeadLineStart.setTag(null);
        this.spaceHeadLineEnd = (android.widget.Space) bindings[8];
        this.spaceHeadLineEnd.setTag(null);
        this.textList = (de.cyvevia.framework.ui.views.ListTextWrapperView) bindings[9];
        this.textList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // Must come last, after mCallback2 exists, because the first pass under flag 0x40 attaches
        // that listener to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 6 alone; since each mask in executeBindings
                // includes 0x40, the next pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings started, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and returns true; any other id leaves state unchanged and
        // returns false. A value of the wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.image.AImageItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.image.AImageItemPresenter Item) {
        // Moves the slot-0 observer to the new item, so a change on the previous item no longer
        // marks this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own item property know it changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler; each handler returns true only when it set a dirty
        // bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.image.AImageItemPresenter) object, fieldId);
            case 1 :
                return onChangeItemImgContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemTextModels((de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel>) object, fieldId);
            case 3 :
                return onChangeItemHeadLine((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemIsUseAccent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.image.AImageItemPresenter Item, int fieldId) {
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
        else {
            return false;
        }
    }
    private boolean onChangeItemImgContentDesc(de.appsfactory.mvplib.util.ObservableString ItemImgContentDesc, int fieldId) {
        // Like the other nested handlers, any BR._all notice marks its single value dirty and
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextModels(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> ItemTextModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadLine(de.appsfactory.mvplib.util.ObservableString ItemHeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsUseAccent(androidx.databinding.ObservableBoolean ItemIsUseAccent, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.appsfactory.mvplib.util.ObservableString itemImgContentDesc = null;
        android.graphics.drawable.Drawable itemIsUseAccentBackground = null;
        androidx.databinding.ObservableBoolean itemIsUseAccent = null;
        java.lang.String itemImgContentDescJavaLangObjectNull = null;
        int itemIsUseAccentColor = 0;
        boolean scrollEnabled = false;
        java.lang.String itemHeadLineGet = null;
        de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> itemTextModels = null;
        // mItem is read once into a local, so every value in this pass comes from the same item.
        de.cyvevia.framework.presenter.cards.image.AImageItemPresenter item = mItem;
        de.appsfactory.mvplib.util.ObservableString itemHeadLine = null;
        boolean itemIsUseAccentIsUseAccentBoolean = false;
        boolean itemHeadLineEmpty = false;
        boolean itemHeadLineEmpty1 = false;
        de.cyvevia.framework.models.media.IAdaptableImage itemImage = null;
        boolean itemScrollEnabled2 = false;

        // 0x7f covers flags 0 to 6; with none of them set, nothing is read and the view writes
        // below all skip.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x65 is item, textModels, scrollEnabled and full invalidation; scrollEnabled is read
            // here because both the scroll views and the text list use it.
            if ((dirtyFlags & 0x65L) != 0) {
                if (item != null) {
                    // read item.scrollEnabled
                    scrollEnabled = item.isScrollEnabled();
                    // read item.textModels
                    itemTextModels = item.getTextModels();
                }
                // Registration runs even when item is null, so slot 2 always follows the current
                // list or nothing; the same holds for slots 1, 3 and 4 below.
                updateRegistration(2, itemTextModels);
                if ((dirtyFlags & 0x61L) != 0) {
                    // read !item.scrollEnabled
                    itemScrollEnabled2 = !scrollEnabled;
                }
            }
            // Redone on item, imgContentDesc or full invalidation; a null item or null observable
            // leaves the description null.
            if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    // read item.imgContentDesc
                    itemImgContentDesc = item.getImgContentDesc();
                }
                updateRegistration(1, itemImgContentDesc);

                if (itemImgContentDesc != null) {
                    // read item.imgContentDesc.get()
                    itemImgContentDescJavaLangObjectNull = itemImgContentDesc.get();
                }
            }
            // A headline such as "Intro" gives itemHeadLineEmpty false and itemHeadLineEmpty1
            // true; a null or empty headline gives the reverse.
            if((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.headLine
                    itemHeadLine = item.getHeadLine();
                }
                updateRegistration(3, itemHeadLine);

                if (itemHeadLine != null) {
                    // read item.headLine.get()
                    itemHeadLineGet = itemHeadLine.get();
                }

                // read TextUtils.isEmpty(item.headLine.get())
                itemHeadLineEmpty = android.text.TextUtils.isEmpty(itemHeadLineGet);
                // read !TextUtils.isEmpty(item.headLine.get())
                itemHeadLineEmpty1 = !itemHeadLineEmpty;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    // read item.getImage()
                    itemImage = item.getImage();
                }
            }
            // A null item or null ObservableBoolean counts as false, which picks main_color_08 and
            // the main-color transition drawable; true picks the accent pair.
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.isUseAccent
                    itemIsUseAccent = item.isUseAccent();
                }
                updateRegistration(4, itemIsUseAccent);

                if (itemIsUseAccent != null) {
                    // read item.isUseAccent.get()
                    itemIsUseAccentIsUseAccentBoolean = itemIsUseAccent.get();
                }
                if(itemIsUseAccentIsUseAccentBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // read item.isUseAccent.get() ? @color/accent_color_08 : @color/main_color_08
                itemIsUseAccentColor = getColorFromResource(contentLayout, itemIsUseAccentIsUseAccentBoolean ? R.color.accent_color_08 : R.color.main_color_08);
                // read item.isUseAccent.get() ? @drawable/bottom_up_transition_accent_color : @drawable/bottom_up_transition_main_color
                itemIsUseAccentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(accentBackground.getContext(), itemIsUseAccentIsUseAccentBoolean ? R.drawable.bottom_up_transition_accent_color : R.drawable.bottom_up_transition_main_color);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The content description write is skipped when the build SDK level is below 4.
            if (getBuildSdkInt() >= 4) {
                this.articleImage.setContentDescription(itemImgContentDescJavaLangObjectNull);
            }
        }
        // The click listener depends on no value, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.articleImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // A null image from a null item still goes to the loader along with the placeholder
            // drawable.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.articleImage, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(articleImage.getContext(), R.drawable.image_placeholder));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The scroll view, spaceScroll and aspectFrameBottom follow scrollEnabled, while
            // accentBackground and aspectFrameTop follow its negation, so the two sets always get
            // opposite visibilities.
            this.scrollView.setScrollEnabled(scrollEnabled);
            this.spaceScroll.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(scrollEnabled));
            this.accentBackground.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled2));
            this.aspectFrameTop.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled2));
            this.aspectFrameBottom.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(scrollEnabled));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The accent color is wrapped as a color drawable for contentLayout, while
            // accentBackground gets the transition drawable chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.accentBackground, itemIsUseAccentBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsUseAccentColor));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // With "Intro", headLineView and spaceHeadLineStart get the true visibility and
            // spaceHeadLineEnd the false one; an empty headline swaps them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headLineView, itemHeadLineGet);
            this.headLineView.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemHeadLineEmpty1));
            this.spaceHeadLineStart.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemHeadLineEmpty1));
            this.spaceHeadLineEnd.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemHeadLineEmpty));
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Gets the list and scrollEnabled together, because flag 2 or flag 5 alone still
            // redoes this whole group.
            de.cyvevia.framework.ui.views.ListTextWrapperView.setTextModels(this.textList, itemTextModels, scrollEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // The item is read once, so a setItem on another thread cannot turn it null between the
        // check and the call; sourceId is not consulted.
        de.cyvevia.framework.presenter.cards.image.AImageItemPresenter item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // With no item set, the click is ignored; otherwise the presenter gets the root view's
            // context.
            item.onImageClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imgContentDesc
        flag 2 (0x4L): item.textModels
        flag 3 (0x8L): item.headLine
        flag 4 (0x10L): item.isUseAccent
        flag 5 (0x20L): item.scrollEnabled
        flag 6 (0x40L): null
        flag 7 (0x80L): item.isUseAccent.get() ? @color/accent_color_08 : @color/main_color_08
        flag 8 (0x100L): item.isUseAccent.get() ? @color/accent_color_08 : @color/main_color_08
        flag 9 (0x200L): item.isUseAccent.get() ? @drawable/bottom_up_transition_accent_color : @drawable/bottom_up_transition_main_color
        flag 10 (0x400L): item.isUseAccent.get() ? @drawable/bottom_up_transition_accent_color : @drawable/bottom_up_transition_main_color
    flag mapping end*/
}
