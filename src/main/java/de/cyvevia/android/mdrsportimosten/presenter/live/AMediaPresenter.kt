/*
 * Base for media presenters. It holds bindable playing state, duration text and image URL around
 * an optional player, plus constants naming the audio and video kinds.
 */
package de.cyvevia.android.mdrsportimosten.presenter.live

import androidx.databinding.ObservableBoolean
import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.modules.media.IPlayer

abstract class AMediaPresenter(val player: IPlayer?) {
    val isPlaying: ObservableBoolean = ObservableBoolean(false)
    val audioDuration: ObservableString = ObservableString()
    val imageUrl: ObservableString = ObservableString()

    companion object {
        const val AV_AUDIO = "audio"
        const val AV_AUDIO_LIVESTREAM = "audioLivestream"
        const val AV_VIDEO = "video"
        const val AV_VIDEO_LIVESTREAM = "videoLivestream"
    }

    /**
     * The default click does nothing; subclasses that react to taps override it.
     */
    open fun onClick() {

    }
}
