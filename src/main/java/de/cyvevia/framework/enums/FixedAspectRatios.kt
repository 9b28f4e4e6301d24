/*
 * V16X9 gives about 1.778, so a 320-wide image is 180 high.
 */
package de.cyvevia.framework.enums

/**
 * The image aspect ratios the API delivers by name; ratio is width divided by height.
 */
enum class FixedAspectRatios(val ratio: Float) {
	V16X9(16f / 9f),
	V4X3(4f / 3f),
	V1X1(1f),
	V24X9(24f / 9f)
}
