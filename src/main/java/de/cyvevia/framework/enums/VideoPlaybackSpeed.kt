/*
 * Same factors as AudioPlaybackSpeed; NORMAL sits at ordinal 1 and means unchanged speed.
 */
package de.cyvevia.framework.enums

/**
 * Playback speeds offered for video; stored by ordinal, so the order must stay.
 */
enum class VideoPlaybackSpeed(val playbackSpeed: Float) {
    SLOW(0.75f), NORMAL(1.0f), FAST(1.25f), FASTER(1.5f), FASTEST(2.0f)
}
