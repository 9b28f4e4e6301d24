/*
 * Binds the inline player's top audio bar to an APlayerItemViewPresenter. The floating-transfer
 * button's alpha follows controlsAlpha, its clickability follows showSettings, and the media route
 * button sends its clicks to the presenter. Two observables are watched, showSettings at local
 * field 0 and controlsAlpha at field 1, and each has its own dirty bit, so executeBindings rereads
 * only what changed. setPresenter and invalidateAll set bits that cover both observables.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class InlinePlayerTopAudioControlsAudio2BindingImpl extends InlinePlayerTopAudioControlsAudio2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag; the table tells mapBindings
        // to put them in slots 3 and 4 of the 5-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioBatchContainer, 3);
        sViewsWithIds.put(R.id.share_control, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public InlinePlayerTopAudioControlsAudio2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InlinePlayerTopAudioControlsAudio2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: showSettings and controlsAlpha.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the three views found by binding tag have their tags reset.
        this.floatingPlayerTransfer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRouteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        // Id 1 leads to onTransferFloatingClicked(false) and id 2 to onChromecastButtonClicked in
        // _internalCallbackOnClick.
        mCallback6 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of both the 0xd and the 0xe masks, so
                // every binding is reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new presenter causes showSettings and
            // controlsAlpha to be reread and both observables to be registered again. The media
            // route listener stays attached and reads mPresenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These indexes match the updateRegistration calls in executeBindings: 0 for showSettings
        // and 1 for controlsAlpha.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterShowSettings((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterShowSettings(androidx.databinding.ObservableBoolean PresenterShowSettings, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock, so bits set while the views are
            // being updated stay for the next pass.
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        boolean presenterShowSettingsGet = false;
        boolean notPresenterShowSettingsGet = false;
        androidx.databinding.ObservableBoolean presenterShowSettings = null;
        java.lang.Float presenterControlsAlphaGet = null;
        androidx.databinding.ObservableFloat presenterControlsAlpha = null;
        float modelControlsAlphaJavaLangObjectNullFloatPrimitive = 0f;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is showSettings 0x1 plus presenter 0x4 plus full rebind 0x8. Example: if only
            // controlsAlpha changed (0x2), this block and the setOnClick call below are skipped,
            // and the button keeps its current clickability.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (presenter != null) {
                        // read presenter.showSettings
                        presenterShowSettings = presenter.getShowSettings();
                    }
                // A null observable removes any earlier field-0 registration. With no presenter,
                // showSettings reads as false, so the button ends up clickable.
                updateRegistration(0, presenterShowSettings);

                if (presenterShowSettings != null) {
                    // read presenter.showSettings.get()
                    presenterShowSettingsGet = presenterShowSettings.get();
                }
                    // the transfer button is clickable only while the settings are hidden
                    notPresenterShowSettingsGet = !presenterShowSettingsGet;
            }
            // 0xe is controlsAlpha 0x2 plus presenter 0x4 plus full rebind 0x8, so a showSettings
            // change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (presenter != null) {
                        // read presenter.controlsAlpha
                        presenterControlsAlpha = presenter.getControlsAlpha();
                    }
                updateRegistration(1, presenterControlsAlpha);


                    if (presenterControlsAlpha != null) {
                        // read presenter.controlsAlpha.get()
                        presenterControlsAlphaGet = presenterControlsAlpha.get();
                    }


                    // presenter.controlsAlpha.get() ?: 0f
                    if (presenterControlsAlphaGet != null) {
                        // Example: controlsAlpha holding 0.8f gives an alpha of 0.8; a null at any
                        // step leaves 0f.
                        modelControlsAlphaJavaLangObjectNullFloatPrimitive = presenterControlsAlphaGet;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.floatingPlayerTransfer, modelControlsAlphaJavaLangObjectNullFloatPrimitive);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter attaches the listener and then sets clickable from the third argument,
            // so the button is made non-clickable while settings are shown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.floatingPlayerTransfer, mCallback6, notPresenterShowSettingsGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full rebind attaches this listener, because it depends on no variable.
            this.mediaRouteButton.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set, either click does nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onTransferFloatingClicked(false);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onChromecastButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.showSettings
        flag 1 (0x2L): presenter.controlsAlpha
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
