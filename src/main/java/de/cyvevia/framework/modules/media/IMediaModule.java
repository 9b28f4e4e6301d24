/*
 * Players are made from PlayerProperties and found by id or type, while an item is addressed by
 * its player's id plus its own id. A listener added with addListener is dropped again with
 * removeListener.
 */
package de.cyvevia.framework.modules.media;

import androidx.annotation.Nullable;

import java.util.List;

import de.cyvevia.framework.module.PlayerProperties;
import de.cyvevia.framework.module.TransitionProperties;

/**
 * Owns the players (types: 0 inline, 1 fullscreen, 2 floating) and their player items, moves items
 * between players and hands every player item event on to the registered listeners.
 */
public interface IMediaModule {

    void addListener(IMediaModuleListener listener);

    void removeListener(IMediaModuleListener listener);

    @Nullable
    IPlayer createPlayer(PlayerProperties properties);

    @Nullable
    IPlayer getPlayer(@Nullable String playerId);

    /** Same as {@code getPlayerByType(type, true)}. */
    @Nullable
    IPlayer getPlayerByType(int type);

    /** The first player of that type; with {@code create} a missing one is created. */
    @Nullable
    IPlayer getPlayerByType(int type, boolean create);

    @Nullable
    IPlayerItem getPlayerItem(String playerId, String playerItemId);

    List<IPlayer> getPlayers();

    /** The player whose item sent the latest event. */
    @Nullable
    IPlayer getLastActivePlayer();

    boolean isConnectedToChromecast();

    /**
     * True when the item sits in a player of the given type, for example type 2 for the floating
     * player.
     */
    boolean isPlayerItemInPlayer(IPlayerItem playerItem, int type);

    /**
     * Moves the item between players, for example from inline (0) to fullscreen (1), the move
     * after which the fullscreen listener shows the player screen.
     */
    void transferMedia(IPlayer from, IPlayer to, IPlayerItem item, TransitionProperties transitionProperties);

    /** Moves the item from the player it is shown in back to the inline player it came from. */
    void transferBackToInline(IPlayerItem playerItem, IPlayer player);

    void onNewMediaLoadedInChromecast(IPlayerItem playerItem);

    /**
     * Entry point for item events with the codes listed in IMediaModuleListener; the player may be
     * null, and data carries extra detail such as the exception for code 5.
     */
    void onPlayerItemEvent(@Nullable IPlayer player, IPlayerItem playerItem, int eventType, @Nullable Object data);

    void setFullscreenListener(@Nullable IFullscreenListener listener);

    /** Loads the document with this id and shows it in a player of the given type. */
    void loadMedia(String sophoraId, int playerType, boolean autoPlay);
}
