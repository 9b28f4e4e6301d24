/*
 * Chooses which video format of an ExoPlayer track group to play. With capping on it always takes
 * the lowest bitrate; otherwise it takes the first format whose bitrate fits within 75% of the
 * measured bandwidth. The factory creates instances and applies its cap flag, and the constructor
 * picks an initial index. updateSelectedTrack re-evaluates that index on each call with
 * buffer-based hysteresis, and evaluateQueueSize decides how many queued chunks to keep.
 * mSelectedIndex and mReason are the state these calls share.
 */
package de.cyvevia.framework.utils;

import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdaptiveVideoTrackSelection extends BaseTrackSelection {

	/**
	 * The factory ignores the bandwidth meter passed per call, and builds this class with its cap
	 * flag applied.
	 */
	public static final class AdaptiveTrackSelectionFactory implements TrackSelection.Factory {

		private final BandwidthMeter mBandwidthMeter;
		/**
		 * Defaults to true here, unlike the selection's own flag, so factory-built selections are
		 * capped unless setCapBitrate(false) is called before createTrackSelection.
		 */
		private boolean mIsCapBitrate = true;

		public AdaptiveTrackSelectionFactory(BandwidthMeter bandwidthMeter) {
			mBandwidthMeter = bandwidthMeter;
		}

		@Override
		public TrackSelection createTrackSelection(TrackGroup group, BandwidthMeter bandwidthMeter, int... tracks) {
			AdaptiveVideoTrackSelection selection = new AdaptiveVideoTrackSelection(group, tracks, mBandwidthMeter);
			selection.setCapBitrate(mIsCapBitrate);
			return selection;
		}

		public void setCapBitrate(boolean capBitrate) {
			mIsCapBitrate = capBitrate;
		}

	}

	private static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 100;
	private static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000000;
	private static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;

	private static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;
	private static final int DEFAULT_MAX_INITIAL_BITRATE = 4584 * 1000;

	private static final int MAX_CHUNK_WIDTH = 720;
	private static final int MAX_CHUNK_HEIGHT = 1280;

	private final BandwidthMeter mBandwidthMeter;
	private final int mMaxInitialBitrate;
	private final long mMinDurationForQualityIncreaseUs;
	private final long mMaxDurationForQualityDecreaseUs;
	private final long mMinDurationToRetainAfterDiscardUs;
	private final float mBandwidthFraction;

	private int mHashCode = 0;
	private int mSelectedIndex;
	private int mReason;

	private boolean mIsCapBitrate = false;

	public AdaptiveVideoTrackSelection(TrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter) {
		super(group, tracks);
		mBandwidthMeter = bandwidthMeter;
		mMaxInitialBitrate = DEFAULT_MAX_INITIAL_BITRATE;
		long millisPerSecond = TimeUnit.SECONDS.toMillis(1L);
		// Milliseconds times 1000 give microseconds: 100 ms becomes 100,000 us, 25,000 ms becomes
		// 25,000,000 us (25 s), and 25,000,000 ms becomes 25,000,000,000 us. millisPerSecond is a
		// long, so these products do not overflow int.
		mMinDurationForQualityIncreaseUs = DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS * millisPerSecond;
		mMaxDurationForQualityDecreaseUs = DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS * millisPerSecond;
		mMinDurationToRetainAfterDiscardUs = DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS * millisPerSecond;
		mBandwidthFraction = DEFAULT_BANDWIDTH_FRACTION;
		// Long.MIN_VALUE makes the search ignore blacklisting. mIsCapBitrate is still false at
		// this point, so the first index always comes from the bandwidth path, and a cap set
		// afterwards applies from the next update.
		mSelectedIndex = determineIdealSelectedIndex(Long.MIN_VALUE);
		mReason = C.SELECTION_REASON_INITIAL;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj && super.equals(obj);
	}

	@Override
	public int hashCode() { // hashcode caching
		if (mHashCode == 0) {
			mHashCode = super.hashCode();
		}
		return mHashCode;
	}

	@Override
	public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
									List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
		long nowMs = SystemClock.elapsedRealtime();
		int currentSelectedIndex = mSelectedIndex;
		mSelectedIndex = determineIdealSelectedIndex(nowMs);

		// An unchanged ideal index returns early and keeps the previous reason.
		if (mSelectedIndex == currentSelectedIndex) {
			return;
		}

		// When the current track is blacklisted, the new index is taken without the buffer checks
		// below.
		if (!isBlacklisted(currentSelectedIndex, nowMs)) {
			// Revert back to the current selection if conditions are not suitable for switching.
			Format currentFormat = getFormat(currentSelectedIndex);
			Format selectedFormat = getFormat(mSelectedIndex);
			if (selectedFormat.bitrate > currentFormat.bitrate
					&& bufferedDurationUs < mMinDurationForQualityIncreaseUs) {
				// The selected track is a higher quality, but we have insufficient buffer to safely switch
				// up. Defer switching up for now.
				mSelectedIndex = currentSelectedIndex;
			} else if (selectedFormat.bitrate < currentFormat.bitrate
					&& bufferedDurationUs >= mMaxDurationForQualityDecreaseUs) {
				// The selected track is a lower quality, but we have sufficient buffer to defer switching
				// down for now.
				mSelectedIndex = currentSelectedIndex;
			}
		}

		// The reason turns adaptive only when the index really changed after the deferral rules.
		if (mSelectedIndex != currentSelectedIndex) {
			mReason = C.SELECTION_REASON_ADAPTIVE;
		}
	}

	@Override
	public int getSelectedIndex() {
		return mSelectedIndex;
	}

	@Override
	public int getSelectionReason() {
		return mReason;
	}

	@Override
	public Object getSelectionData() {
		return null;
	}

	@Override
	public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
		if (queue.isEmpty()) {
			return 0;
		}

		int queueSize = queue.size();
		// Buffered time runs to the end of the last queued chunk. For example, an end of
		// 30,000,000 us at position 2,000,000 us gives 28 s, enough to consider discarding.
		long bufferedDurationUs = queue.get(queueSize - 1).endTimeUs - playbackPositionUs;
		if (bufferedDurationUs < mMinDurationToRetainAfterDiscardUs) {
			return queueSize;
		}
		int idealSelectedIndex = determineIdealSelectedIndex(SystemClock.elapsedRealtime());
		Format idealFormat = getFormat(idealSelectedIndex);
		// If sufficient buffer has been kept to switch to the ideal format, discard the chunks that are
		// not in the ideal format.
		int idealIndex = findChunkIndex(queue, queueSize, playbackPositionUs, idealFormat);
		return idealIndex >= 0 ? idealIndex : queueSize;
	}

	private int findChunkIndex(List<? extends MediaChunk> queue, int stopIndex, long playbackPositionUs, Format idealFormat) {
		for (int i = 0; i < stopIndex; i++) {
			MediaChunk chunk = queue.get(i);
			Format format = chunk.trackFormat;
			long mediaStartTimeFromNowUs = chunk.startTimeUs - playbackPositionUs;
			boolean isThumbnail = format.width != Format.NO_VALUE && format.width < MAX_CHUNK_WIDTH;
			boolean isCropped = format.height != Format.NO_VALUE && format.height < MAX_CHUNK_HEIGHT;
			// A chunk qualifies when it starts at least 25 s ahead, has a lower bitrate and height
			// than the ideal format, and has a known width below 720 and known height below 1280.
			// For example, a 640x360 chunk qualifies against a 720-high ideal format of higher
			// bitrate, and the queue is cut from there on.
			if (mediaStartTimeFromNowUs >= mMinDurationToRetainAfterDiscardUs && format.bitrate < idealFormat.bitrate && isCropped && isThumbnail && format.height < idealFormat.height) {
				return i;
			}
		}
		return -1;
	}

	public void setCapBitrate(boolean capBitrate) {
		mIsCapBitrate = capBitrate;
	}

	private int determineIdealSelectedIndex(long nowMs) {
		if (mIsCapBitrate) {
			return getIndexOfSmallestFormat();
		}

		long bitrateEstimate = mBandwidthMeter.getBitrateEstimate();
		// Example: an estimate of 2,000,000 bps gives 1,500,000 bps, and without any estimate
		// 4,584,000 bps is used. Formats are scanned in group order, which BaseTrackSelection
		// sorts by descending bitrate, and the first that fits wins. If none fits, the last
		// non-blacklisted index is returned, which is the lowest-bitrate usable one.
		long effectiveBitrate = bitrateEstimate == BandwidthMeter.NO_ESTIMATE
				? mMaxInitialBitrate
				: (long) (bitrateEstimate * mBandwidthFraction);
		int lowestBitrateNonBlacklistedIndex = 0;
		for (int i = 0; i < length; i++) {
			if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
				Format format = getFormat(i);
				if (format.bitrate <= effectiveBitrate) {
					return i;
				} else {
					lowestBitrateNonBlacklistedIndex = i;
				}
			}
		}
		return lowestBitrateNonBlacklistedIndex;
	}

	private int getIndexOfSmallestFormat() {
		int minIndex = -1;
		for (int i = 0; i < length; i++) {
			Format format = getFormat(i);
			// Strict less-than keeps the earliest index on ties, and Math.max maps an empty
			// selection to 0.
			if (minIndex < 0 || format.bitrate < getFormat(minIndex).bitrate) {
				minIndex = i;
			}
		}
		return Math.max(0, minIndex);
	}

}
