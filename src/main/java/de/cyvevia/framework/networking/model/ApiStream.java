/*
 * Copies id, tag and title from any IStream, but copies the url only when the source is itself an
 * ApiStream; built from any other IStream, the url stays null.
 */
package de.cyvevia.framework.networking.model;

import de.cyvevia.framework.models.IStream;

/**
 * A stream of the config or of res/raw/channels.
 */
public class ApiStream implements IStream {

    private String id;
    private String tag;
    private String title;
    private String url;

    public ApiStream(IStream stream) {
        id = stream.getId();
        tag = stream.getTag();
        title = stream.getTitle();
        if (stream instanceof ApiStream) {
            url = ((ApiStream) stream).url;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** A stream needs an id and a title. */
    public boolean isValid() {
        // Both id and title must be non-null and non-empty; tag and url may be missing without
        // making the stream invalid.
        return id != null && !id.isEmpty() && title != null && !title.isEmpty();
    }
}
