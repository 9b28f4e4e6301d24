/*
 * Gives access to an ISettingsModule that MVPInjector writes into the annotated field during
 * inject. Callers must call inject before reading settingsModule. If injection throws a
 * RuntimeException, it is only logged, and later reads of the lateinit field fail.
 */
package de.cyvevia.framework.presenter.delegates

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.ISettingsModule

/**
 * Delegate needed to inject the SettingsModule property via mvplib.
 */
class SettingsModuleInjectDelegate {
    companion object {
        private val TAG: String = SettingsModuleInjectDelegate::class.java.name
    }

    @MVPInject
    lateinit var settingsModule: ISettingsModule

    fun inject(context: Context) {
        try {
            MVPInjector.inject(context, this)
        } catch (exception: RuntimeException) {
            Log.e(SettingsModuleInjectDelegate.TAG, "error injecting settings module", exception)
        }
    }

}
