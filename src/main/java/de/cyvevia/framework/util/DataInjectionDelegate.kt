/*
 * Fills dataModule through MVPInjector when constructed; unlike the player delegate, an injection
 * failure escapes the constructor.
 */
package de.cyvevia.framework.util

import android.content.Context
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.modules.IDataModule

internal class DataInjectionDelegate(context: Context) {

    @MVPInject
    lateinit var dataModule: IDataModule private set

    init {
        MVPInjector.inject(context, this)
    }
}
