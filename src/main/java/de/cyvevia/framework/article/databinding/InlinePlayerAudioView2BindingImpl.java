/*
 * Fills and refreshes the inline audio player layout from an InlineAudioPlayerItemViewPresenter.
 * Each change sets a bit in mDirtyFlags and asks for a rebind: a new presenter, a change in its
 * aspectRatio, image or contentDesc observables, or invalidateAll. executeBindings then takes and
 * clears those bits under the object lock and re-reads only the values whose bits are set. It
 * passes the presenter to four nested bindings, updates the artwork image and runs every nested
 * binding in the same pass. A click on the root toggles the presenter's controls.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;

public class InlinePlayerAudioView2BindingImpl extends InlinePlayerAudioView2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are nine slots, matching the count passed to mapBindings. setIncludes(0, ...) places
    // the five included layouts inside slot 0, the root, and puts them in slots 3 to 7 in the
    // order their names are listed. Each one is inflated from the layout id at the same position.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"view_playing_in_chromecast", "inline_player_top_audio_controls_audio2", "inline_player_center_controls_audio2", "inline_player_bottom_audio_on_demand_controls2", "inline_player_bottom_audio_live_controls"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast, de.cyvevia.framework.article.R.layout.inline_player_top_audio_controls_audio2, de.cyvevia.framework.article.R.layout.inline_player_center_controls_audio2, de.cyvevia.framework.article.R.layout.inline_player_bottom_audio_on_demand_controls2, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls});
    // These views are found by id rather than by binding tag: playInInlineAgain goes to slot 2 and
    // controlsOverlay to slot 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(de.cyvevia.framework.article.R.id.playInInlineAgain, 2);
    sViewsWithIds.put(de.cyvevia.framework.article.R.id.controlsOverlay, 8);
  }
  /**
   * The artwork image from slot 1. It receives the content description, the dimension ratio and
   * the loaded image, and it is reached only through this private field.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  /**
   * Click listener for the root, built once in the constructor with source id 1 and attached in
   * executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  public InlinePlayerAudioView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns nine entries placed as sIncludes and sViewsWithIds
    // describe; the private constructor then casts them into place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InlinePlayerAudioView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observable slots, ids 0 to 7 as handled in onFieldChange. In the
    // bindings array, slot 0 is the root, slot 1 the artwork, slots 2 and 8 the id views, and
    // slots 3 to 7 the nested bindings.
    super(bindingComponent, root, 8
        , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) bindings[7]
        , (de.cyvevia.framework.article.databinding.InlinePlayerBottomAudioOnDemandControls2Binding) bindings[6]
        , (de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsAudio2Binding) bindings[5]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) bindings[3]
        , (de.cyvevia.framework.article.databinding.InlinePlayerTopAudioControlsAudio2Binding) bindings[4]
        );
    // Makes this binding the container of each nested one, so a rebind that a child requests is
    // scheduled through this binding.
    setContainedBinding(this.bottomControlsLive);
    setContainedBinding(this.bottomControlsOnDemand);
    setContainedBinding(this.centerControls);
    // Clears the tag the layout used to locate this view, now that the view is held in a field.
    this.inlinePlayerParent.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.playingInChromecast);
    setContainedBinding(this.topControls);
    // Stores this binding on the root view so that DataBindingUtil can look it up from that view
    // later.
    setRootTag(root);
    mCallback31 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings attaches the click listener and reads
    // every presenter value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x200 alone is enough because every mask tested in
        // executeBindings includes it, so one bit forces every read and every view update.
        mDirtyFlags = 0x200L;
    }
    // Nested bindings keep their own dirty state, so each is invalidated separately.
    playingInChromecast.invalidateAll();
    topControls.invalidateAll();
    centerControls.invalidateAll();
    bottomControlsOnDemand.invalidateAll();
    bottomControlsLive.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or any nested binding has dirty bits, stopping at
        // the first one that does.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (playingInChromecast.hasPendingBindings()) {
        return true;
    }
    if (topControls.hasPendingBindings()) {
        return true;
    }
    if (centerControls.hasPendingBindings()) {
        return true;
    }
    if (bottomControlsOnDemand.hasPendingBindings()) {
        return true;
    }
    if (bottomControlsLive.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the presenter variable is known here, and any other id returns false so the caller can
    // tell it was not applied. A value of another type makes the cast throw ClassCastException.
    if (BR.presenter == variableId) {
      setPresenter((de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter Presenter) {
    // Sets bit 0x100, so the next executeBindings re-reads aspectRatio, image and contentDesc and
    // passes the presenter to the nested bindings. The click listener is left alone, because only
    // 0x200 sets it.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies listeners of this binding, which is itself observable, that the presenter property
    // changed.
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to each nested binding so that any lifecycle-aware observation in them follows the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    playingInChromecast.setLifecycleOwner(lifecycleOwner);
    topControls.setLifecycleOwner(lifecycleOwner);
    centerControls.setLifecycleOwner(lifecycleOwner);
    bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
    bottomControlsLive.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot under which the changed object was registered. Unlisted ids return
    // false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
      case 1 :
        return onChangePlayingInChromecast((de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) object, fieldId);
      case 2 :
        return onChangeTopControls((de.cyvevia.framework.article.databinding.InlinePlayerTopAudioControlsAudio2Binding) object, fieldId);
      case 3 :
        return onChangePresenterImage((androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage>) object, fieldId);
      case 4 :
        return onChangeCenterControls((de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsAudio2Binding) object, fieldId);
      case 5 :
        return onChangePresenterContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
      case 6 :
        return onChangeBottomControlsOnDemand((de.cyvevia.framework.article.databinding.InlinePlayerBottomAudioOnDemandControls2Binding) object, fieldId);
      case 7 :
        return onChangeBottomControlsLive((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; a notification for a single named
    // property returns false. Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangePlayingInChromecast(de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding PlayingInChromecast, int fieldId) {
    // A change in a nested binding sets its own bit, here 0x2. No branch in executeBindings tests
    // that bit, so the effect is the rebind pass itself, in which executeBindingsOn refreshes the
    // nested binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeTopControls(de.cyvevia.framework.article.databinding.InlinePlayerTopAudioControlsAudio2Binding TopControls, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangePresenterImage(androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage> PresenterImage, int fieldId) {
    // Bit 0x8 selects only the image branch. 0x308 & 0x8 is non-zero, but 0x301 & 0x8 and 0x320 &
    // 0x8 are zero, so the artwork reloads while the ratio and description stay as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeCenterControls(de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsAudio2Binding CenterControls, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangePresenterContentDesc(de.appsfactory.mvplib.util.ObservableString PresenterContentDesc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeBottomControlsOnDemand(de.cyvevia.framework.article.databinding.InlinePlayerBottomAudioOnDemandControls2Binding BottomControlsOnDemand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeBottomControlsLive(de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding BottomControlsLive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a flag set while this pass runs is kept
    // for the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are written to the view when the presenter or an observable is null: ratio
    // 0.0f, no image and no description.
    float PresenterAspectRatioGet = 0.0f;
    de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter presenter = mPresenter;
    androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage> PresenterImage = null;
    de.cyvevia.framework.models.media.IAdaptableImage presenterImageGet = null;
    androidx.databinding.ObservableFloat PresenterAspectRatio = null;
    java.lang.String PresenterContentDescGet = null;
    de.appsfactory.mvplib.util.ObservableString PresenterContentDesc = null;

    // After only setPresenter, dirtyFlags is 0x100 and 0x100 & 0x301 is 0x100, so this branch
    // runs. After only an image change, 0x8 & 0x301 is 0, so it is skipped.
    if ((dirtyFlags & 0x301L) != 0) {

        if (presenter != null) {
            // read presenter.aspectRatio
            PresenterAspectRatio = presenter.getAspectRatio();
        }
        // Moves the listener in slot 0 from the old observable to the current one, or only
        // unregisters when it is null. Later aspectRatio changes then reach
        // onChangePresenterAspectRatio even after the presenter is swapped.
        updateRegistration(0, PresenterAspectRatio);


        if (PresenterAspectRatio != null) {
            // read presenter.aspectRatio.get()
            PresenterAspectRatioGet = PresenterAspectRatio.get();
        }
    }
    if ((dirtyFlags & 0x308L) != 0) {

        if (presenter != null) {
            // read presenter.image
            PresenterImage = presenter.getImage();
        }
        updateRegistration(3, PresenterImage);


        if (PresenterImage != null) {
            // read presenter.image.get()
            presenterImageGet = PresenterImage.get();
        }
    }
    if ((dirtyFlags & 0x320L) != 0) {

        if (presenter != null) {
            // read presenter.contentDesc
            PresenterContentDesc = presenter.getContentDesc();
        }
        updateRegistration(5, PresenterContentDesc);


        if (PresenterContentDesc != null) {
            // read presenter.contentDesc.get()
            PresenterContentDescGet = PresenterContentDesc.get();
        }
    }
    // Passes the same presenter, which may be null, to four nested bindings; the chromecast
    // binding is not given it.
    if ((dirtyFlags & 0x300L) != 0) {

            this.bottomControlsLive.setPresenter(presenter);
            this.bottomControlsOnDemand.setPresenter(presenter);
            this.centerControls.setPresenter(presenter);
            this.topControls.setPresenter(presenter);
    }
    // Runs only after invalidateAll, which the constructor calls, so the listener is attached on
    // the first pass.
    if ((dirtyFlags & 0x200L) != 0) {

            this.inlinePlayerParent.setOnClickListener(mCallback31);
    }
    if ((dirtyFlags & 0x320L) != 0) {

            // On builds whose SDK level is below 4 the description is left unchanged.
            if (getBuildSdkInt() >= 4) {
                mboundView1.setContentDescription(PresenterContentDescGet);
            }
    }
    if ((dirtyFlags & 0x301L) != 0) {

            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.mboundView1, PresenterAspectRatioGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

            // The image, which may be null, is passed together with the audio_placeholder
            // drawable.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.mboundView1, presenterImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), de.cyvevia.framework.article.R.drawable.audio_placeholder));
    }
    // Runs the nested bindings within this pass, after they received the presenter above, so they
    // bind against the same presenter.
    executeBindingsOn(playingInChromecast);
    executeBindingsOn(topControls);
    executeBindingsOn(centerControls);
    executeBindingsOn(bottomControlsOnDemand);
    executeBindingsOn(bottomControlsLive);
  }
  /**
   * Called through mCallback31 when the root is clicked. sourceId is not checked because 1 is the
   * only source, and with no presenter set the click does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


        presenter.toggleControls();
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): presenter.aspectRatio
      flag 1 (0x2L): playingInChromecast
      flag 2 (0x4L): topControls
      flag 3 (0x8L): presenter.image
      flag 4 (0x10L): centerControls
      flag 5 (0x20L): presenter.contentDesc
      flag 6 (0x40L): bottomControlsOnDemand
      flag 7 (0x80L): bottomControlsLive
      flag 8 (0x100L): presenter
      flag 9 (0x200L): null
    flag mapping end*/
}
