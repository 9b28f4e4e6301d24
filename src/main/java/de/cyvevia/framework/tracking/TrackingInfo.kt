package de.cyvevia.framework.tracking

import de.cyvevia.framework.models.media.IMediaTrackingPixel

/**
 * The pixel of a tracked item together with the parameters of one tracking event.
 */
class TrackingInfo(val trackingPixel: IMediaTrackingPixel?, val trackingParams: Map<String, String>?)
