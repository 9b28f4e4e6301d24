// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaPlayers {

    private final Tracker tracker;
    private final Map<Integer, MediaPlayer> players = new LinkedHashMap<>();
    private int nextId = 1;

    MediaPlayers(Tracker tracker) {
        this.tracker = tracker;
    }

    public synchronized MediaPlayer add() {
        MediaPlayer player = new MediaPlayer(tracker, nextId++);
        players.put(player.getPlayerId(), player);
        return player;
    }

    public synchronized void remove(int playerId) {
        players.remove(playerId);
    }

    public synchronized int size() {
        return players.size();
    }
}
