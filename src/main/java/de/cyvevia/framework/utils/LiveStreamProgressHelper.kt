/*
 * Posts a repeating tick on the main looper that computes the elapsed time from the start
 * timestamp and hands it to onProgress.
 */
package de.cyvevia.framework.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.models.media.MediaScheme

/**
 * Reports the progress of the broadcast running on a live stream, every progress update interval
 * while started: milliseconds since [start] and the length of the window shown (one hour). Without
 * a [currentMediaScheme] nothing is reported.
 */
class LiveStreamProgressHelper(context: Context, private val onProgress: (Long, Long) -> Unit) {

    var currentMediaScheme: MediaScheme? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The interval comes from an integer resource, read in milliseconds as postDelayed expects.
     */
    private val interval = context.resources.getInteger(R.integer.progress_update_interval).toLong()
    private var startTime = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            if (currentMediaScheme != null) {
                // Elapsed time wraps at the hour, e.g. 75 minutes after start it reports 15
                // minutes (900000 of 3600000 ms).
                val elapsed = (SystemClock.elapsedRealtime() - startTime) % WINDOW
                onProgress(elapsed, WINDOW)
            }
            handler.postDelayed(this, interval)
        }
    }

    fun start() {
        if (running) return
        running = true
        startTime = SystemClock.elapsedRealtime()
        // Unlike ContinuesUpdater, the first tick runs at once; each start after a stop resets the
        // start time.
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val WINDOW = 60 * 60 * 1000L
    }
}
