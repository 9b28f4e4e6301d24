/*
 * Java contract that exposes only the address of one live stream.
 */
package de.cyvevia.framework.models.media;

/**
 * One stream of a live channel.
 */
public interface ILiveStream {

    String getUrl();
}
