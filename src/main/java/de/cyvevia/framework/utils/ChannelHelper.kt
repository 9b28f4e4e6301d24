/*
 * Decides whether a content id belongs to one of the configured channel streams.
 */
package de.cyvevia.framework.utils

import de.cyvevia.framework.models.IStream

object ChannelHelper {

    /**
     * The channel list is shown for a live stream that is one of the configured channels.
     */
    @JvmStatic
    fun showChannels(channels: List<IStream>, contentId: String): Boolean = channels.any { it.id == contentId }
}
