/*
 * Abstracts the focus request so callers use one pair of calls whichever AudioManager API a
 * platform version offers.
 */
package de.cyvevia.framework.util.audiofocus;

import android.media.AudioManager;

/**
 * Requests and releases the audio focus in the way a platform version supports.
 */
public interface IAudioFocusRequestHelper {

    /**
     * @return the result of the request, e.g. {@link AudioManager#AUDIOFOCUS_REQUEST_GRANTED}
     */
    int requestAudioFocus(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener listener);

    /**
     * The listener is the one given to requestAudioFocus, so the matching request is released.
     */
    void abandonAudioFocus(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener listener);
}
