/*
 * Binds a FunctionItemPresenter to the function card layout: twelve mapped views are kept, eight
 * observable values of the presenter are watched, and their current values are pushed into the
 * views. Each observable is registered in a numbered slot from 0 to 7. When one fires,
 * onFieldChange sets a bit in mDirtyFlags, and executeBindings later takes and clears those bits,
 * re-reads only what is dirty and updates only the views that depend on it. Bit 0x200 stands for
 * everything and is set by invalidateAll during construction. Clicks on two image views pass
 * through numbered OnClickListener callbacks to _internalCallbackOnClick, which calls the
 * presenter held at click time.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.R;

/**
 * Implements the click-listener callback interface so the two OnClickListener instances can route
 * clicks back here by their source id.
 */
public class ItemArticleDetailFunctionCardBindingImpl extends ItemArticleDetailFunctionCardBinding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // function_info is the only view found by id rather than by tag; it lands in slot 11 of
        // the bindings array, which is why mapBindings is asked for 12 entries.
        sViewsWithIds.put(R.id.function_info, 11);
    }
    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Space mboundView10;
    @NonNull
    private final de.cyvevia.framework.ui.views.LinkContainerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private IOnLinkClickedListenerImpl mLinkClickedListener;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemArticleDetailFunctionCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 views, indexed 0 to 11, from the root before the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailFunctionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the registration ids 0 to 7 handled in
        // onFieldChange; bindings[2] is the headline text view and bindings[11] is the info
        // container.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each mapped view's tag is cleared once the view has been found; the root view gets its
        // tag through setRootTag.
        this.functionHeadline.setTag(null);
        this.mboundView0 = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (de.cyvevia.framework.ui.views.LinkContainerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; mCallback12 (id 1) is
        // later put on mboundView8 and mCallback13 (id 2) on mboundView9.
        mCallback12 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first bind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every input mask tested in executeBindings includes
                // 0x200, so one pass refreshes all views and also attaches the click listeners,
                // which only the 0x200 test does.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means a bind is still owed; executeBindings resets the field to zero
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (de.cyvevia.framework.article.BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter Item) {
        // Re-points observer slot 0 at the new presenter before storing it, then sets bit 0x1 so
        // every item-dependent value is re-read on the next bind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.cyvevia.framework.article.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 item, 1 broadcastInfo, 2
        // imageRights, 3 isInfoShown, 4 isUsingAccentColor, 5 headLine, 6 broadcastInfoHeadline, 7
        // links; an unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter) object, fieldId);
            case 1 :
                return onChangeItemBroadcastInfo((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemImageRights((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemIsInfoShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemIsUsingAccentColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemHeadLine((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeItemBroadcastInfoHeadline((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeItemLinks((de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.models.article.ILink>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter Item, int fieldId) {
        // A whole-object change sets 0x1. A scrollEnabled change sets 0x100, which only the scroll
        // mask 0x301 tests, so the scroll state refreshes without re-reading the other fields.
        // Other property ids are ignored and return false.
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == de.cyvevia.framework.article.BR.scrollEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBroadcastInfo(de.appsfactory.mvplib.util.ObservableString ItemBroadcastInfo, int fieldId) {
        // Each observable child owns one bit, 0x2 here; slots 2 to 7 use 0x4, 0x8, 0x10, 0x20,
        // 0x40 and 0x80 the same way, and only _all notifications count.
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRights(de.appsfactory.mvplib.util.ObservableString ItemImageRights, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsInfoShown(androidx.databinding.ObservableBoolean ItemIsInfoShown, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsUsingAccentColor(androidx.databinding.ObservableBoolean ItemIsUsingAccentColor, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadLine(de.appsfactory.mvplib.util.ObservableString ItemHeadLine, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBroadcastInfoHeadline(de.appsfactory.mvplib.util.ObservableString ItemBroadcastInfoHeadline, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLinks(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.models.article.ILink> ItemLinks, int fieldId) {
        if (fieldId == de.cyvevia.framework.article.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter item = mItem;
        // field item.broadcastInfo
        de.appsfactory.mvplib.util.ObservableString itemBroadcastInfo = null;
        // field item.broadcastInfo.get()
        java.lang.String itemBroadcastInfoGet = null;
        // field item.isScrollEnabled
        boolean itemIsScrollEnabled = false;
        // field item.isInfoShown.get()
        boolean itemIsInfoShown1 = false;
        // field !item.isInfoShown
        boolean itemIsInfoShownNot = false;
        // field item.isInfoShown ? content_description_close_info : content_description_show_info
        java.lang.String itemIsInfoShownContentDescription = null;
        // field item.imageRights
        de.appsfactory.mvplib.util.ObservableString itemImageRights = null;
        // field item.imageRights.get()
        java.lang.String itemImageRightsGet = null;
        // field item.links
        de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.models.article.ILink> itemLinks = null;
        // field !item.links.isEmpty()
        boolean itemLinksNotEmpty = false;
        // field color of item.isUsingAccentColor ? accent_color : main_color
        int itemIsUsingAccentColorMdrFrameworkArticleRColorAccen = 0;
        // field item::trackLinkClick
        IOnLinkClickedListenerImpl mboundView31 = null;
        // field item.broadcastInfoHeadline.get()
        java.lang.String itemBroadcastInfoHeadlineGet = null;
        // field item.headLine.get()
        java.lang.String itemHeadLineGet = null;
        // field item.isInfoShown && !TextUtils.isEmpty(item.broadcastInfo.get())
        boolean broadcastInfoVisible = false;
        // field item.isInfoShown && !TextUtils.isEmpty(item.imageRights.get())
        boolean imageRightsVisible = false;

        // 0x3ff covers the ten stored bits. Derived bits of 0x400 and above are added only to the
        // local copy below and decide the extra reads after this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x203 means a full rebind, a new item or a broadcastInfo change. Re-reading also
            // re-registers slot 1, so a replaced ObservableString is observed instead of the old
            // one.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (item != null) {
                        // read item.broadcastInfo
                        itemBroadcastInfo = item.getBroadcastInfo();
                    }
                    updateRegistration(1, itemBroadcastInfo);


                    if (itemBroadcastInfo != null) {
                        // read item.broadcastInfo.get()
                        itemBroadcastInfoGet = itemBroadcastInfo.get();
                    }
            }

            // Scroll state depends on the item and on the scrollEnabled property bit 0x100, not on
            // any observable slot.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.isScrollEnabled
                        itemIsScrollEnabled = item.isScrollEnabled();
                    }
            }
            // The listener object is created once and reused, and setValue points it at the
            // current item. With a null item this block is skipped, mboundView31 stays null, and
            // the link container receives a null listener.
            if ((dirtyFlags & 0x201L) != 0) {

                if(item != null) {
                    // reuse the cached listener and point it at the current item
                    mboundView31 = mLinkClickedListener;
                    if(mboundView31 == null) {
                        mboundView31 = new IOnLinkClickedListenerImpl();
                        mLinkClickedListener = mboundView31;
                    }
                    mboundView31 = mboundView31.setValue(item);
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (item != null) {
                        // read item.imageRights
                        itemImageRights = item.getImageRights();
                    }
                    updateRegistration(2, itemImageRights);


                    if (itemImageRights != null) {
                        // read item.imageRights.get()
                        itemImageRightsGet = itemImageRights.get();
                    }
            }
            // 0x20f includes 0x2 and 0x4 because the visibility of the broadcast info and image
            // rights views depends on isInfoShown as well as on their text, so a change to either
            // text re-reads isInfoShown too.
            if ((dirtyFlags & 0x20fL) != 0) {
                    // field item.isInfoShown
                    androidx.databinding.ObservableBoolean itemIsInfoShown = null;

                    if (item != null) {
                        // read item.isInfoShown
                        itemIsInfoShown = item.isInfoShown();
                    }
                    updateRegistration(3, itemIsInfoShown);


                    if (itemIsInfoShown != null) {
                        // read item.isInfoShown.get()
                        itemIsInfoShown1 = itemIsInfoShown.get();
                    }
                // 0x800 (info shown) tells the later step to test broadcastInfo for emptiness, and
                // 0x8000 does the same for imageRights. When info is hidden those tests are
                // skipped and both visibilities stay false.
                if ((dirtyFlags & 0x20bL) != 0) {
                    if (itemIsInfoShown1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x20dL) != 0) {
                    if(itemIsInfoShown1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x209L) != 0) {
                    if(itemIsInfoShown1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: with isInfoShown true, itemIsInfoShownNot is false, so functionHeadline
                // and the link container are hidden, and mboundView9 is selected and gets the
                // close-info description.
                if((dirtyFlags & 0x209L) != 0) {

                    // read !item.isInfoShown
                    itemIsInfoShownNot = !itemIsInfoShown1;
                    // read item.isInfoShown ? content_description_close_info : content_description_show_info
                    itemIsInfoShownContentDescription = ((itemIsInfoShown1) ? (mboundView9.getResources().getString(de.cyvevia.framework.article.R.string.content_description_close_info)) : (mboundView9.getResources().getString(de.cyvevia.framework.article.R.string.content_description_show_info)));
                }
            }
            // The colour resource is chosen from isUsingAccentColor and resolved through
            // mboundView1; a null observable counts as false, which gives main_color.
            if ((dirtyFlags & 0x211L) != 0) {
                    // field item.isUsingAccentColor
                    androidx.databinding.ObservableBoolean itemIsUsingAccentColor = null;
                    // field item.isUsingAccentColor.get()
                    boolean itemIsUsingAccentColorGet = false;

                    if (item != null) {
                        // read item.isUsingAccentColor
                        itemIsUsingAccentColor = item.isUsingAccentColor();
                    }
                    updateRegistration(4, itemIsUsingAccentColor);


                    if (itemIsUsingAccentColor != null) {
                        // read item.isUsingAccentColor.get()
                        itemIsUsingAccentColorGet = itemIsUsingAccentColor.get();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(itemIsUsingAccentColorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.isUsingAccentColor ? de.cyvevia.framework.article.R.color.accent_color : de.cyvevia.framework.article.R.color.main_color
                    itemIsUsingAccentColorMdrFrameworkArticleRColorAccen = getColorFromResource(mboundView1, ((itemIsUsingAccentColorGet) ? (de.cyvevia.framework.article.R.color.accent_color) : (de.cyvevia.framework.article.R.color.main_color)));

            }
            if ((dirtyFlags & 0x221L) != 0) {
                    // field item.headLine
                    de.appsfactory.mvplib.util.ObservableString itemHeadLine = null;

                    if (item != null) {
                        // read item.headLine
                        itemHeadLine = item.getHeadLine();
                    }
                    updateRegistration(5, itemHeadLine);


                    if (itemHeadLine != null) {
                        // read item.headLine.get()
                        itemHeadLineGet = itemHeadLine.get();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    // field item.broadcastInfoHeadline
                    de.appsfactory.mvplib.util.ObservableString itemBroadcastInfoHeadline = null;

                    if (item != null) {
                        // read item.broadcastInfoHeadline
                        itemBroadcastInfoHeadline = item.getBroadcastInfoHeadline();
                    }
                    updateRegistration(6, itemBroadcastInfoHeadline);


                    if (itemBroadcastInfoHeadline != null) {
                        // read item.broadcastInfoHeadline.get()
                        itemBroadcastInfoHeadlineGet = itemBroadcastInfoHeadline.get();
                    }
            }
            // If the item or its links list is null, itemLinksIsEmpty stays false, so
            // itemLinksNotEmpty is true and mboundView9 is shown; only a non-null empty list hides
            // it.
            if ((dirtyFlags & 0x281L) != 0) {
                    // field item.links.isEmpty()
                    boolean itemLinksIsEmpty = false;

                    if (item != null) {
                        // read item.links
                        itemLinks = item.getLinks();
                    }
                    updateRegistration(7, itemLinks);


                    if (itemLinks != null) {
                        // read item.links.isEmpty()
                        itemLinksIsEmpty = itemLinks.isEmpty();
                    }
                    // read !item.links.isEmpty()
                    itemLinksNotEmpty = !itemLinksIsEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only when 0x800 was set, meaning info is shown and 0x20b was dirty.
                // broadcastInfo is read again because the earlier read ran only under 0x203, which
                // a change of isInfoShown alone (0x8) does not match.
                if (item != null) {
                    // read item.broadcastInfo
                    itemBroadcastInfo = item.getBroadcastInfo();
                }
                updateRegistration(1, itemBroadcastInfo);


                if (itemBroadcastInfo != null) {
                    // read item.broadcastInfo.get()
                    itemBroadcastInfoGet = itemBroadcastInfo.get();
                }


                // read !android.text.TextUtils.isEmpty(item.broadcastInfo.get())
                broadcastInfoVisible = !android.text.TextUtils.isEmpty(itemBroadcastInfoGet);
        }
        // 0x8000 means info is shown and 0x20d was dirty. imageRights is re-read because 0x205 may
        // not have matched, as with a change of isInfoShown alone.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    // read item.imageRights
                    itemImageRights = item.getImageRights();
                }
                updateRegistration(2, itemImageRights);


                if (itemImageRights != null) {
                    // read item.imageRights.get()
                    itemImageRightsGet = itemImageRights.get();
                }


                // read !android.text.TextUtils.isEmpty(item.imageRights.get())
                imageRightsVisible = !android.text.TextUtils.isEmpty(itemImageRightsGet);
        }
        // read item.isInfoShown && !android.text.TextUtils.isEmpty(item.broadcastInfo.get())
        broadcastInfoVisible = (itemIsInfoShown1) && (broadcastInfoVisible);
        // read item.isInfoShown && !android.text.TextUtils.isEmpty(item.imageRights.get())
        imageRightsVisible = (itemIsInfoShown1) && (imageRightsVisible);

        // Each view update below uses the same mask that gated the reads it needs, so a view is
        // touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionHeadline, itemHeadLineGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.functionHeadline.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsInfoShownNot));
            this.mboundView3.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsInfoShownNot));
            this.mboundView9.setSelected(itemIsInfoShown1);
            // The content description is set only when the build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView9.setContentDescription(itemIsInfoShownContentDescription);
            }
        }
        // Scroll state drives three things: the scroll view itself, the Space's visibility, and
        // LinkContainerView.setInBetween, which receives the info and headline view ids together
        // with the flag.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView0.setScrollEnabled(itemIsScrollEnabled);
            this.mboundView10.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsScrollEnabled));
            de.cyvevia.framework.ui.views.LinkContainerView.setInBetween(this.mboundView3, de.cyvevia.framework.article.R.id.function_info, de.cyvevia.framework.article.R.id.function_headline, itemIsScrollEnabled);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setBackgroundColor(this.mboundView1, itemIsUsingAccentColorMdrFrameworkArticleRColorAccen);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView3.setLinks(itemLinks);
            this.mboundView9.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemLinksNotEmpty));
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The listener is set under 0x201, the same mask under which it was rebuilt.
            this.mboundView3.setOnLinkClickedListener(mboundView31);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBroadcastInfoHeadlineGet);
        }
        // Example: broadcastInfo becoming empty sets 0x2; with info shown, 0x800 is added and
        // TextUtils.isEmpty returns true, so views 4 and 5 are hidden while view 5's text is
        // cleared under 0x203.
        if ((dirtyFlags & 0x20bL) != 0) {

            this.mboundView4.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(broadcastInfoVisible));
            this.mboundView5.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(broadcastInfoVisible));
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBroadcastInfoGet);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            this.mboundView6.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(imageRightsVisible));
            this.mboundView7.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(imageRightsVisible));
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemImageRightsGet);
        }
        // Only the 0x200 bit attaches the click listeners. They read mItem at click time, so a new
        // item needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener constructor: 1 shares and 2 toggles info
        // visibility. mItem is copied to a local first, and a null item makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onShare();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.toggleInfoVisibility();
                }
                break;
            }
        }
    }
    /**
     * Forwards link clicks to the current presenter's trackLinkClick; one instance is cached in
     * mLinkClickedListener and reused across binds.
     */
    public static class IOnLinkClickedListenerImpl implements de.cyvevia.framework.ui.views.LinkContainerView.IOnLinkClickedListener{
        private de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter value;
        public IOnLinkClickedListenerImpl setValue(de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter value) {
            this.value = value;
                // Returns itself only for a non-null value, so callers get null rather than a
                // listener with no presenter.
                return (value == null) ? (null) : this;
        }
        @Override
        public void onLinkClicked(String link){
            this.value.trackLinkClick(link);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
