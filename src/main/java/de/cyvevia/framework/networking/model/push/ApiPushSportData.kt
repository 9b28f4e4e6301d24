/*
 * Plain holder of sport channel data; both the list and each channel field may be null.
 */
package de.cyvevia.framework.networking.model.push

import de.cyvevia.framework.models.push.IPushSportData

/**
 * Sport channels of the push backend, each with its label, type and id.
 */
class ApiPushSportData(val channels: List<ApiPushChannel>?) : IPushSportData

class ApiPushChannel(val label: String?, val contentType: String?, val contentId: String?)
