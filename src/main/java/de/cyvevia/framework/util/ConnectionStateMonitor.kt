/*
 * Watches for cellular or Wi-Fi networks and tells a listener on the main thread when one becomes
 * available. enable registers the callback with ConnectivityManager, onAvailable relays each event
 * through a main-looper handler, and disable unregisters it and drops relays not yet delivered.
 */
package de.cyvevia.framework.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

class ConnectionStateMonitor(private val mListener: IConnectionListener): ConnectivityManager.NetworkCallback() {

    /**
     * A network with either transport matches the request.
     */
    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    interface IConnectionListener {
        fun onAvailable()
    }

    private val callbackHandler = Handler(Looper.getMainLooper())

    private var connectivityManager: ConnectivityManager? = null

    /**
     * Enables monitoring of connectivity changes and informs the listener as soon as a new network
     * connection becomes available.
     */
    fun enable(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager?.registerNetworkCallback(networkRequest, this)
    }

    /** Disables monitoring for changes in connectivity state. **/
    fun disable() {
        // Before enable the manager is null, so nothing is unregistered.
        connectivityManager?.unregisterNetworkCallback(this)
        callbackHandler.removeCallbacksAndMessages(null)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The system calls this off the main thread, so posting moves the listener call onto it.
        callbackHandler.post { mListener.onAvailable() }
    }
}
