/*
 * Java contract of one media document; the comment tracking model is its only settable part, and
 * both that model and the image may be null.
 */
package de.cyvevia.framework.models.media;

import androidx.annotation.Nullable;

/**
 * An audio or video document: its type ("audio", "video", "audioLivestream", "videoLivestream"),
 * id, web address and content.
 */
public interface IMediaModel {

    String getType();

    String getSophoraId();

    String getHtmlUrl();

    IMediaContent getMediaContent();

    @Nullable
    CommentTrackingModel getCommentTrackingModel();

    void setCommentTrackingModel(@Nullable CommentTrackingModel commentTrackingModel);

    @Nullable
    IAdaptableImage getMediaImage();
}
