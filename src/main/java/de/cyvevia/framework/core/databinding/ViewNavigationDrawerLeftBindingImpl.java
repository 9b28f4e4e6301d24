/*
 * Binds a left navigation-drawer layout to an ANavigationPresenter. It maps the layout's views
 * into fixed slots, watches the presenter and six of its observable fields, and records each
 * change as a bit in a dirty mask. executeBindings later applies only the view updates whose bits
 * are set. Clicks on four views are sent back through numbered callbacks to presenter methods. The
 * presenter is also passed to an included menu binding, which is invalidated, given a lifecycle
 * owner and executed together with this one.
 */
package de.cyvevia.framework.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;

public class ViewNavigationDrawerLeftBindingImpl extends ViewNavigationDrawerLeftBinding implements de.cyvevia.framework.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 12 slots, one per entry in the bindings array built by
        // mapBindings. Slot 0, the root, contains the view_menu_drawer_left layout, whose binding
        // object is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_menu_drawer_left"},
            new int[] {8},
            new int[] {R.layout.view_menu_drawer_left});
        // Views that have an id but no binding expression still get slots, 9 to 11, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_coordinator, 9);
        sViewsWithIds.put(R.id.specialBarLayoutContainer, 10);
        sViewsWithIds.put(R.id.content_container, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final de.cyvevia.framework.core.databinding.ViewMenuDrawerLeftBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewNavigationDrawerLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array with the views and included binding at the indices
        // fixed in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNavigationDrawerLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable slots, 0 to 6, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clearing the tags marks these views as already mapped, so the tag values from the
        // inflated layout are not seen again.
        this.appBarTitle.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuIcon.setTag(null);
        this.navigationDrawer.setTag(null);
        this.mboundView0 = (de.cyvevia.framework.core.databinding.ViewMenuDrawerLeftBinding) bindings[8];
        // Registering the included binding as contained ties it to this binding, which invalidates
        // it, executes it and forwards the lifecycle owner to it.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // listeners
        mCallback4 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 4);
        mCallback2 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 3);
        mCallback1 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind and sets up the included binding as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of ORing it in loses no pending work, because 0x80 is
                // part of every mask that executeBindings checks.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set dirty bit or a pending update in the included binding both count as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.presenter is the only variable accepted. Any other id returns false and leaves state
        // unchanged, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.ANavigationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.ANavigationPresenter Presenter) {
        // Slot 3 observes the presenter itself, so a BR._all notification from it marks bit 0x8
        // again through onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x80-only block, so a new presenter refreshes
            // every presenter-dependent view on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included menu binding follows the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMNavigateBackEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMFunctionButtonsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenter((de.cyvevia.framework.presenter.ANavigationPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMIsMenuLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterMToolbarTitle((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterMIsbookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other onChange handlers, this one marks its bit only when the whole observable
     * reports BR._all and returns false for any other field id.
     */
    private boolean onChangePresenterMNavigateBackEnabled(androidx.databinding.ObservableBoolean PresenterMNavigateBackEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMFunctionButtonsVisible(androidx.databinding.ObservableBoolean PresenterMFunctionButtonsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImageVisible(androidx.databinding.ObservableBoolean PresenterMImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any other property notification from the presenter is ignored here, so presenter fields that
     * executeBindings does not observe are refreshed only when the presenter is set again or all
     * bindings are invalidated.
     */
    private boolean onChangePresenter(de.cyvevia.framework.presenter.ANavigationPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsMenuLock(androidx.databinding.ObservableBoolean PresenterMIsMenuLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMToolbarTitle(de.appsfactory.mvplib.util.ObservableString PresenterMToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsbookmarked(androidx.databinding.ObservableBoolean PresenterMIsbookmarked, int fieldId) {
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
        // Reading and clearing the mask under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterMFunctionButtonsVisibleGet = false;
        android.graphics.drawable.Drawable presenterIsbookmarkedDrawableIcCirclewhitebookmarkPresenterIsbookmarkedDrawableIcCirclewhitetobookmark = null;
        androidx.databinding.ObservableBoolean presenterMImageVisible = null;
        java.lang.String presenterMToolbarTitleGet = null;
        androidx.databinding.ObservableBoolean presenterMNavigateBackEnabled = null;
        boolean presenterMImageVisibleGet = false;
        de.cyvevia.framework.presenter.ANavigationPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterMFunctionButtonsVisible = null;
        boolean presenterMIsbookmarkedGet = false;
        boolean presenterMImageVisibleNot = false;
        androidx.databinding.ObservableBoolean presenterMIsMenuLock = null;
        boolean presenterMIsMenuLockGet = false;
        boolean presenterMNavigateBackEnabledGet = false;
        androidx.databinding.ObservableBoolean presenterMIsbookmarked = null;
        de.appsfactory.mvplib.util.ObservableString presenterMToolbarTitle = null;
        de.cyvevia.framework.interfaces.IOnMenuInteractionListener presenterGetMenuInteractionListener = null;

        // 0xff covers all eight input bits. The six blocks inside each pair one observable's bit
        // with 0x8 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is navigate-back, presenter or full rebind. With a null presenter the field
            // stays null, the registration on slot 0 is dropped, and the value falls back to
            // false.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (presenter != null) {
                        // read presenter.mNavigateBackEnabled
                        presenterMNavigateBackEnabled = presenter.mNavigateBackEnabled;
                    }
                    // Re-registering on every read moves the change listener to whichever
                    // ObservableBoolean the presenter now holds.
                    updateRegistration(0, presenterMNavigateBackEnabled);


                    if (presenterMNavigateBackEnabled != null) {
                        // read presenter.mNavigateBackEnabled.get()
                        presenterMNavigateBackEnabledGet = presenterMNavigateBackEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (presenter != null) {
                        // read presenter.mFunctionButtonsVisible
                        presenterMFunctionButtonsVisible = presenter.mFunctionButtonsVisible;
                    }
                    updateRegistration(1, presenterMFunctionButtonsVisible);


                    if (presenterMFunctionButtonsVisible != null) {
                        // read presenter.mFunctionButtonsVisible.get()
                        presenterMFunctionButtonsVisibleGet = presenterMFunctionButtonsVisible.get();
                    }
            }
            // Example: if only mImageVisible reports a change, the mask is 0x4, and 0x4 & 0x8c is
            // non-zero. With get() returning true the negation is false, so the title is hidden
            // and mboundView5 is shown.
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (presenter != null) {
                        // read presenter.mImageVisible
                        presenterMImageVisible = presenter.mImageVisible;
                    }
                    updateRegistration(2, presenterMImageVisible);


                    if (presenterMImageVisible != null) {
                        // read presenter.mImageVisible.get()
                        presenterMImageVisibleGet = presenterMImageVisible.get();
                    }
                presenterMImageVisibleNot = !presenterMImageVisibleGet;
            }
            // 0x98 is menu lock, presenter or full rebind. A lock-only change, 0x10, matches only
            // this block and the 0xff guard, so just the drawer lock update runs.
            if ((dirtyFlags & 0x98L) != 0) {
                    if (presenter != null) {
                        // read presenter.mIsMenuLock
                        presenterMIsMenuLock = presenter.mIsMenuLock;
                    }
                    updateRegistration(4, presenterMIsMenuLock);


                    if (presenterMIsMenuLock != null) {
                        // read presenter.mIsMenuLock.get()
                        presenterMIsMenuLockGet = presenterMIsMenuLock.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (presenter != null) {
                        // read presenter.mToolbarTitle
                        presenterMToolbarTitle = presenter.mToolbarTitle;
                    }
                    updateRegistration(5, presenterMToolbarTitle);


                    if (presenterMToolbarTitle != null) {
                        // read presenter.mToolbarTitle.get()
                        presenterMToolbarTitleGet = presenterMToolbarTitle.get();
                    }
            }
            // 0xc8 is bookmark, presenter or full rebind. Both drawables are loaded with
            // mboundView2's context.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (presenter != null) {
                        // read presenter.mIsbookmarked
                        presenterMIsbookmarked = presenter.mIsbookmarked;
                    }
                    updateRegistration(6, presenterMIsbookmarked);


                    if (presenterMIsbookmarked != null) {
                        // read presenter.mIsbookmarked.get()
                        presenterMIsbookmarkedGet = presenterMIsbookmarked.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(presenterMIsbookmarkedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read presenterMIsbookmarked ? @drawable/ic_circlewhitebookmark : @drawable/ic_circlewhitetobookmark
                    presenterIsbookmarkedDrawableIcCirclewhitebookmarkPresenterIsbookmarkedDrawableIcCirclewhitetobookmark = presenterMIsbookmarkedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_circlewhitebookmark) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_circlewhitetobookmark);
            }
        }
        // The menu interaction listener is not observed, so it is read again only when the
        // presenter changes or on a full rebind.
        if ((dirtyFlags & 0x88L) != 0) {

                if (presenter != null) {
                    // read presenter.getMenuInteractionListener()
                    presenterGetMenuInteractionListener = presenter.getMenuInteractionListener();
                }
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, presenterIsbookmarkedDrawableIcCirclewhitebookmarkPresenterIsbookmarkedDrawableIcCirclewhitetobookmark);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The presenter is handed to the included binding before executeBindingsOn runs at the
            // end, so the menu binds against the current presenter.
            this.mboundView0.setPresenter(presenter);
            de.cyvevia.framework.bindings.CoreMenuBindings.bindNavigationDrawerListener(this.navigationDrawer, presenterGetMenuInteractionListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // The title and mboundView5 get opposite visibility from the same image flag, so
            // exactly one of the two is visible.
            this.appBarTitle.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMImageVisibleNot));
            this.mboundView5.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMImageVisibleGet));
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // Both function-button views share one flag, so they always show or hide together.
            this.mboundView2.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMFunctionButtonsVisibleGet));
            this.mboundView3.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMFunctionButtonsVisibleGet));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView4.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMNavigateBackEnabledGet));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appBarTitle, presenterMToolbarTitleGet);
        }
        // This block depends on no observable and runs only after invalidateAll. It sets the
        // header gradient colours, the four click listeners and the drawer scrim colour.
        if ((dirtyFlags & 0x80L) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setHeader(this.mboundView1, getColorFromResource(this.mboundView1, R.color.main_header_gradient_start), getColorFromResource(this.mboundView1, R.color.main_header_gradient_end));
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.menuIcon.setOnClickListener(mCallback4);
            de.cyvevia.framework.bindings.CoreMenuBindings.setScrimColor(this.navigationDrawer, getColorFromResource(this.navigationDrawer, R.color.scrimColor));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Passes the current menu-lock value, false when nothing is observed, to the drawer.
            de.cyvevia.framework.bindings.CoreMenuBindings.bindLinearLayout(this.navigationDrawer, presenterMIsMenuLockGet);
        }
        // Runs last so the included binding sees every value set on it above during this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor: 1 is mboundView2 for bookmark, 2 is mboundView3 for
        // share, 3 is mboundView4 for back, and 4 is the menu icon for opening the menu.
        switch(sourceId) {
            case 4: {
                // presenter
                de.cyvevia.framework.presenter.ANavigationPresenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;


                presenterJavaLangObjectNull1 = (presenter1) != (null);
                // A click with no presenter set does nothing.
                if (presenterJavaLangObjectNull1) {



                    presenter1.openMenu();
                }
                break;
            }
            // This case is reached from mboundView3's listener, which is shown or hidden together
            // with mboundView2 by the function-button flag.
            case 2: {
                // presenter
                de.cyvevia.framework.presenter.ANavigationPresenter presenter2 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;


                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {



                    presenter2.onShareClicked();
                }
                break;
            }
            // This case is reached from mboundView4, whose visibility follows the navigate-back
            // flag.
            case 3: {
                // presenter
                de.cyvevia.framework.presenter.ANavigationPresenter presenter3 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;


                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {



                    presenter3.navigateBack();
                }
                break;
            }
            // This case is reached from mboundView2, the view that also shows the bookmark
            // drawable.
            case 1: {
                // presenter
                de.cyvevia.framework.presenter.ANavigationPresenter presenter4 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;


                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {



                    presenter4.onBookmarkedClicked();
                }
                break;
            }
        }
    }
}
