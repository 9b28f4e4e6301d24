/*
 * Binds a banner presenter to a four-view row: a container, an image, a background view and a
 * title text. Setting the item, or a change notification, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits under the lock, clears them, and re-reads and
 * pushes only the values whose bits are set. The presenter, its title and its hasImage flag are
 * observed through local fields 1, 0 and 2. Clicks on the container go through mCallback1 back to
 * the presenter.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class ItemBannerBindingImpl extends ItemBannerBinding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    /**
     * Both of these stay null, so mapBindings has no included layouts and no id-only views to
     * collect, and all four views come from the bindings array.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the root into four view slots, indices 0 to 3, which the private constructor casts in
     * that order.
     */
    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer of mDirtyFlags, so the first bind sees only bit
        // 0x8. Because 0x8 falls inside every mask tested in executeBindings, every view is set on
        // that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is left, that is, until executeBindings has taken the
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set. A value of the wrong type for BR.item
        // fails with ClassCastException.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.list.banner.BannerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.list.banner.BannerPresenter Item) {
        // Moves the observer in local field 1 to the new presenter, so a later BR._all change on
        // it sets bit 0x2 through onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of the title, image and hasImage masks, so a new item refreshes all
            // three views, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is the title, 1 the item and 2
        // hasImage. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((de.cyvevia.framework.presenter.list.banner.BannerPresenter) object, fieldId);
            case 2 :
                return onChangeItemHasImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(de.appsfactory.mvplib.util.ObservableString ItemTitle, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.list.banner.BannerPresenter Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHasImage(androidx.databinding.ObservableBoolean ItemHasImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        de.appsfactory.mvplib.util.ObservableString itemTitle = null;
        de.cyvevia.framework.models.media.IAdaptableImage itemImage = null;
        androidx.databinding.ObservableBoolean itemHasImage = null;
        boolean itemHasImageGet = false;
        int hasImageBackgroundColor = 0;
        de.cyvevia.framework.presenter.list.banner.BannerPresenter item = mItem;

        // Each inner mask adds bit 0x8 to the inputs a value depends on: 0xb for the title, 0xa
        // for the image and 0xe for hasImage. For example, a hasImage change alone gives 0x4,
        // which misses 0xb and 0xa, so only the background is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Registers local field 0 on the title just read, so a later title change
                    // marks bit 0x1. With a null item, itemTitle stays null and the text view is
                    // set to null.
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.hasImage
                        itemHasImage = item.getHasImage();
                    }
                    // Does the same for local field 2. A null item or a null flag leaves
                    // itemHasImageGet false.
                    updateRegistration(2, itemHasImage);


                    if (itemHasImage != null) {
                        // read item.hasImage.get()
                        itemHasImageGet = itemHasImage.get();
                    }


                    if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= itemHasImageGet ? 0x20L : 0x10L;
                    }
                    // A true flag gives transparent and false gives main_color_08, resolved
                    // against mboundView2.
                    hasImageBackgroundColor = getColorFromResource(
                        mboundView2, itemHasImageGet ? R.color.transparent : R.color.main_color_08);
            }
        }
        // Only invalidateAll sets bit 0x8, so the listener is attached on the first bind and again
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The loader gets a null placeholder drawable. With a null item it also receives a
                // null image.
                de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.mboundView1, itemImage, (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(
                this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(hasImageBackgroundColor));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem once and does nothing when no presenter is set. Neither sourceId nor the
        // clicked view is used.
        de.cyvevia.framework.presenter.list.banner.BannerPresenter item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): item.hasImage
        flag 3 (0x8L): null
        flag 4 (0x10L): item.hasImage.get() is false
        flag 5 (0x20L): item.hasImage.get() is true
    flag mapping end*/
}
