package de.cyvevia.framework.logging

import com.elvishew.xlog.printer.file.naming.FileNameGenerator

/**
 * Gives every log file the fixed name "applicationLog.txt", whatever its level or time, and
 * reports that the name never changes.
 */
class StaticFileNameGenerator : FileNameGenerator {
    override fun isFileNameChangeable() = false
    override fun generateFileName(logLevel: Int, timestamp: Long) = "applicationLog.txt"
}
