/*
 * Binds an inline video player layout to an InlineVideoPlayerItemViewPresenter. It maps eleven
 * views, five of them included layouts. It pushes the presenter's aspect ratio, image and content
 * description onto the video views and hands the same presenter to the top, center and both bottom
 * control bindings. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. The included bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, and a click on the root view toggles the
 * presenter's controls.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.media.inline.BR;
import de.cyvevia.framework.media.inline.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor routes
 * back into _internalCallbackOnClick with source id 1.
 */
public class InlinePlayerVideoViewBindingImpl extends InlinePlayerVideoViewBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the size passed to mapBindings; the included layouts sit under
        // the root in slot 0 and land in slots 4 to 8, in the same order as the layout names and
        // resources listed with them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_playing_in_chromecast", "inline_player_top_video_controls", "inline_player_center_controls", "inline_player_bottom_video_on_demand_controls", "inline_player_bottom_video_live_controls"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast, de.cyvevia.framework.media.inline.R.layout.inline_player_top_video_controls, de.cyvevia.framework.media.inline.R.layout.inline_player_center_controls, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_on_demand_controls, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_live_controls});
        // Views located by id fill slots 3, 9 and 10; slots 1 and 2 are not listed here, and their
        // views get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.media.inline.R.id.playInInlineAgain, 3);
        sViewsWithIds.put(de.cyvevia.framework.media.inline.R.id.video_sub_title_label, 9);
        sViewsWithIds.put(de.cyvevia.framework.media.inline.R.id.controlsOverlay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public InlinePlayerVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InlinePlayerVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (local field ids 0 to 7) that onFieldChange
        // dispatches on; array entries are cast by slot index, so the slot numbers here must agree
        // with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding) bindings[8]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding) bindings[7]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) bindings[4]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerTopVideoControlsBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[9]
            , (android.view.TextureView) bindings[1]
            );
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two bound video views have their tags cleared after mapping, and
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.playingInChromecast);
        setContainedBinding(this.topControls);
        this.videoPlaceholder.setTag(null);
        this.videoSurfaceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last because it schedules the first executeBindings, which uses every field and
        // mCallback1 set above.
        invalidateAll();
    }

    /**
     * Sets only flag 9 (0x200), which every mask in executeBindings contains, so the next pass
     * recomputes all views and reattaches the click listener; each included binding is invalidated
     * before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        playingInChromecast.invalidateAll();
        topControls.invalidateAll();
        centerControls.invalidateAll();
        bottomControlsOnDemand.invalidateAll();
        bottomControlsLive.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the five included bindings has
     * pending bindings, checked in that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only BR.presenter is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 8 (0x100), which lies in masks 0x329, 0x301, 0x308, 0x320 and 0x300, so all three
     * presenter values are re-read and the four control bindings get the new presenter, but the
     * click listener (0x200 only) is not reattached. A null presenter is accepted and leaves the
     * read values at their defaults.
     */
    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to each of the five included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playingInChromecast.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        centerControls.setLifecycleOwner(lifecycleOwner);
        bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        bottomControlsLive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 3 and 5 are the slots registered in executeBindings, and 1, 2, 4, 6 and 7 are
     * the included bindings; each handler sets bit 1 << id, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePlayingInChromecast((de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) object, fieldId);
            case 2 :
                return onChangeTopControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerTopVideoControlsBinding) object, fieldId);
            case 3 :
                return onChangePresenterImage((androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage>) object, fieldId);
            case 4 :
                return onChangeCenterControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding) object, fieldId);
            case 5 :
                return onChangePresenterContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeBottomControlsOnDemand((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding) object, fieldId);
            case 7 :
                return onChangeBottomControlsLive((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 only for BR._all notifications and returns true; any other fieldId is ignored,
     * and the handlers below follow the same pattern with their own bit.
     */
    private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for included bindings (0x2, 0x4, 0x10, 0x40, 0x80) are in no mask of
     * executeBindings; changes inside those layouts are applied by the executeBindingsOn calls at
     * its end.
     */
    private boolean onChangePlayingInChromecast(de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding PlayingInChromecast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopControls(de.cyvevia.framework.media.inline.databinding.InlinePlayerTopVideoControlsBinding TopControls, int fieldId) {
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
        // Snapshot and clear under the lock the setters use, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.appsfactory.mvplib.util.ObservableString presenterContentDesc = null;
        float presenterAspectRatioGet = 0f;
        androidx.databinding.ObservableField<de.cyvevia.framework.models.media.IAdaptableImage> presenterImage = null;
        androidx.databinding.ObservableFloat presenterAspectRatio = null;
        java.lang.String presenterContentDescGet = null;
        // mPresenter is read once into a local so every branch uses the same instance even if
        // setPresenter runs meanwhile.
        de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter presenter = mPresenter;
        de.cyvevia.framework.models.media.IAdaptableImage presenterImageGet = null;

        // 0x329 is the union of the three value masks below; for example a content description
        // change alone (0x20) enters here, skips 0x301 and 0x308, and reads only contentDesc.
        if ((dirtyFlags & 0x329L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                if (presenter != null) {
                    // read presenter.aspectRatio
                    presenterAspectRatio = presenter.getAspectRatio();
                }
                // Called even when the observable is null: the listener for slot 0 moves to the
                // presenter's current ObservableFloat, or is dropped when there is none, so a
                // replaced observable stops reaching this binding.
                updateRegistration(0, presenterAspectRatio);

                // With no presenter or no observable the ratio stays 0f and is still applied at
                // the 0x301 step below.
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

                // A null image is still passed to loadImageFallbackToPlaceholder together with the
                // placeholder drawable.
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

                if (presenterContentDesc != null) {
                    // read presenter.contentDesc.get()
                    presenterContentDescGet = presenterContentDesc.get();
                }
            }
        }
        // 0x300 means a new presenter or a full pass; the four control bindings receive the
        // presenter, the chromecast binding does not.
        if ((dirtyFlags & 0x300L) != 0) {

            this.bottomControlsLive.setPresenter(presenter);
            this.bottomControlsOnDemand.setPresenter(presenter);
            this.centerControls.setPresenter(presenter);
            this.topControls.setPresenter(presenter);
        }
        // The root's click listener is set only on a full pass, since mCallback1 is fixed for the
        // binding's lifetime.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.videoPlaceholder, presenterImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoPlaceholder.getContext(), de.cyvevia.framework.media.inline.R.drawable.video_placeholder));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Applied only when the build SDK level is at least 4; a null description is passed
            // through when there is no presenter or observable.
            if (getBuildSdkInt() >= 4) {
                this.videoSurfaceView.setContentDescription(presenterContentDescGet);
            }
        }
        // Example: an aspect ratio notification sets 0x1; 0x1 & 0x301 is nonzero so
        // setDimensionRatio runs with the new value, while 0x1 & 0x300 is zero and the control
        // bindings keep their presenter.
        if ((dirtyFlags & 0x301L) != 0) {

            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.videoSurfaceView, presenterAspectRatioGet);
        }
        // Included bindings are executed after this binding's own views on every pass, whatever
        // bits were set.
        executeBindingsOn(playingInChromecast);
        executeBindingsOn(topControls);
        executeBindingsOn(centerControls);
        executeBindingsOn(bottomControlsOnDemand);
        executeBindingsOn(bottomControlsLive);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The source id is not checked because mCallback1 is the only callback; with no presenter
        // a click does nothing.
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
