/*
 * Read-only channel entry: a required tag, a title and an optional color string.
 */
package de.cyvevia.framework.models

/**
 * A channel shown in the player's channel list.
 */
interface IStreamShortcut {
    val tag: String
    val title: String
    val color: String?
}
