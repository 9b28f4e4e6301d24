package de.cyvevia.framework.ui.view

import android.content.Context
import android.view.View
import de.cyvevia.framework.media.floating.R
import de.cyvevia.framework.presenter.FloatingVideoPlayerItemViewPresenter
import io.reactivex.disposables.Disposable

/**
 * A video player item in the floating player: the video under the primary controls (play/pause,
 * time, close, fullscreen).
 */
class FloatingVideoPlayerItemView(context: Context) : AVideoPlayerItemView<FloatingVideoPlayerItemViewPresenter>(context) {

    private var controls: Disposable? = null

    override fun createPresenter() = FloatingVideoPlayerItemViewPresenter(context)

    override fun getLayoutId(): Int = R.layout.floating_player_video_primary_view

    override fun getSurfaceId(): Int = R.id.videoSurfaceView

    override fun getSubTitleViewId(): Int = View.NO_ID

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        controls?.dispose()
        controls = PlayerControlsBinder.bind(binding.root, presenter) { playHere() }
    }
}
