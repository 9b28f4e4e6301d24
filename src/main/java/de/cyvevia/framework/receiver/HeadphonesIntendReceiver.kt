/*
 * Forwards the noisy-audio broadcast to the callback given at construction and ignores every other
 * action the receiver gets. The caller decides what happens, such as pausing playback.
 */
package de.cyvevia.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * Runs the given action when audio output becomes noisy, e.g. when headphones are unplugged.
 */
class HeadphonesIntendReceiver(private val onBecomingNoisy: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            onBecomingNoisy()
        }
    }
}
