/*
 * Five steps from 0.75 to 2.0 times; NORMAL plays at unchanged speed.
 */
package de.cyvevia.framework.enums

/**
 * Playback speeds offered for audio; stored by their speed factor.
 */
enum class AudioPlaybackSpeed(val playbackSpeed: Float) {
    SLOW(0.75f), NORMAL(1.0f), FAST(1.25f), FASTER(1.5f), FASTEST(2.0f)
}
