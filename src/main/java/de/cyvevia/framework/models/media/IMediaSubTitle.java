/*
 * Java contract giving a subtitle track's address, format mime type and language.
 */
package de.cyvevia.framework.models.media;

/**
 * A subtitle track loaded beside the media stream.
 */
public interface IMediaSubTitle {

    String getUrl();

    /** e.g. "text/vtt" or "application/ttml+xml". */
    String getMimeType();

    String getLanguage();
}
