/*
 * Timber tree that adds the caller's file, class, method and line, read from a fixed stack depth,
 * in front of each message, then hands it to XLog.
 */
package de.cyvevia.framework.logging

import com.elvishew.xlog.XLog
import timber.log.Timber

class FileTimberTree: Timber.Tree(){
    companion object {
        private const val CALL_STACK_INDEX  = 5
    }
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        var message = message
        //Get caller name and log that
        val stackTrace = Throwable().stackTrace
        // A stack too shallow for that depth leaves the message unprefixed instead of failing.
        if (stackTrace.size > CALL_STACK_INDEX)
        {
            val callerFrame = stackTrace[CALL_STACK_INDEX]
            // Example result: "Main.kt|com.x.Main|onCreate|42|started".
            message =
                "${callerFrame.fileName}|${callerFrame.className}|${callerFrame.methodName}|${callerFrame.lineNumber}|$message"
        }

        XLog.log(priority, message, t)
    }

}
