/*
 * Binds an audio inline-player presenter to a layout made of one image view, a clickable parent
 * and five included control layouts. mDirtyFlags is a bitmask guarded by synchronized(this):
 * setPresenter, invalidateAll and the onChange handlers set bits, and executeBindings takes a
 * snapshot of it, clears it and refreshes only the views whose bits are set. The image gets its
 * content description, dimension ratio and picture from the presenter's observables. The same
 * presenter is passed down to four of the included bindings, and a click on the parent calls the
 * presenter's toggleControls.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.BR;

/**
 * Also acts as the click listener target, so clicks arriving through mCallback20 end up in
 * _internalCallbackOnClick.
 */
public class InlinePlayerAudioViewBindingImpl extends InlinePlayerAudioViewBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the 9-slot bindings array built in the public constructor; the five
        // included layouts hang under the root (index 0) and fill slots 3 to 7 in the order
        // listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_playing_in_chromecast", "inline_player_top_audio_controls", "inline_player_center_controls", "inline_player_bottom_audio_on_demand_controls", "inline_player_bottom_audio_live_controls"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast,
                de.cyvevia.framework.media.inline.R.layout.inline_player_top_audio_controls,
                de.cyvevia.framework.media.inline.R.layout.inline_player_center_controls,
                de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_on_demand_controls,
                de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls});
        // Views found by resource id go to slots 2 (playInInlineAgain) and 8 (controlsOverlay) of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.media.inline.R.id.playInInlineAgain, 2);
        sViewsWithIds.put(de.cyvevia.framework.media.inline.R.id.controlsOverlay, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public InlinePlayerAudioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 9-slot array that the private
        // constructor casts slot by slot into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InlinePlayerAudioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches local field ids 0 to 7 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) bindings[7]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding) bindings[6]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) bindings[3]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding) bindings[4]
            );
        // The tag is cleared here because mapBindings has already used it to locate this view.
        this.audioImage.setTag(null);
        // Each included binding is registered as a child of this one, which lets its changes reach
        // this binding.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        this.inlinePlayerParent.setTag(null);
        setContainedBinding(this.playingInChromecast);
        setContainedBinding(this.topControls);
        setRootTag(root);
        // listeners
        mCallback20 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 9 (0x200) rather than OR-ing it in; every mask tested in
                // executeBindings includes 0x200, so this one bit is enough to run every branch.
                mDirtyFlags = 0x200L;
        }
        // Included bindings are invalidated as well, because they keep their own dirty state.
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
            // Checks its own flags under the lock first, then each included binding, and stops at
            // the first one that has pending work.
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
        // Only BR.presenter is accepted; any other id returns false, and the value is cast without
        // a type check.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 8 (0x100) is part of every presenter-derived mask (0x301, 0x308, 0x320, 0x300),
            // so replacing the presenter re-reads all three observables and passes the new
            // presenter down to the child bindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        // The property change is announced first, and then a rebind is scheduled instead of
        // running one straight away.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to every included binding.
        playingInChromecast.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        centerControls.setLifecycleOwner(lifecycleOwner);
        bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        bottomControlsLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n; for example id 3 (presenter image) sets 0x8
        // and id 6 (bottomControlsOnDemand) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePlayingInChromecast((de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) object, fieldId);
            case 2 :
                return onChangeTopControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding) object, fieldId);
            case 3 :
                return onChangePresenterImage((androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage>) object, fieldId);
            case 4 :
                return onChangeCenterControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding) object, fieldId);
            case 5 :
                return onChangePresenterContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeBottomControlsOnDemand((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding) object, fieldId);
            case 7 :
                return onChangeBottomControlsLive((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayingInChromecast(de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding PlayingInChromecast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopControls(de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding TopControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImage(androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage> PresenterImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterControls(de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding CenterControls, int fieldId) {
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
    private boolean onChangeBottomControlsOnDemand(de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding BottomControlsOnDemand, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // is running sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float presenterAspectRatioGet = 0.0f;
        androidx.databinding.ObservableFloat presenterAspectRatio = null;
        de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage> presenterImage = null;
        de.appsfactory.mvplib.util.ObservableString presenterContentDesc = null;
        de.cyvevia.framework.models.media.IAdaptableImage presenterImageGet = null;
        java.lang.String presenterContentDescGet = null;

        // 0x329 combines forced (0x200), presenter (0x100), contentDesc (0x20), image (0x8) and
        // aspectRatio (0x1); if none of these is set, no presenter value is read.
        if ((dirtyFlags & 0x329L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (presenter != null) {
                    // read presenter.aspectRatio
                    presenterAspectRatio = presenter.getAspectRatio();
                }
                // Registers the current aspect-ratio observable as local field 0, so its later
                // changes come back through onFieldChange with id 0 and set bit 0x1.
                updateRegistration(0, presenterAspectRatio);
                // With a null presenter or a null observable, the ratio stays at its default of
                // 0.0f.
                if (presenterAspectRatio != null) {
                    // read presenter.aspectRatio.get()
                    presenterAspectRatioGet = presenterAspectRatio.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (presenter != null) {
                    // read presenter.image
                    presenterImage = presenter.getImage();
                }
                updateRegistration(3, presenterImage);
                // With a null presenter or a null observable, presenterImageGet stays null and is
                // still handed to the image loader below.
                if (presenterImage != null) {
                    // read presenter.image.get()
                    presenterImageGet = presenterImage.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (presenter != null) {
                    // read presenter.contentDesc
                    presenterContentDesc = presenter.getContentDesc();
                }
                updateRegistration(5, presenterContentDesc);
                // With a null presenter or a null observable, the content description is set to
                // null.
                if (presenterContentDesc != null) {
                    // read presenter.contentDesc.get()
                    presenterContentDescGet = presenterContentDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Content description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.audioImage.setContentDescription(presenterContentDescGet);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A change to the aspect ratio alone (0x1) runs this step but skips the image load and
            // the content description update.
            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.audioImage, presenterAspectRatioGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The placeholder drawable is looked up again from the view's context on every run of
            // this branch.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.audioImage, presenterImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audioImage.getContext(), de.cyvevia.framework.media.inline.R.drawable.audio_placeholder));
        }
        // 0x300 means the presenter was replaced or everything was invalidated; the included
        // bindings' own observable changes do not reach this branch.
        if ((dirtyFlags & 0x300L) != 0) {

            // playingInChromecast is not given the presenter here.
            this.bottomControlsLive.setPresenter(presenter);
            this.bottomControlsOnDemand.setPresenter(presenter);
            this.centerControls.setPresenter(presenter);
            this.topControls.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener is attached only on a full invalidation (flag 9), because mCallback20
            // never changes.
            this.inlinePlayerParent.setOnClickListener(mCallback20);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(playingInChromecast);
        executeBindingsOn(topControls);
        executeBindingsOn(centerControls);
        executeBindingsOn(bottomControlsOnDemand);
        executeBindingsOn(bottomControlsLive);
    }
    /**
     * sourceId is not checked, since the only callback ever created uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads mPresenter once into a local variable, so the null check and the call see the same
        // object; with no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.toggleControls();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
