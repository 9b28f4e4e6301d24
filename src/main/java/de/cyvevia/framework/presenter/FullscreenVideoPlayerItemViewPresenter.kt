/*
 * Adds one subscription on top of the video controls: each showControls value is forwarded to the
 * view callback. Dismissing disposes that subscription before moving the item back.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import io.reactivex.disposables.Disposable

/**
 * Video controls of the fullscreen player. The image rights come in with the controls and leave
 * with them; dismissing moves the item back to where it came from.
 */
class FullscreenVideoPlayerItemViewPresenter(context: Context, private val viewCallbacks: ViewCallbacks) :
    AVideoPlayerItemViewPresenter(context), IFullscreenPlayerItemViewPresenter {

    interface ViewCallbacks {
        fun animateImageRight(transitionIn: Boolean)
    }

    private var controlsSubscription: Disposable? = null

    /** From attaching on (the view's layout exists then), the image rights follow the controls. */
    override fun onAttached() {
        super.onAttached()
        // Disposing first keeps a repeated attach from leaving two subscriptions that both
        // animate.
        controlsSubscription?.dispose()
        controlsSubscription = showControls.subscribe { viewCallbacks.animateImageRight(it) }
    }

    override fun onDismissClicked() {
        // Stopped before the transfer, so the leaving item drives no more animations.
        controlsSubscription?.dispose()
        onTransferBackClicked()
    }
}
