/*
 * Binds a FullscreenVideoPlayerItemViewPresenter to the fullscreen video layout and fans it out to
 * six included bindings. setPresenter, invalidateAll and the observable callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, re-reads only
 * the presenter values whose bits are set, applies them to the texture surface, pushes the
 * presenter to the children, and then runs each child's pending bindings. The aspect ratio and
 * content description are observed through updateRegistration, so a change to either sets its own
 * bit via onFieldChange. Clicks on the player parent reach the presenter through
 * _internalCallbackOnClick.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.appsfactory.mvplib.util.ObservableString;
import de.cyvevia.framework.article.BR;

public class FullscreenPlayerVideoView2BindingImpl extends FullscreenPlayerVideoView2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its six includes fill array slots 4 to 9. Layout names and ids
        // are listed in the same order, so slot 5 is the top controls and slot 9 is the image
        // rights.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_playing_in_chromecast_fullscreen", "fullscreen_player_top_controls_2", "fullscreen_player_bottom_controls_video_on_demand2", "fullscreen_player_bottom_controls_video_live2", "fullscreen_player_center_controls_video2", "fullscreen_activity_image_rights"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {de.cyvevia.framework.media.fullscreen.R.layout.view_playing_in_chromecast_fullscreen,
                de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2,
                de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_video_on_demand2,
                de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_video_live2,
                de.cyvevia.framework.article.R.layout.fullscreen_player_center_controls_video2,
                de.cyvevia.framework.article.R.layout.fullscreen_activity_image_rights});
        // Views with ids but no expressions take slots 3, 10 and 11. Together with slots 0 to 2,
        // these make up the twelve slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.loadingIndicatorPip, 3);
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.controlsOverlay, 10);
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.video_sub_title_label, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public FullscreenPlayerVideoView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerVideoView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed fields. Ids 0 and 5 are the presenter's aspect ratio and content
        // description, and the other ids are the included bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoLive2Binding) bindings[7]
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoOnDemand2Binding) bindings[6]
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsVideo2Binding) bindings[8]
            , (de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding) bindings[4]
            , (android.view.View) bindings[10]
            , (de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2Binding) bindings[5]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[11]
            , (android.view.TextureView) bindings[1]
            );
        // Marking each child as contained in this binding routes a child's rebind request through
        // this parent.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        setContainedBinding(this.chromecastOverlay);
        setContainedBinding(this.imageRights);
        this.imageView.setTag(null);
        this.inlinePlayerParent.setTag(null);
        setContainedBinding(this.topControls);
        this.videoSurfaceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only flag 9 (0x200), but every mask in executeBindings includes that bit. A full pass
     * therefore re-reads both observables, resets the image and listener, and pushes the presenter
     * again. Each child is invalidated too, so its views are rebuilt when this pass calls
     * executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        chromecastOverlay.invalidateAll();
        topControls.invalidateAll();
        bottomControlsOnDemand.invalidateAll();
        bottomControlsLive.invalidateAll();
        centerControls.invalidateAll();
        imageRights.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each child in turn. The
     * first child with pending work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chromecastOverlay.hasPendingBindings()) {
            return true;
        }
        if (topControls.hasPendingBindings()) {
            return true;
        }
        if (bottomControlsOnDemand.hasPendingBindings()) {
            return true;
        }
        if (bottomControlsLive.hasPendingBindings()) {
            return true;
        }
        if (centerControls.hasPendingBindings()) {
            return true;
        }
        if (imageRights.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x100 enters every block except the 0x200 one. The observables are re-read and
            // the presenter is pushed to the children, while the placeholder image and click
            // listener stay as they are.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Gives each included binding the same owner, so owner-dependent bindings inside the children
     * use the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.chromecastOverlay.setLifecycleOwner(lifecycleOwner);
        this.topControls.setLifecycleOwner(lifecycleOwner);
        this.bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        this.bottomControlsLive.setLifecycleOwner(lifecycleOwner);
        this.centerControls.setLifecycleOwner(lifecycleOwner);
        this.imageRights.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to the type registered under that id; ids 0 and 5
        // come from updateRegistration in executeBindings. Any id outside 0 to 7 returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeTopControls((de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2Binding) object, fieldId);
            case 2 :
                return onChangeChromecastOverlay((de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding) object, fieldId);
            case 3 :
                return onChangeCenterControls((de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsVideo2Binding) object, fieldId);
            case 4 :
                return onChangeImageRights((de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBinding) object, fieldId);
            case 5 :
                return onChangePresenterContentDesc((ObservableString) object, fieldId);
            case 6 :
                return onChangeBottomControlsOnDemand((de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoOnDemand2Binding) object, fieldId);
            case 7 :
                return onChangeBottomControlsLive((de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoLive2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
        // Only fieldId BR._all is handled. It sets 0x1, and returning true asks the library for a
        // rebind. For example, with only 0x1 set, masks 0x321 and 0x301 match, so only the aspect
        // ratio is re-read and applied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopControls(de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2Binding TopControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChromecastOverlay(de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding ChromecastOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterControls(de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsVideo2Binding CenterControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageRights(de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBinding ImageRights, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which makes masks 0x321 and 0x320 re-read the string and apply it again as the
     * surface's content description.
     */
    private boolean onChangePresenterContentDesc(ObservableString PresenterContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsOnDemand(de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoOnDemand2Binding BottomControlsOnDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsLive(de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoLive2Binding BottomControlsLive, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default values used when the presenter or its observables are null: a ratio of 0 and a
        // null description.
        java.lang.String presenterContentDescGet = null;
        float presenterAspectRatioGetDimensionRatioFloat = 0f;
        de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter presenter = mPresenter;

        // 0x321 combines the null, presenter, content-description and aspect-ratio bits. If any of
        // them is set, at least one observable must be read.
        if ((dirtyFlags & 0x321L) != 0) {



                // read presenter != null
                boolean presenterJavaLangObjectNull = false;
                // read presenter.getAspectRatio()
                androidx.databinding.ObservableFloat presenterGetAspectRatio = null;
                // read presenter.getContentDesc()
                ObservableString presenterGetContentDesc = null;
                // read presenter.getAspectRatio().get()
                float presenterAspectRatioGetDimensionRatioFloat1 = 0f;
                // read presenter.contentDesc.get()
                java.lang.String presenterContentDescGet1 = null;


                // read presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
            // updateRegistration runs even when the observable is null. This drops the old
            // observer when the new presenter is null or has no aspect ratio.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (presenterJavaLangObjectNull) {
                        // read presenter.getAspectRatio()
                        presenterGetAspectRatio = presenter.getAspectRatio();
                    }
                    updateRegistration(0, presenterGetAspectRatio);
                    // read presenter.getAspectRatio().get()
                    presenterAspectRatioGetDimensionRatioFloat1 = 0;

                    if (presenterGetAspectRatio != null) {
                        // read presenter.aspectRatio.get()
                        presenterAspectRatioGetDimensionRatioFloat1 = presenterGetAspectRatio.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (presenterJavaLangObjectNull) {
                        // read presenter.getContentDesc()
                        presenterGetContentDesc = presenter.getContentDesc();
                    }
                    // Registers under id 5, so a later change of the description arrives at
                    // onChangePresenterContentDesc.
                    updateRegistration(5, presenterGetContentDesc);

                    if (presenterGetContentDesc != null) {
                        // read presenter.contentDesc.get()
                        presenterContentDescGet1 = presenterGetContentDesc.get();
                    }
                // The description is copied out only inside this block. When 0x20, 0x100 and 0x200
                // are all clear, the outer value stays null, but the 0x320 block that would read
                // it is skipped as well.
                presenterContentDescGet = presenterContentDescGet1;
            }
            // Copied even when the 0x301 block was skipped. That 0 goes unused, because
            // setDimensionRatio runs only under the same 0x301 mask.
            presenterAspectRatioGetDimensionRatioFloat = presenterAspectRatioGetDimensionRatioFloat1;
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.bottomControlsLive.setPresenter(presenter);
            // The children receive the same presenter, possibly null, whenever flag 8 or 9 is set.
            // The executeBindingsOn calls at the end of this method apply it within this same
            // pass.
            this.bottomControlsOnDemand.setPresenter(presenter);
            this.centerControls.setPresenter(presenter);
            this.imageRights.setPresenter(presenter);
            this.topControls.setPresenter(presenter);
        }
        // Runs once per full invalidation. It passes a null image along with the audio placeholder
        // drawable, and attaches the click listener to the player parent.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.imageView, (de.cyvevia.framework.models.media.IAdaptableImage) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), de.cyvevia.framework.article.R.drawable.audio_placeholder));
            this.inlinePlayerParent.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                    // A null description, caused by a null presenter or observable, is set as is.
                    this.videoSurfaceView.setContentDescription(presenterContentDescGet);
            }
        }
        // A null presenter or aspect ratio applies a ratio of 0.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.videoSurfaceView, presenterAspectRatioGetDimensionRatioFloat);
        }
        // Children run after the presenter has been pushed to them, so their pass already sees the
        // new presenter. In the reverse order they would lag one presenter behind until their next
        // pass.
        executeBindingsOn(chromecastOverlay);
        executeBindingsOn(topControls);
        executeBindingsOn(bottomControlsOnDemand);
        executeBindingsOn(bottomControlsLive);
        executeBindingsOn(centerControls);
        executeBindingsOn(imageRights);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is ignored; otherwise every click on the player parent
        // toggles the controls.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toggleControls();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.aspectRatio
        flag 1 (0x2L): topControls
        flag 2 (0x4L): chromecastOverlay
        flag 3 (0x8L): centerControls
        flag 4 (0x10L): imageRights
        flag 5 (0x20L): presenter.contentDesc
        flag 6 (0x40L): bottomControlsOnDemand
        flag 7 (0x80L): bottomControlsLive
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
    flag mapping end*/
}
