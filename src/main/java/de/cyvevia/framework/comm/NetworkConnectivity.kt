/*
 * Reports whether an internet-capable network is active, either as a one-off check or as an
 * Observable. The Observable emits the current state first, then a fresh check whenever the system
 * reports a network becoming available or lost, and drops repeated values. Each subscription
 * registers its own callback and unregisters it when disposed.
 */
package de.cyvevia.framework.comm

import android.annotation.TargetApi
import android.app.Application
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class NetworkConnectivity(val context: Application) {

    internal val manager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    @TargetApi(24)
    fun observeNetworkConnectivity(): Observable<Boolean> {
        return Observable.create<Boolean> {
            subscriber ->
            val callback = createNetworkCallback(subscriber)
            // The request uses only the builder's default settings.
            val request = NetworkRequest.Builder().build()
            manager.registerNetworkCallback(request, callback)
            // Unregistering runs on dispose, and any exception it throws is printed rather than
            // passed on.
            subscriber.setCancellable {
                try {
                    manager.unregisterNetworkCallback(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
            .startWith(Observable.fromCallable<Boolean> { isAvailable() })
            .distinctUntilChanged()
    }

    /**
     * On API 23 and up this checks the active network's capabilities for internet access; below
     * that it uses the active network info's connected state, and no active network gives false.
     */
    fun isAvailable() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        else
            manager.activeNetworkInfo?.isConnected ?: false

    @TargetApi(24)
    internal fun createNetworkCallback(subscriber: ObservableEmitter<Boolean>): ConnectivityManager.NetworkCallback {
        return (object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network?) {
                // The callbacks query the active network again instead of using the passed
                // network, so losing a secondary network while another stays active emits true,
                // which distinctUntilChanged then drops.
                subscriber.onNext(isAvailable())
            }

            override fun onLost(network: Network?) {
                subscriber.onNext(isAvailable())
            }
        })
    }
}
