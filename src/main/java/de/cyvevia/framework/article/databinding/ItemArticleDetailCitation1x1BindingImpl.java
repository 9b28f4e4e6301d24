/*
 * Uses eight dirty bits in mDirtyFlags: 0x1 for the item, 0x2 to 0x20 for its text, author,
 * source, imgContentDesc and isBreakingNews observables, 0x40 for the item's scrollEnabled
 * property, and 0x80 for a full invalidation. Setters and change callbacks only raise bits and
 * request a rebind. executeBindings snapshots and clears the mask, reloads the properties whose
 * masks match, re-registers the observables it reads, and then updates the views. Image clicks
 * pass through mCallback1 to the item current at click time.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Binds a CitationImage1x1ItemPresenter to item_article_detail_citation_1x1: the image (a click
 * opens it in full screen) with its description, the quote, author and source, the scroll flag, and
 * the accent background of breaking news.
 */
public class ItemArticleDetailCitation1x1BindingImpl extends ItemArticleDetailCitation1x1Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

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
    /**
     * Visibility follows the same scrollEnabled value that turns scrolling on or off for the
     * scroll view.
     */
    @NonNull
    private final android.widget.Space spaceScroll;
    /**
     * Gets the breaking-news background and is also the view used to resolve that colour resource.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * A count of 5 makes mapBindings gather the five tagged views; the private constructor assigns
     * each index to its field.
     */
    public ItemArticleDetailCitation1x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailCitation1x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots: 0 for the item and 1 to 5 for text, author, source, imgContentDesc
        // and isBreakingNews, in the same order as onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (de.cyvevia.framework.ui.views.CitationTextView) bindings[2]
            );
        // The tags were needed only to find the views in mapBindings and are cleared once the
        // fields hold them.
        this.articleImage.setTag(null);
        this.citationView.setTag(null);
        this.scrollView = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.spaceScroll = (android.widget.Space) bindings[3];
        this.spaceScroll.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback1 is created, because the first pass, driven by 0x80, sets
        // the callback on the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask below, so this forces a complete reread and rewrite,
                // including the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter Item) {
        // Shifts the slot 0 listener from the previous item to this one, or clears it for null, so
        // a replaced item can no longer dirty the binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every read block includes 0x1, so a new item refreshes every value; only the click
            // listener is left as is, since it looks up mItem when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot notifies; true schedules a rebind, and false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter) object, fieldId);
            case 1 :
                // Slots 1 to 5 correspond in order to bits 0x2, 0x4, 0x8, 0x10 and 0x20.
                return onChangeObservable(0x2L, fieldId);
            case 2 :
                return onChangeObservable(0x4L, fieldId);
            case 3 :
                return onChangeObservable(0x8L, fieldId);
            case 4 :
                return onChangeObservable(0x10L, fieldId);
            case 5 :
                return onChangeObservable(0x20L, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter Item, int fieldId) {
        // A change of the whole item counts as a new item and reloads all its properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.scrollEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(long flag, int fieldId) {
        // Only a whole-object notification raises the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock means flags raised while the views are
        // written are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter item = mItem;
        de.appsfactory.mvplib.util.ObservableString itemText = null;
        de.appsfactory.mvplib.util.ObservableString itemAuthor = null;
        de.appsfactory.mvplib.util.ObservableString itemSource = null;
        de.appsfactory.mvplib.util.ObservableString itemImgContentDesc = null;
        androidx.databinding.ObservableBoolean itemIsBreakingNews = null;
        java.lang.String itemTextGet = null;
        java.lang.String itemAuthorGet = null;
        java.lang.String itemSourceGet = null;
        java.lang.String itemImgContentDescGet = null;
        boolean itemIsBreakingNewsGet = false;
        int itemIsBreakingNewsColor = 0;
        boolean itemScrollEnabled = false;
        de.cyvevia.framework.models.media.IAdaptableImage itemImage = null;

        // 0xff is all eight bits; if none is set, no property is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x8f = 0x80|0x8|0x4|0x2|0x1. A change to any one of text, author or source rereads
            // all three, because setQuote needs them together.
            if ((dirtyFlags & 0x8fL) != 0) {
                if (item != null) {
                    // read item.text, item.author, item.source
                    itemText = item.getText();
                    itemAuthor = item.getAuthor();
                    itemSource = item.getSource();
                }
                // Called on every pass so each listener follows the observable the item currently
                // returns; with no item, null is passed and the slot is emptied.
                updateRegistration(1, itemText);
                updateRegistration(2, itemAuthor);
                updateRegistration(3, itemSource);
                if (itemText != null) {
                    itemTextGet = itemText.get();
                }
                if (itemAuthor != null) {
                    itemAuthorGet = itemAuthor.get();
                }
                if (itemSource != null) {
                    itemSourceGet = itemSource.get();
                }
            }
            // 0x91 = 0x80|0x10|0x1: full invalidation, new item, or a change of the description
            // observable.
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.imgContentDesc
                    itemImgContentDesc = item.getImgContentDesc();
                }
                updateRegistration(4, itemImgContentDesc);
                if (itemImgContentDesc != null) {
                    itemImgContentDescGet = itemImgContentDesc.get();
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
            }
            // 0xa1 = 0x80|0x20|0x1. For example, if isBreakingNews turns false, slot 5 raises 0x20
            // and only the background is recomputed, to main_color_08.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.isBreakingNews
                    itemIsBreakingNews = item.isBreakingNews();
                }
                updateRegistration(5, itemIsBreakingNews);
                if (itemIsBreakingNews != null) {
                    itemIsBreakingNewsGet = itemIsBreakingNews.get();
                }
                // The flag stays false without an item or observable, so main_color_08 is the
                // default.
                itemIsBreakingNewsColor = getColorFromResource(contentLayout, itemIsBreakingNewsGet ? R.color.accent_color_08 : R.color.main_color_08);
            }
            // 0xc1 = 0x80|0x40|0x1. Nothing is registered here, because scrollEnabled is a plain
            // getter whose changes come through the item's BR.scrollEnabled notification.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.scrollEnabled
                    itemScrollEnabled = item.isScrollEnabled();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on full invalidation; the callback resolves mItem on each click, so it
            // stays valid across item changes.
            this.articleImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.articleImage.setContentDescription(itemImgContentDescGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The placeholder is looked up again from the image view's context each time the image
            // is reloaded.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.articleImage, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(articleImage.getContext(), R.drawable.image_placeholder));
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            de.cyvevia.framework.ui.views.CitationTextView.setQuote(this.citationView, itemTextGet, itemAuthorGet, itemSourceGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsBreakingNewsColor));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.scrollView.setScrollEnabled(itemScrollEnabled);
            this.spaceScroll.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter item = mItem;
        // Without a current item the click is dropped. sourceId is ignored, as mCallback1 is the
        // only callback.
        if (item != null) {
            item.onImageClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.text
        flag 2 (0x4L): item.author
        flag 3 (0x8L): item.source
        flag 4 (0x10L): item.imgContentDesc
        flag 5 (0x20L): item.isBreakingNews
        flag 6 (0x40L): item.scrollEnabled
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
