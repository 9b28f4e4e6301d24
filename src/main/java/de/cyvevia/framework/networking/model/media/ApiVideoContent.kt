package de.cyvevia.framework.networking.model.media

/**
 * Gson model of a teaser's "video" content.
 */
class ApiVideoContent : ApiMediaContent()
