/*
 * Deprecated holder that fills the video and audio player modules through MVPInjector when it is
 * constructed.
 */
package de.cyvevia.framework.util

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.IAudioPlayerModule
import de.cyvevia.framework.modules.IVideoPlayerModule

@Deprecated("Use new Media module in new apps")
internal class AudioAndVideoPlayerInjectionDelegate(context: Context) {

    @MVPInject
    lateinit var videoPlayerModule: IVideoPlayerModule private set

    @MVPInject
    lateinit var audioPlayerModule: IAudioPlayerModule private set

    init {
        // An injection failure is only logged, so construction succeeds but reading either module
        // afterwards throws UninitializedPropertyAccessException.
        try {
            MVPInjector.inject(context, this)
        } catch (runtimeException: RuntimeException) {
            Log.e("SharingPushHelper", "error injecting tracking module", runtimeException)
        }
    }
}
