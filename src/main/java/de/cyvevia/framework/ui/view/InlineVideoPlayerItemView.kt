package de.cyvevia.framework.ui.view

import android.content.Context
import de.cyvevia.framework.media.inline.R
import de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter
import io.reactivex.disposables.Disposable

/**
 * A video player item in a list row or a screen.
 */
class InlineVideoPlayerItemView(context: Context) : AVideoPlayerItemView<InlineVideoPlayerItemViewPresenter>(context) {

    private var controls: Disposable? = null

    override fun createPresenter() = InlineVideoPlayerItemViewPresenter(context)

    override fun getLayoutId(): Int = R.layout.inline_player_video_view

    override fun getSurfaceId(): Int = R.id.videoSurfaceView

    override fun getSubTitleViewId(): Int = R.id.video_sub_title_label

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        controls?.dispose()
        controls = PlayerControlsBinder.bind(binding.root, presenter) { playHere() }
    }
}
