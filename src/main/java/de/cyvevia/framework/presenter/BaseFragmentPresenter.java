/*
 * Keeps the optional navigation handlers passed in at construction. Implements the data-binding
 * Observable contract with a PropertyChangeRegistry that is created on the first added callback.
 * Removal and both notify methods return early while no callback was ever added, so a presenter
 * that no binding observed notifies nothing.
 */
package de.cyvevia.framework.presenter;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import de.appsfactory.mvplib.presenter.MVPPresenter;
import de.cyvevia.framework.ui.fragments.ALowLevelFragment;
import de.cyvevia.framework.util.IFragmentNavigationHandler;
import de.cyvevia.framework.util.INavigationHandler;

/**
 * Presenter of a framework fragment. Navigation to follow-up fragments goes through the fragment
 * (its navigation handler). Layouts bind it as an observable, so it reports property changes like
 * {@link androidx.databinding.BaseObservable}.
 */
public abstract class BaseFragmentPresenter extends MVPPresenter implements Observable {

    @Nullable
    protected final INavigationHandler mNavigationHandler;
    @Nullable
    protected final IFragmentNavigationHandler mFragmentNavigationHandler;

    /**
     * Created once, on the first added callback, and never reset; transient keeps the registered
     * binding callbacks out of serialization.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public BaseFragmentPresenter(@Nullable INavigationHandler navigationHandler) {
        // The fragment navigation handler stays null with this constructor.
        this(navigationHandler, null);
    }

    public BaseFragmentPresenter(@Nullable INavigationHandler navigationHandler,
                                 @Nullable IFragmentNavigationHandler fragmentNavigationHandler) {
        mNavigationHandler = navigationHandler;
        mFragmentNavigationHandler = fragmentNavigationHandler;
    }

    /**
     * Shows the given fragment on the navigation stack of the handler; without a handler nothing
     * happens.
     */
    public void navigateTo(ALowLevelFragment fragment) {
        if (mNavigationHandler != null) {
            mNavigationHandler.navigateTo(fragment);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Creation happens under the lock, so two first callers cannot each create a registry and
        // lose the other's callbacks.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                // Nothing was ever registered, so there is nothing to remove.
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Tells the bindings that every property may have changed.
     */
    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // In data binding, field id 0 stands for all properties, so every bound expression on this
        // presenter is re-read.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Tells the bindings that the property with the given BR id has changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
