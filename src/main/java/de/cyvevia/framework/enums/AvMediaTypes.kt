/*
 * Two constants that tell audio media apart from video media.
 */
package de.cyvevia.framework.enums

enum class AvMediaTypes {
	AUDIO,
	VIDEO
}
