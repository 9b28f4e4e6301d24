/*
 * Parses the stored JSON into a channel list through Gson and offers membership tests, adding and
 * removing on it. The list keeps insertion order, and addChannel never adds a channel twice.
 */
package de.cyvevia.framework.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * The push channels the app is registered for, stored as JSON.
 */
public class SubscriptionChannelPref {

    private List<String> channels = new ArrayList<>();

    /**
     * An empty or unreadable string gives an empty set of channels.
     */
    public static SubscriptionChannelPref getChannelsFromString(String json) {
        SubscriptionChannelPref pref = null;
        if (json != null && !json.isEmpty()) {
            try {
                pref = new Gson().fromJson(json, SubscriptionChannelPref.class);
            } catch (JsonSyntaxException e) {
                pref = null;
            }
        }
        // Gson returns null for the JSON text null, which is then treated like empty input.
        if (pref == null) {
            pref = new SubscriptionChannelPref();
        }
        // A JSON null for the field, as in {"channels":null}, leaves channels null. It is reset so
        // the other methods never see null.
        if (pref.channels == null) {
            pref.channels = new ArrayList<>();
        }
        return pref;
    }

    public boolean containsChannel(String channel) {
        return channels.contains(channel);
    }

    public void addChannel(String channel) {
        // Skips a channel that is already present, so adding the same channel twice leaves one
        // entry.
        if (!channels.contains(channel)) {
            channels.add(channel);
        }
    }

    public void removeChannel(String channel) {
        channels.remove(channel);
    }
}
