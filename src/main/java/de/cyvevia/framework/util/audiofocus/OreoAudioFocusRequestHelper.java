/*
 * Requests and releases audio focus through the AudioFocusRequest API. requestAudioFocus builds a
 * media/music focus request and keeps it in a field, and abandonAudioFocus later releases that
 * same stored request.
 */
package de.cyvevia.framework.util.audiofocus;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Audio focus helper for API levels >= 26 (Oreo)
 */
public class OreoAudioFocusRequestHelper implements IAudioFocusRequestHelper {

    /**
     * Replaced on each request, so abandon releases only the most recent one; it stays null until
     * the first request, which makes an early abandon a no-op.
     */
    private AudioFocusRequest mAudioFocusRequest;

    @Override
    public int requestAudioFocus(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener listener) {
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build();

        mAudioFocusRequest = new AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(listener)
                .setAudioAttributes(attrs)
                .setAcceptsDelayedFocusGain(true)
                .build();

        return audioManager.requestAudioFocus(mAudioFocusRequest);
    }

    @Override
    public void abandonAudioFocus(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener listener) {
        if (mAudioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(mAudioFocusRequest);
        }
    }
}
