/*
 * A one-method contract, so any screen type can offer scroll-to-top without a shared base class.
 */
package de.cyvevia.framework.util

/**
 * A screen that can scroll its content back to the top, e.g. when its tab is selected again.
 */
interface IScrollToTheTopHandler {
    fun scrollToTheTop()
}
