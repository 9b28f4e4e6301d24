/*
 * Read-only contract that exposes a push message's optional text.
 */
package de.cyvevia.framework.models.article

/**
 * Text of a push message.
 */
interface IPushMsg {
    val message: String?
}
