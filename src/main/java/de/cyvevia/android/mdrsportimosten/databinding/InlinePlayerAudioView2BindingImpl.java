/*
 * Concrete binding that wires one presenter into an image view, a root click handler and five
 * included control bindings. Its state lives in mDirtyFlags, a bit mask in which each bit marks
 * one input as stale. Setters and change callbacks set bits while holding the object lock, and
 * executeBindings takes a snapshot of the mask, clears it, then recomputes only the views whose
 * bits are set. The presenter's observable aspect ratio and image URL are registered in local
 * slots 0 and 5, so their changes come back through onFieldChange. The constructor maps the views,
 * registers the nested bindings and creates the click callback, then invalidates everything so the
 * first pass binds every view.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.appsfactory.mvplib.util.ObservableString;
import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter;

public class InlinePlayerAudioView2BindingImpl extends InlinePlayerAudioView2Binding implements de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener.Listener {

    /**
     * The root (index 0) includes five layouts whose bindings land at indices 3 to 7; the size of
     * 9 covers every bound slot from 0 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_playing_in_chromecast", "inline_player_top_audio_controls", "inline_player_center_controls", "inline_player_bottom_audio_on_demand_controls", "inline_player_bottom_audio_live_controls"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.view_playing_in_chromecast,
                de.cyvevia.android.mdrsportimosten.R.layout.inline_player_top_audio_controls,
                de.cyvevia.android.mdrsportimosten.R.layout.inline_player_center_controls,
                de.cyvevia.android.mdrsportimosten.R.layout.inline_player_bottom_audio_on_demand_controls,
                de.cyvevia.android.mdrsportimosten.R.layout.inline_player_bottom_audio_live_controls});
        // Views that have an id but no binding expression: playInInlineAgain at slot 2 and
        // controlsOverlay at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.playInInlineAgain, 2);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.controlsOverlay, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array using sIncludes and
     * sViewsWithIds; slot 1 holds the ImageView, which has neither an id nor an include.
     */
    public InlinePlayerAudioView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InlinePlayerAudioView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here matches onFieldChange's cases 0 to 6; the casts map array slots onto
        // the superclass constructor's parameters in that order.
        super(bindingComponent, root, 7
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) bindings[7]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding) bindings[6]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) bindings[3]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding) bindings[4]
            );
        // Marks each included binding as contained by this one, so its bindings run as part of
        // this binding's pass.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        // Clears the tag that mapBindings used to find this view, so the tag is no longer left on
        // the view.
        this.inlinePlayerParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.playingInChromecast);
        setContainedBinding(this.topControls);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag so that the first executeBindings binds every view.
        invalidateAll();
    }

    /**
     * Assigns only flag 8 (0x100) instead of ORing. Every mask tested in executeBindings (0x1a1,
     * 0x181, 0x1a0, 0x180 and 0x100) contains 0x100, so this one bit forces every branch; the
     * nested bindings are invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        playingInChromecast.invalidateAll();
        topControls.invalidateAll();
        centerControls.invalidateAll();
        bottomControlsOnDemand.invalidateAll();
        bottomControlsLive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own mask has any bit set or if any nested binding still has work;
        // only the mask read is done under the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, which is the same id setPresenter notifies; any other id
        // returns false so generic callers know the value was not applied, and a value of the
        // wrong type fails the cast.
        if (32 == variableId) {
            setPresenter((InlineAudioPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable InlineAudioPlayerItemViewPresenter Presenter) {
        // Sets flag 7 (0x80). For example, starting from mask 0 the mask becomes 0x80, which
        // matches 0x1a1, 0x181, 0x1a0 and 0x180 but not 0x100: the aspect ratio and image are read
        // again and the presenter is passed to four nested controls, but the click listener is not
        // set again.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so they observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        playingInChromecast.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        centerControls.setLifecycleOwner(lifecycleOwner);
        bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        bottomControlsLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was used at registration; returning true tells the base
        // class this binding became dirty and needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePlayingInChromecast((de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) object, fieldId);
            case 2 :
                return onChangeTopControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding) object, fieldId);
            case 3 :
                return onChangeCenterControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding) object, fieldId);
            case 4 :
                return onChangeBottomControlsOnDemand((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding) object, fieldId);
            case 5 :
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
            case 6 :
                return onChangeBottomControlsLive((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
        // Only a change reported with the whole-object id marks the aspect ratio dirty; a change
        // for a specific property id is ignored and returns false.
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 for a whole-object change from the nested binding in slot 1; the other
     * nested-binding handlers below follow the same pattern with their own bits.
     */
    private boolean onChangePlayingInChromecast(de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding PlayingInChromecast, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopControls(de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding TopControls, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterControls(de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding CenterControls, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsOnDemand(de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding BottomControlsOnDemand, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 matches the updateRegistration call for the image URL in executeBindings, and sets
     * flag 5 (0x20).
     */
    private boolean onChangePresenterImageUrl(ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsLive(de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding BottomControlsLive, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterImageUrlGet = null;
        // Read once so that every branch below uses the same presenter even if setPresenter runs
        // meanwhile.
        InlineAudioPlayerItemViewPresenter presenter = mPresenter;
        // Stays 0f when the presenter or its aspectRatio is null, and safeUnbox turns a null Float
        // into 0 as well.
        float androidxDatabindingViewDataBindingSafeUnboxPresenterAspectRatioGet = 0f;

        // 0x1a1 combines flags 0, 5, 7 and 8, so the observable reads below are skipped unless the
        // aspect ratio, the image URL, the presenter or a full rebind is pending.
        if ((dirtyFlags & 0x1a1L) != 0) {



                // 0x181 covers an aspect ratio change, a new presenter or a full rebind.
                if ((dirtyFlags & 0x181L) != 0) {


                        // read presenter != null
                        boolean presenterJavaLangObjectNull = false;
                        // read presenter
                        InlineAudioPlayerItemViewPresenter presenter_ = mPresenter;
                        // read presenter != null ? presenter.aspectRatio : null
                        androidx.databinding.ObservableFloat presenterAspectRatio_ = null;
                        // read presenter != null
                        presenterJavaLangObjectNull = (presenter_) != (null);
                        if (presenterJavaLangObjectNull) {


                            presenterAspectRatio_ = presenter_.getAspectRatio();
                        }
                    // Replaces the object watched in slot 0; passing null stops watching, so
                    // swapping or clearing the presenter stops listening to the previous
                    // presenter's aspectRatio.
                    updateRegistration(0, presenterAspectRatio_);


                    if (presenterAspectRatio_ != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter != null ? presenter.aspectRatio : null)
                        androidxDatabindingViewDataBindingSafeUnboxPresenterAspectRatioGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterAspectRatio_.get());
                    }
                }
                // 0x1a0 covers an image URL change, a new presenter or a full rebind.
                if ((dirtyFlags & 0x1a0L) != 0) {


                        // read presenter != null
                        boolean presenterJavaLangObjectNull = false;
                        // read presenter
                        InlineAudioPlayerItemViewPresenter presenter_ = mPresenter;
                        // read presenter != null ? presenter.imageUrl : null
                        ObservableString presenterImageUrl__ = null;
                        // read presenter != null
                        presenterJavaLangObjectNull = (presenter_) != (null);
                        if (presenterJavaLangObjectNull) {


                            presenterImageUrl__ = presenter_.getImageUrl();
                        }
                    // Same re-registration as for the aspect ratio, here in slot 5 for the image
                    // URL.
                    updateRegistration(5, presenterImageUrl__);


                    if (presenterImageUrl__ != null) {
                        // read presenter.imageUrl.get()
                        presenterImageUrlGet = presenterImageUrl__.get();
                    }
                }
        }
        // 0x180 means a new presenter or a full rebind; the four nested controls receive the same
        // presenter, including null.
        if ((dirtyFlags & 0x180L) != 0) {

                this.bottomControlsLive.setPresenter(presenter);
                this.bottomControlsOnDemand.setPresenter(presenter);
                this.centerControls.setPresenter(presenter);
                this.topControls.setPresenter(presenter);
        }
        // Only flag 8 reaches this branch, so the listener is set after construction and after
        // each invalidateAll, not when the presenter changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.inlinePlayerParent.setOnClickListener(mCallback1);
        }
        // With no presenter, or no aspectRatio, the ratio passed to the image view is 0f.
        if ((dirtyFlags & 0x181L) != 0) {

            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPresenterAspectRatioGet);
        }
        // The URL is null when the presenter or its imageUrl is missing; the audio placeholder
        // drawable is resolved from the image view's context on each call.
        if ((dirtyFlags & 0x1a0L) != 0) {

            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.mboundView1, presenterImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.audio_placeholder), (java.lang.Boolean) null);
        }
        // Runs after this binding's own views so the presenter handed over above is applied to the
        // nested controls in this same pass.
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
            // androidx.databinding.ViewDataBinding.safeUnbox(presenter != null)
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterJavaLangObjectNull = false;
        // presenter
        InlineAudioPlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Uses a single read of mPresenter; a click while no presenter is set does nothing, and
        // sourceId is not checked because only callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        androidxDatabindingViewDataBindingSafeUnboxPresenterJavaLangObjectNull = presenterJavaLangObjectNull;
        if (androidxDatabindingViewDataBindingSafeUnboxPresenterJavaLangObjectNull) {


            presenter.toggleControls();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.aspectRatio
        flag 1 (0x2L): playingInChromecast
        flag 2 (0x4L): topControls
        flag 3 (0x8L): centerControls
        flag 4 (0x10L): bottomControlsOnDemand
        flag 5 (0x20L): presenter.imageUrl
        flag 6 (0x40L): bottomControlsLive
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
