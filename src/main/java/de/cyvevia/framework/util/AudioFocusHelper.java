/*
 * Lazily creates a single process-wide instance; the private constructor leaves getInstance as the
 * only way to obtain it.
 */
package de.cyvevia.framework.util;

/**
 * The one audio focus helper of the process, registered as a singleton by
 * {@code ACoreModuleApplication}. The tree calls only {@link #getInstance()} on it.
 */
public final class AudioFocusHelper {

    private static AudioFocusHelper sInstance;

    private AudioFocusHelper() {
    }

    /**
     * synchronized keeps two threads from creating separate instances on first use.
     */
    public static synchronized AudioFocusHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AudioFocusHelper();
        }
        return sInstance;
    }
}
