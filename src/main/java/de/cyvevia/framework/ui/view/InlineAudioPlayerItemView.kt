package de.cyvevia.framework.ui.view

import android.content.Context
import de.cyvevia.framework.media.inline.R
import de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter
import io.reactivex.disposables.Disposable

/**
 * An audio player item in a list row or a screen; the media may bring its own layout.
 */
class InlineAudioPlayerItemView(context: Context) : AAudioPlayerItemView<InlineAudioPlayerItemViewPresenter>(context) {

    private var controls: Disposable? = null

    override val layoutId: Int
        get() = presenter.playerItem?.media?.playerLayout ?: R.layout.inline_player_audio_view

    override fun createPresenter() = InlineAudioPlayerItemViewPresenter(context)

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        controls?.dispose()
        controls = PlayerControlsBinder.bind(binding.root, presenter) { playHere() }
    }
}
