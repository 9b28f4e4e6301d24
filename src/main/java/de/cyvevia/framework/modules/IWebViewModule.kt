/*
 * One call covers both cases: the flag decides whether the two ids are set or expired.
 */
package de.cyvevia.framework.modules

import android.content.Context

/**
 * Keeps the web views' tracking cookies in line with the user's tracking choice.
 */
interface IWebViewModule {
    fun updateCookies(context: Context, trackingEnabled: Boolean, ivwMultiIdentifier: String, atiUserId: String)
}
