/*
 * DEFAULT plus one category each for audio and video media.
 */
package de.cyvevia.framework.enums

/**
 * Settings screen a setting belongs to.
 */
enum class SettingsCategory {
    DEFAULT, MEDIA_AUDIO, MEDIA_VIDEO
}
