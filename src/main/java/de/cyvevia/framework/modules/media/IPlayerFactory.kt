/*
 * type ties the factory to one player type, and create never returns null.
 */
package de.cyvevia.framework.modules.media

import android.content.Context
import de.cyvevia.framework.module.PlayerProperties

/**
 * Creates the players of one type for the media module.
 */
interface IPlayerFactory {
    val type: Int

    fun create(context: Context, properties: PlayerProperties): IPlayer
}
