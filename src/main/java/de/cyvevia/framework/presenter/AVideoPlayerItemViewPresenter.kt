/*
 * Adds video-only state to the shared item controls. init seeds the mute flag from the item's
 * volume. The click handlers flip the mute and subtitle state and push it to the player item. Each
 * progress update recomputes which jump buttons show.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import androidx.databinding.ObservableBoolean
import io.reactivex.subjects.BehaviorSubject

/**
 * Controls of a video player item: mute and subtitles on top of the common controls, and which
 * jump buttons apply (back always; forward on demand, or for live while behind the live edge).
 */
abstract class AVideoPlayerItemViewPresenter(context: Context) : APlayerItemViewPresenter(context) {

    /**
     * True when init found volume 0, or when the last mute click muted the item.
     */
    val muted = ObservableBoolean(false)

    val showSubTitleSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun init() {
        super.init()
        muted.set(playerItem?.state?.volume == 0f)
    }

    fun onMuteClicked() {
        val item = playerItem ?: return
        val mute = !muted.get()
        muted.set(mute)
        item.media.muted = mute
        item.setVolume(if (mute) 0f else 1f)
    }

    fun onSubTitlesClicked() {
        val show = showSubTitleSubject.value != true
        showSubTitleSubject.onNext(show)
        playerItem?.setSubtitles(show)
    }

    override fun updateProgress() {
        super.updateProgress()
        // Example: duration 60000 and position 59500 leave a gap of 500, within the tolerance of
        // 1000, so live hides forward jumps; at 58000 the gap of 2000 shows them.
        val behindLiveEdge = duration.get() - currentPosition.get() > LIVE_EDGE_TOLERANCE
        shouldShowJumpButtons.onNext(Pair(true, !isLive || behindLiveEdge))
    }

    companion object {
        private const val LIVE_EDGE_TOLERANCE = 1000L
    }
}
