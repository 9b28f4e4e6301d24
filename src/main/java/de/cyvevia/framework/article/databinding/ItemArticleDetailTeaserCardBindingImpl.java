/*
 * Binds a TeaserItemPresenter to the teaser card's views: a scrolling root, an image, a colour
 * overlay, a helper RecyclerView, a bottom space, a view shown in the OPEN state and an included
 * text box binding. setItem and the observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads just the presenter values whose
 * bits are set and writes them to the views and the text box. Each observable child of the item is
 * registered under its own local field id, so a change to it marks only its own bit.
 */
package de.cyvevia.framework.article.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.appsfactory.mvplib.bindings.RecyclerViewBindings;
import de.appsfactory.mvplib.util.ObservableString;
import de.appsfactory.mvplib.view.MVPObservableArrayList;
import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.bindings.GeneralImageViewBindings;
import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.models.media.IAdaptableImage;
import de.cyvevia.framework.presenter.cards.teaser.TeaserItemContentIndicatorPresenter;
import de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter;
import de.cyvevia.framework.ui.views.CustomNestedScrollView;

import java.util.Date;

public class ItemArticleDetailTeaserCardBindingImpl extends ItemArticleDetailTeaserCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CustomNestedScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final LayoutTeaserCardsTextBoxBinding mboundView7;

  @NonNull
  private final View mboundView3;

  /**
   * Bit map, guarded by synchronized(this): 0x1 item, 0x2 title, 0x4 teaserState, 0x8
   * imgContentDesc, 0x10 teaserText, 0x20 helperItems, 0x40 scrollEnabled, 0x80
   * inDisabilityAccessMode, 0x100 update, 0x200 timeStamp, 0x400 full refresh. The starting value
   * of -1 is replaced by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The text box layout is included inside the view at binding index 1 (the ConstraintLayout),
    // and its binding object lands at index 7 of the mapped array.
    sIncludes.setIncludes(1, 
        new String[] {"layout_teaser_cards_text_box"},
        new int[] {7},
        new int[] {de.cyvevia.framework.article.R.layout.layout_teaser_cards_text_box});
    sViewsWithIds = null;
  }

  public ItemArticleDetailTeaserCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemArticleDetailTeaserCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields match ids 0 to 5 used by onFieldChange. The mapped slots are 4 for the
    // RecyclerView, 6 for the Space, 2 for the image and 5 for the overlay.
    super(bindingComponent, root, 6
        , (RecyclerView) bindings[4]
        , (Space) bindings[6]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , null
        , null
        , null
        );
    // Tags left on the views from mapping are cleared here; setRootTag then ties the root view to
    // this binding.
    this.articleContentHelperRV.setTag(null);
    this.bottomSpace.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (CustomNestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (LayoutTeaserCardsTextBoxBinding) bindings[7];
    // Registers the included text box binding as a child of this one, so it is driven from this
    // binding's passes.
    setContainedBinding(this.mboundView7);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.overlay.setTag(null);
    setRootTag(root);
    // Makes the first pass write every view even before setItem, with item null giving false flags
    // and null texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x400 is part of every group mask in executeBindings, so every
        // block runs on the next pass.
        mDirtyFlags = 0x400L;
    }
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has any dirty bit or the included text box still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView7.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.item is the only variable this layout declares; any other id leaves state unchanged and
    // returns false.
    if (BR.item == variableId) {
      setItem((TeaserItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TeaserItemPresenter Item) {
    // Moves the observer on local field 0 to the new presenter, or drops it for null, so property
    // changes on the previous item stop marking this binding dirty.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Only 0x1 is set, but every group mask contains 0x1, so a new item refreshes every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner so both observe with one lifecycle.
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the updateRegistration calls: 0 item, 1 title, 2 teaserState, 3 imgContentDesc, 4
    // teaserText, 5 helperItems. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((TeaserItemPresenter) object, fieldId);
      case 1 :
        return onChangeItemTitle((ObservableString) object, fieldId);
      case 2 :
        return onChangeItemTeaserState((ObservableField<TeaserState>) object, fieldId);
      case 3 :
        return onChangeItemImgContentDesc((ObservableString) object, fieldId);
      case 4 :
        return onChangeItemTeaserText((ObservableString) object, fieldId);
      case 5 :
        return onChangeItemHelperItems((MVPObservableArrayList<TeaserItemContentIndicatorPresenter>) object, fieldId);
    }
    return false;
  }

  /**
   * A BR._all change marks the whole item. A named property marks only its group: for example, a
   * scrollEnabled notification sets 0x40, so only blocks whose mask has 0x40 (0x441) rerun. Any
   * other property id returns false and triggers nothing.
   */
  private boolean onChangeItem(TeaserItemPresenter Item, int fieldId) {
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
    else if (fieldId == BR.inDisabilityAccessMode) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.update) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.timeStamp) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * The title, state, description, text and helper list observers react only to BR._all, each
   * setting its own bit.
   */
  private boolean onChangeItemTitle(ObservableString ItemTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemTeaserState(ObservableField<TeaserState> ItemTeaserState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemImgContentDesc(ObservableString ItemImgContentDesc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemTeaserText(ObservableString ItemTeaserText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemHelperItems(MVPObservableArrayList<TeaserItemContentIndicatorPresenter> ItemHelperItems,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so changes arriving during this pass set
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemScrollEnabled = false;
    de.appsfactory.mvplib.util.ObservableString itemTitle = null;
    boolean itemInDisabilityAccessMode = false;
    Drawable overlayAndroidDrawableOverlayConstEnumFalseDrawableBottomUpTransitionMainColorConstEnumTrueDrawableBottomUpTransitionAccentColor = null;
    IAdaptableImage articleImage = null;
    boolean itemIsBreakingNews = false;
    java.lang.String itemImgContentDescGet = null;
    de.appsfactory.mvplib.view.MVPObservableArrayList itemHelperItems = null;
    boolean itemTeaserStateConstEnumOPEN = false;
    java.lang.String itemTitleGet = null;
    boolean itemIsTopNews = false;
    boolean itemTeaserStateConstEnumNONE = false;
    boolean itemIsUpdate = false;
    de.cyvevia.framework.enums.TeaserState itemTeaserStateGet = null;
    // The item is read once into a local, so every block below works from the same presenter.
    de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter item = mItem;
    Date itemTimeStamp = null;
    java.lang.String itemTeaserTextGet = null;
    boolean itemIsHelperVisible = false;
    androidx.databinding.ObservableField<de.cyvevia.framework.enums.TeaserState> itemTeaserState = null;
    boolean boolean$enum$members$NONE = false;
    de.appsfactory.mvplib.util.ObservableString itemImgContentDesc = null;
    de.appsfactory.mvplib.util.ObservableString itemTeaserText = null;
    boolean boolean$enum$members$OPEN = false;

    // If no bit from 0x1 to 0x400 is set, nothing is read and every write block below is skipped
    // as well.
    if ((dirtyFlags & 0x7ffL) != 0) {


      if (((dirtyFlags & 0x441L) != 0)) {

        if (item != null) {
          // read item.scrollEnabled
          itemScrollEnabled = item.isScrollEnabled();
        }
      }
      if (((dirtyFlags & 0x403L) != 0)) {

        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
        }
        // Registration also runs when the title is null, which drops the old title observer; the
        // title text then stays null.
        updateRegistration(1, itemTitle);


        if (itemTitle != null) {
          // read item.title.get()
          itemTitleGet = itemTitle.get();
        }
      }
      if (((dirtyFlags & 0x481L) != 0)) {

        if (item != null) {
          // read item.inDisabilityAccessMode
          itemInDisabilityAccessMode = item.isInDisabilityAccessMode();
        }
      }
      if (((dirtyFlags & 0x501L) != 0)) {

        if (item != null) {
          // read item.update
          itemIsUpdate = item.isUpdate();
        }
      }
      // These values have no observables of their own, so they refresh only on a new item, a
      // BR._all change or invalidateAll.
      if (((dirtyFlags & 0x401L) != 0)) {

        if (item != null) {
          // read item.helperVisible
          itemIsHelperVisible = item.isHelperVisible();
          // read item.breakingNews
          itemIsBreakingNews = item.isBreakingNews();
          // read item.topNews
          itemIsTopNews = item.isTopNews();
          // read item.image
          articleImage = item.getImage();
        }


        if ((dirtyFlags & 0x401L) != 0) {
          if (itemIsBreakingNews) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }

        // breaking news get the accent color overlay, all others the main color overlay
        overlayAndroidDrawableOverlayConstEnumFalseDrawableBottomUpTransitionMainColorConstEnumTrueDrawableBottomUpTransitionAccentColor = AppCompatResources.getDrawable(overlay.getContext(), itemIsBreakingNews ? R.drawable.bottom_up_transition_accent_color : R.drawable.bottom_up_transition_main_color);
      }
      // 0x409 refreshes the content description on a new item or a change of the description
      // observable.
      if (((dirtyFlags & 0x409L) != 0)) {

        if (item != null) {
          // read item.imgContentDesc
          itemImgContentDesc = item.getImgContentDesc();
        }
        updateRegistration(3, itemImgContentDesc);


        if (itemImgContentDesc != null) {
          // read item.imgContentDesc.get()
          itemImgContentDescGet = itemImgContentDesc.get();
        }
      }
      if (((dirtyFlags & 0x421L) != 0)) {

        if (item != null) {
          // read item.helperItems
          itemHelperItems = item.getHelperItems();
        }
        // Registering the helper list means a later list change sets 0x20, and the 0x421 block
        // passes the list to the RecyclerView again.
        updateRegistration(5, itemHelperItems);
      }
      if (((dirtyFlags & 0x601L) != 0)) {

        if (item != null) {
          // read item.timeStamp
          itemTimeStamp = item.getTimeStamp();
        }
      }
      if (((dirtyFlags & 0x411L) != 0)) {

        if (item != null) {
          // read item.teaserText
          itemTeaserText = item.getTeaserText();
        }
        updateRegistration(4, itemTeaserText);


        if (itemTeaserText != null) {
          // read item.teaserText.get()
          itemTeaserTextGet = itemTeaserText.get();
        }
      }
      // A null item or null state field leaves itemTeaserStateGet null, so both comparisons below
      // are false.
      if (((dirtyFlags & 0x405L) != 0)) {

        if (item != null) {
          // read item.teaserState
          itemTeaserState = item.getTeaserState();
        }
        updateRegistration(2, itemTeaserState);


        if (itemTeaserState != null) {
          // read item.teaserState.get()
          itemTeaserStateGet = itemTeaserState.get();
        }


        // read item.teaserState.get() == TeaserState.NONE
        itemTeaserStateConstEnumNONE = (itemTeaserStateGet) == (TeaserState.NONE);
        // read item.teaserState.get() == TeaserState.OPEN
        itemTeaserStateConstEnumOPEN = (itemTeaserStateGet) == (TeaserState.OPEN);
      }
    }

    if ((dirtyFlags & 0x405L) != 0) {
      // read item.teaserState.get() == TeaserState.NONE
      boolean$enum$members$NONE = itemTeaserStateConstEnumNONE? true : false;
      // read item.teaserState.get() == TeaserState.OPEN
      boolean$enum$members$OPEN = itemTeaserStateConstEnumOPEN? true : false;
    }
    // batch finished
    if ((dirtyFlags & 0x401L) != 0) {
      // api target 1

      this.articleContentHelperRV.setVisibility(BindingConversions.convertBooleanToVisibility(itemIsHelperVisible));
      // The placeholder drawable is resolved from the image's own context on every refresh of this
      // group.
      GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.image, articleImage, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.image_placeholder));
      this.mboundView7.setIsBreakingNews(itemIsBreakingNews);
      this.mboundView7.setIsTopNews(itemIsTopNews);
      ViewBindingAdapter.setBackground(this.overlay,
                  overlayAndroidDrawableOverlayConstEnumFalseDrawableBottomUpTransitionMainColorConstEnumTrueDrawableBottomUpTransitionAccentColor);
    }
    if ((dirtyFlags & 0x421L) != 0) {
      // api target 1

      RecyclerViewBindings.setItems(this.articleContentHelperRV, itemHelperItems);
    }
    // Bottom space visibility follows state NONE and view 3 follows state OPEN; the text box
    // receives the raw state value.
    if ((dirtyFlags & 0x405L) != 0) {
      // api target 1

      this.bottomSpace.setVisibility(BindingConversions.convertBooleanToVisibility(boolean$enum$members$NONE));
      this.mboundView7.setTeaserState(itemTeaserStateGet);
      this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(boolean$enum$members$OPEN));
    }
    if ((dirtyFlags & 0x409L) != 0) {
      // api target 4

      if(getBuildSdkInt() >= 4) {
        this.image.setContentDescription(itemImgContentDescGet);
      }
    }
    // The single scrollEnabled value drives the root scroll view and three text box properties.
    if ((dirtyFlags & 0x441L) != 0) {
      // api target 1

      this.mboundView0.setScrollEnabled(itemScrollEnabled);
      this.mboundView7.setIsInScrollContainer(itemScrollEnabled);
      this.mboundView7.setVisibility(itemScrollEnabled);
    }
    if ((dirtyFlags & 0x481L) != 0) {
      // api target 1

      this.mboundView7.setIsInDisabilityAccessMode(itemInDisabilityAccessMode);
    }
    if ((dirtyFlags & 0x501L) != 0) {
      // api target 1

      this.mboundView7.setIsUpdate(itemIsUpdate);
    }
    if ((dirtyFlags & 0x411L) != 0) {
      // api target 1

      this.mboundView7.setText(itemTeaserTextGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      // api target 1

      this.mboundView7.setTimeStamp(itemTimeStamp);
    }
    if ((dirtyFlags & 0x403L) != 0) {
      // api target 1

      this.mboundView7.setTitle(itemTitleGet);
    }
    // Runs the text box's pending bindings now, so the values set above reach its views in this
    // same pass.
    executeBindingsOn(mboundView7);
  }
}
