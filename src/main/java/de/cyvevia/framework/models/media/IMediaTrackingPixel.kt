/*
 * Read-only wrapper around one non-null AT Internet pixel.
 */
package de.cyvevia.framework.models.media

/**
 * Tracking data of an article or medium.
 */
interface IMediaTrackingPixel {
    val atiPixel: IAtiPixel
}
