/*
 * Floating player type. It adds its own view to an activity container and offers static accessors
 * that find or create the first floating player in the app's MediaModule. The view is bound to the
 * player by id, and the accessors return null when no module is registered.
 */
package de.cyvevia.framework.module

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IdRes
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerFactory
import de.cyvevia.framework.ui.view.FloatingPlayerView

/**
 * Player of type 2, the small player floating above the app's screens. It holds one item at a
 * time; its view is added to a container of the activity by [createOverlayPlayerView].
 */
class FloatingPlayer(context: Context, properties: PlayerProperties) : APlayer(context, properties) {

    /**
     * Adds the floating player view to the container, once per container.
     */
    fun createOverlayPlayerView(activity: Activity, @IdRes containerId: Int) {
        // Returns without doing anything when the activity has no view with that id.
        val container = activity.findViewById<ViewGroup>(containerId) ?: return
        // Only direct children are checked; finding one ends the call, so the container gets at
        // most one such view.
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i) is FloatingPlayerView) return
        }
        container.addView(FloatingPlayerView(activity).apply { setPlayer(this@FloatingPlayer.id) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    class Factory : IPlayerFactory {
        /**
         * Matches this factory to properties of the floating type in MediaModule.createPlayer.
         */
        override val type: Int = PlayerProperties.TYPE_FLOATING

        override fun create(context: Context, properties: PlayerProperties): IPlayer = FloatingPlayer(context, properties)
    }

    companion object {
        /** The floating player of the media module, created with the properties when missing. */
        @JvmStatic
        fun getOrCreate(context: Context, properties: PlayerProperties): FloatingPlayer? {
            val module = MediaModule.from(context) ?: return null
            // Looks up the player without creating one, then creates it from the given properties;
            // the cast gives null if the factory produced another class.
            return (module.getPlayerByType(PlayerProperties.TYPE_FLOATING, false) ?: module.createPlayer(properties)) as? FloatingPlayer
        }

        /** The floating player if one exists. */
        @JvmStatic
        fun getFirst(context: Context): FloatingPlayer? =
            MediaModule.from(context)?.getPlayerByType(PlayerProperties.TYPE_FLOATING, false) as? FloatingPlayer
    }
}
