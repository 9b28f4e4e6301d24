/*
 * Exposes a stream's id, optional grouping tag and display title, read-only.
 */
package de.cyvevia.framework.models

/**
 * A live stream of a channel; streams with the same tag are alternatives of one channel.
 */
interface IStream {
    val id: String
    val tag: String?
    val title: String
}
