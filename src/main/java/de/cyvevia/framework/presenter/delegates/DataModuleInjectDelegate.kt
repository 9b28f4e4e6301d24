/*
 * Holds an IDataModule that mvplib fills through the @MVPInject field when inject is called with a
 * Context. A RuntimeException during injection is logged and swallowed, so dataModule can stay
 * uninitialized. Reading it in that state throws.
 */
package de.cyvevia.framework.presenter.delegates

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.IDataModule

/**
 * Delegate needed to inject the DataModule property via mvplib.
 */
class DataModuleInjectDelegate {

    companion object {
        private val TAG: String = DataModuleInjectDelegate::class.java.name
    }

    @MVPInject
    lateinit var dataModule: IDataModule

    fun inject(context: Context) {
        try {
            MVPInjector.inject(context, this)
        } catch (exception: RuntimeException) {
            Log.e(DataModuleInjectDelegate.TAG, "error injecting data module", exception)
        }
    }
}
