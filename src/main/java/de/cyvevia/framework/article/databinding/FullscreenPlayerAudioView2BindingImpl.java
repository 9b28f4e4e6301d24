/*
 * Concrete binding for the fullscreen audio player layout. The constructor maps the view tree into
 * a 10-slot array, registers six nested bindings as contained, and creates one click callback.
 * setPresenter sets bit 0x80 and requests a rebind. executeBindings then passes the presenter to
 * five nested bindings, sets the image's content description from presenter.contentDesc, and
 * installs the click listener. A click on the root reaches toggleControls through
 * _internalCallbackOnClick. onFieldChange reports changes in the nested bindings or the observed
 * contentDesc string by setting one dirty bit per source.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.media.fullscreen.R;

public class FullscreenPlayerAudioView2BindingImpl extends FullscreenPlayerAudioView2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The root (index 0) includes six layouts placed in slots 2 to 7, in
        // the order of the name array. The layout ids come from two R classes because the included
        // layouts belong to two packages.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_playing_in_chromecast_fullscreen", "fullscreen_player_top_controls_2", "fullscreen_player_bottom_controls_audio_on_demand2", "fullscreen_player_bottom_controls_audio_live", "fullscreen_player_center_controls_audio2", "fullscreen_activity_image_rights"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_playing_in_chromecast_fullscreen, de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2, de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_audio_on_demand2, R.layout.fullscreen_player_bottom_controls_audio_live, de.cyvevia.framework.article.R.layout.fullscreen_player_center_controls_audio2, de.cyvevia.framework.article.R.layout.fullscreen_activity_image_rights});
        // controlsOverlay and equalizerView are found by id and go to slots 8 and 9. imageView
        // (slot 1) has no entry here and is located through its binding tag, as the root at slot 0
        // is.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.controlsOverlay, 8);
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.equalizerView, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FullscreenPlayerAudioView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerAudioView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are the six nested bindings plus presenter.contentDesc, matching
        // cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerBottomControlsAudioLiveBinding) bindings[5]
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsAudioOnDemand2Binding) bindings[4]
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsAudio2Binding) bindings[6]
            , (de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (de.cyvevia.framework.utils.AnimationView) bindings[9]
            , (de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2Binding) bindings[3]
            );
        // Ties each nested binding to this one, so its rebind requests go through this parent
        // instead of being scheduled on their own.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        setContainedBinding(this.chromecastOverlay);
        setContainedBinding(this.imageRights);
        // Clears the tag that mapBindings read to find these views.
        this.imageView.setTag(null);
        this.inlinePlayerParent.setTag(null);
        setContainedBinding(this.topControls);
        setRootTag(root);
        // listeners
        mCallback1 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the initial flag. Each mask in executeBindings contains it: 0x190,
                // 0x180 and 0x100 all share bit 0x100, so a full invalidation runs all three
                // blocks.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the nested bindings as well, so they also rebind everything on the next
        // pass.
        chromecastOverlay.invalidateAll();
        topControls.invalidateAll();
        bottomControlsOnDemand.invalidateAll();
        bottomControlsLive.invalidateAll();
        centerControls.invalidateAll();
        imageRights.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each nested binding, and returns at the
        // first one with pending work.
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
        // Only BR.presenter is accepted; other ids return false. The cast fails with
        // ClassCastException for any other object type.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // With dirty flags of 0x80 alone, the contentDesc block (mask 0x190) and the presenter
            // block (mask 0x180) run, but the listener block (mask 0x100) does not.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's presenter property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every nested binding so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        chromecastOverlay.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        bottomControlsLive.setLifecycleOwner(lifecycleOwner);
        centerControls.setLifecycleOwner(lifecycleOwner);
        imageRights.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; here only slot 4 (the contentDesc
        // string) is registered. The return value tells the caller whether this binding became
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTopControls((de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2Binding) object, fieldId);
            case 1 :
                return onChangeChromecastOverlay((de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding) object, fieldId);
            case 2 :
                return onChangeCenterControls((de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsAudio2Binding) object, fieldId);
            case 3 :
                return onChangeImageRights((de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBinding) object, fieldId);
            case 4 :
                return onChangePresenterContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeBottomControlsOnDemand((de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsAudioOnDemand2Binding) object, fieldId);
            case 6 :
                return onChangeBottomControlsLive((de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerBottomControlsAudioLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopControls(de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2Binding TopControls, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change to a specific field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChromecastOverlay(de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding ChromecastOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterControls(de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsAudio2Binding CenterControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageRights(de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBinding ImageRights, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContentDesc(de.appsfactory.mvplib.util.ObservableString PresenterContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is part of the 0x190 mask, so a change to the string makes the next
                    // pass re-read it and reset the content description.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsOnDemand(de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsAudioOnDemand2Binding BottomControlsOnDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsLive(de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerBottomControlsAudioLiveBinding BottomControlsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.appsfactory.mvplib.util.ObservableString PresenterContentDesc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPresenterContentDescGet = null;
        de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter Presenter = mPresenter;

        // 0x190 combines contentDesc (0x10), presenter (0x80) and the initial flag (0x100).
        if ((dirtyFlags & 0x190L) != 0) {



                if (Presenter != null) {
                    // read Presenter.contentDesc
                    PresenterContentDesc = Presenter.getContentDesc();
                }
                // Observes the current string in slot 4, replacing any earlier registration. After
                // a presenter swap, only the new presenter's string is watched; with null, nothing
                // is.
                updateRegistration(4, PresenterContentDesc);


                // A null presenter or a null string leaves the description null.
                if (PresenterContentDesc != null) {
                    // read Presenter.contentDesc.get()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterContentDescGet = PresenterContentDesc.get();
                }
        }
        // 0x180 covers only the presenter and initial bits, so a contentDesc change alone does not
        // pass the presenter on again; chromecastOverlay never receives it.
        if ((dirtyFlags & 0x180L) != 0) {

            this.bottomControlsLive.setPresenter(Presenter);
            this.bottomControlsOnDemand.setPresenter(Presenter);
            this.centerControls.setPresenter(Presenter);
            this.imageRights.setPresenter(Presenter);
            this.topControls.setPresenter(Presenter);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // setContentDescription exists from API level 4 onward.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxPresenterContentDescGet);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on the initial pass. Replacing the presenter needs no reinstall,
            // because the callback reads mPresenter at click time.
            this.inlinePlayerParent.setOnClickListener(mCallback1);
        }
        // Nested bindings run after the presenter has been pushed to them above, so they bind the
        // new presenter in this same pass.
        executeBindingsOn(chromecastOverlay);
        executeBindingsOn(topControls);
        executeBindingsOn(bottomControlsOnDemand);
        executeBindingsOn(bottomControlsLive);
        executeBindingsOn(centerControls);
        executeBindingsOn(imageRights);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter Presenter = mPresenter;



        // mPresenter is read at click time; while it is null the click does nothing. sourceId is
        // always 1 for the single callback.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            Presenter.toggleControls();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topControls
        flag 1 (0x2L): chromecastOverlay
        flag 2 (0x4L): centerControls
        flag 3 (0x8L): imageRights
        flag 4 (0x10L): presenter.contentDesc
        flag 5 (0x20L): bottomControlsOnDemand
        flag 6 (0x40L): bottomControlsLive
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
