// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.presenter;

import android.content.Context;
import android.util.SparseArray;

import java.util.concurrent.Callable;

/**
 * Presenter of an {@link de.appsfactory.mvplib.view.MVPActivity} or
 * {@link de.appsfactory.mvplib.view.MVPFragment}. The view creates it, attaches its context, then
 * calls {@link #onPresenterCreated()}; {@link #onDestroy()} follows the view's onDestroy.
 */
public abstract class MVPPresenter {

    private Context mContext;
    private final SparseArray<MVPTask<?>> mTasks = new SparseArray<>();

    /**
     * @return the view's context (the activity for activities), null before it is attached and
     * after it is detached
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Called once the presenter has been created and its context attached.
     */
    protected void onPresenterCreated() {
    }

    /**
     * Called when the view is destroyed.
     */
    public void onDestroy() {
    }

    /**
     * Runs {@code callable} off the main thread once {@link MVPTask#execute()} is called; results
     * come back on the main thread unless the view has gone away in the meantime.
     *
     * @param id tasks with the same id replace each other
     */
    protected <T> MVPTask<T> doInBackground(int id, Callable<T> callable) {
        return new MVPTask<>(this, id, callable);
    }

    /**
     * Library use: called by the view that owns this presenter.
     */
    public final void attachContext(Context context) {
        mContext = context;
    }

    /**
     * Library use: called by the view that owns this presenter when it is gone; pending tasks no
     * longer deliver.
     */
    public final void detachContext() {
        mContext = null;
        synchronized (mTasks) {
            for (int i = 0; i < mTasks.size(); i++) {
                mTasks.valueAt(i).cancel();
            }
            mTasks.clear();
        }
    }

    /**
     * Library use: lets the view run {@link #onPresenterCreated()} after attaching the context.
     */
    public final void dispatchPresenterCreated() {
        onPresenterCreated();
    }

    void onTaskStarted(int id, MVPTask<?> task) {
        synchronized (mTasks) {
            MVPTask<?> previous = mTasks.get(id);
            if (previous != null && previous != task) {
                previous.cancel();
            }
            mTasks.put(id, task);
        }
    }

    void onTaskFinished(int id, MVPTask<?> task) {
        synchronized (mTasks) {
            if (mTasks.get(id) == task) {
                mTasks.remove(id);
            }
        }
    }
}
