/*
 * extra defaults to null, so a call may pass only the code.
 */
package de.cyvevia.framework.modules.media

/**
 * Receives the framework event codes of a real player (see IMediaModuleListener).
 */
interface IRealPlayerListener {
    fun onPlayerStateChanged(state: Int, extra: Any? = null)
}
