// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.presenter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Work started by {@link MVPPresenter#doInBackground}: the callable runs on a background thread,
 * its result or exception is handed to the listeners on the main thread.
 */
public final class MVPTask<T> {

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnErrorListener {
        void onError(Exception exception);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "mvp-background");
        thread.setDaemon(true);
        return thread;
    });

    private final int mId;
    private final Callable<T> mCallable;
    private final MVPPresenter mPresenter;
    private final List<OnSuccessListener<T>> mSuccessListeners = new ArrayList<>();
    private final List<OnErrorListener> mErrorListeners = new ArrayList<>();
    private volatile boolean mCancelled;
    private Future<?> mFuture;

    MVPTask(MVPPresenter presenter, int id, Callable<T> callable) {
        mPresenter = presenter;
        mId = id;
        mCallable = callable;
    }

    public MVPTask<T> addOnSuccess(OnSuccessListener<T> listener) {
        mSuccessListeners.add(listener);
        return this;
    }

    public MVPTask<T> addOnError(OnErrorListener listener) {
        mErrorListeners.add(listener);
        return this;
    }

    /**
     * Starts the task; a task of the same presenter still running under the same id is cancelled.
     */
    public MVPTask<T> execute() {
        mPresenter.onTaskStarted(mId, this);
        mFuture = EXECUTOR.submit(() -> {
            T result;
            try {
                result = mCallable.call();
            } catch (Exception e) {
                deliver(() -> {
                    for (OnErrorListener listener : mErrorListeners) {
                        listener.onError(e);
                    }
                });
                return;
            }
            deliver(() -> {
                for (OnSuccessListener<T> listener : mSuccessListeners) {
                    listener.onSuccess(result);
                }
            });
        });
        return this;
    }

    void cancel() {
        mCancelled = true;
        if (mFuture != null) {
            mFuture.cancel(true);
        }
    }

    private void deliver(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mCancelled) {
                mPresenter.onTaskFinished(mId, this);
                delivery.run();
            }
        });
    }
}
