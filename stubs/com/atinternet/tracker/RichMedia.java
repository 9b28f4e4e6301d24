// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import android.util.SparseIntArray;

public class RichMedia {

    public enum BroadcastMode {
        Clip("clip"), Live("live");

        private final String value;

        BroadcastMode(String value) {
            this.value = value;
        }

        public String stringValue() {
            return value;
        }
    }

    private final Tracker tracker;
    private final String mediaType;
    private final String mediaLabel;
    private BroadcastMode broadcastMode;
    private String mediaTheme1;
    private String mediaTheme2;
    private String mediaTheme3;
    private int mediaLevel2;
    private int duration;
    private boolean embedded;
    private String lastAction;

    RichMedia(Tracker tracker, String mediaType, BroadcastMode mode, String mediaLabel, String mediaTheme1, int duration) {
        this.tracker = tracker;
        this.mediaType = mediaType;
        this.broadcastMode = mode;
        this.mediaLabel = mediaLabel;
        this.mediaTheme1 = mediaTheme1;
        this.duration = duration;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaLabel() {
        return mediaLabel;
    }

    public BroadcastMode getBroadcastMode() {
        return broadcastMode;
    }

    public RichMedia setBroadcastMode(BroadcastMode broadcastMode) {
        this.broadcastMode = broadcastMode;
        return this;
    }

    public String getMediaTheme1() {
        return mediaTheme1;
    }

    public RichMedia setMediaTheme1(String mediaTheme1) {
        this.mediaTheme1 = mediaTheme1;
        return this;
    }

    public String getMediaTheme2() {
        return mediaTheme2;
    }

    public RichMedia setMediaTheme2(String mediaTheme2) {
        this.mediaTheme2 = mediaTheme2;
        return this;
    }

    public String getMediaTheme3() {
        return mediaTheme3;
    }

    public RichMedia setMediaTheme3(String mediaTheme3) {
        this.mediaTheme3 = mediaTheme3;
        return this;
    }

    public int getMediaLevel2() {
        return mediaLevel2;
    }

    public RichMedia setMediaLevel2(int mediaLevel2) {
        this.mediaLevel2 = mediaLevel2;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public RichMedia setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    /** The last action sent for this medium ("play", "pause", ...), or null. */
    public String getLastAction() {
        return lastAction;
    }

    /**
     * refreshDuration is ignored, so no periodic refresh hits follow a play here, unlike the SDK,
     * which schedules refresh hits from it while the medium plays.
     */
    public void sendPlay(SparseIntArray refreshDuration, boolean isBuffering) {
        send(isBuffering ? "buffer" : "play");
    }

    public void sendPause() {
        send("pause");
    }

    public void sendResume() {
        send("resume");
    }

    public void sendStop() {
        send("stop");
    }

    public void sendInfo(boolean isBuffering) {
        send(isBuffering ? "info.buffer" : "info");
    }

    private void send(String action) {
        lastAction = action;
        tracker.send("richmedia:" + action + "|" + mediaType + "|" + broadcastMode.stringValue() + "|" + mediaLabel);
    }
}
