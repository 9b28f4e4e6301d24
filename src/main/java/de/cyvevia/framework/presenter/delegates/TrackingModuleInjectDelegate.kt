/*
 * Exposes an ITrackingModule that mvplib injects into the annotated lateinit field when inject
 * runs. Injection errors of type RuntimeException are logged, not rethrown. Reading trackingModule
 * afterwards then throws, because the field was never set.
 */
package de.cyvevia.framework.presenter.delegates

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.ITrackingModule

/**
 * Delegate needed to inject the TrackingModule property via mvplib.
 */
class TrackingModuleInjectDelegate {
    companion object {
        private val TAG: String = TrackingModuleInjectDelegate::class.java.name
    }

    @MVPInject
    lateinit var trackingModule: ITrackingModule

    fun inject(context: Context) {
        try {
            MVPInjector.inject(context, this)
        } catch (exception: RuntimeException) {
            Log.e(TrackingModuleInjectDelegate.TAG, "error injecting tracking module", exception)
        }
    }
}
