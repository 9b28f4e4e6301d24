/*
 * Fills the media logic and media module through MVPInjector as soon as an instance is built, so
 * callers read the injected properties right after construction.
 */
package de.cyvevia.framework.util

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.logic.IMediaLogic
import de.cyvevia.framework.modules.media.IMediaModule

internal class MediaModuleInjectionDelegate(context: Context) {

    @MVPInject
    lateinit var mediaLogic: IMediaLogic
        private set

    @MVPInject
    lateinit var mediaModule: IMediaModule
        private set

    init {
        // A failed injection is only logged, which leaves the lateinit properties unset, so
        // reading them afterwards throws UninitializedPropertyAccessException.
        try {
            MVPInjector.inject(context, this)
        } catch (runtimeException: RuntimeException) {
            Log.e("SharingPushHelper", "error injecting media module", runtimeException)
        }
    }
}
