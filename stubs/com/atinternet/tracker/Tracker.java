// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Tracker {

    private final Map<String, Object> config = new HashMap<>();
    private final List<String> sentHits = new ArrayList<>();
    private final Screens screens = new Screens(this);
    private final Publishers publishers = new Publishers(this);
    private final MediaPlayers players = new MediaPlayers(this);
    private String userId;

    /**
     * This applies the configuration at once and calls back on the calling thread whatever sync
     * is, while the SDK, with sync false, applies it asynchronously and calls back when done.
     */
    public void setConfig(Map<String, Object> configuration, SetConfigCallback callback, boolean sync) {
        config.putAll(configuration);
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public Map<String, Object> getConfig() {
        return Collections.unmodifiableMap(config);
    }

    public synchronized void getUserId(UserIdCallback callback) {
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
        callback.receiveUserId(userId);
    }

    public Screens Screens() {
        return screens;
    }

    public Publishers Publishers() {
        return publishers;
    }

    public MediaPlayers Players() {
        return players;
    }

    /** Hits this tracker would have sent, oldest first. */
    public synchronized List<String> getSentHits() {
        return new ArrayList<>(sentHits);
    }

    synchronized void send(String hit) {
        if (!ATInternet.optOutEnabled(null)) {
            sentHits.add(hit);
        }
    }
}
