package de.cyvevia.framework.ui.view

import android.view.View
import android.widget.SeekBar
import androidx.databinding.Observable
import de.cyvevia.framework.media.inline.R
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.presenter.APlayerItemViewPresenter
import de.cyvevia.framework.presenter.IFloatingPlayerItemViewPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Function4

/**
 * Keeps the common controls of an inline or floating player item in step with its presenter, for
 * the views of these ids that the layout has: overlays and control groups follow showControls,
 * play/pause/replay/buffering the item state, the live or on-demand bottom bar whether the item is
 * live, "playing elsewhere" and "playing on the cast device" where the item plays, the image until
 * the first start; the seek bar follows the position and seeks, the fullscreen and close buttons
 * move the item.
 */
object PlayerControlsBinder {

    fun bind(root: View, presenter: APlayerItemViewPresenter, onPlayHere: () -> Unit): Disposable {
        val disposables = CompositeDisposable()

        root.findViewById<View>(R.id.fullScreenView)?.setOnClickListener { presenter.onTransferFullscreenClicked() }
        root.findViewById<View>(R.id.fullscreenButton)?.setOnClickListener { presenter.onTransferFullscreenClicked() }
        root.findViewById<View>(R.id.closePlayer)?.setOnClickListener { (presenter as? IFloatingPlayerItemViewPresenter)?.onDismissClicked() }
        root.findViewById<View>(R.id.playInInlineAgain)?.setOnClickListener { onPlayHere() }

        disposables.add(io.reactivex.Observable.combineLatest(
            presenter.showControls, presenter.state, presenter.isPlayingInThisView, presenter.isPlayingInChromecast,
            Function4<Boolean, IPlayerItemState, Boolean, Boolean, Unit> { showControls, state, inThisView, inChromecast ->
                val controls = (showControls || inChromecast) && inThisView
                setVisible(root, R.id.controlsOverlay, controls)
                setVisible(root, R.id.topControls, controls)
                setVisible(root, R.id.centerControls, controls)
                setVisible(root, R.id.bottomControlsOnDemand, controls && !presenter.isLive)
                setVisible(root, R.id.bottomControlsLive, controls && presenter.isLive)
                setVisible(root, R.id.playControls, !state.buffering || inChromecast)
                setVisible(root, R.id.playButton, !state.playing && !state.ended && !state.buffering)
                setVisible(root, R.id.pauseButton, state.playing)
                setVisible(root, R.id.replayButton, state.ended)
                setVisible(root, R.id.bufferingIndicator, state.buffering && !inChromecast)
                setVisible(root, R.id.playInInlineAgain, !inThisView)
                setVisible(root, R.id.playingInChromecast, inChromecast)
                setVisible(root, R.id.live_batch, presenter.isLive)
            }).subscribe())

        disposables.add(io.reactivex.Observable.combineLatest(
            presenter.showControls, presenter.state, presenter.wasStarted, presenter.shouldShowJumpButtons,
            Function4<Boolean, IPlayerItemState, Boolean, Pair<Boolean, Boolean>, Unit> { showControls, state, wasStarted, jump ->
                val showJump = showControls && wasStarted && !state.buffering && !state.ended
                setVisible(root, R.id.rewindButton, showJump && (jump.first || !presenter.isLive))
                setVisible(root, R.id.forwardButton, showJump && (jump.second || !presenter.isLive))
                setVisible(root, R.id.toStartButton, showJump && presenter.isLive)
                setVisible(root, R.id.toLiveButton, showJump && presenter.isLive && jump.second)
                setVisible(root, R.id.videoPlaceholder, !wasStarted)
            }).subscribe())

        val seekBar = root.findViewById<SeekBar>(R.id.progress_seek_bar)
        if (seekBar != null) {
            val updateSeekBar = {
                seekBar.max = presenter.duration.get().coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
                seekBar.progress = presenter.currentPosition.get().coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
            }
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateSeekBar()
            }
            presenter.duration.addOnPropertyChangedCallback(callback)
            presenter.currentPosition.addOnPropertyChangedCallback(callback)
            updateSeekBar()
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) presenter.onSeek(progress)
                }

                override fun onStartTrackingTouch(bar: SeekBar) {}

                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
            disposables.add(Disposables.fromAction {
                presenter.duration.removeOnPropertyChangedCallback(callback)
                presenter.currentPosition.removeOnPropertyChangedCallback(callback)
            })
        }
        return disposables
    }

    private fun setVisible(root: View, id: Int, visible: Boolean) {
        root.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
