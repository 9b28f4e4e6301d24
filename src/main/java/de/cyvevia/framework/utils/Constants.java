/*
 * Holds shared string and number constants for audio tracking, date parsing, player notification
 * actions, animations and UI tweaks; nothing here is computed.
 */
package de.cyvevia.framework.utils;

@SuppressWarnings("WeakerAccess")
public final class Constants {
    public static final String TRACKING_AUDIO_INTERACTION_PLAY = "play";
    public static final String TRACKING_AUDIO_INTERACTION_PAUSE = "pause";
    public static final String TRACKING_AUDIO_INTERACTION_NEXT = "next";
    public static final String TRACKING_AUDIO_INTERACTION_PREVIOUS = "previous";
    public static final String TRACKING_AUDIO_INTERACTION_SEEK = "seek";

    /**
     * Date patterns: the first covers year-month-day with a literal T and a time without zone, and
     * the second covers day.month.year.
     */
    public static final String MEDIA_BROAD_CAST_START_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String POD_CAST_ITEM_DATE_FORMAT = "dd.MM.yyyy";

    public static final String TRANSMISSION_TYPE_GEO = "geo";
	public static final String TRANSMISSION_TYPE_LIVE_GEO = "geo-live";

	/**
	 * Action strings for the player's notification controls, distinguished only by their suffix.
	 */
	public static final String ACTION_TOGGLE_PLAY_PAUSE = "player.toggle";
	public static final String ACTION_DISMISS = "player.dismiss";
	public static final String ACTION_NEXT = "player.next";
	public static final String ACTION_PREVIOUS = "player.previous";
	public static final String NOTIFICATION_CHANNEL_ID = "mdr.audioplayer.channel";
	public static final String NOTIFICATION_CHANNEL_NAME = "mdr player";
	public static final int PLAYER_NOTIFICATION_ID = 123456;
	public static final int PROGRESS_UPDATE_INTERVAL = 100;
	public static final Integer PLAYER_ANIMATION_DELAY = 2000;
	/**
	 * 15,000 ms, that is a 15-second seek step.
	 */
	public static final long SEEK_MILLISECONDS = 15000;

	public static final String OPEN_EPISODELIST = "episodelist";
	public static final String GO_TO_TRACK_LIST = "tracklist";
	public static final int LOTTIE_ANIMATION_START_FRAME = 0;
	/**
	 * Frames 0 to 179 inclusive span 180 frames, and the voting range below covers frames 60 to
	 * 120.
	 */
	public static final int LOTTIE_ANIMATION_END_FRAME = 179;

	public static final int LOTTIE_ANIMATION_VOTING_START_FRAME = 60;
	public static final int LOTTIE_ANIMATION_VOTING_END_FRAME = 120;

	/**
	 * Alpha on the 0 to 1 scale, so 0.2 draws at 20% opacity.
	 */
	public static final float DISABLED_BUTTON_ALPHA = 0.2f;
	public static final int EXPAND_TOGGLE_ROTATION = 180;
	/**
	 * HTTP status code 403, Forbidden.
	 */
	public static final int HTTP_403 = 403;
	public static final int DEFAULT_IMAGE_WIDTH = 512;
	public static final float INFO_ALPHA_TRESS_HOLD = 0.2f;

	private Constants() {
		// Don't create instances of this class
	}

}
