/*
 * connect and disconnect act only when the flag actually changes, so a repeated call notifies
 * nobody. Listeners are called on a copy that is taken under the lock but run outside it. A
 * listener may therefore add or remove listeners while it is being told.
 */
package de.cyvevia.framework.delegate

import java.lang.ref.WeakReference

/**
 * Stand-in for the cast session (a device is needed for a real one): whether a cast device is
 * connected, changed only through [connect] and [disconnect], and the listeners told of changes.
 * Listeners are held weakly, so a player item that is gone drops out by itself.
 */
object CastSession {

    interface Listener {
        fun onSessionConnected()

        fun onSessionDisconnected()
    }

    private val listeners = mutableListOf<WeakReference<Listener>>()

    @Volatile
    var isConnected: Boolean = false
        private set

    fun addListener(listener: Listener) {
        synchronized(listeners) { listeners.add(WeakReference(listener)) }
    }

    fun removeListener(listener: Listener) {
        // Also drops entries whose listener has been collected.
        synchronized(listeners) { listeners.removeAll { it.get() == null || it.get() === listener } }
    }

    fun connect() {
        if (isConnected) return
        isConnected = true
        snapshot().forEach { it.onSessionConnected() }
    }

    fun disconnect() {
        if (!isConnected) return
        isConnected = false
        snapshot().forEach { it.onSessionDisconnected() }
    }

    private fun snapshot() = synchronized(listeners) {
        // Prunes cleared references first, then copies out the live listeners.
        listeners.removeAll { it.get() == null }
        listeners.mapNotNull { it.get() }
    }
}
