/*
 * Lets callers pass categories that may lack values. Null values are dropped and the rest are
 * forwarded as extra params with no media pixel.
 */
package de.cyvevia.framework.tracking

import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.modules.ITrackingModule

/**
 * Tracks [eventType] with the page's [pixel] and the extra categories [extraCats]; categories
 * without a value are left out.
 */
fun ITrackingModule.trackAction(
    eventType: TrackingEventType,
    pixel: IAtiPixel? = null,
    extraCats: Map<String, String?> = emptyMap()
) {
    // For example {"a" to "x", "b" to null} becomes {"a" to "x"}; with no categories an empty map,
    // not null, is passed on.
    val params = extraCats.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    trackAction(eventType, pixel, null, params)
}
