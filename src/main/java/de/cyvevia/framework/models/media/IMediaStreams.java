/*
 * Exposes just two address getters; the interface itself picks neither of them.
 */
package de.cyvevia.framework.models.media;

/**
 * The addresses a player streams a media document from. The adaptive stream (HLS or DASH) is
 * preferred; the progressive file is the fallback.
 */
public interface IMediaStreams {

    String getAdaptiveStreamUrl();

    String getProgressiveStreamUrl();
}
