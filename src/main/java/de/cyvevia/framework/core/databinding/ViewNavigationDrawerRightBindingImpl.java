/*
 * Binds a navigation-drawer layout (app bar with title, back arrow, bookmark, share and menu
 * buttons, plus an included right-hand menu) to an ANavigationPresenter through the AndroidX data
 * binding library. Setting the presenter, or a change in any of its observable fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads only the fields whose bits are
 * set and pushes their values into the views. Clicks come back through numbered OnClickListener
 * callbacks into _internalCallbackOnClick, which calls the matching presenter method. The included
 * menu binding receives the same presenter and is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package de.cyvevia.framework.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.core.R;

/**
 * Implements the callback Listener so that the four click listeners created in the constructor can
 * all report to one method, told apart by their source id.
 */
public class ViewNavigationDrawerRightBindingImpl extends ViewNavigationDrawerRightBinding implements de.cyvevia.framework.core.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layout: slot 0 (the drawer root) contains view_menu_drawer_right,
     * whose binding is stored at index 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bindings to their fixed indexes 9 to 11 in the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Click listeners with source ids 1 to 4: mCallback16 is id 1 (back arrow), mCallback17 id 2
     * (bookmark image), mCallback18 id 3 (share image), mCallback19 id 4 (menu button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    static {
        // The 12 slots match the array size passed to mapBindings: indexes 0 to 8 come from the
        // bound layout and the include, 9 to 11 from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_menu_drawer_right"}, new int[]{8}, new int[]{de.cyvevia.framework.core.R.layout.view_menu_drawer_right});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.core.R.id.navigation_coordinator, 9);
        sViewsWithIds.put(de.cyvevia.framework.core.R.id.specialBarLayoutContainer, 10);
        sViewsWithIds.put(de.cyvevia.framework.core.R.id.content_container, 11);
    }

    /**
     * Binding of the included right-hand menu; its invalidation, pending state, lifecycle owner
     * and execution are all driven from this class.
     */
    @NonNull
    private final de.cyvevia.framework.core.databinding.ViewMenuDrawerRightBinding mboundView0;

    /**
     * Header container that receives the gradient colours in the one-time block of
     * executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Bookmark button: its drawable follows mIsbookmarked, its visibility follows
     * mFunctionButtonsVisible, and it fires callback id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Share button: its visibility follows mFunctionButtonsVisible and it fires callback id 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Its visibility follows mImageVisible; no click listener is attached to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * One bit per source of change: 0x1 mNavigateBackEnabled, 0x2 mFunctionButtonsVisible, 0x4
     * mImageVisible, 0x8 mTextVisible, 0x10 the presenter, 0x20 mIsMenuLock, 0x40 mToolbarTitle,
     * 0x80 mIsbookmarked, 0x100 full invalidation. Starts at all ones so the state is dirty before
     * the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 12-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot by its index.
     */
    public ViewNavigationDrawerRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewNavigationDrawerRightBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0 to 7, that onFieldChange
        // dispatches on; the remaining arguments hand the indexed views to the superclass fields.
        super(bindingComponent, root, 8,
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[2],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.ImageView) bindings[7],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (android.widget.FrameLayout) bindings[10]
        );
        // Clears the tags that mapBindings used to find the bound views, so these views are not
        // mapped again.
        this.appBarTitle.setTag(null);
        this.arrowNavigationDrawerRight.setTag(null);
        this.mboundView0 = (de.cyvevia.framework.core.databinding.ViewMenuDrawerRightBinding) bindings[8];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuNavigationDrawerRight.setTag(null);
        this.navigationDrawer.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 2);
        mCallback19 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 4);
        mCallback16 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 1);
        mCallback18 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and colours
        // and reads every presenter field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x100 rather than OR-ing them; every mask tested in
                // executeBindings includes 0x100, so all blocks still run on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the included menu as well, so both layouts are refreshed in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included menu also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // presenter is the only variable this binding accepts; any other id returns false so the
        // caller knows the variable was not set.
        if (de.cyvevia.framework.core.BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.ANavigationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.ANavigationPresenter Presenter) {
        // Watches the presenter object itself under local field id 4; passing null removes the
        // previous registration.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new presenter makes every
            // field be read again from it.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its presenter property changed, then schedules the
        // rebind.
        notifyPropertyChanged(de.cyvevia.framework.core.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included menu gets the same lifecycle owner so that any lifecycle-aware values it
        // uses follow the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 to 3 and 5 to 7 are
        // observables read from the presenter, 4 is the presenter itself. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMNavigateBackEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMFunctionButtonsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterMTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenter((de.cyvevia.framework.presenter.ANavigationPresenter) object, fieldId);
            case 5 :
                return onChangePresenterMIsMenuLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterMToolbarTitle((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMIsbookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMNavigateBackEnabled(androidx.databinding.ObservableBoolean PresenterMNavigateBackEnabled, int fieldId) {
        // Reacts only to BR._all, the id an observable reports when its whole value changed; it
        // sets this field's dirty bit and returns true so the library schedules a rebind.
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMFunctionButtonsVisible(androidx.databinding.ObservableBoolean PresenterMFunctionButtonsVisible, int fieldId) {
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImageVisible(androidx.databinding.ObservableBoolean PresenterMImageVisible, int fieldId) {
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTextVisible(androidx.databinding.ObservableBoolean PresenterMTextVisible, int fieldId) {
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvevia.framework.presenter.ANavigationPresenter Presenter, int fieldId) {
        // Unlike setPresenter, this path only sets 0x10 and leaves the rebind to the library after
        // it sees the true return.
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsMenuLock(androidx.databinding.ObservableBoolean PresenterMIsMenuLock, int fieldId) {
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMToolbarTitle(de.appsfactory.mvplib.util.ObservableString PresenterMToolbarTitle, int fieldId) {
        if (fieldId == de.cyvevia.framework.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsbookmarked(androidx.databinding.ObservableBoolean PresenterMIsbookmarked, int fieldId) {
        if (fieldId == de.cyvevia.framework.core.BR._all) {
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
        // Takes the flags and clears them under the lock, so a change that arrives while this
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null presenter or a null observable: flags stay false and the title stays
        // null, and these defaults are what the views then receive.
        boolean presenterMNavigateBackEnabledGet = false;
        boolean presenterMFunctionButtonsVisibleGet = false;
        boolean presenterMImageVisibleGet = false;
        boolean presenterMTextVisibleGet = false;
        de.cyvevia.framework.presenter.ANavigationPresenter presenter = mPresenter;
        boolean presenterMIsMenuLockGet = false;
        androidx.databinding.ObservableBoolean PresenterMNavigateBackEnabled = null;
        java.lang.String presenterMToolbarTitleGet = null;
        androidx.databinding.ObservableBoolean PresenterMFunctionButtonsVisible = null;
        androidx.databinding.ObservableBoolean PresenterMIsMenuLock = null;
        android.graphics.drawable.Drawable bookmarkableDrawableMPresenterMIsbookmarked = null;
        androidx.databinding.ObservableBoolean PresenterMImageVisible = null;
        de.appsfactory.mvplib.util.ObservableString PresenterMToolbarTitle = null;
        androidx.databinding.ObservableBoolean PresenterMIsbookmarked = null;
        androidx.databinding.ObservableBoolean PresenterMTextVisible = null;
        boolean presenterMIsbookmarkedGet = false;
        de.cyvevia.framework.interfaces.IOnMenuInteractionListener navigationDrawerListenerGet = null;

        // 0x1ff covers bits 0x1 to 0x100; reading presenter values is skipped entirely when only
        // other bits are set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: mNavigateBackEnabled changes, so dirtyFlags is 0x1; 0x1 & 0x111 is
            // non-zero, so only this read runs, and later only the arrow's visibility block
            // matches.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mNavigateBackEnabled
                        PresenterMNavigateBackEnabled = presenter.mNavigateBackEnabled;
                    }
                    // Moves the listener for id 0 to the presenter's current observable, which may
                    // be a different object after a presenter swap; null unregisters it.
                    updateRegistration(0, PresenterMNavigateBackEnabled);


                    // get() is only called on a non-null observable; otherwise the false default
                    // is used.
                    if (PresenterMNavigateBackEnabled != null) {
                        // read Presenter.mNavigateBackEnabled.get()
                        presenterMNavigateBackEnabledGet = PresenterMNavigateBackEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mFunctionButtonsVisible
                        PresenterMFunctionButtonsVisible = presenter.mFunctionButtonsVisible;
                    }
                    updateRegistration(1, PresenterMFunctionButtonsVisible);


                    if (PresenterMFunctionButtonsVisible != null) {
                        // read Presenter.mFunctionButtonsVisible.get()
                        presenterMFunctionButtonsVisibleGet = PresenterMFunctionButtonsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mImageVisible
                        PresenterMImageVisible = presenter.mImageVisible;
                    }
                    updateRegistration(2, PresenterMImageVisible);


                    if (PresenterMImageVisible != null) {
                        // read Presenter.mImageVisible.get()
                        presenterMImageVisibleGet = PresenterMImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mTextVisible
                        PresenterMTextVisible = presenter.mTextVisible;
                    }
                    updateRegistration(3, PresenterMTextVisible);


                    if (PresenterMTextVisible != null) {
                        // read Presenter.mTextVisible.get()
                        presenterMTextVisibleGet = PresenterMTextVisible.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mIsMenuLock
                        PresenterMIsMenuLock = presenter.mIsMenuLock;
                    }
                    updateRegistration(5, PresenterMIsMenuLock);


                    if (PresenterMIsMenuLock != null) {
                        // read Presenter.mIsMenuLock.get()
                        presenterMIsMenuLockGet = PresenterMIsMenuLock.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mToolbarTitle
                        PresenterMToolbarTitle = presenter.mToolbarTitle;
                    }
                    updateRegistration(6, PresenterMToolbarTitle);


                    if (PresenterMToolbarTitle != null) {
                        // read Presenter.mToolbarTitle.get()
                        presenterMToolbarTitleGet = PresenterMToolbarTitle.get();
                    }
            }
            // The bookmark value also selects the drawable below, using mboundView3's context, so
            // the icon is built only when 0x80, 0x10 or 0x100 is set.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (presenter != null) {
                        // read Presenter.mIsbookmarked
                        PresenterMIsbookmarked = presenter.mIsbookmarked;
                    }
                    updateRegistration(7, PresenterMIsbookmarked);


                    if (PresenterMIsbookmarked != null) {
                        // read Presenter.mIsbookmarked.get()
                        presenterMIsbookmarkedGet = PresenterMIsbookmarked.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(presenterMIsbookmarkedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // bookmarked or not-yet-bookmarked icon, depending on Presenter.mIsbookmarked
                    bookmarkableDrawableMPresenterMIsbookmarked = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), presenterMIsbookmarkedGet ? R.drawable.ic_circlewhitebookmark : R.drawable.ic_circlewhitetobookmark);
            }
            // The menu listener is not observable; it is re-read only when the presenter is
            // replaced or on full invalidation.
            if ((dirtyFlags & 0x110L) != 0) {



                    if (presenter != null) {
                        // read Presenter.getMenuInteractionListener()
                        navigationDrawerListenerGet = presenter.getMenuInteractionListener();
                    }
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so an
        // untouched view keeps its current state.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(appBarTitle, presenterMToolbarTitleGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            appBarTitle.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMTextVisibleGet));
        }
        // Only invalidateAll sets 0x100, so listeners, the header gradient and the scrim colour
        // are applied once and again only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.arrowNavigationDrawerRight.setOnClickListener(mCallback16);

            de.cyvevia.framework.bindings.GeneralViewBindings.setHeader(this.mboundView1, getColorFromResource(this.mboundView1, R.color.main_header_gradient_start), getColorFromResource(this.mboundView1, R.color.main_header_gradient_end));
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
            this.menuNavigationDrawerRight.setOnClickListener(mCallback19);

            de.cyvevia.framework.bindings.CoreMenuBindings.setScrimColor(this.navigationDrawer, getColorFromResource(this.navigationDrawer, R.color.scrimColor));
        }
        // The back arrow is shown or hidden from mNavigateBackEnabled; with no presenter it
        // receives the false default.
        if ((dirtyFlags & 0x111L) != 0) {

            arrowNavigationDrawerRight.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMNavigateBackEnabledGet));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Hands the same presenter to the included menu, so both bindings always share one
            // presenter.
            mboundView0.setPresenter(presenter);
            // Receives null when the presenter is null, or when getMenuInteractionListener returns
            // null.
            de.cyvevia.framework.bindings.CoreMenuBindings.bindNavigationDrawerListener(this.navigationDrawer, navigationDrawerListenerGet);
        }
        // Applied in the same pass as the drawable lookup, so icon and bookmark state stay in
        // step.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, bookmarkableDrawableMPresenterMIsbookmarked);
        }
        // Both the bookmark and share buttons share one visibility source.
        if ((dirtyFlags & 0x112L) != 0) {

            this.mboundView3.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMFunctionButtonsVisibleGet));
            this.mboundView4.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMFunctionButtonsVisibleGet));
        }
        if ((dirtyFlags & 0x114L) != 0) {

            this.mboundView5.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMImageVisibleGet));
        }
        // The drawer receives the menu-lock state from mIsMenuLock through CoreMenuBindings.
        if ((dirtyFlags & 0x130L) != 0) {

            de.cyvevia.framework.bindings.CoreMenuBindings.bindLinearLayout(this.navigationDrawer, presenterMIsMenuLockGet);
        }
        // Runs the included binding last, after it received the presenter above, so it binds
        // against the current presenter in the same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvevia.framework.presenter.ANavigationPresenter presenter = mPresenter;




        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        de.cyvevia.framework.presenter.ANavigationPresenter presenter1 = mPresenter;




        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter
        de.cyvevia.framework.presenter.ANavigationPresenter presenter2 = mPresenter;




        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter
        de.cyvevia.framework.presenter.ANavigationPresenter presenter3 = mPresenter;





        // Source ids come from the constructor: 1 back arrow, 2 bookmark, 3 share, 4 menu. An
        // unknown id does nothing.
        switch(sourceId) {
            case 3: {
                // presenter
                presenterJavaLangObjectNull3 = (presenter3) != (null);
                // A click that arrives while no presenter is set is ignored rather than throwing.
                if (presenterJavaLangObjectNull3) {


                    presenter3.onShareClicked();
                }
                break;
            }
            case 2: {
                // presenter
                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {


                    presenter2.onBookmarkedClicked();
                }
                break;
            }
            // Id 4 comes from the menu button and asks the presenter to open the menu.
            case 4: {
                // presenter
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter1.openMenu();
                }
                break;
            }
            // Id 1 comes from the back arrow, which is only shown while mNavigateBackEnabled is
            // true.
            case 1: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.navigateBack();
                }
                break;
            }
        }
    }
}
