/*
 * Java contract of broadcast metadata: titles, channel, and start, end and airing time as strings.
 */
package de.cyvevia.framework.models.media;

public interface IMediaBroadcast {

    String getTitle();

    String getSeriesTitle();

    String getChannel();

    String getStartDate();

    String getEndDate();

    String getAVBroadcastingTime();
}
