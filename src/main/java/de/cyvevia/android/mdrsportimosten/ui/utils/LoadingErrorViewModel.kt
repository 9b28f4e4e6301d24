/*
 * Keeps loading and error flags for a screen and maps them onto three views: loading, no internet
 * and server error. observeErrorStates merges the two flags, so any change to either one re-checks
 * connectivity and sets all three visibilities. When the no-internet view shows, the model
 * registers itself as the helper's connection listener and starts monitoring, so subclasses must
 * implement the listener callbacks. A screen call is tracked whenever an error view becomes
 * visible.
 */
package de.cyvevia.android.mdrsportimosten.ui.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.cyvevia.android.mdrsportimosten.modules.TrackingModule
import de.cyvevia.framework.tracking.TrackingExtensions
import de.cyvevia.framework.util.ConnectionStateMonitor

abstract class LoadingErrorViewModel(
    private val networkConnectivity: NetworkConnectivityHelper,
    private val trackingModule: TrackingModule
) : ViewModel(), ConnectionStateMonitor.IConnectionListener {

    /**
     * Starts true so the loading view shows until a subclass clears it.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    val isError = MutableLiveData<Boolean>(false)

    fun observeErrorStates(viewLifecycleOwner: LifecycleOwner,
                           loadingView: View, serverErrorView: View, noInternetView: View) {
        combineTuple(isLoading, isError).observe(viewLifecycleOwner, {
            val isLoading = it?.first ?: false
            val isError = it?.second ?: false

            // Connectivity is read only when a flag changes, so a network change alone does not
            // update the views.
            val isInternetAvailable = networkConnectivity.isAvailable()

            // An error hides loading: loading=true with error=true shows only an error view, and
            // offline selects no-internet over server error.
            loadingView.visibility = if (isLoading && !isError) View.VISIBLE else View.GONE
            noInternetView.visibility = if (isError && !isInternetAvailable) View.VISIBLE else View.GONE
            serverErrorView.visibility = if (isError && isInternetAvailable) View.VISIBLE else View.GONE

            // This runs on every change that leaves the no-internet view showing, and each run
            // enables a new monitor.
            if (noInternetView.visibility == View.VISIBLE) {
                networkConnectivity.listener = this
                networkConnectivity.enableConnectionStateMonitor()

                TrackingExtensions.trackScreenCall("Fehler",
                    "Fehler", "Internetverbindung", trackingModule)
            }

            if (serverErrorView.visibility == View.VISIBLE) {
                TrackingExtensions.trackScreenCall("Fehler",
                    "Fehler", "Internetverbindung", trackingModule)
            }
        })
    }

    // Emits the latest values of both sources as a pair whenever either one changes.
    private fun <T1, T2> combineTuple(f1: LiveData<T1>, f2: LiveData<T2>): LiveData<Pair<T1?, T2?>> {
        val result = MediatorLiveData<Pair<T1?, T2?>>()
        // Seeding with the current values keeps result.value non-null, which the !! in both
        // sources relies on.
        result.value = Pair(f1.value, f2.value)
        // Each source keeps the other side from the last pair and replaces only its own side.
        result.addSource(f1) { result.value = Pair(it, result.value!!.second) }
        result.addSource(f2) { result.value = Pair(result.value!!.first, it) }
        return result
    }

}
