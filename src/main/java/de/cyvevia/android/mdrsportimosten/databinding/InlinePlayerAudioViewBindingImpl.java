/*
 * Binds an inline audio player view to one InlineAudioPlayerItemViewPresenter. The view is a root
 * ConstraintLayout with a cover ImageView, five included control layouts and an optional
 * playInInlineAgain view. Setting the presenter, or a change in its observable aspect ratio or
 * image URL, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views those bits touch. The presenter is
 * passed down to four of the included bindings, which are flushed at the end of the same pass. A
 * click on the root goes through _internalCallbackOnClick to the presenter's toggleControls.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.android.mdrsportimosten.R;

public class InlinePlayerAudioViewBindingImpl extends InlinePlayerAudioViewBinding implements de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has nine slots: 0 is the root, 1 the cover image, 2 the
        // playInInlineAgain view, 3 to 7 the included layouts and 8 the controlsOverlay view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All includes hang off the root (slot 0). The three arrays line up by position, so the
        // first name, slot 3 and the first layout id belong together, and so on up to slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"view_playing_in_chromecast", "inline_player_top_audio_controls", "inline_player_center_controls_2", "inline_player_bottom_audio_on_demand_controls_2", "inline_player_bottom_audio_live_controls"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.view_playing_in_chromecast,
                R.layout.inline_player_top_audio_controls,
                R.layout.inline_player_center_controls_2,
                R.layout.inline_player_bottom_audio_on_demand_controls_2,
                R.layout.inline_player_bottom_audio_live_controls});
        // These views carry an id but no binding expression, so mapBindings fills their slots by
        // id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playInInlineAgain, 2);
        sViewsWithIds.put(R.id.controlsOverlay, 8);
    }
    // views
    @Nullable
    private final android.widget.ImageView mboundView1;
    /**
     * Forwards root clicks to _internalCallbackOnClick with source id 1. It is created once in the
     * constructor and attached on the first bind pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public InlinePlayerAudioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the nine-slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InlinePlayerAudioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots are reserved, matching local field ids 0 to 6 in onFieldChange.
        // Slot 2 is wrapped with ViewPlayInInlinePlayerAgain2Binding.bind only when it is
        // non-null; otherwise null is passed for it.
        super(bindingComponent, root, 7
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) bindings[7]
            , (de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerBottomAudioOnDemandControls2Binding) bindings[6]
            , (de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerCenterControls2Binding) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? de.cyvevia.android.mdrsportimosten.databinding.ViewPlayInInlinePlayerAgain2Binding.bind((android.view.View) bindings[2]) : null
            , (de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) bindings[3]
            , (de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding) bindings[4]
            );
        // Marks each included binding as contained in this one, so a rebind requested by a child
        // is routed through this binding instead of running as a separate pass.
        setContainedBinding(this.bottomControlsLive);
        setContainedBinding(this.bottomControlsOnDemand);
        setContainedBinding(this.centerControls);
        // Clearing the tags on the root and the cover image removes the markers mapBindings used
        // to find them.
        this.inlinePlayerParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.playingInChromecast);
        setContainedBinding(this.topControls);
        setRootTag(root);
        // listeners
        mCallback2 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x100, so the first pass
        // runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough for a full rebind, because every mask tested in
                // executeBindings (0x1a1, 0x181, 0x1a0, 0x180, 0x100) contains it.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so a full refresh also rebinds their views.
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
            // Work is pending if this binding has any dirty bit, or if any of the five included
            // bindings still reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; it is the same id setPresenter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails at the cast.
        if (32 == variableId) {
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
            // Bit 0x80 is in masks 0x181, 0x1a0 and 0x180. A new presenter therefore re-reads both
            // observables, rebinds the cover image and pushes the presenter to the children. It
            // does not reattach the click listener, which uses mask 0x100 only.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        playingInChromecast.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        centerControls.setLifecycleOwner(lifecycleOwner);
        bottomControlsOnDemand.setLifecycleOwner(lifecycleOwner);
        bottomControlsLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the aspect ratio and 5 the
        // image URL. Slots 1 to 4 and 6 belong to the included bindings. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePlayingInChromecast((de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding) object, fieldId);
            case 2 :
                return onChangeTopControls((de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding) object, fieldId);
            case 3 :
                return onChangeCenterControls((de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerCenterControls2Binding) object, fieldId);
            case 4 :
                return onChangeBottomControlsOnDemand((de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerBottomAudioOnDemandControls2Binding) object, fieldId);
            case 5 :
                return onChangePresenterImageUrl((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeBottomControlsLive((de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAspectRatio(androidx.databinding.ObservableFloat PresenterAspectRatio, int fieldId) {
        // Each handler reacts only to BR._all, setting its own bit and returning true. A
        // notification for any other field id leaves the flags untouched and returns false.
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeCenterControls(de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerCenterControls2Binding CenterControls, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlsOnDemand(de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerBottomAudioOnDemandControls2Binding BottomControlsOnDemand, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(de.appsfactory.mvplib.util.ObservableString PresenterImageUrl, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PresenterImageUrlGet = null;
        androidx.databinding.ObservableFloat PresenterAspectRatio = null;
        float PresenterAspectRatioGet = 0f;
        de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter Presenter = mPresenter;
        de.appsfactory.mvplib.util.ObservableString PresenterImageUrl = null;

        // 0x1a1 combines the first-pass bit (0x100), presenter (0x80), image URL (0x20) and aspect
        // ratio (0x1). If none of these is set, the observables are not read at all.
        if ((dirtyFlags & 0x1a1L) != 0) {


            // For example, if only the aspect ratio changed, dirtyFlags is 0x1. This block and the
            // setDimensionRatio step run, the 0x1a0 image blocks are skipped, and the image is not
            // reloaded.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.aspectRatio
                        PresenterAspectRatio = Presenter.getAspectRatio();
                    }
                    // This is called even when the observable is null, so the observer on a
                    // previous presenter's aspect ratio is dropped when the presenter changes or
                    // becomes null.
                    updateRegistration(0, PresenterAspectRatio);


                    // With no presenter or no observable, the ratio stays 0f and that value is
                    // still applied below.
                    if (PresenterAspectRatio != null) {
                        // read Presenter.aspectRatio.get()
                        PresenterAspectRatioGet = PresenterAspectRatio.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.imageUrl
                        PresenterImageUrl = Presenter.getImageUrl();
                    }
                    // As with slot 0, slot 5 now follows the current image-URL observable, or
                    // none.
                    updateRegistration(5, PresenterImageUrl);


                    // A missing presenter or observable leaves the URL null, and null is what
                    // reaches loadImageFallbackToPlaceholder.
                    if (PresenterImageUrl != null) {
                        // read Presenter.imageUrl.get()
                        PresenterImageUrlGet = PresenterImageUrl.get();
                    }
            }
        }
        // Children receive the presenter only on the first pass or when the presenter itself is
        // replaced (0x180). Changes inside its observables do not trigger this step.
        if ((dirtyFlags & 0x180L) != 0) {

                this.bottomControlsLive.setPresenter(Presenter);
                this.bottomControlsOnDemand.setPresenter(Presenter);
                this.centerControls.setPresenter(Presenter);
                this.topControls.setPresenter(Presenter);
        }
        // Runs only when 0x100 is set: on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.inlinePlayerParent.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            de.cyvevia.framework.binding.BindingsKt.setDimensionRatio(this.mboundView1, PresenterAspectRatioGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The audio_placeholder drawable is resolved from the image's context every time the
            // URL is rebound, and it is passed together with the URL.
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.mboundView1, PresenterImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.audio_placeholder), null);
        }
        // Included bindings are flushed after this binding's own views, within the same pass.
        executeBindingsOn(playingInChromecast);
        executeBindingsOn(topControls);
        executeBindingsOn(centerControls);
        executeBindingsOn(bottomControlsOnDemand);
        executeBindingsOn(bottomControlsLive);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter
        de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // The presenter is read into a local once, so with no presenter a click does nothing. The
        // source id is not checked, because only mCallback2 leads here.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.toggleControls();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.aspectRatio
        flag 1 (0x2L): playingInChromecast
        flag 2 (0x4L): topControls
        flag 3 (0x8L): centerControls
        flag 4 (0x10L): bottomControlsOnDemand
        flag 5 (0x20L): Presenter.imageUrl
        flag 6 (0x40L): bottomControlsLive
        flag 7 (0x80L): Presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
