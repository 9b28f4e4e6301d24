package de.cyvevia.framework.ui.view

import android.content.Context
import de.cyvevia.framework.media.floating.R
import de.cyvevia.framework.presenter.FloatingAudioPlayerItemViewPresenter
import de.cyvevia.framework.utils.AnimationView
import io.reactivex.disposables.CompositeDisposable

/**
 * An audio player item in the floating player: image, equalizer while playing, small controls.
 */
class FloatingAudioPlayerItemView(context: Context) : AAudioPlayerItemView<FloatingAudioPlayerItemViewPresenter>(context) {

    private val disposables = CompositeDisposable()

    override val layoutId: Int
        get() = R.layout.floating_player_audio_secondary_view

    override fun createPresenter() = FloatingAudioPlayerItemViewPresenter(context)

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        disposables.add(PlayerControlsBinder.bind(binding.root, presenter) { playHere() })
        disposables.add(presenter.state.subscribe { state ->
            binding.root.findViewById<AnimationView>(R.id.equalizerView)?.setActive(state.playing)
        })
    }
}
