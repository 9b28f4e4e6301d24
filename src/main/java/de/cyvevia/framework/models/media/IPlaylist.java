/*
 * Java contract giving a playlist's web address and its API link.
 */
package de.cyvevia.framework.models.media;

public interface IPlaylist {

    String getHtmlUrl();

    String getApiLink();
}
