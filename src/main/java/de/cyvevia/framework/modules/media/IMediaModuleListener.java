/*
 * Four callbacks cover item events with the codes above, events of a player as a whole, an item
 * moving from one player to another, and an item's cast state changing.
 */
package de.cyvevia.framework.modules.media;

/**
 * Event codes: 1 buffering, 2 playing, 3 paused, 4 ended, 5 error (data: the exception),
 * 7 playback moved to the cast device, 8/9 playback left the cast device, 10 playback speed changed.
 */
public interface IMediaModuleListener {

    void onPlayerItemEvent(IPlayer player, IPlayerItem playerItem, int eventType, Object data);

    void onPlayerEvent(IPlayer player, int eventType, Object data);

    void onMediaTransferred(IPlayer fromPlayer, IPlayer toPlayer, IPlayerItem item);

    void onChromecastStateChanged(IPlayerItemState state, IPlayerItem playerItem);
}
