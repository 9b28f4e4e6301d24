/*
 * Repeats update on the main looper by reposting one Runnable after every call until stop removes
 * it.
 */
package de.cyvevia.framework.utils

import android.os.Handler
import android.os.Looper

/**
 * Calls [IUpdatable.update] on the main thread every [interval] ms between [start] and [stop].
 */
class ContinuesUpdater(private val updatable: IUpdatable, private val interval: Long) {

    interface IUpdatable {
        fun update()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // The flag keeps a pending tick from updating or reposting after stop.
            if (!running) return
            updatable.update()
            handler.postDelayed(this, interval)
        }
    }

    fun start() {
        // Repeated starts don't queue a second tick; the first update comes one interval after
        // start.
        if (running) return
        running = true
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
