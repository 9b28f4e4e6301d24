package de.cyvevia.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.cyvevia.framework.media.base.BR
import de.cyvevia.framework.media.inline.R
import de.cyvevia.framework.media.inline.databinding.InlinePlayerViewBinding
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.presenter.InlinePlayerViewPresenter
import de.cyvevia.framework.ui.fragments.APlayerView

/**
 * Shows the current item of an inline player (type 0) in a list row or a screen.
 */
class InlinePlayerView : APlayerView<InlinePlayerViewPresenter> {

    override val containerId: Int
        get() = R.id.inlinePlayerContainer

    override val layoutId: Int
        get() = R.layout.inline_player_view

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = InlinePlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setVariable(BR.presenter, presenter)
    }

    override fun createPresenter(context: Context) = InlinePlayerViewPresenter(context)

    override fun createPlayerItemView(playerItem: IPlayerItem): APlayerItemView<*> =
        if (playerItem.isVideo) InlineVideoPlayerItemView(context) else InlineAudioPlayerItemView(context)
}
