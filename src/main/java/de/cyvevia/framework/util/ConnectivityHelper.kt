/*
 * Both checks read the capabilities of the currently active network; a missing service, no active
 * network or no capabilities all answer false.
 */
package de.cyvevia.framework.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device is online and whether it is on Wi-Fi, from the active network.
 */
object ConnectivityHelper {

    /**
     * The INTERNET capability means the network claims internet access, not that this access has
     * been validated.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun hasWifi(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }
}
