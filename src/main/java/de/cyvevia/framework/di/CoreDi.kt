/*
 * Puts this file's module next to CoreTrackingDi's module in modules, so both can be loaded as one
 * array.
 */
package de.cyvevia.framework.di

import de.cyvevia.framework.modules.IWebViewModule
import de.cyvevia.framework.modules.WebViewModule
import de.cyvevia.framework.presenter.cards.teaser.ContentHelperProvider
import de.cyvevia.framework.tracking.di.CoreTrackingDi
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The framework's Koin definitions that CoreLogicDi and CoreDbDi do not hold.
 */
object CoreDi {

    private val module = module {
        // One shared WebViewModule, resolvable as itself and as IWebViewModule.
        single { WebViewModule() } bind IWebViewModule::class
        // get() resolves the provider's constructor argument from the graph.
        single { ContentHelperProvider(get()) }
    }

    val modules: Array<Module> = arrayOf(module, CoreTrackingDi.module)
}
