/*
 * Java contract that gathers everything a media document carries: texts, image, tracking,
 * broadcast data, stream addresses, playlist, nested documents with their audio and video counts,
 * and subtitle tracks.
 */
package de.cyvevia.framework.models.media;

import java.util.List;

/**
 * Content of an audio or video document. The duration is in seconds.
 */
public interface IMediaContent {

    String getAspectRatio();

    IMediaTrackingPixel getMediaTracking();

    IMediaBroadcast getMediaBroadcast();

    int getDuration();

    String getShortTitle();

    String getText();

    String getRights();

    IAdaptableImage getMediaImage();

    String getTopLine();

    List<IMediaModel> getAvDocuments();

    String getTitle();

    /** e.g. "geo" or "geo-live" for geo-blocked media. */
    String getTransmissionType();

    IMediaStreams getMediaStreams();

    IPlaylist getPlayList();

    /**
     * A list of stream addresses, separate from the single pair returned by getMediaStreams.
     */
    List<ILiveStream> getStreams();

    int getDocumentsAudioCount();

    int getDocumentsVideoCount();

    List<IMediaSubTitle> getSubTitles();
}
