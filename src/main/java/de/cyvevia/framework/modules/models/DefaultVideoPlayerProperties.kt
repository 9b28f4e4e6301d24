package de.cyvevia.framework.modules.models

/**
 * The default settings of the legacy video player, passed to [de.cyvevia.framework.modules.IVideoPlayerModule.play]
 * when a shared video opens. Callers only create it with its defaults and read nothing from it.
 */
class DefaultVideoPlayerProperties
