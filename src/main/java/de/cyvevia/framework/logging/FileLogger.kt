/*
 * Sends Timber logging to a single rolling log file in the provider's directory. The injected path
 * feeds an XLog file printer. startFileLoger makes that printer XLog's target and plants a tree
 * that forwards to XLog.
 */
package de.cyvevia.framework.logging

import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

object FileLogger{
    private val logPathProvider by inject(LogPathProvider::class.java)
    /**
     * Built when the object is first accessed, which resolves the injected provider, so Koin must
     * already be running by then.
     */
    private val filePrinter = FilePrinter.Builder(logPathProvider.filesDir)
        .fileNameGenerator(StaticFileNameGenerator())
        .backupStrategy(FileSizeBackupStrategy2(1024L * 1000 * 3, 1))
        .cleanStrategy(NeverCleanStrategy())
        .flattener(ClassicFlattener())
        .build()

    fun startFileLoger() {
        XLog.init(LogLevel.DEBUG, filePrinter)
        Timber.plant(FileTimberTree())
    }
}
