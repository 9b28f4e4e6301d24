/*
 * Value object built only through Builder, which starts with no frame, no shared elements and
 * every flag false. It travels with a moved item as TransferPlayerItem's transitionProperties.
 */
package de.cyvevia.framework.module

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair

/**
 * How a player item moves to another player: the screen frame it starts from, the shared elements
 * of the screen transition, whether the target starts playing (forcePlay), whether the item was
 * started by the user before (wasAlreadyStart) and whether it goes back to where it came from.
 */
class TransitionProperties private constructor(
    val position: Rect?,
    val animProperties: List<Pair<View, String>>,
    val forcePlay: Boolean,
    val wasAlreadyStart: Boolean,
    val backDirection: Boolean
) {

    class Builder {
        private var position: Rect? = null
        private var animProperties: List<Pair<View, String>> = emptyList()
        private var forcePlay = false
        private var wasAlreadyStart = false
        private var backDirection = false

        /**
         * The arguments come as top, left, bottom, right, but Rect takes left, top, right, bottom,
         * so they are reordered. position(10, 0, 110, 200) gives Rect(0, 10, 200, 110), a frame
         * 200 wide and 100 high.
         */
        fun position(top: Int, left: Int, bottom: Int, right: Int) = apply { position = Rect(left, top, right, bottom) }

        /**
         * Stores the given list reference; the default is an empty list, never null.
         */
        fun animProperties(animProperties: List<Pair<View, String>>) = apply { this.animProperties = animProperties }

        fun forcePlay(forcePlay: Boolean) = apply { this.forcePlay = forcePlay }

        fun wasAlreadyStart(wasAlreadyStart: Boolean) = apply { this.wasAlreadyStart = wasAlreadyStart }

        fun backDirection(backDirection: Boolean) = apply { this.backDirection = backDirection }

        fun build() = TransitionProperties(position, animProperties, forcePlay, wasAlreadyStart, backDirection)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
