/*
 * Wraps an ISharingModule that is filled in when inject hands this object to MVPInjector along
 * with a Context. Any RuntimeException from injection is caught and logged, so sharingModule may
 * still be uninitialized after inject returns.
 */
package de.cyvevia.framework.presenter.delegates

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.ISharingModule

/**
 * Delegate needed to inject the SharingModule property via mvplib.
 */
class SharingModuleInjectDelegate {
    companion object {
        private val TAG: String = SharingModuleInjectDelegate::class.java.name
    }

    @MVPInject
    lateinit var sharingModule: ISharingModule

    fun inject(context: Context) {
        try {
            MVPInjector.inject(context, this)
        } catch (exception: RuntimeException) {
            Log.e(SharingModuleInjectDelegate.TAG, "error injecting sharing module", exception)
        }
    }

}
