/*
 * Runs by calling a single listener with the source id fixed at construction, so one binding can
 * serve many Runnable expressions and branch on the id.
 */
package de.cyvevia.framework.media.fullscreen.generated.callback;

/**
 * Runnable a data-binding layout uses for a lambda passed as a Runnable: it calls back into the
 * binding with the id of the expression that created it.
 */
public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;

    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }

    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
