// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

public class MediaPlayer {

    private final int playerId;
    private final Medias audios;
    private final Medias videos;
    private final Medias liveAudios;
    private final Medias liveVideos;

    MediaPlayer(Tracker tracker, int playerId) {
        this.playerId = playerId;
        audios = new Medias(tracker, "audio", RichMedia.BroadcastMode.Clip);
        videos = new Medias(tracker, "video", RichMedia.BroadcastMode.Clip);
        liveAudios = new Medias(tracker, "audio", RichMedia.BroadcastMode.Live);
        liveVideos = new Medias(tracker, "video", RichMedia.BroadcastMode.Live);
    }

    public int getPlayerId() {
        return playerId;
    }

    public Medias Audios() {
        return audios;
    }

    public Medias Videos() {
        return videos;
    }

    public Medias LiveAudios() {
        return liveAudios;
    }

    public Medias LiveVideos() {
        return liveVideos;
    }
}
