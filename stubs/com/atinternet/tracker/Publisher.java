// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class Publisher {

    private final Tracker tracker;
    private final Map<String, String> fields = new LinkedHashMap<>();

    Publisher(Tracker tracker, String campaignId) {
        this.tracker = tracker;
        fields.put("campaignId", campaignId);
    }

    private Publisher set(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Publisher setGeneralPlacement(String value) {
        return set("generalPlacement", value);
    }

    public Publisher setDetailedPlacement(String value) {
        return set("detailedPlacement", value);
    }

    public Publisher setVariant(String value) {
        return set("variant", value);
    }

    public Publisher setCreation(String value) {
        return set("creation", value);
    }

    public Publisher setFormat(String value) {
        return set("format", value);
    }

    public Publisher setUrl(String value) {
        return set("url", value);
    }

    public Publisher setAdvertiserId(String value) {
        return set("advertiserId", value);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void sendImpression() {
        tracker.send("publisher:" + fields);
    }
}
