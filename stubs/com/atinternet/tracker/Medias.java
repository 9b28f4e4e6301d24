// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/** The media list of one kind (audios, videos, live audios, live videos) of a player. */
public class Medias {

    private final Tracker tracker;
    private final String mediaType;
    private final RichMedia.BroadcastMode mode;
    private final Map<String, RichMedia> medias = new LinkedHashMap<>();

    Medias(Tracker tracker, String mediaType, RichMedia.BroadcastMode mode) {
        this.tracker = tracker;
        this.mediaType = mediaType;
        this.mode = mode;
    }

    public RichMedia add(String mediaLabel, int duration) {
        return put(new RichMedia(tracker, mediaType, mode, mediaLabel, null, duration));
    }

    public RichMedia add(String mediaLabel, String mediaTheme1) {
        return put(new RichMedia(tracker, mediaType, mode, mediaLabel, mediaTheme1, 0));
    }

    public RichMedia add(String mediaLabel, String mediaTheme1, String mediaTheme2, String mediaTheme3, int duration) {
        RichMedia media = new RichMedia(tracker, mediaType, mode, mediaLabel, mediaTheme1, duration);
        media.setMediaTheme2(mediaTheme2);
        media.setMediaTheme3(mediaTheme3);
        return put(media);
    }

    private synchronized RichMedia put(RichMedia media) {
        medias.put(media.getMediaLabel(), media);
        return media;
    }

    public synchronized void remove(String mediaLabel) {
        medias.remove(mediaLabel);
    }

    public synchronized RichMedia get(String mediaLabel) {
        return medias.get(mediaLabel);
    }
}
