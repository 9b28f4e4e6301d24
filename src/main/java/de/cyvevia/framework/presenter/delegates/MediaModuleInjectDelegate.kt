/*
 * Holds an @MVPInject media module field on an object of its own, so an owner can get the module
 * without being injected itself. The owner calls inject with a context first and reads mediaModule
 * only after that.
 */
package de.cyvevia.framework.presenter.delegates

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.media.IMediaModule

/**
 * Delegate needed to inject the MediaModule property via mvplib.
 */
class MediaModuleInjectDelegate {

    companion object {
        private val TAG: String = MediaModuleInjectDelegate::class.java.name
    }

    @MVPInject
    lateinit var mediaModule: IMediaModule

    fun inject(context: Context) {
        // A RuntimeException from injection is only logged, so mediaModule stays uninitialized, and
        // reading it then throws UninitializedPropertyAccessException.
        try {
            MVPInjector.inject(context, this)
        } catch (exception: RuntimeException) {
            Log.e(MediaModuleInjectDelegate.TAG, "error injecting media module", exception)
        }
    }
}
