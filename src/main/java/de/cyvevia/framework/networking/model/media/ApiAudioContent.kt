package de.cyvevia.framework.networking.model.media

/**
 * Gson model of a teaser's "audio" content.
 */
class ApiAudioContent : ApiMediaContent()
