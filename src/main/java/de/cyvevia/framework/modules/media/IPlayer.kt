/*
 * id and type are what IMediaModule.getPlayer and getPlayerByType look players up by, and the
 * items are reached through playerItems or currentPlayerItem.
 */
package de.cyvevia.framework.modules.media

/**
 * A player of one type (0 inline, 1 fullscreen, 2 floating) holding player items, one of them
 * current.
 */
interface IPlayer {
    val id: String
    val type: Int
    val isPlaying: Boolean
    val isBuffering: Boolean
    val currentPlayerItem: IPlayerItem?
    val playerItems: List<IPlayerItem>

    fun play()

    fun pause()

    /** Adds a player item for the media and makes it the current one. */
    fun addMedia(properties: IMediaProperties)
}
