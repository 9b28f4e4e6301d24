/*
 * Wires the inline video view to one presenter. It reads the presenter's aspectRatio, image and
 * contentDesc observables into the surface and placeholder views, and hands the same presenter to
 * four of the five included control bindings. Every change sets a bit in mDirtyFlags under the
 * object lock. executeBindings snapshots the bits, updates only the affected views, and then
 * executes each included binding so nested work finishes in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to all five included bindings, so the layout
 * acts as one binding. A tap on the root view calls the presenter's toggleControls.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class InlinePlayerVideoView2BindingImpl extends InlinePlayerVideoView2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, includes five layouts whose bindings fill indexes 4 to 8 of the
        // bindings array, in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_playing_in_chromecast", "inline_player_top_video_controls2", "inline_player_center_controls_video2", "inline_player_bottom_video_on_demand_controls", "inline_player_bottom_video_live_controls"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast,
                R.layout.inline_player_top_video_controls2,
                R.layout.inline_player_center_controls_video2,
                de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_on_demand_controls,
                de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_live_controls});
        // These views are found by id: playInInlineAgain at 3, video_sub_title_label at 9 and
        // controlsOverlay at 10. Indexes 1 and 2 are found by tag, which gives eleven slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playInInlineAgain, 3);
        sViewsWithIds.put(R.id.video_sub_title_label, 9);
        sViewsWithIds.put(R.id.controlsOverlay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public InlinePlayerVideoView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots are 0 for the root, 1 for the surface, 2 for the placeholder, 3, 9 and
        // 10 by id, and 4 to 8 for the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InlinePlayerVideoView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots: 0 aspectRatio, 1 playingInChromecast, 2 topControls, 3 image, 4
        // centerControls, 5 contentDesc, 6 bottomControlsOnDemand, 7 bottomControlsLive. Each
        // slot's dirty bit is 1 shifted left by the slot number.
        super(bindingComponent, root, 8
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding) bindings[8]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding) bindings[7]
            , (de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsVideo2Binding) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) bindings[4]
            , (de.cyvevia.framework.article.databinding.InlinePlayerTopVideoControls2Binding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[9]
            , (android.view.TextureView) bindings[1]
            );
        // Marks each included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.playingInChromecast);
        setContainedBinding(this.topControls);
        // Only the root, the placeholder and the surface were located by tag here, so only they
        // have tags cleared. The included roots belong to their own bindings.
        this.videoPlaceholder.setTag(null);
        this.videoSurfaceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so this replaces the all-ones initial flag
        // value with 0x200 and invalidates the included bindings too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Beyond the slot bits 0x1 to 0x80, 0x100 means the presenter was replaced and
                // 0x200 means a full rebind.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated before requestRebind, so the pass that follows also rebinds
        // all of their views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first included binding with work. A child's pending state counts here even
        // when this binding's own flags are clear.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.presenter is rejected with false.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x100 is part of every presenter mask (0x301, 0x308, 0x320, 0x300). The next pass
            // therefore rereads all three observables and hands the new presenter to the children.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware observers in them
        // follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        playingInChromecast.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        centerControls.setLifecycleOwner(lifecycleOwner);
        bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        bottomControlsLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 4, 6 and 7 hold included bindings. Their bits (0x2, 0x4, 0x10, 0x40, 0x80)
        // match no view mask in executeBindings, so such a change leads only to the trailing
        // executeBindingsOn calls.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePlayingInChromecast((de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) object, fieldId);
            case 2 :
                return onChangeTopControls((de.cyvevia.framework.article.databinding.InlinePlayerTopVideoControls2Binding) object, fieldId);
            case 3 :
                return onChangePresenterImage((androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage>) object, fieldId);
            case 4 :
                return onChangeCenterControls((de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsVideo2Binding) object, fieldId);
            case 5 :
                return onChangePresenterContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeBottomControlsOnDemand((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding) object, fieldId);
            case 7 :
                return onChangeBottomControlsLive((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit. Any other field id returns false and
        // causes no rebind. The handlers below follow the same rule, each with its own slot bit.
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
    private boolean onChangeTopControls(de.cyvevia.framework.article.databinding.InlinePlayerTopVideoControls2Binding TopControls, int fieldId) {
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
    private boolean onChangeCenterControls(de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsVideo2Binding CenterControls, int fieldId) {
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
    private boolean onChangeBottomControlsOnDemand(de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding BottomControlsOnDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsLive(de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding BottomControlsLive, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change during the pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float presenterAspectRatioGet = 0.0f;
        androidx.databinding.ObservableFloat presenterAspectRatio = null;
        de.cyvevia.framework.models.media.IAdaptableImage presenterImageGet = null;
        androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage> presenterImage = null;
        de.appsfactory.mvplib.util.ObservableString presenterContentDesc = null;
        java.lang.String presenterContentDescGet = null;
        // Reads mPresenter once, so the reads and the children below all see the same presenter.
        de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter presenter = mPresenter;

        // 0x329 gathers every bit that feeds a local read: 0x200, 0x100, 0x20, 0x8 and 0x1.
        if ((dirtyFlags & 0x329L) != 0) {



                // 0x301 covers an aspectRatio change, a replaced presenter or a full rebind. With
                // no presenter or observable the ratio stays 0.0f.
                if ((dirtyFlags & 0x301L) != 0) {


                        if (presenter != null) {
                            // read presenter.aspectRatio
                            presenterAspectRatio = presenter.getAspectRatio();
                        }
                        // Runs even with null, so slot 0 follows the current presenter's
                        // observable and not an earlier one.
                        updateRegistration(0, presenterAspectRatio);


                        if (presenterAspectRatio != null) {
                            // read presenter.aspectRatio.get()
                            presenterAspectRatioGet = presenterAspectRatio.get();
                        }
                }
                // 0x308 covers an image change, a replaced presenter or a full rebind. Without a
                // presenter or field, presenterImageGet stays null.
                if ((dirtyFlags & 0x308L) != 0) {


                        if (presenter != null) {
                            // read presenter.image
                            presenterImage = presenter.getImage();
                        }
                        // As with slot 0, re-registering here drops any image field from an
                        // earlier presenter.
                        updateRegistration(3, presenterImage);


                        if (presenterImage != null) {
                            // read presenter.image.get()
                            presenterImageGet = presenterImage.get();
                        }
                }
                // 0x320 covers a contentDesc change, a replaced presenter or a full rebind. A
                // missing value leaves the description null.
                if ((dirtyFlags & 0x320L) != 0) {



                        if (presenter != null) {
                            // read presenter.contentDesc
                            presenterContentDesc = presenter.getContentDesc();
                        }
                        updateRegistration(5, presenterContentDesc);


                        if (presenterContentDesc != null) {
                            // read presenter.contentDesc.get()
                            presenterContentDescGet = presenterContentDesc.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // This runs before the executeBindingsOn calls below, so the children bind against a
            // new presenter in this same pass. playingInChromecast receives no presenter here.
            this.bottomControlsLive.setPresenter(presenter);
            this.bottomControlsOnDemand.setPresenter(presenter);
            this.centerControls.setPresenter(presenter);
            this.topControls.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The root listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The fallback drawable is resolved from the placeholder view's own context on each
            // such pass. A missing image is passed on as null.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.videoPlaceholder, presenterImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoPlaceholder.getContext(),  R.drawable.video_placeholder));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The content description is applied only when the build SDK level is 4 or higher.
            // With no presenter, null is set.
            if(getBuildSdkInt() >= 4) {
                this.videoSurfaceView.setContentDescription(presenterContentDescGet);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // For example, a presenter whose aspectRatio holds 1.5 passes 1.5f, and a missing
            // presenter passes 0.0f.
            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.videoSurfaceView, presenterAspectRatioGet);
        }
        // Each included binding runs its own pending work here, after any new presenter was handed
        // to it above.
        executeBindingsOn(playingInChromecast);
        executeBindingsOn(topControls);
        executeBindingsOn(centerControls);
        executeBindingsOn(bottomControlsOnDemand);
        executeBindingsOn(bottomControlsLive);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter was read once into a local. A null presenter makes the tap a no-op, and
        // the source id goes unused because only mCallback58 calls this method.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toggleControls();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
