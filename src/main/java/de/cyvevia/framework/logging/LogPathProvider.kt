/*
 * Derives the log directory as a "logs" folder inside the app's internal files directory.
 */
package de.cyvevia.framework.logging

import android.app.Application

class LogPathProvider(applicationContext: Application) {
    val filesDir  = "${applicationContext.filesDir.absolutePath}/logs"
}
