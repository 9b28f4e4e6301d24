/*
 * Snapshot of a menu entry: the constructor copies target, title and url from any
 * IDynamicMenuEntry once, so later changes to the source are not seen and the getters return the
 * copied values.
 */
package de.cyvevia.framework.networking.model;

import de.cyvevia.framework.models.IDynamicMenuEntry;

/**
 * A menu entry of the config.
 */
public class ApiMenuEntry implements IDynamicMenuEntry {

    private int target;
    private String title;
    private String url;

    public ApiMenuEntry(IDynamicMenuEntry entry) {
        target = entry.getTarget();
        title = entry.getTitle();
        url = entry.getUrl();
    }

    @Override
    public int getTarget() {
        return target;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
