/*
 * Wraps ConnectivityManager to report whether an internet-capable network is active. It also
 * starts a ConnectionStateMonitor for whatever listener is set. enableConnectionStateMonitor does
 * nothing unless listener was assigned first.
 */
package de.cyvevia.android.mdrsportimosten.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import de.cyvevia.framework.util.ConnectionStateMonitor

class NetworkConnectivityHelper(private val context: Context) {

    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    var listener: ConnectionStateMonitor.IConnectionListener? = null

    fun isAvailable(): Boolean {
        // From API 23 the capabilities of the active network are checked, and no active network or
        // no capabilities gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.getNetworkCapabilities(manager.activeNetwork)?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } ?: false
        } else {
            manager.activeNetworkInfo?.isConnected ?: false
        }
    }

    fun enableConnectionStateMonitor() {
        listener?.let {
            // Each call creates and enables a new monitor for the current listener.
            ConnectionStateMonitor(it).enable(context)
        }
    }

}
