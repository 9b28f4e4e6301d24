/*
 * Pairs the two stream kinds with the strings that setStreamIndicator compares against a match's
 * avContentFlag.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

enum class AVContentFlag (val value: String) {
    VIDEO_LIVESTREAM ("videoLivestream"),
    AUDIO_LIVESTREAM ("audioLivestream")
}
